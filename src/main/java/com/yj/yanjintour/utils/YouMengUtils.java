/*
 * Reports click events and user sign-in to Umeng through MobclickAgent. A click name is wrapped in
 * a map and sent under the event id "onClick". When UserEntityUtils reports a login, the map also
 * gets the user's id, nickname and phone.
 */
package com.yj.yanjintour.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 友盟记数统计
 */
public class YouMengUtils {


    public static void onClickRatTat(Context context, String clickName) {
        onClickRatTat(context, "onClick", addJSONObjectInfo(context, clickName));
    }

    public static void onClickRatTat(Context context, String eventId, HashMap<String, String> map) {
        MobclickAgent.onEvent(context, eventId, map);
    }


    /**
     * If reading a user field throws, the fields already put stay in the map. The click is still
     * reported with at least clickName.
     */
    private static HashMap<String, String> addJSONObjectInfo(Context context, String clickName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("clickName", clickName);

        if (UserEntityUtils.getSharedPre().isLogin(context)) {
            try {
                map.put("userId", UserEntityUtils.getSharedPre().getUserId(context));
                map.put("name", UserEntityUtils.getSharedPre().getNickname(context));
                map.put("phone", UserEntityUtils.getSharedPre().getPhone(context));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return map;
    }

    public static void onUserIdentify(Context context) {

        MobclickAgent.onProfileSignIn(UserEntityUtils.getSharedPre().getUserId(context));


    }


}
