/*
 * Shows a full-screen popup at the bottom of the screen that lets the user start navigation to a
 * scenic spot in one of two map apps. The constructor inflates the layout, binds the two text
 * views and their clicks through ButterKnife, wraps the view in a popup and shows it at once, so
 * creating an instance is enough to display it. The first option builds a route URI for the Amap
 * client and the second builds an intent URI for the Baidu map client. Both take the coordinates
 * and the encoded scenic name from the ScenicInfoBean, and launch only if that package is
 * installed, otherwise showing a toast. Every click then dismisses the popup.
 */
package com.yj.yanjintour.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.ScenicInfoBean;

import java.net.URISyntaxException;

/**
 * 描述     : 景区地址 跳转弹框
 */


public class PopopWindowSendMap {


    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    private Context context;
    private PopupWindowCompat popup;
    private ScenicInfoBean name;
    private scrollListPopopWindow scrollListPopopWindow; //列表弹框监听


    /**
     * The context must be an Activity, because showAsDropDown casts it to reach the decor view.
     * name must hold a scenic with coordinates and a name before either map option is clicked.
     */
    public PopopWindowSendMap(Context context, scrollListPopopWindow scrollListPopopWindow, ScenicInfoBean name) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_send_gaode, null);
        // Binding happens before the popup is shown, so text1, text2 and the click handlers are in
        // place when the user can see them.
        ButterKnife.bind(this, view);
        // A width and height of -1 is MATCH_PARENT, so the popup covers the whole window.
        popup = new PopupWindowCompat(view, -1, -1);
        this.context = context;
        this.scrollListPopopWindow = scrollListPopopWindow;
        this.name = name;
        // The popup is shown only after context is assigned, since showAsDropDown needs it.
        showAsDropDown();
    }

    public void showAsDropDown() {
        // A background is set together with outside-touchable so that touches outside the content
        // can close the popup. Focusable lets the popup take focus and the back key.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // Despite the method name, the popup is anchored to the activity's decor view at bottom
        // center with zero offsets rather than dropping down from a view.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    @OnClick({R.id.text1, R.id.text2, R.id.te})
    public void onViewClicked(View view) {
        // R.id.te has no action of its own, so clicking it only closes the popup through the
        // dismiss below.
        switch (view.getId()) {
            case R.id.text1:
                goToGaode(name.getScenic().getGaoDeLat(), name.getScenic().getGaoDeLon());
                break;
            case R.id.text2:
                goToBaidu(name.getScenic().getGaoDeLat(), name.getScenic().getGaoDeLon());
                break;
            case R.id.te:

                break;
        }
        // This runs after every branch, so each click closes the popup, including one where the
        // map app is missing.
        popup.dismiss();
    }

    private void goToBaidu(double lat, double lon) {
        Intent intent = null;
        try {
            // Intent.getIntent parses an intent: URI. The part after # sets the scheme and the
            // target package. The query carries the destination as latlng plus the URI-encoded
            // scenic name, with driving mode. For lat 30.5 and lon 114.3 the destination reads
            // latlng:30.5,114.3|name: followed by the encoded name.
            intent = Intent.getIntent("intent://map/direction?destination=latlng:" + lat
                    + "," + lon + "|name:" + Uri.encode(name.getScenic().getSName())
                    + "&mode=driving&src=景区" +
                    "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
        } catch (
                URISyntaxException e) {
            e.printStackTrace();
        }

        // The activity is started only when the package lookup succeeds; otherwise a toast says
        // the client is not installed.
        if (isInstallByread("com.baidu.BaiduMap")) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "没有安装百度地图客户端", Toast.LENGTH_SHORT).show();
        }
    }

    public void goToGaode(double lat, double lon) {
        StringBuffer stringBuffer = new StringBuffer("androidamap://route?").append(
                "sourceApplication=").append("amap");

        stringBuffer.append("&dlat=")
                .append(lat)
                .append("&dlon=")
                .append(lon)
                .append("&dname=")
                .append(Uri.encode(name.getScenic().getSName()))
                .append("&dev=")
                .append(0)
                .append("&t=")
                .append(0);

        // setPackage limits this VIEW intent to that one app, so no chooser or other handler
        // receives it.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.autonavi.minimap");
        if (isInstallByread("com.autonavi.minimap")) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "没有安装高德地图客户端", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when the package manager reports packageName as installed.
     */
    private boolean isInstallByread(String packageName) {
        try {
            // Flag 0 requests no extra package details; only whether the lookup throws matters
            // here.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 选项列表弹框接口
     */
    public interface scrollListPopopWindow {
        Integer sendClick(Integer position);
    }
}
