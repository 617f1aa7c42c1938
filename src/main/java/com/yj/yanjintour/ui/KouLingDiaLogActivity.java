/*
 * Dialog-style screen that shows a room number passed as the "data" extra, with cancel and confirm
 * actions. Cancel only closes it. Confirm sends a message with code 1003 carrying the room number
 * and the last known location, opens WeiZhiGXActivity, then closes itself.
 */
package com.yj.yanjintour.ui;

import android.view.View;

import com.amap.api.location.AMapLocation;
import com.yj.yanjintour.R;
import com.yj.yanjintour.ui.base.BaseActivity;

import velvalia.obfuscated.ActivityKoulingDialogBinding;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.MessageClient;
import velvalia.obfuscated.ClickHandler;
import velvalia.obfuscated.ActivityLauncher;
import velvalia.obfuscated.LocationHelper;

public class KouLingDiaLogActivity extends BaseActivity<ActivityKoulingDialogBinding> {
    private String roomNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kouling_dialog;
    }

    @Override
    protected void initView() {
        roomNum = getIntent().getStringExtra("data");
        binding.setRoomNum(roomNum);
        binding.setClickHandler(new ClickHandler() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.quxiao_tv:
                        finish();
                        break;
                    case R.id.queren_tv:
                        // Uses the cached last fix from LocationHelper; no new location request is
                        // made here.
                        AMapLocation aLocation = LocationHelper.getInstance().getLastLocation();
                        // The message goes out before the next screen opens, so it is sent even
                        // though this activity finishes right after.
                        MessageClient.getInstance().send(ParamsBuilder.create().put("roomNum", roomNum).putLocation(aLocation)
                                .build(), 1003);
                        new ActivityLauncher(KouLingDiaLogActivity.this, WeiZhiGXActivity
                                .class).start();
                        // Finishing removes this dialog from the back stack, so leaving the next
                        // screen does not return to it.
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }
}
