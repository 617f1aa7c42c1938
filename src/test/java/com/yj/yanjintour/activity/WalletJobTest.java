/*
 * Robolectric tests of the wallet screens against the test backend, each test under its own phone
 * numbers so balances and passwords don't carry over between tests. No payment can complete here,
 * so PayCallback marks an order paid on the server. The WeChat authorisation reply is posted on
 * EventBus as the app would receive it. The helpers click and then run the main looper, drain
 * started intents so the next follow sees only the screen the next tap opens, and turn the
 * bill-date wheels by zero-based index counted from 2020.
 */
package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.WXUserBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.WheelItemView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import backend.BackendServer;
import backend.PayCallback;
import backend.ServerLog;

/** The wallet: recharge, balance and earnings, withdrawal to WeChat, pay password. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {
    /**
     * Each number is a separate account: PHONE recharges and withdraws, SETTER sets a pay
     * password, and FAN tips EARNER.
     */
    private static final String PHONE = "13800160003";
    private static final String SETTER = "13800160004";
    private static final String EARNER = "13800930011";
    private static final String FAN = "13800930012";

    /**
     * Both payment methods fail and leave an unpaid order. The order is then marked paid, a WeChat
     * binding is posted, and a withdrawal over the balance is refused while a smaller one lowers
     * it.
     */
    @Test
    public void rechargeStaysUnpaidWithdrawalLowersTheBalance() throws Exception {
        BackendServer backend = Host.backend();
        Application app = RuntimeEnvironment.getApplication();
        Host.logIn(PHONE);
        MyAccountActivity account = Host.start(new Intent(app, MyAccountActivity.class)); // 我的 -> my_account
        // The balance is split across two views, the whole part with its dot and the two decimals,
        // so 0.00 reads as 0. and 00.
        Host.waitFor("the balance", () -> "0.".equals(text(account, R.id.money)) && "00".equals(text(account, R.id.money_decimals)));
        click(account.findViewById(R.id.recharge));
        AddMoneyActivity add = Host.follow(account);
        assertEquals("0.00", text(add, R.id.text_View));
        EditText amount = add.findViewById(R.id.editText);
        amount.setText("12345678901"); // more than a top-up may be: capped at 3000, no crash
        // The field keeps at most 3000 while its text is set.
        assertEquals("3000", amount.getText().toString());
        amount.setText("100");
        click(add.findViewById(R.id.button));
        // The first payment goes through WeChat and is refused as BuyJobTest checks; click_iamge2
        // then switches to Alipay, which answers with a failure toast.
        Host.waitFor("WeChat's answer", BuyJobTest::weChatRefused);
        click(add.findViewById(R.id.click_iamge2));
        click(add.findViewById(R.id.button));
        Host.waitFor("Alipay's answer", () -> "支付失败".equals(Host.toast()));
        // Failed payments leave the top-up screen open.
        assertFalse(add.isFinishing());

        // The failed attempts still left an unpaid recharge order for this number on the server.
        assertNotNull(PayCallback.unpaid(backend, PHONE, "recharge"));

        // Marking that order paid credits the 100 entered above.
        PayCallback.pay(backend, PHONE, "recharge");
        MyAccountXinActivity paid = Host.start(new Intent(app, MyAccountXinActivity.class));
        Host.waitFor("the balance", () -> "100.00".equals(text(paid, R.id.textRed3)));
        // Until a WeChat account is bound, the withdraw button asks for the binding.
        assertEquals("绑定微信后提现", text(paid, R.id.tixian));

        // WeChat's answer to the authorisation the app asks for (WeChat itself can't be reached here)
        EventBus.getDefault().post(new EventAction(EventType.WECHAT_AUTHERTION_USER_INFO, new Gson().fromJson(
                "{\"openid\":\"o-j16\",\"unionid\":\"u-j16\",\"nickname\":\"j16\",\"province\":\"Beijing\"}", WXUserBean.class)));
        // Once the posted reply is handled, the button reads 提现 and leads to the withdrawal form.
        Host.waitFor("the binding", () -> "提现".equals(text(paid, R.id.tixian)));
        // Clears earlier started intents so follow finds the withdrawal screen.
        drain(paid);
        click(paid.findViewById(R.id.tixian));
        ExtractMoneyActivity extract = Host.follow(paid);
        Host.waitFor("the withdrawal form", () -> Host.texts(extract.getWindow().getDecorView()).contains("可提余额：100.00元"));
        ((EditText) extract.findViewById(R.id.editText)).setText("150");
        click(extract.findViewById(R.id.button));
        // 150 is above the 100.00 balance and is refused at once, with no wait.
        assertEquals("提现金额不能超过余额", Host.toast());
        ((EditText) extract.findViewById(R.id.editText)).setText("30");
        click(extract.findViewById(R.id.button));
        Host.waitFor("the withdrawal", () -> "提现成功".equals(Host.toast()));
        assertTrue(extract.isFinishing());
        // 100.00 - 30 = 70.00, shown on the account screen that stayed open.
        Host.waitFor("the new balance", () -> "70.00".equals(text(paid, R.id.textRed3)));
    }

    /**
     * Sets a pay password after an SMS code check. Two different entries are refused on submit,
     * and two equal ones are accepted.
     */
    @Test
    public void payPasswordAfterSmsCodeRefusesTwoDifferentEntries() throws Exception {
        BackendServer backend = Host.backend();
        Application app = RuntimeEnvironment.getApplication();
        Host.logIn(SETTER);
        PhonePayPwsCodeActivity code = Host.start(new Intent(app, PhonePayPwsCodeActivity.class));
        click(code.findViewById(R.id.text_Button));
        // The code is read from the server's log for this number, with the same "3" argument on
        // both reads.
        Host.waitFor("the SMS code", () -> ServerLog.smsCode(backend, SETTER, "3") != null);
        ((EditText) code.findViewById(R.id.editText)).setText(ServerLog.smsCode(backend, SETTER, "3"));
        drain(code);
        click(code.findViewById(R.id.login_submit));
        // The code check answers later, so the test waits for the next screen's intent before
        // following it.
        Host.waitFor("the code check", () -> shadowOf(app).peekNextStartedActivity() != null);
        PayPwsSettingActivity set = Host.follow(code);
        // The PIN field is the first EditText found inside that layout.
        EditText pin = edit(set.findViewById(R.id.act_zhifubao_IPLayout));
        type(pin, "123456");
        // Six digits complete the first entry, and the screen asks for the second.
        assertEquals("请第二次输入密码", Host.toast());
        type(pin, "654321");
        click(set.findViewById(R.id.login_submit));
        // The refusal starts the entry over, so the matching pair is typed twice more.
        assertEquals("两次密码输入不一致,请重新输入", Host.toast());
        type(pin, "123456");
        type(pin, "123456");
        click(set.findViewById(R.id.login_submit));
        Host.waitFor("the new pay password", () -> "密码设置成功".equals(Host.toast()));
        assertTrue(set.isFinishing());
    }

    /**
     * A fan tips the earner 6, and the earner's bill list is filtered by date. Last year's month
     * shows no rows, and today's date shows the tip.
     */
    @Test
    public void billInfoPicksTheYearMonthOrDayOfTheBillsShown() throws Exception {
        BackendServer backend = Host.backend();
        Application app = RuntimeEnvironment.getApplication();
        Host.logIn(EARNER);
        // The earner's user id is read while logged in as EARNER, then used as the tip's payee.
        String earner = UserEntityUtils.getSharedPre().getUserId(app);
        Host.logIn(FAN);
        // The fan creates the tip through the app's own request, blockingFirst waits for the
        // reply, and PayCallback then marks it paid.
        RetrofitHelper.payMentTwo("6", earner).blockingFirst();
        PayCallback.pay(backend, FAN, "tip");
        Host.logIn(EARNER);
        MyAccountXinActivity account = Host.start(new Intent(app, MyAccountXinActivity.class));
        ViewGroup rows = account.findViewById(R.id.linear);
        // the first tab's answer comes first: a later one would replace the tips tab's rows
        Host.waitFor("the first tab's bills", () -> ReflectionHelpers.getField(account, "list") != null);
        // Child 1 of the tab row is the second tab, where the tip shows as +6.0.
        click(((ViewGroup) account.findViewById(R.id.linear_tab)).getChildAt(1));
        Host.waitFor("today's tip", () -> Host.texts(rows).contains("+6.0"));

        LocalDate today = LocalDate.now();
        // Day 0 means a whole month; last year's month holds no bills, so the list empties.
        pick(account, today.getYear() - 1, today.getMonthValue(), 0);
        // The date text has no zero padding, so month 3 shows as -3, not -03.
        assertEquals((today.getYear() - 1) + "-" + today.getMonthValue(), text(account, R.id.time_text));
        Host.waitFor("last year's month", () -> rows.getChildCount() == 0);
        // Today's year, month and day bring the tip back into the list.
        pick(account, today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        Host.waitFor("today's tip", () -> Host.texts(rows).contains("+6.0"));
    }

    /** 时间 -> BillInfoActivity: the wheels turned to the year, month and day (0: 按月, the day wheel switched off), then 确定. */
    private static void pick(MyAccountXinActivity account, int year, int month, int day) {
        // Clears earlier started intents so follow gets BillInfoActivity.
        drain(account);
        click(account.findViewById(R.id.time_layout));
        BillInfoActivity bills = Host.follow(account);
        // qiehuan switches off the day wheel for a whole-month pick. The wheels below take
        // zero-based indexes: year 2020 + n is index n, month m is index m - 1 and day d is index
        // d - 1.
        if (day == 0) click(bills.findViewById(R.id.qiehuan));
        ((WheelItemView) bills.findViewById(R.id.hour_pv)).setSelectedIndex(year - 2020);
        ((WheelItemView) bills.findViewById(R.id.minute_pv)).setSelectedIndex(month - 1);
        if (day > 0) ((WheelItemView) bills.findViewById(R.id.minute_pv3)).setSelectedIndex(day - 1);
        // tv_select confirms the choice and finishes the picker, after which the account screen
        // shows the picked date.
        click(bills.findViewById(R.id.tv_select));
        assertTrue(bills.isFinishing());
    }

    /**
     * Runs what the text change posted before the next entry is typed.
     */
    private static void type(EditText edit, String text) {
        edit.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first EditText in the view tree, or null if there is
     * none.
     */
    private static EditText edit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = edit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Reads the view's text as a String; it throws ClassCastException if the id does not belong to
     * a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs what it posted (ButterKnife takes one tap per looper turn). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Removes every recorded started intent for the activity until none is left.
     */
    private static void drain(Activity a) {
        while (shadowOf(a).getNextStartedActivity() != null) ;
    }
}
