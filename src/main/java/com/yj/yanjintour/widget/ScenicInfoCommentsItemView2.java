/*
 * Renders one comment row from either an ExpandCommentBean or a PingLun given to update, filling
 * in the nickname, text, formatted time, avatar, like count and like state. For a PingLun it also
 * shows the first reply as a preview, adds later replies inline to line13, and sets up a toggle
 * that loads replies through RetrofitHelper.getExpandComment. Clicking the comment text opens a
 * PopopWindowEditText and posts the entered text through commentReplyDynamic; clicking dianzan
 * sends giveLike and flips the like icon. The click handler reads the beans stored by update, so
 * update must run before any click. Every request runs on Schedulers.io and delivers its result on
 * the main thread, where the views are changed.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ExpandCommentBean;
import com.yj.yanjintour.bean.database.PingLun;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScenicInfoCommentsItemView2 extends RelativeLayout implements ZQViewBehavior {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.comment_content)
    TextView commentContent;
    @BindView(R.id.comment_time)
    TextView commentTime;
    @BindView(R.id.image)
    ImageView imageView;
    /**
     * Like count from the bean; it is shown blank instead of "0".
     */
    @BindView(R.id.namber)
    TextView namberText;
    /**
     * Like icon whose selected state means the comment is liked by the current user.
     */
    @BindView(R.id.textdianzan)
    ImageView textdianzan;
    @BindView(R.id.comment_content2)
    TextView commentConten2t;
    @BindView(R.id.comment_time2)
    TextView commentTime2;
    @BindView(R.id.linear)
    LinearLayout linears;

    /**
     * Container for the first-reply preview; hidden when the PingLun has no replies.
     */
    @BindView(R.id.line12)
    LinearLayout linears2;
    @BindView(R.id.images)
    ImageView dianping;
    @BindView(R.id.nian)
    TextView nian;
    /**
     * Expand/collapse toggle for replies; its selected state means the replies in line13 are
     * expanded.
     */
    @BindView(R.id.textzhankai)
    TextView textView;
    /**
     * Holds ScenicInfoCommentsItemView2Item children, both inline replies and replies loaded by
     * the toggle.
     */
    @BindView(R.id.line13)
    LinearLayout line13;
    /**
     * Set by update for a PingLun; the PingLun paths of mOnClick read it.
     */
    PingLun CommentsBeans;
    /**
     * Stays null until update receives an ExpandCommentBean; mOnClick checks whether it is null to
     * choose between the two bean types.
     */
    ExpandCommentBean CommentsBean;

    public ScenicInfoCommentsItemView2(Context context) {
        this(context, null);
    }

    public ScenicInfoCommentsItemView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScenicInfoCommentsItemView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before ButterKnife.bind, because bind looks up the ids among the
        // children inflated here.
        inflate(getContext(), R.layout.item_info_comment_item2, this);
        ButterKnife.bind(this);
    }

    @Override
    public void update(Object o) {
        // Any object that is neither bean type skips both branches and only reaches the
        // zero-to-blank step at the end.
        if(o instanceof ExpandCommentBean){
            CommentsBean= (ExpandCommentBean) o;
            commentContent.setText(CommentsBean.getContent());
            try {
                // If the date cannot be parsed, the stack trace is printed and commentTime keeps
                // whatever text it had before.
                commentTime.setText(DataUtlis.getDateFromStr(String.valueOf(CommentsBean.getCreationTime())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            name.setText(CommentsBean.getNickName());
            // A null or empty head image URL falls back to the bundled default avatar.
            if (!TextUtils.isEmpty(CommentsBean.getHeadImg())) {
                Tools.roundnessImgUrl(getContext(), CommentsBean.getHeadImg(), imageView);
            }else{
                imageView.setImageResource(R.mipmap.img_morentouxiang_dl);
            }

            namberText.setText(CommentsBean.getLikes());
            // TextUtils.equals accepts null, so a missing state simply leaves the icon unselected.
            textdianzan.setSelected(TextUtils.equals(CommentsBean.getState(), "1"));

        }else if(o instanceof PingLun){
            CommentsBeans= (PingLun) o;
            commentContent.setText(CommentsBeans.getContent());
            try {
                commentTime.setText(DataUtlis.getDateFromStr(String.valueOf(CommentsBeans.getCreationTime())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            name.setText(CommentsBeans.getNickName());
            if (!TextUtils.isEmpty(CommentsBeans.getHeadImg())) {
                Tools.roundnessImgUrl(getContext(), CommentsBeans.getHeadImg(), imageView);
            }else{
                imageView.setImageResource(R.mipmap.img_morentouxiang_dl);
            }
            textdianzan.setSelected(TextUtils.equals(CommentsBeans.getState(), "1"));
            namberText.setText(CommentsBeans.getLikes());
            // A non-empty reply list shows element 0 as the preview with its name, text, avatar
            // and time; an empty list hides the preview and its time.
            if (CommentsBeans.getDynamicReview().size() != 0) {
                linears2.setVisibility(VISIBLE);
                commentTime2.setVisibility(VISIBLE);
                nian.setText(CommentsBeans.getDynamicReview().get(0).getNickName());
                commentConten2t.setText(CommentsBeans.getDynamicReview().get(0).getContent());
                Tools.roundnessImgUrl(getContext(), CommentsBeans.getDynamicReview().get(0).getHeadImg(), dianping);
                textdianzan.setSelected(TextUtils.equals(CommentsBeans.getState(), "1"));
                try {
                    commentTime2.setText(DataUtlis.getDateFromStr(String.valueOf(CommentsBeans.getDynamicReview().get(0).getCreationTime())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                linears2.setVisibility(GONE);
                commentTime2.setVisibility(GONE);
            }
            // The toggle appears only when getRepliesNum is non-zero; each update call sets a new
            // listener on it.
            if(CommentsBeans.getRepliesNum().intValue()!=0){
                textView.setText("展开 "+CommentsBeans.getRepliesNum()+" 条回复");
                textView.setVisibility(VISIBLE);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Collapsing removes every child of line13, including the inline replies
                        // that update added from getDynamicReview.
                        if(textView.isSelected()){
                            line13.removeAllViews();
                            textView.setText("展开 "+CommentsBeans.getRepliesNum()+" 条回复");
                            textView.setVisibility(VISIBLE);
                        }else{
                            // The first preview reply's id is sent with the request, or an empty
                            // string when there is none. This local shadows the id field.
                            String id;
                            if(CommentsBeans.getDynamicReview().size()!=0){
                                id=CommentsBeans.getDynamicReview().get(0).getId()+"";
                            }else{
                                id="";
                            }
                            // The PingLun id is passed together with the fixed arguments 0 and
                            // 100.
                            RetrofitHelper.getExpandComment(id,CommentsBeans.getId(),0,100)
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<DataBean<List<ExpandCommentBean>>>(getContext()) {
                                        @Override
                                        public void onSucceed(DataBean<List<ExpandCommentBean>> dataBean) {
                                            // Each returned bean becomes a new child row appended
                                            // to line13, after any inline replies already there.
                                            for(int i=0;i<dataBean.getData().size();i++){
                                                ScenicInfoCommentsItemView2Item item=new ScenicInfoCommentsItemView2Item(getContext());
                                                item.update(dataBean.getData().get(i));
                                                line13.addView(item);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            textView.setSelected(false);
                                            textView.setText("展开 "+CommentsBeans.getRepliesNum()+" 条回复");
                                            CommonUtils.showToast("加载失败");
                                        }
                                    });
                            // The label changes at once, before the response arrives.
                            textView.setText("收起回复");
                            textView.setVisibility(VISIBLE);
                        }
                        // This runs after either branch, so on expand the toggle is selected while
                        // the request is still pending.
                        textView.setSelected(!textView.isSelected());
                    }
                });
            }else{
                textView.setVisibility(GONE);
            }
            // Replies from index 1 onward become child rows, because index 0 is already shown as
            // the preview; with three replies, indices 1 and 2 are added. These rows are appended
            // on every update call.
            if(CommentsBeans.getDynamicReview()!=null){
                if(CommentsBeans.getDynamicReview().size()>1){
                    for(int i=1;i<CommentsBeans.getDynamicReview().size();i++){

                        ScenicInfoCommentsItemView2Item item=new ScenicInfoCommentsItemView2Item(getContext());
                        item.update(CommentsBeans.getDynamicReview().get(i));
                        line13.addView(item);
                    }
                }
            }
        }
        // Blanks the count when it reads "0"; this runs for both bean types.
        namberText.setText("0".equals(namberText.getText().toString())?"":namberText.getText().toString());
    }

    public void setOnClickInterface(ScenicInfoHeadView.ScenicInfoViewInterface scenicInfoViewInterface) {

    }
    /**
     * Reply target passed as the first argument to commentReplyDynamic; it stays an empty string
     * until setid is called.
     */
    String id="";
    public void setid(String b){
        id=b;
    }
    /**
     * ButterKnife binding routes clicks on comment_content and dianzan here. Both cases do nothing
     * unless isLoginAndPickup returns true.
     */
    @OnClick({R.id.comment_content, R.id.dianzan})
    public void mOnClick(View view) {
        String Id;
        switch (view.getId()) {
            case R.id.comment_content:
                if(UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())){
                    String name;
                    // When an ExpandCommentBean has been set, both the popup's nickname and the
                    // reply Id come from it; otherwise they come from the PingLun.
                    if(CommentsBean==null){
                        name=CommentsBeans.getNickName();
                    }else{
                        name=CommentsBean.getNickName();
                    }
                    if(CommentsBean==null){
                        Id=CommentsBeans.getId();
                    }else{
                        Id=CommentsBean.getId()+"";
                    }
                    new PopopWindowEditText(getContext(), name, new PopopWindowEditText.onString() {

                        @Override
                        public void getString(String string) {
                            // Sends the id field, the entered text, and the chosen Id for both of
                            // the last two parameters.
                            RetrofitHelper.commentReplyDynamic(id,string,Id,Id)
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                                        @Override
                                        public void onSucceed(DataBean<Object> bean) {
                                            CommonUtils.showToast("评论成功");
                                            // Posts a PINGLUNW event so that EventBus subscribers
                                            // can react to the new reply.
                                            EventBus.getDefault().post(new EventAction(EventType.PINGLUNW));
                                        }
                                        @Override
                                        public void onComplete() {

                                        }
                                        @Override
                                        public void onError(Throwable e) {
                                            CommonUtils.showToast("评论失败");
                                        }
                                    });
                        }
                    });
                }
                break;
            case R.id.dianzan:
                //点赞
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    // PingLun path: sends the comment id and getUerinfoId with the fixed type "2".
                    if(CommentsBean==null){
                        RetrofitHelper.giveLike(CommentsBeans.getId(), String.valueOf(CommentsBeans.getUerinfoId()), "2")
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                                    @Override
                                    public void onSucceed(DataBean<Object> bean) {
                                        // The icon changes only after the request succeeds. The
                                        // count is then recomputed from the likes loaded at
                                        // update, not from the number on screen.
                                        textdianzan.setSelected(!textdianzan.isSelected());
                                        // state "1" means the loaded like count already includes this user's like
                                        if(CommentsBeans!=null){
                                            if (TextUtils.equals(CommentsBeans.getState(), "1")) {
                                                // Example with state "1" and likes "5": the first
                                                // tap unselects the icon and shows 4, and a second
                                                // tap shows 5. With any other state and likes "5",
                                                // taps show 6 and then 5. getLikes must parse as an
                                                // int.
                                                namberText.setText( (textdianzan.isSelected() ? Integer.parseInt(CommentsBeans.getLikes())  : (Integer.parseInt(CommentsBeans.getLikes()) -1 ) )+ "");
                                            } else {
                                                namberText.setText((textdianzan.isSelected() ? Integer.parseInt(CommentsBeans.getLikes()) + 1 : Integer.parseInt(CommentsBeans.getLikes())) + "");
                                            }
                                        }else{
                                            if (TextUtils.equals(CommentsBean.getState(), "1")) {
                                                namberText.setText( (textdianzan.isSelected() ? Integer.parseInt(CommentsBean.getLikes())  : (Integer.parseInt(CommentsBean.getLikes()) -1 ) )+ "");
                                            } else {
                                                namberText.setText((textdianzan.isSelected() ? Integer.parseInt(CommentsBean.getLikes()) + 1 : Integer.parseInt(CommentsBean.getLikes())) + "");
                                            }
                                        }
                                        namberText.setText("0".equals(namberText.getText().toString())?"":namberText.getText().toString());
                                    }
                                    @Override
                                    public void onComplete() {

                                    }
                                    // Errors are ignored, so the icon and count stay as they were.
                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                });
                    }else{
                        // ExpandCommentBean path: sends getIdw and getId with type "2". Only the
                        // icon is toggled; the count text is left unchanged.
                        RetrofitHelper.giveLike(CommentsBean.getIdw(), String.valueOf(CommentsBean.getId()), "2")
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                                    @Override
                                    public void onSucceed(DataBean<Object> bean) {
                                        textdianzan.setSelected(!textdianzan.isSelected());
                                    }
                                    @Override
                                    public void onComplete() {

                                    }
                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                });
                    }

                }
                break;
        }
    }
}
