/*
 * Card view for a scenic spot in a city list. setData fills the title, subtitle and a rounded
 * image from a CityDaJiaitemBean, then makes the whole card clickable. A click opens
 * ScenicInfoActivity with the spot's scenic id under the extra key "extra_data_string".
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.ScenicInfoActivity;
import com.yj.yanjintour.bean.database.CityDaJiaitemBean;
import com.yj.yanjintour.utils.Tools;

public class ItemCityBenDaJiaLayout extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.imageView)
    ImageView imageView;

    /**
     * Holds the bean from the latest setData, so onClick reads the id of the item currently
     * displayed even when the view is reused for another item.
     */
    CityDaJiaitemBean homeBenYueitemBean;

    public ItemCityBenDaJiaLayout(Context context) {
        this(context, null);
    }

    public ItemCityBenDaJiaLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemCityBenDaJiaLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.home_city_item, this);
        ButterKnife.bind(this);
    }

    public void setData(CityDaJiaitemBean homeBenYueitemBean) {
        this.homeBenYueitemBean = homeBenYueitemBean;
        text.setText(homeBenYueitemBean.getSName());
        text2.setText(homeBenYueitemBean.getSubtitle());
        Tools.showImageCorners(getContext(),imageView,homeBenYueitemBean.getPictureUrl(),1,"2");
        // The click listener is attached here rather than in the constructor, so the card ignores
        // taps until it has data and onClick never reads a null bean.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), ScenicInfoActivity.class);
        intent.putExtra("extra_data_string", homeBenYueitemBean.getScenicId());
        getContext().startActivity(intent);
    }
}
