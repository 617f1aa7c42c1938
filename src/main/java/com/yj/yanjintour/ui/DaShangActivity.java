/*
 * Lets the user reward the author of an audio item passed in the "data" extra. Tapping a price
 * option pays through RewardHelper with the audio id and the checked button's label as Price. The
 * screen closes on any callback, success or not, and the helper is released when the activity is
 * destroyed.
 */
package com.yj.yanjintour.ui;

import android.graphics.Color;
import android.widget.RadioButton;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.AudioBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import velvalia.obfuscated.ActivityDashangBinding;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.Params;
import velvalia.obfuscated.RewardHelper;

public class DaShangActivity extends SwipeBackActivity<ActivityDashangBinding> {

    private AudioBean audio;
    private RewardHelper rewardHelper;
    /**
     * Stays 1 until a price option is tapped.
     */
    private int amount = 1;

    @Override
    protected int getBackIconRes() {
        return R.drawable.fanhuibaise;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dashang;
    }

    @Override
    protected void initView() {
        getToolbar().setTitleTextColor(Color.WHITE);
        getToolbar().setTitle("支持TA");
        audio = getIntent().getParcelableExtra("data");
        binding.setAudio(audio);
        rewardHelper = new RewardHelper(this).setCallback(new RewardHelper.Callback() {
            @Override
            public void onResult(boolean success, Object data) {
                // Closes whether or not the payment succeeded.
                finish();
            }
        });
        binding.setOnPriceClick(new OnItemClickListener<Integer>() {
            @Override
            public void onItemClick(Integer obj) {
                amount = obj;
                // The checked radio button's label is sent as Price, while the listener's integer
                // is passed as the amount.
                String price = ((RadioButton) findViewById(binding.priceGroup.getCheckedRadioButtonId())).getText().toString();
                rewardHelper.pay(amount, "UserRewardAudio", Params.create()
                        .withAuth()
                        .put("AudioId", audio.getId())
                        .put("Price", price));
            }
        });
    }

    @Override
    protected void loadData() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        rewardHelper.release();
    }
}
