/*
 * Receives WeChat SDK callbacks for login, authorization and sharing, and turns each result into
 * an EventBus event. onCreate and onNewIntent both pass the incoming intent to the IWXAPI, which
 * then calls back onReq or onResp on this activity. onResp chooses the event from static flags on
 * MainActivity, which must be set before WeChat is opened. It then closes the activity.
 */
package com.yj.yanjintour.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lj.yanjintour.ljframe.LjConfig;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yj.yanjintour.activity.MainActivity;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is kept in a field so that onNewIntent can reuse it for later intents
        // delivered to this same instance.
        api = WXAPIFactory.createWXAPI(this, LjConfig.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent that was just delivered.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq resp) {
        int type = resp.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        // On failure, isWXLogin is only read and is not reset.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            if (MainActivity.isWXLogin) {
                EventBus.getDefault().post(new EventAction(EventType.WECHAT_LOGIN_OVER));
            } else {
                EventBus.getDefault().post(new EventAction(EventType.WECHAT_SHARE));
            }
        } else {
            // isWXAuth is checked first, so when both flags are set the code is posted as an
            // authorization event, not a login event.
            if (MainActivity.isWXAuth) {
                SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                EventBus.getDefault().post(new EventAction(EventType.AUTHENTICATIONWX, sendResp.code));
            } else if (MainActivity.isWXLogin) {
                SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                MainActivity.isWXLogin = false;
                EventBus.getDefault().post(new EventAction(EventType.WECHAT_LOGIN_CODE, sendResp.code));
            } else {
                EventBus.getDefault().post(new EventAction(EventType.WECHAT_SHARE_SUCCEED, 1));
            }
        }
        // This runs for every response, whether it succeeded or failed.
        finish();
    }

}
