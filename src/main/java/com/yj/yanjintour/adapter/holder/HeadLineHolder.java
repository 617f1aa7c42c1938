/*
 * Fills a headline row with an image loaded by Glide, the activity name, and a line showing the
 * activity's time range.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.HeadLineBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;

public class HeadLineHolder extends BaseHolder<HeadLineBean> {
    @BindView(R.id.lineImageView)
    ImageView lineImageView;
    @BindView(R.id.activityNameTextView)
    TextView activityNameTextView;
    @BindView(R.id.activityTimeLayout)
    TextView activityTimeLayout;

    public HeadLineHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HeadLineBean data, int position) {
        // The Glide request is tied to the item view's context, and loading into the same view on
        // recycle replaces the earlier request.
        Glide.with(itemView.getContext()).load(data.getImgUrl()).into(lineImageView);
        activityNameTextView.setText(data.getActivityName());
        // Both times are inserted as given: release "A" and end "B" give 活动时间：A - B, and a null
        // value prints as "null".
        activityTimeLayout.setText(String.format("活动时间：%s - %s", data.getReleaseTime(), data.getEndTime()));
    }
}
