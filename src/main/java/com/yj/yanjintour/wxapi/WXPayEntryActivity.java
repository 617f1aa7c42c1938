/*
 * Receives WeChat Pay results, reports each one through EventBus as a success or failure event,
 * and then closes itself. initViews, called through BaseActivity, builds the IWXAPI and passes it
 * the launching intent, and the API then calls back onResp. Only pay-type responses are handled;
 * for any other type nothing is posted and the activity stays open.
 */
package com.yj.yanjintour.wxapi;

import android.os.Bundle;

import com.lj.yanjintour.ljframe.LjConfig;
import com.lj.yanjintour.ljframe.MLog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.BaseActivity;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, LjConfig.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            MLog.e("微信返回状态" + resp.errCode);
            // The codes follow the SDK's BaseResp.ErrCode values: 0 is success, -2 means the user
            // cancelled, and every other code, including -1, counts as a failure.
            switch (resp.errCode) {
                case 0:
                    requesPayInfo();
                    break;
                case -1:
                    payDefeat();
                    MLog.e("可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。");
                    break;

                case -2:
                    payDefeat();
                    // Only a cancellation shows a toast; the other failure paths just post the
                    // failure event.
                    CommonUtils.showToast("支付取消");
                    MLog.e("无需处理。发生场景：用户不支付了，点击取消，返回APP。");
                    break;
                default:
                    payDefeat();
                    break;
            }
        }
    }

    /**
     * This and payDefeat each post one event and then call finish, so every handled pay response
     * ends the activity.
     */
    private void requesPayInfo() {
        EventBus.getDefault().post(new EventAction(EventType.ADD_MONEY_PAY_SUCCEED));
        finish();
    }

    private void payDefeat() {
        EventBus.getDefault().post(new EventAction(EventType.ADD_MONEY_PAY_DEFEAT));
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_pay_call;
    }
}
