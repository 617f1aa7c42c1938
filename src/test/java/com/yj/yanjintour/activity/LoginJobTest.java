/*
 * Drives the login screens end to end under Robolectric against the backend that Host provides.
 * Each test starts logged out. It then types and taps into real views, polls the server or the UI
 * with Host.waitFor, and checks toasts, view text and the cached login flag. The tests cover an
 * SMS-code login followed by setting a password, refused phone numbers, a token dropped by a
 * second login followed by a password login, and WeChat login when WeChat is absent.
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
import android.os.PowerManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Base64;
import com.yj.yanjintour.utils.UserEntityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;

import backend.BackendServer;
import backend.ServerLog;

/** Logging in by SMS code (a new user then sets a password) or by password; refusals; a rejected token. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Passed to ServerLog so the test can read the SMS code the server recorded for a phone
     * number.
     */
    private BackendServer backend;

    @Before
    public void loggedOut() throws Exception {
        backend = Host.backend();
        // the host's media engine: Robolectric's player plays any source (the feed starts its first video)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // the app's user cache is static and outlives the application of an earlier test
        UserEntityUtils.getSharedPre().setUserToken(app, null);
    }

    @Test
    public void smsCodeLogsInFromMySpaceAndNewUserSetsPassword() {
        // setup() creates, starts and resumes MainActivity so its tabs can be clicked; the
        // controller is kept so the later pause, stop and destroy calls can check the wake lock.
        ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity main = shown.get();
        // Tab 4 and then its header text open the login screen, which Host.follow returns as the
        // activity MainActivity started.
        tap(main, R.id.tab_text_4);
        tap(main, R.id.head_view_text);
        RegisterActivity login = Host.follow(main);
        type(login, R.id.login_phone, "13800130001");
        ((CheckBox) login.findViewById(R.id.change)).setChecked(true);
        tap(login, R.id.verify);
        // Polls the server's record until a code exists for this number, so the lookup below never
        // returns null.
        Host.waitFor("the SMS code", () -> ServerLog.smsCode(backend, "13800130001", "1") != null);
        // the app has the server's answer (and has shown its toast) once the countdown runs
        Host.waitFor("the countdown", () -> text(login, R.id.verify).endsWith("秒"));
        String code = ServerLog.smsCode(backend, "13800130001", "1");
        // A code that can never match: if the real code is 000000 it types 111111, otherwise
        // 000000.
        type(login, R.id.login_password, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.login_submit);
        Host.waitFor("the refusal", () -> "验证码错误".equals(Host.toast()));
        // The refused code must leave the user cache logged out.
        assertFalse(UserEntityUtils.getSharedPre().isLogin(login));
        type(login, R.id.login_password, code);
        tap(login, R.id.login_submit);
        // The screen finishes only when the server accepts the code.
        Host.waitFor("the login", login::isFinishing);

        // The new account is then sent on to set a password.
        InitPwsActivity setPassword = Host.follow(login);
        // Both fields get the same text, so the password is accepted.
        type(setPassword, R.id.login_phone, "pass1301");
        type(setPassword, R.id.login_password, "pass1301");
        tap(setPassword, R.id.login_submit);
        Host.waitFor("the password", setPassword::isFinishing);
        assertEquals("密码设置成功", Host.toast());
        // The header shows the name the backend gave the account, which ends in the phone number's
        // last four digits, here 0001.
        assertEquals("游客0001", text(main, R.id.head_view_text));
        // the set password keeps the screen lit while the app is open, and no longer
        PowerManager.WakeLock screenOn = ShadowPowerManager.getLatestWakeLock();
        assertTrue(screenOn.isHeld());
        shown.pause().stop().destroy();
        assertFalse(screenOn.isHeld());
    }

    @Test
    public void emptyOrMalformedPhoneIsRefused() {
        // Host.start opens the login screen directly, with the phone field still empty.
        RegisterActivity login = Host.start(new Intent(app, RegisterActivity.class));
        tap(login, R.id.verify);
        assertEquals("手机号码不能为空", Host.toast());
        // The number has eleven digits and the app's check still rejects it, which produces the
        // second message.
        type(login, R.id.login_phone, "12800130002");
        tap(login, R.id.verify);
        assertEquals(app.getString(R.string.login_check_phone_err), Host.toast());
    }

    @Test
    public void rejectedTokenLogsOutThenPasswordLogsIn() throws Exception {
        // Logging in a new number through Host leads to the password screen, which Host.follow
        // picks up.
        InitPwsActivity setPassword = Host.follow(Host.logIn("13800130003"));
        type(setPassword, R.id.login_phone, "pass1303");
        type(setPassword, R.id.login_password, "pass1303");
        tap(setPassword, R.id.login_submit);
        Host.waitFor("the password", setPassword::isFinishing);
        // the same account logs in on another device: the server drops this device's token
        assertEquals(200, RetrofitHelper.registerApiPas("13800130003", Base64.getMD5Str("pass1303")).blockingFirst().getCode());

        // Main starts with the now-stale token; opening tab 4 makes a request that the server
        // rejects.
        MainActivity main = Host.start(new Intent(app, MainActivity.class));
        tap(main, R.id.tab_text_4);
        Host.waitFor("the logout", () -> "点击登录".equals(text(main, R.id.head_view_text)));
        assertEquals("账号在其他设备登陆,请重新登录", Host.toast());
        assertFalse(UserEntityUtils.getSharedPre().isLogin(main));

        tap(main, R.id.head_view_text);
        RegisterActivity login = Host.follow(main);
        // pwd_text switches from the code login to the password login screen.
        tap(login, R.id.pwd_text);
        LoginPwdActivity byPassword = Host.follow(login);
        type(byPassword, R.id.login_phone, "13800130003");
        // Three characters are refused before any request is made, so the toast is checked without
        // waiting.
        type(byPassword, R.id.login_password, "pas");
        ((CheckBox) byPassword.findViewById(R.id.change)).setChecked(true);
        tap(byPassword, R.id.login_submit);
        assertEquals("请输入信息", Host.toast()); // too short a password
        type(byPassword, R.id.login_password, "pass1303");
        tap(byPassword, R.id.login_submit);
        Host.waitFor("the login", byPassword::isFinishing);
        // The flag is read through main's context once the password screen has finished.
        assertTrue(UserEntityUtils.getSharedPre().isLogin(main));
        assertEquals("游客0003", text(main, R.id.head_view_text));
    }

    @Test
    public void weChatLoginCannotReachWeChat() {
        RegisterActivity login = Host.start(new Intent(app, RegisterActivity.class));
        ((CheckBox) login.findViewById(R.id.change)).setChecked(true);
        // Robolectric has no WeChat app installed, so the tap only shows the hint and nothing is
        // logged in.
        tap(login, R.id.wx_layout);
        assertEquals(app.getString(R.string.login_wechat_uninstalled_hint), Host.toast());
        assertFalse(UserEntityUtils.getSharedPre().isLogin(login));
    }

    /**
     * Sets the text directly, without key events or focus changes.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A user's tap: the click, then the main looper runs what it posted. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        // Reads the text the view currently shows, converted from its CharSequence.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
