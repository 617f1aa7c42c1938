/*
 * Shows one scenic spot as a list row and opens its detail screen on tap. update takes a
 * NearscanicsItemBean, stores it in HomeBean, and loads the square picture, name, grade badge,
 * explanation count, play count and distance. A tap on parentPanel_Layout starts
 * ScenicInfoActivity with the bean's id, so update must run before the row is tapped.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.ScenicInfoActivity;
import com.yj.yanjintour.bean.database.NearscanicsItemBean;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.ZQViewBehavior;

public class ScenicListItem extends LinearLayout implements ZQViewBehavior {

    @BindView(R.id.scenic_name)
    TextView scenicName;
    @BindView(R.id.distance_text)
    TextView distanceText;
    @BindView(R.id.explain_text)
    TextView explainText;
    @BindView(R.id.scenic_number)
    TextView scenicNumber;
    @BindView(R.id.xingji)
    TextView xingji;
    @BindView(R.id.image)
    ImageView image;


    public ScenicListItem(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated before binding because bind searches this view for the ids.
     */
    public ScenicListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_scenic_list, this);
        ButterKnife.bind(this);
    }

    /**
     * Null until update runs; onViewClicked reads the id from it.
     */
    private NearscanicsItemBean HomeBean;

    @Override
    public void update(Object object) {
        HomeBean = (NearscanicsItemBean) object;
        Tools.showImageClearCorners(getContext(), image, HomeBean.getSquarePicUrl());
        scenicName.setText(HomeBean.getSName());
        distanceText.setVisibility(View.VISIBLE);
        // The grade must parse as an int, otherwise this throws NumberFormatException; for example
        // "4" shows "4A", while "2" hides the badge.
        if (Integer.parseInt(HomeBean.getGrade()) >= 3) {
            xingji.setText(HomeBean.getGrade() + "A");
            xingji.setVisibility(View.VISIBLE);
        } else {
            xingji.setVisibility(View.GONE);
        }
        //讲解
        explainText.setText(String.format(getContext().getResources().getString(R.string.home_nunber_text), HomeBean.getScount()));
        distanceText.setText(HomeBean.getDistance() + getContext().getResources().getString(R.string.km));
        // The play count goes through CommonUtils.conversion with 2, and the
        // scenic_list_right_nunber suffix is appended after it.
        scenicNumber.setText(CommonUtils.conversion(HomeBean.getPlayCount(), 2).toString() + getContext().getResources().getString(R.string.scenic_list_right_nunber));//播放次数
        distanceText.setText(CommonUtils.getKmAmdm(HomeBean.getDistance())); //距离

    }


    @OnClick(R.id.parentPanel_Layout)
    public void onViewClicked() {
        // The intent is started from the view's context and carries the spot id under the key
        // "extra_data_string".
        Intent intent = new Intent(getContext(), ScenicInfoActivity.class);
        intent.putExtra("extra_data_string", HomeBean.getId());
        getContext().startActivity(intent);
    }
}
