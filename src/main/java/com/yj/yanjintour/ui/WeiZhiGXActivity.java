/*
 * Runs a location-sharing screen whose content area switches between a room-entry fragment and a
 * chat-room fragment, driven by replies from the MessageClient singleton. initView shows
 * RoomEntryFragment, sets up a click that asks for a code and sends it with the current
 * coordinates, and registers the listener. initData then connects with the user token and sends an
 * empty type 1008 request. Replies reach messageListener, which acts only on state 0 and falls
 * back to room entry when the value is empty. The listener is unregistered in onDestroy.
 */
package com.yj.yanjintour.ui;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.ljly.commons.EmptyUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.ChatRoom;
import com.yj.yanjintour.bean.MsgBaseBean;
import com.yj.yanjintour.ui.base.support.SwipeBackSupportActivity;

import velvalia.obfuscated.ActivityWeizhiGxBinding;
import velvalia.obfuscated.ViewKoulingBinding;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.MessageClient;
import velvalia.obfuscated.ViewClickListener;
import velvalia.obfuscated.RoomEntryFragment;
import velvalia.obfuscated.ChatRoomFragment;
import velvalia.obfuscated.UserHelper;
import velvalia.obfuscated.LocationHelper;

public class WeiZhiGXActivity extends SwipeBackSupportActivity<ActivityWeizhiGxBinding> {

    /**
     * Built as a MessageCallback.Stub so it can be handed to MessageClient.register; the same
     * instance must be passed to unregister.
     */
    private com.yj.yanjintour.MessageCallback messageListener;
    /**
     * Inflated again on every click; the positive button reads the code from whichever copy the
     * current dialog is showing.
     */
    ViewKoulingBinding binding2;

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhuibaise;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weizhi_gx;
    }


    @Override
    protected void initView() {
        getToolbar().setTitleTextColor(Color.WHITE);
        getToolbar().setTitle("位置共享");

        messageListener = new com.yj.yanjintour.MessageCallback.Stub() {
            @Override
            public void onMessage(int type, MsgBaseBean msg) throws RemoteException {
                // Any reply whose state is not 0 is ignored, whatever its type.
                if (msg.getState() == 0) {
                    switch (type) {
                        // Type 1004 always returns the screen to room entry.
                        case 1004:
                            replaceLoadRootFragment(R.id.content, new RoomEntryFragment(), false);
                            break;
                        case 1008:
                            // For types 1008 and 1003, an empty value means there is no room to
                            // show; otherwise the value is parsed as a ChatRoom.
                            if (EmptyUtils.isEmpty(msg.getValue())) {
                                replaceLoadRootFragment(R.id.content, new RoomEntryFragment(), false);
                            } else {
                                replaceLoadRootFragment(R.id.content, ChatRoomFragment.newInstance(msg.getObject(ChatRoom.class)), false);
                            }
                            break;
                        case 1003:
                            if (EmptyUtils.isEmpty(msg.getValue())) {
                                replaceLoadRootFragment(R.id.content, new RoomEntryFragment(), false);
                            } else {
                                replaceLoadRootFragment(R.id.content, ChatRoomFragment.newInstance(msg.getObject(ChatRoom.class)), false);
                            }
                            break;
                        // Type 1002 opens the chat room without checking whether the value is
                        // empty.
                        case 1002:
                            if (msg.getState() == 0) {
                                replaceLoadRootFragment(R.id.content, ChatRoomFragment.newInstance(msg.getObject(ChatRoom.class)), false);
                            }
                            break;
                    }
                }

            }
        };

        // Room entry is shown right away, before any reply has arrived.
        loadRootFragment(R.id.content, new RoomEntryFragment());
        binding.setOnClick(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                binding2 = DataBindingUtil.inflate(LayoutInflater.from(WeiZhiGXActivity.this), R.layout.view_kouling, null, false);
                new android.support.v7.app.AlertDialog.Builder(WeiZhiGXActivity.this).setView(binding2.getRoot()).setTitle("请输入口令").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Coordinates come from the LocationHelper singleton's current location,
                        // read at the moment the button is pressed.
                        AMapLocation aMapLocation=LocationHelper.getInstance().getLocation();
                        // Sends the typed code as roomNum together with lat and lon as type 1003;
                        // the reply is handled by case 1003 above.
                        MessageClient.getInstance().send(ParamsBuilder.create().put("roomNum", binding2.codeInput.getText().toString()).put("lat",
                                aMapLocation.getLatitude()).put
                                ("lon", aMapLocation.getLongitude()).build(), 1003);
                    }
                }).show();

            }
        });
        // Registered at the end of initView, before initData sends anything, so replies to the
        // first request are not missed.
        MessageClient.getInstance().register(messageListener);

    }

    @Override
    protected void initData() {
        // The connection is opened before the send; the 1008 reply decides whether room entry or
        // the chat room is shown.
        MessageClient.getInstance().connect(WeiZhiGXActivity.this, UserHelper.getToken());
        MessageClient.getInstance().send(ParamsBuilder.create().build(), 1008);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the singleton from calling back into this destroyed activity.
        MessageClient.getInstance().unregister(messageListener);
    }


}
