/*
 * Shows one album card on the home page and opens the album's detail screen when tapped. The
 * constructors inflate the item layout into this view, ButterKnife.bind fills the @BindView fields
 * through HomeAlbumItemView_ViewBinding, and the view registers itself as its own click listener.
 * Callers must pass an album to initView before any tap, because onClick reads data without
 * checking it.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.AlbumDetailActivity;
import com.yj.yanjintour.bean.MyWorkBean;
import com.yj.yanjintour.utils.Tools;

/**
 * 首页专辑Item
 */
public class HomeAlbumItemView extends ConstraintLayout implements View.OnClickListener {

    @BindView(R.id.scenicImageView)
    ImageView scenicImageView;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.scenicNameTextView)
    TextView scenicNameTextView;
    @BindView(R.id.text_time)
    TextView text_time;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.scenicSubTextView)
    TextView scenicSubTextView;
    @BindView(R.id.listenerTextView)
    TextView listenerTextView;

    @BindView(R.id.priceTextView)
    TextView priceTextView;
    @BindView(R.id.scene_nunber)
    TextView scene_nunber;
    /**
     * Album last passed to initView; both the rendering and onClick read it.
     */
    MyWorkBean.AlbumBean data;

    public HomeAlbumItemView(Context context) {
        this(context, null);
    }

    public HomeAlbumItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeAlbumItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come before binding, because binding looks up the inflated child ids
        // and fails on any id that is missing.
        inflate(getContext(), R.layout.item_home_zhuanji, this);
        ButterKnife.bind(this);
        setOnClickListener(this);
    }

    public void initView(MyWorkBean.AlbumBean data) {
        this.data = data;
        initViewShow();
    }

    private void initViewShow() {
        Tools.showImageCorners(getContext(), scenicImageView, data.getAlbumImage(),15,"3");
        scenicNameTextView.setText(data.getAlbumName());
        scenicSubTextView.setText(data.getSubtitle());
        // For example, sName "X" and count 12 give "X | 12讲解点".
        listenerTextView.setText(data.getSName() + " | " + data.getCount() + "讲解点");
        scene_nunber.setText(String.format("%s人收听", data.getPlayCount()));
        // The price and the money label are set for the paid case first and then overridden for a
        // zero price, so a reused view is reset either way; e.g. a price of 9.9 shows "9.9" with
        // money visible, while 0 shows "免费" with money hidden.
        priceTextView.setText(String.format("%s", data.getAudioPrice()));
        money.setVisibility(VISIBLE);
        if (data.getAudioPrice().doubleValue() == 0.0){
            priceTextView.setText("免费");
            money.setVisibility(GONE);
        }

        // The time label and the extra image are hidden for every album.
        text_time.setVisibility(GONE);
        image.setVisibility(GONE);
    }




    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), AlbumDetailActivity.class);
        // The id and name travel as strings under these keys, so AlbumDetailActivity must read the
        // same keys; a null name arrives as the text "null" because of String.valueOf.
        intent.putExtra("extra_data_string", String.valueOf(data.getId()));
        intent.putExtra("extra_data_string2", String.valueOf(data.getAlbumName()));
        getContext().startActivity(intent);
    }
}
