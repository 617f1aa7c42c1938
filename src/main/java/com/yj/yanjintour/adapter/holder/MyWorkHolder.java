/*
 * Binds one of the user's own albums to a row: a cover with rounded corners, the album and area
 * names, the listen, purchase and explanation-point counts, a tag, the shelf state and the price.
 * The state text also sets its own text color and decides whether the question icon shows. Clicks
 * on the manage text, the question icon and the edit layout go to the holder's own onClick,
 * inherited from BaseHolder.
 */
package com.yj.yanjintour.adapter.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.MyWorkBean;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.adapter.BaseHolder;

public class MyWorkHolder extends BaseHolder<MyWorkBean.AlbumBean> {

    @BindView(R.id.scenicImageView)
    ImageView scenicImageView;
    @BindView(R.id.scenicNameTextView)
    TextView scenicNameTextView;
    @BindView(R.id.scenicSubTextView)
    TextView scenicSubTextView;
    @BindView(R.id.listenerTextView)
    TextView listenerTextView;
    @BindView(R.id.buyTextView)
    TextView buyTextView;
    @BindView(R.id.pointTextVIew)
    TextView pointTextVIew;
    @BindView(R.id.labelTextView)
    TextView labelTextView;
    @BindView(R.id.offTextView)
    TextView offTextView;
    @BindView(R.id.questionIcon)
    ImageView questionIcon;
    @BindView(R.id.priceTextView)
    TextView priceTextView;
    @BindView(R.id.managerTextView)
    TextView managerTextView;
    @BindView(R.id.bianjiLayout)
    LinearLayout bianjiLayout;

    public MyWorkHolder(View itemView) {
        super(itemView);
        managerTextView.setOnClickListener(this);
        questionIcon.setOnClickListener(this);
        bianjiLayout.setOnClickListener(this);


    }

    @Override
    public void setData(MyWorkBean.AlbumBean data, int position) {

        Tools.showImageCorners(itemView.getContext(), scenicImageView, data.getAlbumImage(), 15, "3");//专辑图片

        scenicNameTextView.setText(data.getAlbumName());//专辑名字
        scenicSubTextView.setText(data.getAreaName());//地区名称
        // A null or empty play count shows as "0", so "12" gives "12人收听" and an empty value gives
        // "0人收听".
        listenerTextView.setText(String.format("%s人收听", TextUtils.isEmpty(data.getPlayCount())?"0":data.getPlayCount()));//收听人数
        buyTextView.setText(String.format("%s人购买", data.getNumber()));//购买人数
        pointTextVIew.setText(String.format("%s个讲解点", data.getScount()));//讲解点个数

        labelTextView.setText(data.getName());//标签名字

        offTextView.setText(data.getCurrentState());//上下架状态
        // States are compared as exact strings through TextUtils.equals, which accepts null. Only
        // the first state shows the question icon, each state gets its own color, and any other
        // text matches no branch.
        if (TextUtils.equals("已下架", data.getCurrentState())) {
            offTextView.setTextColor(Color.parseColor("#FA6400"));
            questionIcon.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("已上架", data.getCurrentState())) {
            offTextView.setTextColor(Color.parseColor("#333333"));
            questionIcon.setVisibility(View.GONE);
        } else if (TextUtils.equals("待上架", data.getCurrentState())) {
            offTextView.setTextColor(Color.parseColor("#999999"));
            questionIcon.setVisibility(View.GONE);
        }
        // %s formats the price with its toString, with no currency symbol or rounding added here.
        priceTextView.setText(String.format("%s", data.getAudioPrice()));//专辑价格

    }
}
