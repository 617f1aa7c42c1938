/*
 * Binds one user entry to a row showing a rounded avatar, the nickname, and a follow button whose
 * text and selected state come from the relation value.
 */
package com.yj.yanjintour.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.UserFensiBean;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.adapter.BaseHolder;

public class GuanZhuHolder extends BaseHolder<UserFensiBean> {
    @BindView(R.id.headImageView)
    ImageView headImageView;
    @BindView(R.id.nameTextView)
    TextView nameTextView;
    @BindView(R.id.followTextView)
    TextView followTextView;

    public GuanZhuHolder(View itemView) {
        super(itemView);
        // All three views are used right after super returns, so they must already be bound by
        // then.
        followTextView.setOnClickListener(this);
        headImageView.setOnClickListener(this);
        nameTextView.setOnClickListener(this);
    }

    @Override
    public void setData(UserFensiBean data, int position) {
        Tools.roundnessImgUrl(itemView.getContext(), data.getHeadImg(), headImageView);
        nameTextView.setText(data.getNickName());
        // A relation of "0" shows the follow prompt unselected. Any other value, null included,
        // shows 已关注 and selected; for example, "1" gives 已关注.
        if (TextUtils.equals(data.getRalation(), "0")) {
            followTextView.setText("+ 关注");
            followTextView.setSelected(false);
        } else {
            followTextView.setText("已关注");
            followTextView.setSelected(true);
        }
    }
}
