/*
 * Card for an audio entry. setData shows the audio name, a rounded cover image and a listener
 * count, then makes the card clickable. A click passes the entry's details, name and image to
 * TravelListenTwoActivity.starteWebActicity, so a bean must be set before the first tap.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.TravelListenTwoActivity;
import com.yj.yanjintour.bean.database.HomeBenYueitemBean;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.Tools;

public class ItemHomeBenYueLayout extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.text)
    TextView textView;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.texts)
    TextView texts;

    HomeBenYueitemBean homeBenYueitemBean;

    public ItemHomeBenYueLayout(Context context) {
        this(context, null);
    }

    public ItemHomeBenYueLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemHomeBenYueLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.home_meitian_item, this);
        ButterKnife.bind(this);
    }

    public void setData(HomeBenYueitemBean homeBenYueitemBean) {
        this.homeBenYueitemBean = homeBenYueitemBean;
        // The click count is formatted by CommonUtils.conversion, with 2 as its second argument,
        // before the listener suffix is appended; the formatting rule lives in that helper.
        texts.setText(CommonUtils.conversion(homeBenYueitemBean.getClicks(), 2) + "人收听");
        textView.setText(homeBenYueitemBean.getAudioName());
        Tools.showImageCorners(getContext(), imageView, homeBenYueitemBean.getAudioImage(), 1, "2");
        // The listener is attached only here, so an empty card does not respond to taps and
        // onClick cannot read a null bean.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //音频详情
        TravelListenTwoActivity.starteWebActicity(getContext(), homeBenYueitemBean.getDetails(), homeBenYueitemBean.getAudioName(), homeBenYueitemBean.getAudioImage());
    }
}
