/*
 * Collects stateless static helpers for the app: string-to-number parsing with fallbacks,
 * query-string building and parsing, phone-code formatting, toasts, keyboard control, WebView
 * cookie syncing, network and storage checks, and loading bundled city data. Most helpers that
 * need a context reach the app through the MyApplication singleton, so they work without an
 * Activity. Shared mutable state is limited to three static fields. Two of them are click
 * timestamps used by the debounce helpers, and both of those helpers write lastClickTime. The
 * third is yuYanList, a language table built once in the static initializer, where each entry's
 * position is its index.
 */
package com.yj.yanjintour.utils;

import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lj.yanjintour.ljframe.MLog;
import com.lj.yanjintour.ljframe.utils.ToastUtils;
import com.yj.yanjintour.MyApplication;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.BaseActivity;
import com.yj.yanjintour.bean.database.CityBean;
import com.yj.yanjintour.bean.database.YuYanBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.litepal.LitePal;
import org.litepal.crud.callback.FindMultiCallback;

/**
 *
 * 工具类
 */

public class CommonUtils {

    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static.
     */
    private CommonUtils() {
    }

    /**
     * Every toast helper passes the application instance rather than an Activity, so a toast can
     * be shown from any code that has no UI context.
     */
    public static void showToast(int text) {
        ToastUtils.showToast(MyApplication.getInstance(), text);
    }
    /**
     * 显示提示信息
     */
    public static void showToast(String text) {
        ToastUtils.showToast(MyApplication.getInstance(), text);
    }

    public static void showToastShape(String text) {
        ToastUtils.showToastShape(MyApplication.getInstance(), text);
    }

    /**
     * This makes the same plain showToast call as showToast(String), so no image is involved.
     */
    public static void showToastImage(String text) {
       ToastUtils.showToast(MyApplication.getInstance(), text);
       }

    /**
     * Returns the input unchanged when it parses as a non-negative int. It returns "0" for empty,
     * negative or unparseable text. For example "12" stays "12", "007" stays "007", "-3" becomes
     * "0", and " 5" becomes "0" because Integer.valueOf does not trim.
     */
    public static String getCountString(String count) {
        if(TextUtils.isEmpty(count)) {
            return "0";
        } else {
            try {
                int value = Integer.valueOf(count);
                if(value < 0) {
                    count = "0";
                }
            } catch(Exception e) {
                count = "0";
            }
        }
        return count;
    }

    /**
     * Parses to an Integer and uses 0 for empty text or any parse failure. This includes values
     * outside the int range, such as "3000000000".
     */
    public static Integer getCountInteger(String count) {
        if(TextUtils.isEmpty(count)) {
            return 0;
        } else {
            int i = 0;
            try {
                i = Integer.valueOf(count);
            } catch(Exception e) {
                return 0;
            }
            return i;
        }
    }

    /**
     * BigDecimal(d) keeps the exact binary value, and ROUND_HALF_UP rounds halves away from zero,
     * so 2.5 gives 3 and -2.5 gives -3. A rounded result outside the int range makes parseInt
     * throw.
     */
    public static int getInt(double d) {
        BigDecimal bd = new BigDecimal(d);
        BigDecimal bd1 = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
        return Integer.parseInt(bd1.toString());
    }

    /**
     * This is the long counterpart of getCountInteger: empty or unparseable text gives 0L.
     */
    public static Long getCountLong(String count) {
        if(TextUtils.isEmpty(count)) {
            return 0L;
        } else {
            Long i = 0L;
            try {
                i = Long.valueOf(count);
            } catch(Exception e) {
                return 0L;
            }
            return i;
        }
    }

