/*
 * Gets device locations through the AMap client and shares the last fix across the app. All state
 * is static: one client and option object, the cached fix and a list of extra listeners. init
 * builds a one-shot, high-accuracy client bound to the internal listener and starts it. That
 * listener passes a successful fix to the registered listeners, caches it, saves the city, area
 * code, city code and "lat:lng" to the user preferences, and posts a LOACATION event. The option
 * setters, start and stop use the client and option directly, so init or setLocationListener must
 * run first.
 */
package com.yj.yanjintour.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.MyApplication;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 定位工具类
 */
public class LocationUtil {
    private static volatile LocationUtil mInstance;
    private static AMapLocationClient mLocationClient;
    /**
     * Last successful fix, shared across threads through volatile; getLocation also fills it with
     * a fallback when no fix has arrived.
     */
    private static volatile AMapLocation location;
    /**
     * Listeners that the internal callback notifies on each successful fix; filled by
     * setLocationListener and created on the first add.
     */
    private static List<AMapLocationListener> mapLocationListeners;

    /**
     * 获取单例
     */
    public static LocationUtil getInstance() {
        if (mInstance == null) {
            mInstance = new LocationUtil();
        }
        return mInstance;
    }


    /**
     * 初始化
     *
     * @return
     */
    public LocationUtil init(Context context) {
        mLocationClient = new AMapLocationClient(context);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);// 设置定位监听
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // The client starts at once. Because the internal listener destroys the client after every
        // callback, init must be called again for each later fix.
        return start();
    }

    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                MLog.d("定位代码 ->" + amapLocation.getErrorCode());
                // Error code 0 means success; a failure is only logged, and the cached fix and
                // saved preferences stay as they were.
                if (amapLocation.getErrorCode() == 0) {
                    if (mapLocationListeners != null) {
                        for (AMapLocationListener mapLocationListenerr : mapLocationListeners) {
                            mapLocationListenerr.onLocationChanged(amapLocation);
                        }
                    }

                    // The fix is cached before the event is posted, so EventBus subscribers can
                    // read it through getLocation.
                    location = amapLocation;
                    UserEntityUtils.getSharedPre().setCityNameLocation(MyApplication.getInstance(),
                            location.getCity());
                    UserEntityUtils.getSharedPre().setCityIdLocation(MyApplication.getInstance(),
                            location.getAdCode());
                    UserEntityUtils.getSharedPre().setChengCityIdLocation(MyApplication.getInstance(),
                            location.getCityCode());
                    UserEntityUtils.getSharedPre().setUserLocation(MyApplication.getInstance(),
                            location.getLatitude() + ":" + location.getLongitude());
                    EventBus.getDefault().post(new EventAction(EventType.LOACATION));
                } else {
                    MLog.d("定位失败");
                }
                // 定位服务停止
                mLocationClient.onDestroy();
            }
        }
    };

    /**
     * Null until init or setLocationListener runs.
     */
    private AMapLocationClientOption mLocationOption = null;

    /**
     * 设置定位模式
     *
     * @param locationMode
     * @return
     */
    public LocationUtil setLocationMode(AMapLocationClientOption.AMapLocationMode locationMode) {
        mLocationOption.setLocationMode(locationMode);
        mLocationClient.setLocationOption(mLocationOption);
        return mInstance;
    }

    /**
     * 设置定位回调监听
     *
     * @param listener
     * @return
     */
    public LocationUtil setLocationListener(AMapLocationListener listener) {
        // Builds a new client that reports only to the given listener. Fixes from this client are
        // not cached or persisted, and it does not start until start() is called. The client it
        // replaces is destroyed first.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(MyApplication.getInstance());
        mLocationOption = new AMapLocationClientOption();
        mLocationClient.setLocationListener(listener);
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // The listener stays in the shared list after its client is replaced, so a later fix from
        // init reaches it too, until unRegisterLocationListener removes it.
        if (mapLocationListeners == null) {
            mapLocationListeners = new ArrayList<>();
        }
        mapLocationListeners.add(listener);
        return mInstance;
    }

    public LocationUtil unRegisterLocationListener(AMapLocationListener mapLocationListener) {
        if (mapLocationListeners != null) {
            // This only stops delivery from the internal callback; a client already bound to this
            // listener by setLocationListener still reports to it.
            mapLocationListeners.remove(mapLocationListener);
        }

        return mInstance;
    }

    /**
     * 设置是否单次定位
     *
     * @param onceLocation
     * @return
     */
    public LocationUtil setOnceLocation(boolean onceLocation) {
        // 设置是否只定位一次
        mLocationOption.setOnceLocation(onceLocation);
        mLocationOption.setOnceLocationLatest(onceLocation);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        return mInstance;
    }

    /**
     * 设置定位间隔，单位毫秒
     *
     * @param interval
     * @return
     */
    public LocationUtil setInterval(long interval) {
        mLocationOption.setInterval(interval);
        // Turning off one-shot mode is what lets the interval take effect; the option is then
        // reapplied so the client picks up both changes.
        setOnceLocation(false);
        mLocationClient.setLocationOption(mLocationOption);
        return mInstance;
    }

    /**
     * 启动定位
     *
     * @return
     */
    public LocationUtil start() {
        // 启动定位
        mLocationClient.startLocation();
        return mInstance;
    }

    /**
     * 停止定位
     *
     * @return
     */
    public LocationUtil stop() {
        // 停止定位
        mLocationClient.stopLocation();
        return mInstance;
    }

    public AMapLocation getLocation() {

        // With no fix yet, a placeholder is built from the saved "lat:lng" preference:
        // "30.5:114.3" gives latitude 30.5 and longitude 114.3. Any exception while reading or
        // parsing falls back to the fixed defaults. The placeholder is cached, so later calls skip
        // the preference until a real fix replaces it.
        if (location == null) {
            // 默认北京
            location = new AMapLocation("");
            try {
                String[] userLocation = UserEntityUtils.getSharedPre().getUserLocation(MyApplication.getInstance()).split(":");
                location.setLatitude(Double.valueOf(userLocation[0]));
                location.setLongitude(Double.valueOf(userLocation[1]));
            } catch (Exception e) {
                location.setLatitude(39.908823);
                location.setLongitude(116.39747);
            }
        }
        return location;
    }
}
