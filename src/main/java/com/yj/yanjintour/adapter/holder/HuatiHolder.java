/*
 * Binds one topic to a ranked row. Positions zero to two show one of three rank images, and later
 * positions show the rank number as text. Every row also shows the title, the participant count
 * and a chart image loaded by Glide.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.HotTopicBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;

public class HuatiHolder extends BaseHolder<HotTopicBean> {
    @BindView(R.id.topImageView)
    ImageView topImageView;
    @BindView(R.id.tipsTextView)
    TextView tipsTextView;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.personTextView)
    TextView personTextView;
    @BindView(R.id.huatiImageView)
    ImageView huatiImageView;

    public HuatiHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HotTopicBean data, int position) {
        // Every case sets the visibility of both views, because rows are recycled. Otherwise a row
        // bound first at position 5 and later at 0 would keep its rank text visible.
        switch (position) {
            case 0:
                topImageView.setImageResource(R.mipmap.icon_huati_1);
                tipsTextView.setVisibility(View.GONE);
                topImageView.setVisibility(View.VISIBLE);
                break;
            case 1:
                topImageView.setImageResource(R.mipmap.icon_huati_2);
                tipsTextView.setVisibility(View.GONE);
                topImageView.setVisibility(View.VISIBLE);
                break;
            case 2:
                topImageView.setImageResource(R.mipmap.icon_huati_3);
                tipsTextView.setVisibility(View.GONE);
                topImageView.setVisibility(View.VISIBLE);
                break;
            default:
                // Ranks start at one, so position 3 shows "4".
                tipsTextView.setText(String.valueOf((position + 1)));
                tipsTextView.setVisibility(View.VISIBLE);
                topImageView.setVisibility(View.GONE);
                break;
        }
        titleTextView.setText(data.getName());
        // The count is inserted as given, so 12 shows 12人参与.
        personTextView.setText(String.format("%s人参与", data.getParticipateNumber()));
        Glide.with(itemView.getContext()).load(data.getChartUrl()).into(huatiImageView);
    }
}
