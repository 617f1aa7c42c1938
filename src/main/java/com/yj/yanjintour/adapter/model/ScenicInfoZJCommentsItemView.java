/*
 * Renders one album comment as a list row and lets the viewer reply to it or delete the existing
 * reply. The constructor inflates the row layout and binds the views. update then takes a
 * CommentItemBean, fills the avatar, name, text, album label and time, and sets the reply block,
 * the action label and the picture strip from the bean's content. mOnClick reads the same bean
 * from mCommentItemBean, so update must run before the action view is tapped. Both actions call
 * RetrofitHelper.replyToComments off the main thread and, on success, post a SHUAXINPINGLUN event
 * on EventBus rather than changing the row.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.CommentItemBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.PopopWindowHintStyle;
import com.yj.yanjintour.widget.PopopWindowHuiFu;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.ScenicInfoHeadView;
import com.yj.yanjintour.widget.ZQViewBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 景点信息  列表
 */

public class ScenicInfoZJCommentsItemView extends RelativeLayout implements ZQViewBehavior {

    /**
     * Bean from the last update call; the click handler reads its id and reply content, so it is
     * null until update runs.
     */
    CommentItemBean mCommentItemBean;


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.comment_content)
    TextView commentContent;
    @BindView(R.id.comment_time)
    TextView commentTime;
    @BindView(R.id.image)
    ImageView imageView;//用户头像
    @BindView(R.id.zhunjiname)
    TextView zhunjiname;//专辑名字
    @BindView(R.id.comment_content2)
    TextView commentConten2t;
    @BindView(R.id.comment_time2)
    TextView commentTime2;
    @BindView(R.id.textName)
    TextView textName;//讲解员名字
    /**
     * Each child is expected to be a FrameLayout holding an ImageView at index 0, since update
     * casts to exactly that shape.
     */
    @BindView(R.id.linear)
    LinearLayout linears;//显示图片
    @BindView(R.id.line12)
    LinearLayout linears2;//显示回复评论
    @BindView(R.id.dianping)
    ImageView dianping;
    /**
     * Label and click behaviour depend on whether a reply exists: "删除" deletes the reply, "回复"
     * opens the reply editor.
     */
    @BindView(R.id.dianzan)
    TextView dianzan;

    public ScenicInfoZJCommentsItemView(Context context) {
        this(context, null);
    }

    public ScenicInfoZJCommentsItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here; the layout must be inflated into this view before
     * ButterKnife.bind, because binding looks the ids up inside it.
     */
    public ScenicInfoZJCommentsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.item_zj_info_comment_item, this);
        ButterKnife.bind(this);
    }

    @Override
    public void update(Object object) {
        // A ClassCastException follows if anything other than a CommentItemBean is passed in.
        mCommentItemBean = (CommentItemBean) object;
        mCommentItemBean.getAlbumName();

        Tools.roundnessNullImgUrl(getContext(), mCommentItemBean.getHeadImg(), imageView);
        name.setText(mCommentItemBean.getName());
        commentContent.setText(mCommentItemBean.getComments());
        zhunjiname.setText("专辑: " + mCommentItemBean.getAlbumName());
        commentTime.setText(mCommentItemBean.getCreateTime());

        // A non-empty reply shows the reply block and turns the action into delete, while null or
        // empty reply text hides it and offers reply; mOnClick tests the same field, so the label
        // and the click branch always agree.
        if (!TextUtils.isEmpty(mCommentItemBean.getReplyContent())) {
            linears2.setVisibility(VISIBLE);
            commentTime2.setText(mCommentItemBean.getReplyTime());
            textName.setText("讲解员 | " + mCommentItemBean.getName() + "回复");
            commentConten2t.setText(mCommentItemBean.getReplyContent());
            dianzan.setText("删除");
        } else {
            linears2.setVisibility(GONE);
            dianzan.setText("回复");
        }
        // A null or empty picture string hides the whole strip; otherwise the comma-separated URLs
        // fill the children in order.
        if (TextUtils.isEmpty(mCommentItemBean.getPictureUrl())) {
            linears.setVisibility(GONE);
        } else {
            linears.setVisibility(VISIBLE);
            // For example "a.jpg,b.jpg" gives two URLs: children 0 and 1 show them and the second
            // loop hides every later child. There must be no more URLs than children, because
            // getChildAt past the end returns null.
            String[] urls = mCommentItemBean.getPictureUrl().split(",");//字符串拆分成数组
            for (int i = 0; i < urls.length; i++) {
                linears.getChildAt(i).setVisibility(View.VISIBLE);
                ImageView img = (ImageView) ((FrameLayout) linears.getChildAt(i)).getChildAt(0);
                Tools.showImageCorners(getContext(), img, urls[i],10);
            }
            // Hides slots that an earlier update with more URLs had made visible.
            for (int i = urls.length; i < linears.getChildCount(); i++) {
                linears.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }


    @OnClick({R.id.dianzan})
    public void mOnClick(final View view) {
        if (view.getId() == R.id.dianzan) {//回复
            // Reply content is tested again at click time, so the branch follows the bean rather
            // than the label text.
            if (!TextUtils.isEmpty(mCommentItemBean.getReplyContent())) {//删除
                // A confirmation dialog comes first: the request is sent only from okPopup, and
                // clearPopup does nothing.
                new PopopWindowHintStyle(getContext(), "确定要删除回复吗？", "提示", "取消", "确定", new PopopWindowHintStyle.intfaceClickOrderClear() {

                    @Override
                    public void okPopup() {
                        // A delete is sent as an empty reply for this comment's id.
                        RetrofitHelper.replyToComments(mCommentItemBean.getId(), "")
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), true) {
                                    @Override
                                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                                    }

                                    @Override
                                    public void onSucceed(DataBean<Object> bean) {
                                        // The row is not updated here; the change shows only
                                        // through whatever handles the SHUAXINPINGLUN event.
                                        EventBus.getDefault().post(new EventAction(EventType.SHUAXINPINGLUN));
                                    }

                                });
                    }

                    @Override
                    public void clearPopup() {

                    }
                });
            } else {
                // The reply editor hands the typed text to onClickListener, which sends it as the
                // reply for this comment's id.
                new PopopWindowHuiFu(getContext(), new PopopWindowHuiFu.addOnInterface() {
                    @Override
                    public void onClickListener(String content) {
                        RetrofitHelper.replyToComments(mCommentItemBean.getId(), content)
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), true) {
                                    @Override
                                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                                    }

                                    @Override
                                    public void onSucceed(DataBean<Object> bean) {
                                        EventBus.getDefault().post(new EventAction(EventType.SHUAXINPINGLUN));
                                    }

                                });
                    }
                });
            }
        }
    }

    public void setOnClickInterface(ScenicInfoHeadView.ScenicInfoViewInterface scenicInfoViewInterface) {

    }
}
