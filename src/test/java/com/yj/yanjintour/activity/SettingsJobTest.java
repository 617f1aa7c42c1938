/*
 * End-to-end Robolectric tests of the settings screens, run against the backend that Host
 * provides. Each test logs a phone number in through Host, opens MainActivity, reaches the
 * settings screen from the 我的 tab, and drives it with clicks whose posted work the main looper
 * then runs. The setup step runs before every test and resets the static user token, so no test
 * starts with a login left over from another. One test covers cache clearing, the version text and
 * logging out. The other changes the login password with an SMS code read from the server's log,
 * then proves the old password is refused.
 */
package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.UserEntityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;
import backend.ServerLog;

/** Settings (clear the cache, about, log out) and changing the login password by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    /**
     * The application of the current Robolectric run; the cache directory, the popup lookup in
     * confirm() and every intent here come from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept from setup so the password test can read the SMS code that the server logged for a
     * phone number.
     */
    private BackendServer backend;

    @Before
    public void loggedOut() throws Exception {
        // Called first in every test; its return is the server that ServerLog.smsCode reads later.
        backend = Host.backend();
        // the host's media engine: Robolectric's player plays any source (the feed starts its first video)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // the app's user cache is static and outlives the application of an earlier test
        UserEntityUtils.getSharedPre().setUserToken(app, null);
    }

    /**
     * Seeds a 4096-byte file in the image cache so the size shown on the settings screen starts
     * above zero. It then clears the cache, opens the about screen and logs out, checking the
     * shown texts at each step.
     */
    @Test
    public void clearsCacheShowsVersionAndLogsOut() throws Exception {
        // the new user is led to set a password (InitPwsActivity) and leaves it unset
        shadowOf(Host.logIn("13800130011")).getNextStartedActivity();
        // The file goes in the image_manager_disk_cache folder under the cache directory, so the
        // cache-size text has something to count.
        File picture = new File(app.getCacheDir(), "image_manager_disk_cache/picture");
        // mkdirs creates the folder first; without it Files.write fails on the missing parent
        // directory.
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), new byte[4096]); // the image cache holds at least 4KB
        MainActivity main = Host.start(new Intent(app, MainActivity.class));
        tap(main, R.id.tab_text_4);
        // The header shows a visitor name built from the last four digits of the phone:
        // 13800130011 gives 游客0011.
        assertEquals("游客0011", text(main, R.id.head_view_text));
        tap(main, R.id.my_setting);
        SettingActvity settings = Host.follow(main);
        // The size must start with a digit from 1 to 9, so 4.0KB passes here and 0.0KB fails.
        assertTrue(text(settings, R.id.text_one).matches("[1-9][0-9.]*KB"));
        // This button opens a confirmation popup; confirm() presses its OK button, and only then
        // does the size read 0.0KB.
        tap(settings, R.id.line1pare4);
        confirm();
        assertEquals("0.0KB", text(settings, R.id.text_one));

        // The settings screen stays open behind the about screen, which is why the log-out tap
        // below still uses it.
        tap(settings, R.id.about_Us);
        MeActivity about = Host.follow(settings);
        assertEquals("当前版本7.0.1", text(about, R.id.banben));

        // Logging out finishes the settings screen and clears the login, so the header of the
        // still-open MainActivity falls back to the login prompt.
        tap(settings, R.id.log_login);
        confirm();
        assertTrue(settings.isFinishing());
        assertFalse(UserEntityUtils.getSharedPre().isLogin(main));
        assertEquals("点击登录", text(main, R.id.head_view_text));
    }

    /**
     * Sets a first password, changes it through the SMS-code screens, logs out, then logs in by
     * password. The old password must be refused and the new one accepted.
     */
    @Test
    public void changesLoginPasswordBySmsCode() throws Exception {
        // A new number is led straight to InitPwsActivity after login, and follow takes that
        // started screen.
        InitPwsActivity first = Host.follow(Host.logIn("13800130012"));
        setPassword(first, "old13012");
        MainActivity main = Host.start(new Intent(app, MainActivity.class));
        tap(main, R.id.tab_text_4);
        tap(main, R.id.my_setting);
        SettingActvity settings = Host.follow(main);
        tap(settings, R.id.loginpw_setting);
        SafetyActivity safety = Host.follow(settings);
        tap(safety, R.id.psw_login);
        SettingPwdActivity change = Host.follow(safety);
        tap(change, R.id.password_changing);
        VerificationCodeActivity verify = Host.follow(change);
        // The code is read from the server's log once it appears, with the same "2" argument on
        // both reads.
        Host.waitFor("the SMS code", () -> ServerLog.smsCode(backend, "13800130012", "2") != null);
        ((EditText) verify.findViewById(R.id.verification_code_pleace)).setText(ServerLog.smsCode(backend, "13800130012", "2"));
        // Entering the code is enough to start the check. The verification screen finishes when
        // the check passes, and follow then takes the password screen it started.
        Host.waitFor("the code check", verify::isFinishing);
        setPassword(Host.follow(verify), "new13012");

        // settings is the screen opened before the password flow and still open, so its log-out
        // button is reused here.
        tap(settings, R.id.log_login);
        confirm();
        LoginPwdActivity login = Host.start(new Intent(app, LoginPwdActivity.class));
        ((CheckBox) login.findViewById(R.id.change)).setChecked(true);
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800130012");
        ((EditText) login.findViewById(R.id.login_password)).setText("old13012");
        tap(login, R.id.login_submit);
        // The old password must draw the server's error toast and leave the user logged out.
        Host.waitFor("the refusal", () -> "手机号或密码错误".equals(Host.toast()));
        assertFalse(UserEntityUtils.getSharedPre().isLogin(login));
        ((EditText) login.findViewById(R.id.login_password)).setText("new13012");
        tap(login, R.id.login_submit);
        // A successful login finishes the login screen, and the main screen's header then shows
        // 游客0012 again.
        Host.waitFor("the login", login::isFinishing);
        assertEquals("游客0012", text(main, R.id.head_view_text));
    }

    /**
     * Puts the same password in both fields of the screen (the first has the id login_phone),
     * submits, and waits for the screen to finish with the success toast.
     */
    private static void setPassword(InitPwsActivity screen, String password) {
        ((EditText) screen.findViewById(R.id.login_phone)).setText(password);
        ((EditText) screen.findViewById(R.id.login_password)).setText(password);
        tap(screen, R.id.login_submit);
        Host.waitFor("the password", screen::isFinishing);
        assertEquals("密码设置成功", Host.toast());
    }

    /** Taps the confirming button of the app's popup shown last. */
    private void confirm() {
        // Only the latest popup window is looked at, so this must come straight after the tap that
        // opened the popup.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.button_ok).performClick();
        // Runs the work the OK click posted before the next assertion reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap: the click, then the main looper runs what it posted. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the view's text as a String; it throws ClassCastException if the id does not belong to
     * a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
