/*
 * Row view for one DistinationScenicItemBean. The constructor inflates item_destination_city_list
 * into the view and binds its fields. update fills the image, name, grade, address, distance,
 * number of points, score and star rating, and sets the bean id as the view's tag. update casts
 * its argument, so any other type throws ClassCastException.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DistinationScenicItemBean;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.StarsView;
import com.yj.yanjintour.widget.ZQViewBehavior;

public class DestinationListItem extends LinearLayout implements ZQViewBehavior {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.scenic_name)
    TextView scenicName;
    @BindView(R.id.trxt_xingji)
    TextView trxtXingji;
    @BindView(R.id.xingji)
    TextView xingji;
    @BindView(R.id.text_juli)
    TextView textJuli;
    @BindView(R.id.text_jiangjie)
    TextView textJiangJie;
    @BindView(R.id.text_renshu)
    TextView textRenshu;
    @BindView(R.id.cv1)
    RelativeLayout cv1;
    @BindView(R.id.stars_View1)
    StarsView starsView1;

    public DestinationListItem(Context context) {
        this(context, null);
    }

    public DestinationListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_destination_city_list, this);
        ButterKnife.bind(this);
    }

    @Override
    public void update(Object data) {
        DistinationScenicItemBean bean = (DistinationScenicItemBean) data;
        Tools.showImageCornersAddOSS(getContext(), image, bean.getSquarePicUrl());
        scenicName.setText(bean.getSName());//景点名
        // Grade must parse as an int. The label is visible only for 3 or above; for example, 4
        // shows 4A, while 2 hides it.
        xingji.setVisibility(Integer.parseInt(bean.getGrade()) >= 3 ? View.VISIBLE : View.GONE);
        xingji.setText(bean.getGrade() + "A");//星级
        trxtXingji.setText(bean.getAddress());//地址
        textJuli.setText(CommonUtils.getKmAmdm(bean.getDistance()));//距离
        // The tag holds the spot id and replaces any earlier tag when the row is reused.
        setTag(bean.getId());
        textJiangJie.setText(bean.getScount() + "个讲解点");
        textRenshu.setText(bean.getScore() + "分");
        // The score is parsed as a double and truncated for the stars. For example, 4.8 gives 4
        // stars, while the text still shows 4.8分.
        starsView1.initView(Double.valueOf(bean.getScore()).intValue());
    }
}
