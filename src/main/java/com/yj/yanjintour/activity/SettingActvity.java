/*
 * A settings screen that shows the size of the image disk cache and a version label. It offers
 * entries to clear that cache, open password settings, open an about page, check for updates and
 * log out. initViews hides the password and logout entries when no user is logged in. getCacheSize
 * measures the cache folder by walking it recursively with getFolderSize, then formats the result
 * with getFormatSize. Clearing the cache resets the label to a fixed value without measuring
 * again. Logout posts CLICK_USER_LOOUT on EventBus and closes the screen; an IM_CLEAR_LOOUT event
 * also closes it.
 */
package com.yj.yanjintour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.utils.DownloadUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.PopopWindowHint;

import java.io.File;
import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class SettingActvity extends BaseActivity {

    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.text_one)
    TextView textOne;
    @BindView(R.id.line1pare4)
    LinearLayout mLine1pare4;
    @BindView(R.id.loginpw_setting)
    LinearLayout mLoginpwSetting;
    @BindView(R.id.about_Us)
    LinearLayout mAboutUs;
    @BindView(R.id.log_login)
    Button log_login;
    @BindView(R.id.version)
    TextView version;

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        if(action.getType()== EventType.IM_CLEAR_LOOUT){
            this.finish();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("设置");
        textOne.setText(getCacheSize(this));
        // The version label is a fixed string and is not read from the installed package.
        version.setText("V7.0.1");
        // Users who are not logged in see neither the password setting entry nor the logout
        // button.
        if(!UserEntityUtils.getSharedPre().isLogin(this)){
            mLoginpwSetting.setVisibility(View.GONE);
            log_login.setVisibility(View.GONE);
        }
    }

    /**
     * Glide's clearDiskCache must not run on the main thread. On the main looper it therefore runs
     * on a new thread; otherwise it runs in place. Any exception is printed and not rethrown.
     */
    public void clearImageDiskCache() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(() -> Glide.get(SettingActvity.this).clearDiskCache()).start();
            } else {
                Glide.get(SettingActvity.this).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public String getCacheSize(Context context) {
        try {
            // Uses Glide's default disk-cache folder name under the app cache directory. Any
            // failure results in an empty label.
            String path = context.getCacheDir() + "/image_manager_disk_cache";
            File file = new File(path);
             return getFormatSize(getFolderSize(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Adds up file lengths depth-first through subfolders. If the folder does not exist, listFiles
     * returns null, the exception from the loop is caught and printed, and the size gathered so
     * far is returned, which is 0 at the top level.
     */
    private long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
    /**
     * Divides by 1024 at each step and stops at the first unit whose value is below 1. Up to GB,
     * the BigDecimal is built from the double's string form and rounded half up to two decimals.
     * For example, 1,572,864 bytes gives 1536 KB and then 1.5 MB, which is below 1 GB, so the
     * result is "1.50MB". Any size under 1024 bytes returns "0KB".
     */
    private static String getFormatSize(double size) {

        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0KB";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
    @OnClick({R.id.header_left, R.id.line1pare4, R.id.loginpw_setting, R.id.about_Us,R.id.app_upData,R.id.log_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.line1pare4:
                // The cache is cleared only on confirm. The label is then set to a literal value
                // because the deletion may still be running on another thread.
                new PopopWindowHint(this, "缓存可以让浏览顺畅", "取消", "确认", new PopopWindowHint.intfaceClickOrderClear() {
                    @Override
                    public void okPopup() {
                        clearImageDiskCache();
                        textOne.setText("0.0KB");
                    }

                    @Override
                    public void clearPopup() {

                    }
                });
                break;
            case R.id.loginpw_setting:
                getContext().startActivity(new Intent(getContext(), SafetyActivity.class));
                break;
            case R.id.about_Us:
                getContext().startActivity(new Intent(getContext(), MeActivity.class));
                break;
            case R.id.log_login:
                new PopopWindowHint(this, "你是否确定退出当前账号", "取消", "确定", new PopopWindowHint.intfaceClickOrderClear() {
                    @Override
                    public void okPopup() {
                        // Logout is not done here; it is posted as CLICK_USER_LOOUT on the default
                        // EventBus, and then this screen closes.
                        EventBus.getDefault().post(new EventAction(EventType.CLICK_USER_LOOUT));
                        SettingActvity.this.finish();
                    }

                    @Override
                    public void clearPopup() {

                    }
                });
                break;
            case R.id.app_upData:
                // The update check is handed to DownloadUtils.mDownloadApp with this activity and
                // true.
                DownloadUtils.mDownloadApp(this, true);
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting;
    }

}
