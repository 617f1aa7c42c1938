/*
 * Runs the WeChat OAuth login in three steps, each driven by the one before. createWXAPI asks the
 * installed WeChat app for authorization. The code WeChat sends back must be passed to
 * getAccessToken, which exchanges it for an access token and openid. requestWX then uses those to
 * fetch the user profile, parses it into WXUserBean and posts it on the default EventBus. A failed
 * request in either HTTP step ends in networkError's toast.
 */
package com.yj.yanjintour.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lj.yanjintour.ljframe.LjConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.MainActivity;
import com.yj.yanjintour.bean.database.WXUserBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.ApiConstants;
import com.yj.yanjintour.network.RetrofitHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXUtlis {


    /**
     * If WeChat is not installed, this shows a toast and returns without sending anything.
     * Otherwise it registers the app id and sends a SendAuth request with scope snsapi_userinfo,
     * which the later sns/userinfo call needs. The authorization code arrives asynchronously,
     * outside this method.
     */
    public static void createWXAPI(Activity activity) {
        if (!WXShareUtils.getInstance(activity).isInstall(false)) {
            CommonUtils.showToast(R.string.login_wechat_uninstalled_hint);
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, LjConfig.WX_APP_ID);
        api.registerApp(LjConfig.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "lianjing";
        api.sendReq(req);
    }


    /**
     * code is the authorization code from WeChat's auth response and is put into the query string
     * as is.
     */
    public static void getAccessToken(Context context, String code) {

        String url = ApiConstants.AIP_HOST_WX + "sns/oauth2/access_token?appid=" +
                LjConfig.WX_APP_ID + "&secret=YOUR_WX_APP_SECRET&code=" +
                code + "&grant_type=authorization_code";

        RetrofitHelper.getApi(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                networkError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole raw body is passed on unparsed, and string() can read it only once.
                requestWX(response.body().string());
            }
        });
    }

    /**
     * OkHttp fails on its own thread; the toast is shown on the main thread, as the app's
     * requests tell a network error.
     */
    private static void networkError() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showToast("当前网络不可用");
            }
        });
    }

    /**
     * The parameter holds the full JSON of the token exchange, not just the token. If the body
     * lacks access_token or openid, as a WeChat error object does, getString throws JSONException.
     * The trace is then printed and no event is ever posted, so subscribers wait silently.
     */
    private static void requestWX(String accessToken) {
        JSONObject resultObj = null;
        String userInfo = null;
        try {
            resultObj = new JSONObject(accessToken);
                   userInfo = ApiConstants.AIP_HOST_WX+"sns/userinfo?access_token=" + resultObj.getString("access_token") +
                    "&openid=" + resultObj.getString("openid");

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Reached only when both fields were read, so userInfo is not null here.
        RetrofitHelper.getApi(userInfo, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                networkError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                WXUserBean wxUser = JsonUtils.fromJson(response.body().string(), WXUserBean.class);
                // The static MainActivity.isWXAuth flag must already be set when this callback
                // runs. It chooses which of the two event types carries the profile, so
                // subscribers listening only for the other type never see it.
                if (MainActivity.isWXAuth) {
                    EventBus.getDefault().post(new EventAction(EventType.WECHAT_AUTHERTION_USER_INFO,wxUser));
                } else {
                    EventBus.getDefault().post(new EventAction(EventType.WECHAT_LOGIN_CODE_USER_INFO,wxUser));
                }
            }
        });
    }

}
