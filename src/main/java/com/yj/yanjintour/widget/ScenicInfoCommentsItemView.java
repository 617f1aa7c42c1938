/*
 * List item view that renders one scenic-spot comment: author, avatar, time, text, like count and
 * like state, an optional reply block, a badge, and picture thumbnails. update stores the comment
 * bean in a field that the like handler later reads and changes. After a login check, tapping like
 * sends a request only for a comment not yet liked. On success it updates the bean, the count and
 * the icon in place. Tapping a thumbnail opens a preview of all the pictures, starting at the
 * tapped one, and tapping the comment text copies it.
 */
package com.yj.yanjintour.widget;

import android.app.Activity;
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
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class ScenicInfoCommentsItemView extends RelativeLayout implements ZQViewBehavior {
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.comment_time)
    TextView commentTime;
    @BindView(R.id.comment_content)
    TextView commentContent;
    @BindView(R.id.comment_time2)
    TextView commentTime2;
    @BindView(R.id.comment_content2)
    TextView commentConten2t;
    @BindView(R.id.namber)
    TextView namberText;
    @BindView(R.id.textdianzan)
    ImageView textdianzan;
    @BindView(R.id.dianping)
    ImageView dianping;
    @BindView(R.id.line12)
    LinearLayout linears2;
    @BindView(R.id.linear)
    LinearLayout linears;

    /**
     * Set by update; mOnClick relies on update having run first.
     */
    ScenicInfoBean.SceniccommentBean.CommentsBean CommentsBean;

    public ScenicInfoCommentsItemView(Context context) {
        this(context, null);
    }

    public ScenicInfoCommentsItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScenicInfoCommentsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.item_info_comment_item, this);
        // Binds the fields and the @OnClick handlers to the layout just inflated; update depends
        // on these fields being bound.
        ButterKnife.bind(this);
    }

    @Override
    public void update(Object o) {
        // Any argument other than a CommentsBean throws ClassCastException here.
        CommentsBean = (ScenicInfoBean.SceniccommentBean.CommentsBean) o;
        commentContent.setText(CommentsBean.getCommentContent());
        commentTime.setText(String.valueOf(CommentsBean.getCreateTime()));
        name.setText(CommentsBean.getNickName());

        // A count of zero shows empty text instead of 0.
        if (CommentsBean.getLikeCount() != 0){
            namberText.setText(String.valueOf(CommentsBean.getLikeCount()));
        }else {
            namberText.setText("");
        }

        if (!TextUtils.isEmpty(CommentsBean.getCommentReply())) {
            linears2.setVisibility(VISIBLE);
            commentTime2.setVisibility(VISIBLE);
            commentConten2t.setText(CommentsBean.getCommentReply());
            commentTime2.setText(CommentsBean.getReplyTime());
        }else {
            linears2.setVisibility(GONE);
            commentTime2.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(CommentsBean.getHeadImg())) {
            Tools.roundnessImgUrl(getContext(), CommentsBean.getHeadImg(), imageView);
        }else {
            imageView.setImageResource(R.mipmap.img_morentouxiang_dl);
        }

        textdianzan.setSelected(CommentsBean.getState() == 1  ? true : false);
        // Hidden first so a reused view keeps no old badge. Only a first comma-separated value of
        // exactly 1 shows it: for example "1,3" shows the badge and "2,1" does not.
        dianping.setVisibility(GONE);
        if (!TextUtils.isEmpty(CommentsBean.getAchievement())){
            String[] split = CommentsBean.getAchievement().split(",");
            if (split.length != 0){
                int i = Integer.parseInt(split[0]);
                if (i == 1){
                    dianping.setVisibility(VISIBLE);
                }
            }else {
                dianping.setVisibility(GONE);
            }
        }

        if (TextUtils.isEmpty(CommentsBean.getPictures())) {
            linears.setVisibility(GONE);
        }else {
            linears.setVisibility(VISIBLE);
            // Every slot is hidden before the split, so slots left visible by an earlier comment
            // with more pictures are cleared.
            for (int j = 0; j < linears.getChildCount(); j++) {
                linears.getChildAt(j).setVisibility(GONE);
            }
            String[] pictures = CommentsBean.getPictures().split(",");
            for (int i = 0; i < pictures.length; i++) {
                // i changes on every pass, so each listener captures its own final copy of the
                // index.
                int position = i;
                // Expects each child of linears to be a FrameLayout whose first child is the
                // ImageView, with at least as many children as there are pictures.
                linears.getChildAt(i).setVisibility(VISIBLE);
                ImageView images = (ImageView) ((FrameLayout) linears.getChildAt(i)).getChildAt(0);
                Tools.showImageCorners(getContext(),images,pictures[i],10);
                images.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArrayList<String> list = new ArrayList<>();
                        // The list of all pictures is rebuilt on each tap, and the tapped index
                        // becomes the first item shown.
                        for (int j = 0; j < pictures.length; j++) { list.add(pictures[j]); }
                        // Casting getContext to Activity requires this view to be inflated with an
                        // Activity context.
                        PhotoPreview.builder()
                                .setPhotos(list)
                                .setCurrentItem(position)
                                .setShowDeleteButton(false)
                                .start((Activity) getContext());
                    }
                });
            }
        }


    }

    public void setData(ScenicInfoBean.SceniccommentBean.CommentsBean bean) {
        update(bean);
    }

    public void setOnClickInterface(ScenicInfoHeadView.ScenicInfoViewInterface scenicInfoViewInterface) {

    }

    @OnClick({R.id.dianzan})
    public void mOnClick(View view) {
        switch (view.getId()) {
            case R.id.dianzan:
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {

                    // Only an unliked comment (state 0) sends a request; an already liked one just
                    // shows a toast, so this path never sends an unlike.
                    if (CommentsBean.getState() == 0){
                        RetrofitHelper.addCommentPoint(CommentsBean.getId())
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), true) {
                                    @Override
                                    public void onSucceed(DataBean<Object> data) {

                                        // The state is checked again, so the else branch, which
                                        // undoes a like, runs only if the state is no longer 0
                                        // when the response arrives.
                                        if (CommentsBean.getState() == 0){
                                            CommentsBean.setState(1);
                                            CommonUtils.showToastShape("眼光不错哦 \uD83D\uDE01");
                                            CommentsBean.setLikeCount(CommentsBean.getLikeCount() + 1);
                                            namberText.setText(String.valueOf(CommentsBean.getLikeCount()));
                                        }else {
                                            CommentsBean.setState(0);
                                            CommentsBean.setLikeCount(CommentsBean.getLikeCount() - 1);
                                            namberText.setText(String.valueOf(CommentsBean.getLikeCount()));
                                        }
                                        // Example: state 0 with a count of 4 becomes state 1 with
                                        // a count of 5 and a selected like icon.
                                        textdianzan.setSelected(CommentsBean.getState() == 1  ? true : false);

                                    }

                                    // Left empty: before this runs, the base class has already
                                    // dismissed the dialog and, on network or timeout codes, shown
                                    // its toast.
                                    @Override
                                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {

                                    }
                                });
                    }else {
                        CommonUtils.showToastShape("谢谢 ! 您已经点过赞 \uD83D\uDE01");
                    }


                }
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.comment_content})
    public void mOnClicks(View view) {
        // Copies the text currently shown, which update set from the comment content.
        CommonUtils.copyText(commentContent.getText().toString());
    }
}
