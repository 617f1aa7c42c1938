/*
 * Runs the purchase dialog for the audio passed in the "data" extra. It binds the audio into the
 * layout. A pay click sends the chosen pay type to PayHelper, with the "OpenPayAudioOrder" action,
 * the user fields and the audio's id. Any pay result closes the screen. The helper is released
 * when the activity is destroyed.
 */
package com.yj.yanjintour.ui;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.AudioBean;
import com.yj.yanjintour.ui.base.BaseActivity;

import velvalia.obfuscated.ActivityGoumaiDialogBinding;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.PayHelper;
import velvalia.obfuscated.RequestParams;

public class GouMaiDiaLogActivity extends BaseActivity<ActivityGoumaiDialogBinding> {
    private PayHelper payHelper;
    private AudioBean audio;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goumai_dialog;
    }

    @Override
    protected void initView() {
        audio = getIntent().getParcelableExtra("data");
        payHelper = new PayHelper(this).setPayListener(new PayHelper.PayListener<AudioBean>() {

            @Override
            public void onPayResult(boolean isSuccess, AudioBean audioBean) {
                // The screen closes whether or not the payment succeeded; isSuccess is not
                // checked.
                finish();
            }
        });

        binding.setAudio(audio);

        binding.setPayClick(new OnItemClickListener<Integer>() {
            @Override
            public void onItemClick(Integer payType) {
                // setGoods attaches the same audio that is passed as the AudioId parameter.
                payHelper.setGoods(audio).pay(payType, "OpenPayAudioOrder",
                        RequestParams.create().withUser().put("AudioId", audio.getId()));
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // payHelper is set in initView, so it is released here after the base class has finished
        // its own teardown.
        payHelper.release();
    }
}
