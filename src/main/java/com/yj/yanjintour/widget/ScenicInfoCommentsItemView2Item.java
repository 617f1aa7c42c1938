/*
 * Shows one reply from an ExpandCommentBean as a child row: its nickname, content, creation time
 * exactly as the bean supplies it, and its avatar. The parent comment view creates these rows and
 * appends them to its reply container.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.ExpandCommentBean;
import com.yj.yanjintour.utils.Tools;

public class ScenicInfoCommentsItemView2Item extends RelativeLayout implements ZQViewBehavior {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.comment_content2)
    TextView comment_content2;
    @BindView(R.id.comment_time2)
    TextView comment_time2;
    ExpandCommentBean bean;


    public ScenicInfoCommentsItemView2Item(Context context) {
        this(context, null);
    }

    public ScenicInfoCommentsItemView2Item(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScenicInfoCommentsItemView2Item(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before bind so that the bound ids can be found.
        inflate(getContext(), R.layout.item_info_comment_item2_item, this);
        ButterKnife.bind(this);
    }

    @Override
    public void update(Object o) {
        // update accepts only ExpandCommentBean; any other type throws ClassCastException here.
        bean= (ExpandCommentBean) o;
        text.setText(bean.getNickName());
        comment_content2.setText(bean.getContent());
        comment_time2.setText(bean.getCreationTime());
        // Without a head image URL, the image view is left as it is and no default avatar is set.
        if (!TextUtils.isEmpty(bean.getHeadImg())) {
            Tools.roundnessImgUrl(getContext(), bean.getHeadImg(), image);
        }

    }
}
