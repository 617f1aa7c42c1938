/*
 * Application subclass that stores itself in a static field and, at process start, fills in
 * framework configuration and starts the database and third-party SDKs before any component runs.
 */
package com.yj.yanjintour;

import android.app.Application;

import com.lj.yanjintour.ljframe.LjConfig;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.yj.yanjintour.utils.DialogUtil;

import org.litepal.LitePal;

public class MyApplication extends Application {

    /**
     * 友盟统计 AppKey
     */
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    private static MyApplication instance;

    /**
     * onCreate 之前为 null
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate, so getInstance is non-null for everything started below
        // and afterwards.
        instance = this;
        // RxSubscriber 通过 getInstance(Activity) 取加载对话框
        LjConfig.Dialog = DialogUtil.class;
        // 数据库
        LitePal.initialize(this);
        // 将应用注册到微信
        WXAPIFactory.createWXAPI(this, LjConfig.WX_APP_ID, true).registerApp(LjConfig.WX_APP_ID);
        // 友盟统计
        UMConfigure.init(this, UMENG_APP_KEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
