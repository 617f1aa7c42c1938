package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.DatePickerView;
import com.yj.yanjintour.widget.ItemPasswordLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.PayDesk;
import backend.ServerLog;

/** J18: buying a guide's service from the guide's page and paying it from the wallet with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class BuyServiceJobTest {

    @Test
    public void walletPaysTheServiceAndTheOrderShowsPaid() throws Exception {
        String phone = "13800170001";
        readyWallet(phone, "300");
        assertEquals("300.00", walletBalance());

        PayMentOrderActivity payment = orderTheGuidesService();
        assertEquals("200", ((TextView) payment.findViewById(R.id.money_text)).getText().toString());
        payment.findViewById(R.id.button).performClick();
        PayPwsActivity pws = Host.follow(payment);
        password(pws).setText("123456");
        Host.waitFor("the payment", pws::isFinishing);
        assertEquals(OrderPayResultActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());

        OrderInfoActivity info = Host.start(new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class)
                .putExtra("extra_data_string2", "quiorder").putExtra("extra_data_string", orderNumber(payment)));
        TextView state = info.findViewById(R.id.order_info_state);
        Host.waitFor("the order", () -> state.getText().length() > 0);
        assertEquals("已付款", state.getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.order_info_refound).getVisibility());
        assertEquals("100.00", walletBalance());
    }

    @Test
    public void aWrongPayPasswordIsRefused() throws Exception {
        readyWallet("13800170002", "300");
        walletBalance();
        PayMentOrderActivity payment = orderTheGuidesService();
        payment.findViewById(R.id.button).performClick();
        PayPwsActivity pws = Host.follow(payment);
        ShadowToast.reset();
        password(pws).setText("654321");
        Host.waitFor("the refusal", () -> "支付密码错误".equals(toast()));
        assertEquals("", password(pws).getText().toString());
        assertTrue(!pws.isFinishing());
        assertEquals("300.00", walletBalance());
    }

    @Test
    public void aRefundIsAskedOnThePaidOrderAndItsProgressShows() throws Exception {
        readyWallet("13800720001", "300");
        walletBalance();
        PayMentOrderActivity payment = orderTheGuidesService();
        payment.findViewById(R.id.button).performClick();
        PayPwsActivity pws = Host.follow(payment);
        password(pws).setText("123456");
        Host.waitFor("the payment", pws::isFinishing);

        OrderInfoActivity info = orderInfo(orderNumber(payment));
        info.findViewById(R.id.order_info_refound).performClick();
        RefundActivity refund = Host.follow(info);
        ((EditText) refund.findViewById(R.id.ed_reount_inducter)).setText("行程取消，无法前往");
        refund.findViewById(R.id.refount_ds).performClick();
        android.app.Dialog reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((DatePickerView) reasons.findViewById(R.id.refount_datepick)).setSelectedIndex(0, true); // the wheel stops on the first reason
        reasons.findViewById(R.id.refount_calcen).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        refund.findViewById(R.id.button).performClick();
        Host.waitFor("the refund request", refund::isFinishing);

        RefundProgressActivity progress = Host.follow(refund);
        TextView reason = progress.findViewById(R.id.refount_info_ds);
        Host.waitFor("the refund", () -> "协商一致退款".contentEquals(reason.getText()));
        assertEquals("行程取消，无法前往", ((TextView) progress.findViewById(R.id.ed_reount_info_inducter)).getText().toString());
        assertEquals(View.VISIBLE, progress.findViewById(R.id.time1).getVisibility());
        assertEquals("退款中", ((TextView) orderInfo(orderNumber(payment)).findViewById(R.id.order_info_state)).getText().toString());
    }

    /** The order's page as the order list opens it, once its details came. */
    private static OrderInfoActivity orderInfo(String orderNumber) {
        OrderInfoActivity info = Host.start(new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class)
                .putExtra("extra_data_string2", "quiorder").putExtra("extra_data_string", orderNumber));
        TextView state = info.findViewById(R.id.order_info_state);
        Host.waitFor("the order", () -> state.getText().length() > 0);
        return info;
    }

    /** Logs in, sets the pay password through the SMS check, and tops the wallet up (the third-party payment paid here). */
    private static void readyWallet(String phone, String amount) throws Exception {
        Host.logIn(phone);
        backend.BackendServer server = Host.backend();
        Activity code = Host.start(new Intent(RuntimeEnvironment.getApplication(), PhonePayPwsCodeActivity.class));
        code.findViewById(R.id.text_Button).performClick();
        Host.waitFor("the SMS code", () -> ServerLog.smsCode(server, phone, "3") != null);
        ((EditText) code.findViewById(R.id.editText)).setText(ServerLog.smsCode(server, phone, "3"));
        code.findViewById(R.id.login_submit).performClick();
        Host.waitFor("the code check", code::isFinishing);
        PayPwsSettingActivity setting = Host.follow(code);
        password(setting).setText("123456");
        password(setting).setText("123456");
        setting.findViewById(R.id.login_submit).performClick();
        Host.waitFor("the pay password", setting::isFinishing);

        RetrofitHelper.addAccountALiApi(amount).blockingFirst();
        PayDesk.payRecharges(Host.backend(), phone);
    }

    /** The balance the wallet screen shows (it also keeps it for the payment screen). */
    private static String walletBalance() {
        Activity wallet = Host.start(new Intent(RuntimeEnvironment.getApplication(), MyAccountXinActivity.class));
        TextView balance = wallet.findViewById(R.id.textRed3);
        Host.waitFor("the balance", () -> balance.getText().toString().contains("."));
        wallet.finish();
        return balance.getText().toString();
    }

    /** From the commentator's page (user 2, as the 云游 tab opens it) taps the service card, buys it and places the order. */
    private static PayMentOrderActivity orderTheGuidesService() {
        Activity page = Host.start(new Intent(RuntimeEnvironment.getApplication(), UserHomeActivity.class).putExtra("extra_data_string", "2"));
        RecyclerView list = page.findViewById(R.id.home_pager_recycle_view);
        Host.waitFor("the service card", () -> {
            list.scrollBy(0, list.getHeight() / 2);
            return page.findViewById(R.id.mConstraintLayout) != null;
        });
        page.findViewById(R.id.mConstraintLayout).performClick();
        ServiceInfoActivity service = Host.follow(page);
        View buy = service.findViewById(R.id.service_info_buy_of_service);
        Host.waitFor("the service", () -> service.findViewById(R.id.service_info_bootom).getVisibility() == View.VISIBLE);
        buy.performClick();
        OrderBuyActivity order = Host.follow(service);
        order.findViewById(R.id.tv_sure).performClick();
        Host.waitFor("the order", order::isFinishing);
        return Host.follow(order);
    }

    private static String orderNumber(PayMentOrderActivity payment) {
        return ((TextView) payment.findViewById(R.id.order_id)).getText().toString();
    }

    /** The text of the last toast shown (the app's toasts carry their own TextView). */
    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    private static EditText password(Activity activity) {
        return ((ItemPasswordLayout) activity.findViewById(R.id.act_zhifubao_IPLayout)).getEditText();
    }
}
