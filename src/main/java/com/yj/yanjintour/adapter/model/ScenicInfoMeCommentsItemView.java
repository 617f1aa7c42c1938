/*
 * Shows one comment row as a RelativeLayout that inflates its own layout, binds its child views
 * with ButterKnife and fills them from a CommentBean passed to update. Each call to update sets
 * the name, content, time, like count, stars, check-box icon, avatar and picture slots afresh, so
 * values from an earlier comment do not carry over into those views.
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

import com.bumptech.glide.Glide;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.CommentBean;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.ScenicInfoHeadView;
import com.yj.yanjintour.widget.StarsView;
import com.yj.yanjintour.widget.ZQViewBehavior;

/**
 * Receives its data through the ZQViewBehavior update callback as a plain Object rather than
 * through a typed setter.
 */
public class ScenicInfoMeCommentsItemView extends RelativeLayout implements ZQViewBehavior {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.comment_content)
    TextView commentContent;
    @BindView(R.id.comment_time)
    TextView commentTime;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.namber)
    TextView namberText;
    @BindView(R.id.textdianzan)
    ImageView textdianzan;
    @BindView(R.id.linear)
    LinearLayout linears;
    @BindView(R.id.dianping)
    ImageView dianping;
    @BindView(R.id.image_box)
    ImageView imageBox;
    @BindView(R.id.stars_View)
    StarsView mStarsView;
    /**
     * Last bean given to update, kept on the view after its values are shown.
     */
    CommentBean CommentsBean;

    /**
     * The shorter constructors chain to the three-argument one, so inflation and binding run on
     * every construction path.
     */
    public ScenicInfoMeCommentsItemView(Context context) {
        this(context, null);
    }

    public ScenicInfoMeCommentsItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScenicInfoMeCommentsItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated into this view before ButterKnife.bind, since the bound ids only
        // exist after it is added.
        inflate(getContext(), R.layout.item_me_info_comment_item, this);
        ButterKnife.bind(this);

    }


    @Override
    public void update(Object object) {
        // The object must be a CommentBean; any other type throws ClassCastException here.
        CommentsBean = (CommentBean) object;
        // The check-box icon is shown only when the bean enables it, and its selected state
        // follows the bean's selected flag.
        imageBox.setVisibility(CommentsBean.isImageBox() == true ? View.VISIBLE : View.GONE);
        imageBox.setSelected(CommentsBean.isSelected() == true ? true : false);

        commentContent.setText(CommentsBean.getCommentContent());
        commentTime.setText(CommentsBean.getCreateTime());
        name.setText(CommentsBean.getSName());
        namberText.setText(String.valueOf(CommentsBean.getLikeCount()));
        mStarsView.initView(CommentsBean.getStar());
        // An empty avatar URL clears the image view, so a reused row drops the previous avatar.
        if (!TextUtils.isEmpty(CommentsBean.getSquarePicUrl()))
            Tools.showImageCorners(getContext(), imageView, CommentsBean.getSquarePicUrl(), 1);
        else
            Glide.with(getContext()).clear(imageView);

        // With an empty or null picture string the whole picture strip is hidden.
        if (TextUtils.isEmpty(CommentsBean.getPictureUrl())) {
            linears.setVisibility(View.GONE);
        } else {
            linears.setVisibility(View.VISIBLE);
            // All slots are hidden first, so slots left visible by a longer earlier list
            // disappear.
            for (int j = 0; j < linears.getChildCount(); j++) {
                linears.getChildAt(j).setVisibility(View.GONE);
            }
            // picture URLs are comma-separated; each fills the matching child slot
            String[] imgs = CommentsBean.getPictureUrl().split(",");
            // For example "a.jpg,,b.jpg" shows slots 0 and 2 and leaves slot 1 hidden. Each child
            // must be a FrameLayout whose first child is an ImageView, and the list must not have
            // more entries than the strip has children.
            for (int i = 0; i < imgs.length; i++) {
                if (!TextUtils.isEmpty(imgs[i])) {
                    linears.getChildAt(i).setVisibility(View.VISIBLE);
                    ImageView imageViews = (ImageView) ((FrameLayout) linears.getChildAt(i)).getChildAt(0);
                    Tools.showImageCorners(getContext(), imageViews, imgs[i], 10);
                }

            }
        }

    }

    public void setOnClickInterface(ScenicInfoHeadView.ScenicInfoViewInterface scenicInfoViewInterface) {

    }

}
