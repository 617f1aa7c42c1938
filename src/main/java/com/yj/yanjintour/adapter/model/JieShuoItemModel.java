/*
 * Shows one row of up to two entry cards in an Epoxy list, each filled from a StageBean, and
 * handles taps on them. Every bind attaches the views, and initView fills the first card. It then
 * fills the second card or hides it, depending on whether a second entry exists. Tapping a card
 * opens that user's home screen once a login check passes. Tapping a card's duration label starts
 * or stops its voice introduction through the MediaPlayerUtils instance obtained for the activity.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.JinPaiSeekActivity;
import com.yj.yanjintour.activity.UserHomeActivity;
import com.yj.yanjintour.bean.database.StageBean;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.MediaPlayerUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;

public class JieShuoItemModel extends EpoxyModel<LinearLayout> {


    /**
     * This activity is passed to MediaPlayerUtils.instantiation on every voice tap.
     */
    private final JinPaiSeekActivity mContext;
    private final StageBean homeBase1;
    /**
     * May be null, in which case initView hides the second card.
     */
    private final StageBean homeBase2;

    private LinearLayout view;
    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.scene_name)
    TextView sceneName;
    @BindView(R.id.xingji_1)
    TextView xingji;
    @BindView(R.id.scene_info_number)
    TextView sceneInfoNumber;
    @BindView(R.id.textlong1)
    TextView textlong1;
    @BindView(R.id.image_two)
    ImageView imageOne2;
    @BindView(R.id.scene_name2)
    TextView sceneName2;
    @BindView(R.id.xingji_2)
    TextView xingji2;
    @BindView(R.id.scene_info_number_2)
    TextView sceneInfoNumber2;
    @BindView(R.id.textlong2)
    TextView textlong2;
    @BindView(R.id.CardView2)
    CardView CardView2;
    @BindView(R.id.images)
    ImageView images;
    @BindView(R.id.images2)
    ImageView images2;


    public JieShuoItemModel(JinPaiSeekActivity mContext, StageBean homeBase1, StageBean homeBase2) {
        this.mContext = mContext;
        this.homeBase1 = homeBase1;
        this.homeBase2 = homeBase2;
    }


    @Override
    public void bind(LinearLayout hotSceneView) {
        super.bind(hotSceneView);
        view = hotSceneView;
        // Views are found and refilled on every bind, so a recycled layout always shows this
        // model's two entries.
        ButterKnife.bind(this, view);
        initView();

    }

    private void initView() {
        Tools.showAdImage(imageOne, homeBase1.getHeadPortrait(), 3);
        sceneName.setText(homeBase1.getName());
        // The play count passes through CommonUtils.conversion with 2 before the count suffix is
        // appended.
        sceneInfoNumber.setText(CommonUtils.conversion(homeBase1.getPlayCount(), 2) + "人");
        xingji.setText(homeBase1.getStageName());
        // The label shows the raw duration number followed by a quote mark. A duration of 0 hides
        // it, and a hidden view receives no taps, so that voice cannot be started.
        textlong1.setText(homeBase1.getVoiceIntroductionLong() + "”");
        try {
            if (homeBase1.getVoiceIntroductionLong() == 0)
                textlong1.setVisibility(View.GONE);
            else
                textlong1.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
        // Both cards get the same fixed icon regardless of their data.
        images.setImageResource(R.mipmap.icon_shouting_sy);
        // the second card is hidden when there is no second entry
        if (homeBase2 != null) {
            CardView2.setVisibility(View.VISIBLE);
            Tools.showAdImage(imageOne2, homeBase2.getHeadPortrait(), 3);
            sceneName2.setText(homeBase2.getName());
            sceneInfoNumber2.setText(CommonUtils.conversion(homeBase2.getPlayCount(), 2) + "人");
            xingji2.setText(homeBase2.getStageName());

            textlong2.setText(homeBase2.getVoiceIntroductionLong() + "”");
            try {
                if (homeBase2.getVoiceIntroductionLong() == 0)
                    textlong2.setVisibility(View.GONE);
                else
                    textlong2.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
            images2.setImageResource(R.mipmap.icon_shouting_sy);

        } else {
            CardView2.setVisibility(View.GONE);
        }


    }

    @OnClick({R.id.line1, R.id.line2})
    public void onViewClicked(View view) {
        // Both cards require login, and nothing opens when the check fails.
        if (!UserEntityUtils.getSharedPre().isLoginAndPickup(view.getContext()))
            return;

        // One intent serves both cards; only the user id extra changes with the tapped id.
        Intent intent = new Intent(view.getContext(), UserHomeActivity.class);
        switch (view.getId()) {
            case R.id.line1:
                intent.putExtra("extra_data_string", homeBase1.getUserInfoId());
                break;
            case R.id.line2:
                intent.putExtra("extra_data_string", homeBase2.getUserInfoId());
                break;
        }
        view.getContext().startActivity(intent);
    }

    @OnClick({ R.id.textlong1, R.id.textlong2})
    public void onViewClickeds(View view) {
        // toggles playback: stops if this voice is already playing, otherwise starts it
        switch (view.getId()) {

            case R.id.textlong1:
                // If the player reports playing and its current URL equals the first entry's URL,
                // the tap stops it. If another URL is playing, or nothing is, the tap starts the
                // first entry's URL.
                if(MediaPlayerUtils.instantiation(mContext).isaBoolean()&&  TextUtils.equals(MediaPlayerUtils.instantiation(mContext).getUrl(),homeBase1.getVoiceIntroductionUrl())) {
                    MediaPlayerUtils.instantiation(mContext).mMediaPlayerStop();
                }else{
                    MediaPlayerUtils.instantiation(mContext).initMediaPlayer(homeBase1.getVoiceIntroductionUrl());
                }

                break;
            case R.id.textlong2:
                // Same toggle, compared against and started with the second entry's URL.
                if(MediaPlayerUtils.instantiation(mContext).isaBoolean()&&TextUtils.equals(MediaPlayerUtils.instantiation(mContext).getUrl(),homeBase2.getVoiceIntroductionUrl())) {
                    MediaPlayerUtils.instantiation(mContext).mMediaPlayerStop();
                }else{
                    MediaPlayerUtils.instantiation(mContext).initMediaPlayer(homeBase2.getVoiceIntroductionUrl());
                }
                break;
        }
    }

    @Override
    protected int getDefaultLayout() {
        // The root of this layout must be a LinearLayout to match the model's view type.
        return R.layout.item_jieshuo_userinfo;
    }

}