    /**
     * Drops every occurrence of value, not just the first; for example remove("1,234,5", ',')
     * gives "12345". A null s throws.
     */
    public static String remove(String s, char value)
    {
        StringBuilder stringBuilder = new StringBuilder();

        for ( int i = 0; i < s.length(); ++i )
        {
            char c = s.charAt( i );
            if ( c != value )
            {
                stringBuilder.append( c );
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Unlike the integer parsers, Double.valueOf ignores surrounding whitespace and accepts forms
     * like "NaN", "Infinity" and "1e3". Anything else it rejects yields 0.0.
     */
    public static Double getCountDouble(String count) {
        if(TextUtils.isEmpty(count)) {
            return 0.0;
        } else {
            Double i = 0.0;
            try {
                i = Double.valueOf(count);
            } catch(Exception e) {
                return 0.0;
            }
            return i;
        }
    }

    /**
     * Distances strictly above 1000 are divided by 1000 and formatted with two decimals using
     * DecimalFormat's default half-even rounding, so 1534 gives "1.53km". Exactly 1000 or less
     * keeps the raw double text followed by the R.string.km resource, so 850 prints as "850.0"
     * plus that resource text.
     */
    public static String getKmAmdm(double distance) {
        if (distance > 1000) {
            distance/=1000;
            Double tmp=Double.parseDouble(distance+"");
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(tmp)+"km";
        } else {
            return distance+ MyApplication.getInstance().getResources().getString(R.string.km);
        }
    }

    /**
     * Writes to the system clipboard through the application context and always shows a
     * confirmation toast afterward.
     */
    public static void copyText(String msg) {
        ClipboardManager mClipboard = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        mClipboard.setText(msg);
        CommonUtils.showToast("复制成功");
    }

    /**
     * Concatenates only the ASCII digits ('0' to '9', char codes 48 to 57) and parses them, so
     * "a1b2" gives 12. Empty or null input gives 0.
     */
    public static int getStrNumber(String Str) {
        if(!TextUtils.isEmpty(Str)) {
            int n = 0;
            try {
                StringBuilder StrNew = new StringBuilder();
                for (int i = 0; i < Str.length(); i++) {
                    if (Str.charAt(i) >= 48 && Str.charAt(i) <= 57) {
                        StrNew.append(Str.charAt(i));
                    }
                }
                n = Integer.parseInt(StrNew.toString());
            } catch (NumberFormatException e) {
                // This fixed value is returned whenever the collected digits don't parse. That
                // happens when there are no digits at all, as with "abc", or more digits than fit
                // in an int.
                return 78166283;
            }
            return n;
        } else {
            return 0;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
     * FLAG_ACTIVITY_NEW_TASK is set so a non-Activity context can start it.
     */
    public static void sendPhone(Context activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Array position is the age-type key used by both getAgeType overloads, from 0 to 4.
     */
    private static String[] ageStrs = new String[] {"00后", "90后", "80后", "70后", "60后"};

    /**
     * A key outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    public static String getAgeType(int key) {
        return ageStrs[key];
    }

    /**
     * This is the reverse lookup of getAgeType(int). An unmatched label returns 0, the same value
     * as the first label, so callers can't tell a miss from "00后". A null value throws.
     */
    public static int getAgeType(String value) {
        for(int i=0; i<ageStrs.length; i++) {
            if(value.equals(ageStrs[i])) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Returns the shared array itself, so writing into it changes what both getAgeType overloads
     * see for every caller.
     */
    public static String[] getAgeTypeLists() {
        return ageStrs;
    }

    /**
     * Encodes twice, so "%" signs from the first pass become "%25". For example "中" becomes
     * "%E4%B8%AD" and then "%25E4%25B8%25AD", and "a b" becomes "a+b" and then "a%2Bb". Empty or
     * null input returns "".
     */
    public static String getDoubleEncodedString(String str) {

        if (TextUtils.isEmpty(str)) {
            return "";
        }

        try {
            str = URLEncoder.encode(URLEncoder.encode(str,"utf-8"),"utf-8");
        }catch (UnsupportedEncodingException e) {
            str = null;
            e.printStackTrace();
        }

        return str;

    }

    /**
     * Single UTF-8 form encoding, where spaces become "+". Empty or null input returns "", and the
     * catch branch would return null.
     */
    public static String getEncodedString(String str) {

        if (TextUtils.isEmpty(str)) {
            return "";
        }

        try {
            str = URLEncoder.encode(str,"utf-8");
        }catch (UnsupportedEncodingException e) {
            str = null;
            e.printStackTrace();
        }

        return str;

    }

    public static String getBaseUrl(String url) {

        if(TextUtils.isEmpty(url)) {
            return  "";
        }

        if(!url.contains("?")) {
            url += "?";
        } else {
            // No "&" is added when the only "?" is the last character or when the URL already ends
            // in "&", so no empty parameter appears.
            if(url.lastIndexOf("?") != url.length()-1 && url.charAt(url.length()-1) != '&') {
                url += "&";
            }
        }

        return url;
    }

    /**
     * Rewrites each "key=..." run up to the next "&". For example url "a?x=1&y=2", key "x", value
     * "9" gives "a?x=9&y=2". The key is used as a regex and the value as a replacement string, and
     * a key that isn't present leaves the URL as it was, because nothing is appended.
     */
    public static String replaceUrlValue(String url, String key, String value) {

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }

        url = url.replaceAll("(" + key + "=[^&]*)", key + "=" + value);

        return url;
    }

    /**
     * Returns "" both when the URL has no query and when the key is missing, so an empty value and
     * an absent key look the same.
     */
    public static String getUrlValue(String url, String key) {

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return "";
        }
        Map<String, String> values = getUrlValues(url);
        if(values != null) {
            if(values.containsKey(key)) {
                return values.get(key);
            }
        }

        return "";
    }


    /**
     * Returns null for empty input, for a URL without a query, or for an empty query. Otherwise it
     * returns a map of raw, undecoded values, and a later duplicate key overwrites an earlier one.
     */
    public static Map<String, String> getUrlValues(String url) {

        if(TextUtils.isEmpty(url)) {
            return null;
        }

        url = url.trim();
        // Only the text between the first and second "?" is parsed. For "p?", split drops the
        // trailing empty part, giving length 1, so the method returns null.
        String[] split = url.split("[?]");

        if (url.length() > 1&&split.length>1&&split[1] != null) {
            String queryString = split[1];

            if(TextUtils.isEmpty(queryString)) {
                return null;
            }

            Map<String,String> map = new HashMap<String,String>();
            // A query containing neither "=" nor "&" and "=" together falls through the branches;
            // "p?a&b" and "p?a" both produce an empty map.
            if (queryString.contains("&") && queryString.contains("=")) {
                String[] parameters = queryString.split("&");
                for (String string2 : parameters) {
                    String[] keyAndValue = string2.split("=");
                    // A value that itself contains "=" is cut short, so "a=b=c" stores "b" for key
                    // "a". A parameter with no "=" is stored with "".
                    map.put(keyAndValue[0], keyAndValue.length > 1 ? keyAndValue[1] : "");
                }
            } else if (queryString.contains("=")) {
                String[] keyAndValue = queryString.split("=");
                map.put(keyAndValue[0], keyAndValue.length > 1 ? keyAndValue[1] : "");
            }
            return map;
        } else {
            return null;
        }

    }


    /**
     * 获取缓存文件路径
     */
    public static String getDiskCacheDir() {
        // Chooses the external app cache when external storage is mounted or is built in rather
        // than removable, and falls back to internal cache otherwise.
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = MyApplication.getInstance().getExternalCacheDir().getPath();
        } else {
            cachePath = MyApplication.getInstance().getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * 获取文件路径
     *
     * @param type 子目录名
     */
    public static String getDiskFilesDir(String type) {
        // Uses the same storage test as getDiskCacheDir, written inverted. The type subdirectory
        // applies only to the external branch, because the internal files dir ignores it.
        String cachePath;
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            cachePath = MyApplication.getInstance().getFilesDir().getPath();
        } else {
            cachePath = MyApplication.getInstance().getExternalFilesDir(type).getPath();
        }
        return cachePath;
    }

    /**
     * 判断文本内容是否为空
     */
    public static boolean checkTextIsNull(EditText editText) {
        // Text that is only whitespace counts as empty, because it is trimmed before the check.
        if (editText == null) {
            return true;
        }
        Editable text = editText.getText();
        return text == null || TextUtils.isEmpty(text.toString().trim());
    }

    /**
     * 删除手机号前的国家（地区）代码前符号
     *
     * @param phone 手机号（包括）
     * @return 手机号（不包括国家代码）
     */
    public static String removePhoneCodeSign(String phone) {
        // Strips ASCII spaces and every "+". For example "+ 852" gives "852", while null, empty or
        // whitespace-only input gives the default "86".
        String code = "86";
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(phone.trim())) {
            code = phone.replaceAll(" ", "").replace("+", "");
        }
        if (TextUtils.isEmpty(code)) {
            code = "86";
        }
        return code;
    }

    /**
     * 增加手机号前的国家（地区）代码前符号
     *
     * @param phone 手机号（不包括）
     * @return 手机号（包括国家代码）
     */
    public static String addPhoneCodeSign(String phone) {
        // If a "+" is already present it only removes spaces, so "+ 86" gives "+86". Otherwise it
        // trims and prefixes "+", so " 852 " gives "+852" but "8 6" gives "+8 6". Null or empty
        // gives "+86", while "  " gives just "+".
        String code = "";
        if (!TextUtils.isEmpty(phone)) {
            if (phone.contains("+")) {
                code = phone.replaceAll(" ", "");
            } else {
                code = "+" + phone.trim();
            }
        } else {
            code = "+86";
        }
        return code;
    }

    /**
     * 强制隐藏键盘
     */
    public static void hideSoftInputMethod(EditText editText) {
        // Uses the field's own window token, so it works only while the field is attached to a
        // window.
        if (editText == null) {
            return;
        }
        Context context = editText.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }




    /**
     * Starts an asynchronous LitePal query for every row of clazz and returns at once. When the
     * query finishes, the callback logs each row's declared fields with their values through MLog.
     * Only fields declared on the row's runtime class are logged, not inherited ones.
     */
    public static <modelClass> void LitePalList(Class clazz) {
        LitePal.findAllAsync(clazz).listen(new FindMultiCallback() {
            @Override
            public <T> void onFinish (List<T> dataSource) {
                for (int i = 0; i < dataSource.size(); i++) {
                    Field[] field = dataSource.get(i).getClass().getDeclaredFields(); //Modelclass是传入一组对象List中的任何一个
                    for (Field declaredField : field) {

                        String variableName = declaredField.getName();    //获取成员变量名字

                        try {
                            // The original accessible flag is saved so it can be restored after
                            // reading, which keeps each Field object as it was before this method
                            // touched it.
                            boolean type = declaredField.isAccessible();   //记录成员变量原来的可访问状态
                            declaredField.setAccessible(true);             //设置成员变量为可访问

                            try {
                                MLog.d("传入的对象中包含一个如下的变量：" + variableName + " = "
                                        + declaredField.get(dataSource.get(i)));
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }

                            declaredField.setAccessible(type);// 恢复成员变量访问类型

                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });
    }

    public static void launchAppDetail(String appId, String packageName) {
        try {
            if (TextUtils.isEmpty(appId))
                return;
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Setting a package restricts the intent to that one store app; leaving packageName
            // empty lets the system choose.
            if (!TextUtils.isEmpty(packageName))
                intent.setPackage(packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            showToast("您可能没有安装谷歌应用商店");
        }
    }

    /**
     * 检查国内手机号是否输入正确
     *
     * @param phoneNumber 手机号（包括）
     */
    public static boolean checkInlandPhoneNumber(String area_code, String phoneNumber) {
        // Only "+86" or "86" triggers validation, and every other area code returns true. The
        // check covers length 11 and a leading "1", so any 11 characters starting with "1" pass.
        // On failure a toast is shown before returning false.
        if ("+86".equals(area_code) || "86".equals(area_code)) {
            if (phoneNumber == null || phoneNumber.length() != 11 || !phoneNumber.startsWith("1")) {
                showToast("手机号输入有误");
                return false;
            }
        }
        return true;
    }

    /**
     * Drops the ".0" from whole numbers, so 3.0 gives "3" while 3.5 gives "3.5". For NaN the
     * remainder is NaN, which is not 0, so the result is "NaN".
     */
    public static String doubleTrans(double d) {
        double remainder = d % 1.0;
        try {
            if (remainder == 0) {
                return String.valueOf((long) d);
            }
            return String.valueOf(d);
        } catch (Exception e) {
            return "" + d;
        }
    }

    /**
     * Removes every character outside ASCII 0 to 9 and keeps the result as a string, so leading
     * zeros stay. For example "+86 0138-00" gives "86013800". Unlike getStrNumber, there is no
     * overflow case here. Null, empty or blank input gives "".
     */
    public static String getNum(String str) {
        String strTemp = str;
        String regex = "[^0-9]";

        String digit = str;
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str.trim())) {
            try {

                Pattern pattern = Pattern.compile(regex);

                Matcher matcher = pattern.matcher(strTemp);

                digit = matcher.replaceAll("").trim();
            } catch (Exception e) {

            }
            return digit;
        } else {
            return "";
        }
    }

    /**
     * A Uri with no scheme or with the file scheme yields its path directly. A content Uri is
     * resolved through the MediaStore DATA column. Any other scheme, such as http, returns null.
     */
    public static String getRealFilePath(final Context context, final Uri uri ) {
        if ( null == uri ) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if ( scheme == null )
            data = uri.getPath();
        else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
            data = uri.getPath();
        } else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
            // Null is returned when the resolver gives no cursor, when the cursor is empty, or
            // when it lacks the DATA column. The cursor is closed on every path that opens it.
            Cursor cursor = context.getContentResolver().query( uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null );
            if ( null != cursor ) {
                if ( cursor.moveToFirst() ) {
                    int index = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA );
                    if ( index > -1 ) {
                        data = cursor.getString( index );
                    }
                }
                cursor.close();
            }
        }
        return data;
    }


    /**
     * 获取编辑框的文本内容
     *
     * @return 编辑框的文本内容
     */
    public static String getText(EditText editText, boolean isTrim) {

        String str = "";

        if (editText.getText() != null) {
            str = editText.getText().toString();
        }

        // With isTrim true, every ASCII space is removed, including inner ones. With false, only
        // the ends are trimmed. So "  a b " gives "ab" or "a b".
        if (!TextUtils.isEmpty(str)) {
            if (isTrim) {
                str = str.replaceAll(" ", "");
            } else {
                str = str.trim();
            }
        }

        return str;
    }


    /**
     * 获取字符串资源
     *
     * @param strId 字符串资源ID
     *
     * @return 资源值
     */
    public static String getString(int strId) {
        // Resolves against the application's resources, so the text follows the app-wide locale
        // rather than any Activity's configuration.
        return MyApplication.getInstance().getResources().getString(strId);
    }

    /**
     * 获取字符串资源
     *
     * @param strId 字符串资源ID
     * @param args  参数
     *
     * @return 资源值
     */
    public static String getString(int strId, Object... args) {
        return MyApplication.getInstance().getResources().getString(strId, args);
    }


    /**
     * 同步cookie
     */
    public static void synCookies(String url, String cookie) {

        // Turns on cookie acceptance before writing the cookie so the write is not dropped. The
        // cookie is then persisted.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        cookieManager.setCookie(url, cookie);

        // API 21 and later persist the cookie through CookieManager.flush. Earlier versions need
        // CookieSyncManager, and createInstance must run before getInstance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(MyApplication.getInstance());
            CookieSyncManager.getInstance().sync();
        }

    }

    /**
     * 清除所有cookie
     */

    public static void removeAllCookies() {
        // The newer call runs asynchronously and takes a result callback, passed here as null.
        // Older versions use the deprecated synchronous removeAllCookie.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies(null);
        } else {
            CookieManager.getInstance().removeAllCookie();
        }
    }

    /**
     * 同步cookie
     */
    public static void synCookiesArray(String url, String... cookie) {

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Each string is set separately for the same URL, so each should hold one "name=value"
        // cookie. A null array still reaches the flush below.
        if (cookie != null) {
            for (String st : cookie) {
                cookieManager.setCookie(url, st);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(MyApplication.getInstance());
            CookieSyncManager.getInstance().sync();
        }

    }

    /**
     * 应用程序在后台
     *
     * @return true: 应用在后台，false：应用不在后台
     */
    public static boolean isBackground(final Context context) {
        // Looks at the first process whose name equals the package name. It returns true only when
        // its importance is exactly IMPORTANCE_BACKGROUND, so other levels, or no matching
        // process, give false.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * 获取当前进程名
     */
    public static String getCurProcessName(Context context) {

        // Matches the running process list against this process's pid, which lets code in a
        // secondary process tell which process it is in. It returns null when no entry matches.
        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {

            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * 判断网络是否可用
     *
     * @param context Context
     * @return true: 可用，false: 不可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // Checks only the active network; null, meaning no active network, counts as unavailable.
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isAvailable();
    }

    /**
     * 随机生成图片名称
     * <p>
     * return .jpg
     */
    public static String getRandom() {

        // The factor lies in [1, 10), so the value lies in [1e9, 1e10). Double.toString writes
        // values of that size in scientific notation. For example 5.0E9 becomes "5.0E9", then
        // "540E9.jpg" once each "." is replaced with "4".
        String substring = (String.valueOf(((Math.random() * 9 + 1) * 1000000000)));
        // replace将参数全部替换，不是替换第一个相同参数，最后加上.jpg
        return substring.replace('.', '4') + ".jpg";
    }


    /**
     * 随机生成图片名称（不带扩展名）
     */
    public static String getRandoms() {

        // This is the same derivation as getRandom without the ".jpg" suffix, so the result can
        // contain "E" and is not purely numeric.
        String substring = (String.valueOf(((Math.random() * 9 + 1) * 1000000000)));
        // replace将参数全部替换，不是替换第一个相同参数
        return substring.replace('.', '4');
    }

    /**
     * 判断当前网络是否为WIFI
     *
     */
    public static boolean isWifi(Context context) {
        // Checks the type of the active network only; an active connection of another type, such
        // as ethernet, is neither Wi-Fi nor mobile.
        NetworkInfo info = getNetworkInfo(context);
        return info != null && (info.getType() == ConnectivityManager.TYPE_WIFI);
    }

    /**
     * 判断当前网络是否为移动网络
     *
     */
    public static boolean isMobile(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && (info.getType() == ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * Returns null when no network is active, and the callers treat null as false.
     */
    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }

    /**
     * 判断是否存在sd卡
     */
    private static boolean checkSdCard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取SD卡存储空间总大小
     */
    private static long getSDcardTotalSize() {
        long size = 0;
        if (checkSdCard()) {
            File sdFile = Environment.getExternalStorageDirectory();
            StatFs statF = new StatFs(sdFile.getPath());
            long blockSize = statF.getBlockSizeLong();

            long totalBlocks = statF.getBlockCountLong();
            size = blockSize * totalBlocks;

        }
        return size;
    }

    /**
     * 获取SD卡存储空间可用大小
     */
    private static long getSDcardAvailableSize() {
        long size = 0;
        if (checkSdCard()) {
            File sdFile = android.os.Environment.getExternalStorageDirectory();
            StatFs statF = new StatFs(sdFile.getPath());
            long blockSize = statF.getBlockSizeLong();
            long availaBlocks = statF.getAvailableBlocksLong();
            size = blockSize * availaBlocks;

        }
        return size;

    }

    /**
     * 读取手机存储空间总大小
     */
    public static long getPhoneTotalSize() {
        // Reports external storage when it is mounted and the data partition otherwise, so the
        // result depends on mount state. Size is block size times block count, in bytes.
        long size = 0;
        if (!checkSdCard()) {
            File path = Environment.getDataDirectory();
            StatFs statF = new StatFs(path.getPath());

            long blockSize = statF.getBlockSizeLong();
            long totalBlocks = statF.getBlockCountLong();
            size = blockSize * totalBlocks;

        } else {
            size = getSDcardTotalSize();
        }
        return size;

    }

    /**
     * 读取手机存储空间剩余大小
     */
    public static long getPhoneAvailableSize() {
        // Uses the same mount-dependent choice as getPhoneTotalSize, but multiplies by available
        // blocks, in bytes.
        long size = 0;
        if (!checkSdCard()) {
            File path = Environment.getDataDirectory();
            StatFs statF = new StatFs(path.getPath());
            long blockSize = statF.getBlockSizeLong();
            long availaBlocks = statF.getAvailableBlocksLong();
            size = blockSize * availaBlocks;

        } else {
            size = getSDcardAvailableSize();
        }
        return size;

    }

    /**
     * 计算整数
     */

    public static int DoubleFormatInt(Double aDouble) {

        // DecimalFormat rounds half-even by default, so 2.5 gives "2" and 3.5 gives "4". The
        // pattern has no grouping, which keeps the text parseable by Integer.parseInt.
        String string = new DecimalFormat("######0").format(aDouble);

        return Integer.parseInt(string);

    }

    /**
     * 弹出键盘
     */
    public static void showSoftInputMethod(Context mContext, EditText et) {
        // Flag 0 requests the keyboard explicitly. The field usually needs focus for the request
        // to take effect.
        InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(et, 0);
    }

    public static void collapseSoftInputMethod(Context mContext, EditText et) {
        // Null-safe version of hideSoftInputMethod: it does nothing if the context, the manager or
        // the field is null.
        if (mContext != null) {

            InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null && et != null) {
                im.hideSoftInputFromWindow(et.getWindowToken(), 0);
            }
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(BaseActivity activity) {
        // Acts only when a view has focus and is attached to a window, because
        // hideSoftInputFromWindow needs that view's token.
        if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // Also sets the window's soft-input mode to always hidden. This setting stays on the
            // window after this call returns.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /***
     * 大于1W转换
     */
    public static Object conversion(int i, Integer precision) {
        // Returns an Integer below 10000 and a String with "万" otherwise, so callers must handle
        // both types. For example 12345 with precision 1 gives "1.2万", while null precision gives
        // "1.2345万". String.format follows the default locale's decimal mark.
        if (i < 10000) {
            return i;
        } else {
            double v = i / 10000.0;
            if (precision != null) {
                return String.format("%." + precision + "f", v) + "万";
            } else {
                return v + "万";
            }
        }
    }

    /**
     * 禁止输入空格
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        // Rejects a typed chunk only when the whole chunk equals a single space, so pasted text
        // that contains spaces still passes. Returning null keeps the input as typed.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")) {
                return "";
            } else {
                return null;
            }
        };
        // setFilters replaces every filter already on the field, including any length limit, and
        // this helper and the special-character helper below overwrite each other.
        editText.setFilters(new InputFilter[]{filter});
    }
    //禁止输入特殊字符
    public static void setEditTextInhibitInputSpeChat(EditText editText){

        InputFilter filter = (source, start, end, dest, dstart, dend) -> {

            // The pattern is compiled on every input event. If any listed ASCII or full-width
            // punctuation appears, the whole chunk is rejected, not just that character. Spaces,
            // letters and digits pass.
            Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
            Matcher matcher = pattern.matcher(source.toString());
            if(matcher.find()){
                return "";
            }else {
                return null;
            }

        };

        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * Shared by every caller of isFastDoubleClick and also written by isTranslationClickAndLong.
     * It starts at 0, so the first call sees a large gap.
     */
    private static long lastClickTime;
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // The timestamp is updated before the check, so in a burst each click is measured against
        // the one just before it. For example, clicks at 1000, 1200 and 1600 ms give false (first
        // call), then true (200), then false (400). A negative gap, after the clock moves back,
        // also gives false.
        lastClickTime = time;
        //这里设置双击时间的差值大小为300
        if ( 0 <= timeD && timeD <= 300) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marked by setTranslationClickAndLong and consumed by isTranslationClickAndLong, which
     * overwrites it on every call.
     */
    private static long translationClickTime;

    public static void setTranslationClickAndLong(){
        translationClickTime = System.currentTimeMillis();

    }

    //判断 翻译是不是正在长按
    public static boolean isTranslationClickAndLong(){
        // Returns true when called within 300 ms of the last mark or check, and each call re-marks
        // the time.
        long time = System.currentTimeMillis();
        long timeD = time - translationClickTime;
        translationClickTime = time;
        if ( 0 <= timeD && timeD <= 300) {
            return true;
        } else {
            // On the false branch this also stamps lastClickTime, so an isFastDoubleClick call
            // within the next 300 ms returns true.
            lastClickTime=time;
            return false;
        }
    }

    /**
     * Reads assets/city.json and parses it with parseData. A missing or malformed file gives an
     * empty or partial list instead of an exception.
     */
    public static ArrayList<CityBean> initCityJsonData(Context context){
        String cityJsonData = getJson("city.json", context);
        return parseData(cityJsonData);
    }

    //初始化所有二级和城市数据
    public static ArrayList<ArrayList<String>> initCityJsonDataTwo(Context context){
        // Builds one list of city names per top-level entry, in the same order as parseData
        // returns them, so outer index i matches entry i of initCityJsonData.
        ArrayList<ArrayList<String>> twoSeleOption=new ArrayList<>();
        String cityJsonData = getJson("city.json", context);
        ArrayList<CityBean> oneOption=parseData(cityJsonData);

        for(int i=0;i<oneOption.size();i++){
            ArrayList<String> class2Data = new ArrayList<>();
            ArrayList<String> class3Data = new ArrayList<>();

            for(int j=0;j<oneOption.get(i).getCity_list().size();j++){
                class2Data.add(oneOption.get(i).getCity_list().get(j));
            }
            twoSeleOption.add(class2Data);
        }
        return twoSeleOption;
    }
    /**
     * 读取assets中的json数据
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        // Lines are appended without their line breaks, which doesn't matter for JSON but changes
        // multi-line string values. On an IOException the text read so far, possibly "", is
        // returned.
        try {
            AssetManager assetManager = context.getAssets();

            //open 方法 直接filename就可以  只是文件名就行，不需要路径
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
    /**
     * 需要解析后的数据类型
     */
    public static ArrayList<CityBean> parseData(String result) {
        // Expects a top-level JSON array of objects and converts each one to a CityBean with Gson.
        // On any exception, including an element that isn't an object, the entries parsed so far
        // are returned.
        ArrayList<CityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return detail;
    }
    /**
     * These are system property keys looked up in build.prop by isMIUI; the presence of any one of
     * them gives true.
     */
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
    private static final String KEY_VIVO_INTERNAL_STORAGE = "ro.build.version.opporom";

    /**
     * Reads build.prop from the system root directory into a Properties object. When the file
     * can't be opened or loaded, it returns false.
     */
    public static boolean isMIUI() {
        Properties prop = new Properties();
        try {
            try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                prop.load(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null
                || prop.getProperty(KEY_VIVO_INTERNAL_STORAGE,null) != null;
    }
    /**
     * This mutable public list is filled once by the static initializer below, and each entry's
     * position is the index named in its comment. Each entry passes a display label, a short
     * language code, two identifier strings, six interface strings in that language and two
     * integers. In the shown entries the first integer is 2 exactly where the second identifier is
     * a locale-style code rather than a "tts.cloud" name. The second integer is 3 only for the
     * first three entries.
     */
    public static List<YuYanBean> yuYanList = new ArrayList<>();

    static {
        //中文 0
        yuYanList.add(new YuYanBean("汉语 (Chinese)", "zh",
                "asr.cloud.freetalk",
                "tts.cloud.wangjing",
                "点击说话",
                "请放慢语速说话",
                "说完了",
                "取消",
                "倾听中",
                "请输入文字",
                3, 3));
        //粤语 1
        yuYanList.add(new YuYanBean("粤语 (Cantonese)", "yue",
                "asr.cloud.freetalk.cantonese",
                "tts.cloud.xiaojie",
                "点击讲嘢呀",
                "唔该放慢语速讲嘢呀！",
                "\u8bb2\u5b8c\u5587",
                "取消",
                "倾听中",
                "请输入文字",
                3, 3));
        //英语 2
        yuYanList.add(new YuYanBean("英语 (English)", "en",
                "asr.cloud.freetalk.english",
                "tts.cloud.serena",
                "Click to talk",
                "Please speak slowly",
                "Finished",
                "Cancel",
                "Listen to",
                "Please input text",
                3, 3));
        //法语 3
        yuYanList.add(new YuYanBean("法语 (French)", "fra",
                "asr.local.grammar.v4",
                "tts.cloud.thomas",
                "Saisie de texte",
                "Veuillez parler plus lentement",
                "Fini",
                "Annuler",
                "écoutant",
                "Saisissez le texte",
                3,
                2));
        //德语 4
        yuYanList.add(new YuYanBean("德语 (German)", "de",
                "deu-DEU",
                "tts.cloud.anna",
                "Text bitte",
                "Bitte langsamer Sprechen.",
                "Fertig",
                "Annulliert",
                "Zuhören",
                "Bitte geben sie einen Text",
                3, 2));
        //韩语 5
        yuYanList.add(new YuYanBean("韩语 (Korean)", "kor",
                "kor-KOR",
                "tts.cloud.narae",
                "텍스트 입력",
                "천천히 이야기를 말하십시오",
                "다",
                "취소",
                "듣기",
                "텍스트를 입력하십시오.",
                3, 2));
        //日语 6
        yuYanList.add(new YuYanBean("日语 (Japanese)", "jp",
                "jpn-JPN",
                "tts.cloud.kyoko",
                "文字には",
                "話をゆっくり話してください。",
                "终わっ",
                "キャンセル",
                "耳を傾ける",
                "文字を入力してください",
                3, 2));
        //西班牙语 7
        yuYanList.add(new YuYanBean("西班牙语 (Spanish)", "spa",
                "spa-ESP",
                "tts.cloud.diego",
                "Texto por favor",
                "Por favor, hable despacio",
                "Terminado",
                "Cancelar",
                "Escucha",
                "Introduzca el texto",
                3, 2));
        //葡萄牙语 8
        yuYanList.add(new YuYanBean("葡萄牙语 (Portuguese)", "pt",
                "por-PRT",
                "tts.cloud.vera",
                "Digite o texto",
                "Por favor, fale devagar.",
                "Terminado",
                "Cancelar",
                "Ouvir",
                "Por favor, Digite o texto",
                3, 2));
        //意大利语 9
        yuYanList.add(new YuYanBean("意大利语 (Italian)", "it",
                "ita-ITA",
                "tts.cloud.alice-ml",
                "Per favore digitando",
                "Si prega di parlare lentamente parlare",
                "Finito",
                "Annullato",
                "Ascolta in",
                "Inserisci Testo",
                3, 2));
        //阿拉伯语 10
        yuYanList.add(new YuYanBean("阿拉伯语 (Arabic)", "ara",
                "ara-XWW",
                "tts.cloud.maged",
                "\u0627\u0646\u0642\u0631 \u0639\u0644\u0649",
                "\u00a0\u0627\u0644\u0631\u062c\u0627\u0621\u00a0\u00a0\u062a\u0628\u0637\u0626\u00a0\u00a0\u0627\u0644\u0643\u0644\u0627\u0645\u00a0",
                "\u0627\u0644\u0627\u0646\u062a\u0647\u0627\u0621 \u0645\u0646",
                "\u0625\u0644\u063a\u0627\u0621",
                "\u00a0\u0641\u064a\u00a0\u00a0\u0627\u0644\u0627\u0633\u062a\u0645\u0627\u0639\u00a0",
                "\u00a0\u064a\u0631\u062c\u0649\u00a0\u00a0\u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u0646\u0635",
                3, 2));
        //俄罗斯语 11
        yuYanList.add(new YuYanBean("俄罗斯语 (Russian)", "ru",
                "rus-RUS",
                "tts.cloud.milena",
                "B\u0432\u043e\u0434 \u0442\u0435\u043a\u0441\u0442\u0430",
                "\u00a0\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430,\u00a0\u00a0\u0433\u043e\u0432\u043e\u0440\u0438 \u043c\u0435\u0434\u043b\u0435\u043d\u043d\u043e\u00a0\u00a0\u0433\u043e\u0432\u043e\u0440\u0438\u0442\u044c\u00a0",
                "\u0413\u043e\u0442\u043e\u0432\u044b\u0435",
                "O\u0442\u043c\u0435\u043d\u0435\u043d",
                "\u00a0\u0441\u043b\u0443\u0448\u0430\u0442\u044c\u00a0\u00a0\u0432\u00a0",
                "\u00a0\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430,\u00a0\u00a0\u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u0442\u0435\u043a\u0441\u0442\u00a0",
                3, 2));
        //泰语 12
        yuYanList.add(new YuYanBean("泰语 (Thai)", "th",
                "tha-THA",
                "tts.cloud.narisa",
                "คลิกที่พูด",
                "โปรดพูดช้าๆ",
                "เสร็จสมบูรณ์",
                "การยกเลิก",
                "ฟัง",
                "กรุณาป้อนข้อความ",
                3, 2));
        //捷克语 13
        yuYanList.add(new YuYanBean("捷克语 (Czech)", "cs",
                "ces-CZE",
                "ces-CZE",
                "Mluvit.",
                "Prosím mluvte pomalu",
                "Neskončil",
                "Zrušení",
                "K poslechu",
                "prosím, vložte text",
                2, 2));
        //丹麦语 14
        yuYanList.add(new YuYanBean("丹麦语 (Danish)", "dan",
                "dan-DNK",
                "dan-DNK",
                "Klik på tale",
                "Venligst tale langsomt",
                "Afsluttet",
                "At annullere",
                "At lytte",
                "indtast teksten",
                2, 2));
        //荷兰语 15
        yuYanList.add(new YuYanBean("荷兰语 (Dutch)", "nl",
                "nld-NLD",
                "tts.cloud.claire",
                "In de tekst",
                "Gelieve te spreken langzaam",
                "Klaar",
                "Geannuleerd",
                "Om te luisteren",
                "Voer de tekst",
                3, 2));
        //芬兰语 16
        yuYanList.add(new YuYanBean("芬兰语 (Finnish)", "fin",
                "fin-FIN",
                "fin-FIN",
                "Klikkaa.",
                "Keskustele hitaasti puhua",
                "Päättökseen",
                "Peruuta",
                "Kuunnella",
                "Anna teksti",
                2, 2));
        //希腊语 17
        yuYanList.add(new YuYanBean("希腊语 (Greek)", "el",
                "ell-GRC",
                "tts.cloud.melina",
                "K\u03bb\u03b9\u03ba.",
                "\u039c\u03af\u03bb\u03b1 \u03c3\u03b9\u03b3\u03ac-\u03c3\u03b9\u03b3\u03ac",
                "O\u03bb\u03bf\u03ba\u03bb\u03ae\u03c1\u03c9\u03c3\u03b7",
                "\u0391\u03ba\u03cd\u03c1\u03c9\u03c3\u03b7",
                "\u0393\u03b9\u03b1 \u03bd\u03b1 \u03b1\u03ba\u03bf\u03cd\u03c3\u03b5\u03c4\u03b5",
                "\u03a0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03b5\u03b9\u03c3\u03ac\u03b3\u03b5\u03c4\u03b5 \u03c4\u03bf \u03ba\u03b5\u03af\u03bc\u03b5\u03bd\u03bf",
                3, 2));
        //匈牙利语 18
        yuYanList.add(new YuYanBean("匈牙利语 (Hun)", "hu",
                "hun-HUN",
                "hun-HUN",
                "Klikk.",
                "Kérem, beszéljen lassan",
                "Kész",
                "Törölve",
                "Hallgatni",
                "Kérjük, írja be a szöveget",
                2, 2));
        //波兰语 19
        yuYanList.add(new YuYanBean("波兰语 (Polish)", "pl",
                "pol-POL",
                "pol-POL",
                "Kliknij",
                "Proszę mówić powoli",
                "Zakończone",
                "Odwołać",
                "Słuchać",
                "Proszę wprowadzić tekst",
                2, 2));

        // Swedish is appended last, at index 20, so adding an entry anywhere earlier would shift
        // every index after it.
        yuYanList.add(new YuYanBean("瑞典语 (Swedish)", "swe",
                "swe-SWE",
                "swe-SWE",
                "Klicka",
                "Vänligen tala långsamt",
                "Fullständig",
                "Avbruten",
                "Att lyssna",
                "Skriv in texten",
                2, 2));
    }
}
