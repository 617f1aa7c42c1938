/*
 * Shows a comment count heading and up to three comments as an Epoxy model, and links to the full
 * comment list. The constructor stores the comments, count and scenicId. bind casts the view and
 * calls bindView, which injects the views with ButterKnife and fills them through showComments
 * only when the model first binds or meets a different LinearLayout. A click on gengduo starts
 * CommentListActivity with scenicId.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.CommentListActivity;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.utils.LoginManager;
import com.yj.yanjintour.widget.ScenicInfoCommentsItemView;

import java.util.List;

public class HomeWebConstantsModel extends EpoxyModel {
    @BindView(R.id.appraise_list)
    LinearLayout appraiseList;
    @BindView(R.id.apprais_text)
    TextView textView;
    @BindView(R.id.button)
    Button Button;
    private List<ScenicInfoBean.SceniccommentBean.CommentsBean> comments;
    /**
     * The constructor overwrites the default, possibly with null. showComments shows "0" when the
     * value is null or empty.
     */
    private String commentCount = "0";
    private String scenicId;
    private LinearLayout rootLayout;
    /**
     * Together with rootLayout, decides whether bindView must inject and fill again.
     */
    private Boolean bound = false;

    /**
     * comments must not be null, because showComments calls size on it.
     */
    public HomeWebConstantsModel(List<ScenicInfoBean.SceniccommentBean.CommentsBean> comments, String id, String commentCount) {
        this.comments = comments;
        this.commentCount = commentCount;
        this.scenicId = id;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_scenic_info_appraise;
    }

    public void bindView(LinearLayout view) {
        super.bind((Object) view);
        // Comments are added as new child views, so they are filled only on the first bind to a
        // given view. A recycled view is cleared of earlier comments before it is filled.
        if (!bound || view != rootLayout) {
            this.rootLayout = view;
            ButterKnife.bind(this, view);
            bound = true;
            showComments();
        }
    }

    // 最多显示 3 条评论
    private void showComments() {
        // The button is hidden every time the comments are filled.
        Button.setVisibility(View.GONE);
        String s = TextUtils.isEmpty(commentCount)?"0":commentCount;
        // For example, a commentCount of "12" gives the scenic_info_appraise string followed by "
        // (12)".
        textView.setText(rootLayout.getContext().getResources().getString(R.string.scenic_info_appraise) + " (" + s + ")");
        appraiseList.removeAllViews();
        // Loops min(3, size) times: 5 comments show indices 0 to 2, 2 comments show 0 and 1, and
        // an empty list adds nothing.
        for (int i = 0; comments.size()>=3 ? i < 3 : i<comments.size(); i++) {
            ScenicInfoCommentsItemView commentsItemView = new ScenicInfoCommentsItemView(rootLayout.getContext());
            commentsItemView.setData(comments.get(i));
            appraiseList.addView(commentsItemView);
        }
    }

    @Override
    public void bind(Object object) {
        bindView((LinearLayout) object);
    }

    @OnClick({R.id.button, R.id.gengduo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button: {
                if (LoginManager.getInstance().checkLogin(view.getContext())) {
                }
                return;
            }
            case R.id.gengduo: {
                Intent intent = new Intent(view.getContext(), CommentListActivity.class);
                // CommentListActivity receives the scenic id under extra_data_string and 1 under
                // extra_data_int.
                intent.putExtra("extra_data_string", scenicId);
                intent.putExtra("extra_data_int", 1);
                view.getContext().startActivity(intent);
                return;
            }
        }
    }
}
