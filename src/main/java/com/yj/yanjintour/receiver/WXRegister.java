/*
 * Registers the app with WeChat through the WeChat open SDK each time this receiver gets a
 * broadcast, so later SDK calls from this app are accepted.
 */
package com.yj.yanjintour.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //收到广播后注册微信
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");// 将该应用的appId注册到微信
    }
}
