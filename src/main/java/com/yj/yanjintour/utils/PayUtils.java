/*
 * Starts payments through two SDKs. wxPay copies the prepay fields from a WXpayBean into a WeChat
 * PayReq and sends it through an API object registered with the app id from LjConfig. payByAlipay
 * runs an Alipay PayTask on a new thread and posts the raw result string to a Handler. PayResult
 * then splits that string into its status, memo and result parts.
 */
package com.yj.yanjintour.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lj.yanjintour.ljframe.LjConfig;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yj.yanjintour.activity.BaseActivity;
import com.yj.yanjintour.bean.database.WXpayBean;

public class PayUtils {

    public static void wxPay(Context context, WXpayBean data) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, LjConfig.WX_APP_ID);
        api.registerApp(LjConfig.WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = data.appid;
        req.partnerId = data.partnerid;
        req.prepayId = data.prepayid;
        req.packageValue = data.packageinfo;
        req.nonceStr = data.noncestr;
        req.timeStamp = data.timestamp;
        req.sign = data.sign;
        api.sendReq(req);
    }

    /**
     * An empty or null order does nothing: no thread runs and no message is sent.
     */
    public static void payByAlipay(final String order, BaseActivity activity, Handler mHandler) {

        if (!TextUtils.isEmpty(order)) {
            // pay blocks until the payment flow finishes, so it runs off the calling thread; the
            // handler receives a Message whose obj holds the raw result string.
            final Runnable payRunnable = () -> {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(order, true);
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            Thread t = new Thread(payRunnable);
            t.start();
        }
    }

    public static class PayResult {
        public static final int SDK_PAY_FLAG = 1;
        public static final int SDK_CHECK_FLAG = 2;
        private String resultStatus;
        private String result;
        private String memo;

        public PayResult(String rawResult) {
            if (TextUtils.isEmpty(rawResult)) {
                return;
            }

            // The raw result is a list of key={value} pairs separated by semicolons; keys not
            // checked below are ignored, and any key that is absent stays null.
            String[] resultParams = rawResult.split(";");

            for (String resultParam : resultParams) {

                if (resultParam.startsWith("resultStatus")) {
                    resultStatus = gatValue(resultParam, "resultStatus");
                }
                if (resultParam.startsWith("memo")) {
                    memo = gatValue(resultParam, "memo");
                }
                // The = is needed because resultStatus also starts with result.
                if (resultParam.startsWith("result=")) {
                    result = gatValue(resultParam, "result");
                }
            }
        }

        @Override
        public String toString() {
            return "resultStatus={" + resultStatus + "};memo={"
                    + memo + "};result={" + result + "}";
        }

        /**
         * Takes the text from just after key={ up to the last }, so resultStatus={abc} gives abc.
         */
        private String gatValue(String content, String key) {
            String prefix = key + "={";
            return content.substring(content.indexOf(prefix) + prefix.length(),
                    content.lastIndexOf("}"));
        }

        /**
         * @return the resultStatus
         */
        public String getResultStatus() {
            return resultStatus;
        }

        /**
         * Needs result to be set and to contain both out_trade_no and sign. It returns the text
         * from 15 characters past the start of out_trade_no to 4 characters before sign.
         */
        public String getOutTradeNo() {
            int st = result.indexOf("out_trade_no");
            int ed = result.indexOf("sign");
            return result.substring(st + 15, ed - 4);
        }

        /**
         * @return the memo
         */
        public String getMemo() {
            return memo;
        }

        /**
         * @return the result
         */
        public String getResult() {
            return result;
        }
    }
}
