/*
 * Robolectric tests that buy a guide's service with the wallet and then follow the order: wrong
 * password, refund request, marked served with or without a photo, confirmed and rated, and the
 * provider agreeing to or refusing the refund. A buyer is prepared by readyWallet, which logs in,
 * sets pay password 123456 through an SMS code and tops up 300. The service is then ordered and
 * paid through orderTheGuidesService and the password screen, leaving 100.00 after the 200 price.
 * The provider's steps log in PROVIDER, which replaces the logged-in user, so buyer steps that
 * come after them log the buyer in again. The sold orders are read from tab 2 for paid orders and
 * tab 4 for refunds.
 */
package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.ServiceSoldAdapter;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.widget.DatePickerView;
import com.yj.yanjintour.widget.ItemPasswordLayout;
import com.yj.yanjintour.widget.ZlRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import backend.PayDesk;
import backend.ServerHeld;
import backend.ServerLog;

/**
 * Buying a guide's service from the guide's page and paying it from the wallet with the pay password; the order's
 * life after that, with the guide's side of it (the sold orders, started by the host as the manifest registers them).
 */
@RunWith(RobolectricTestRunner.class)
public class BuyServiceJobTest {

    /** The host's media engine: Robolectric's player plays any source (the running app's feed starts a video). */
    @Before
    public void mediaEngine() {
        // Every source reports a 60000 ms length with no preparation delay, so the video the
        // running feed starts can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @Test
    public void walletPaysTheServiceAndTheOrderShowsPaid() throws Exception {
        String phone = "13800170001";
        readyWallet(phone, "300");

        PayMentOrderActivity payment = orderTheGuidesService();
        // The service's price is 200, and the balance is the 300 that readyWallet topped up.
        assertEquals("200", ((TextView) payment.findViewById(R.id.money_text)).getText().toString());
        assertEquals("可用 300.00元", ((TextView) payment.findViewById(R.id.balance)).getText().toString());
        payment.findViewById(R.id.button).performClick();
        PayPwsActivity pws = Host.follow(payment);
        // Filling in the six digits is enough to submit the payment: the wait is only for the
        // password screen to finish.
        password(pws).setText("123456");
        Host.waitFor("the payment", pws::isFinishing);
        // The payment screen starts the pay result screen.
        assertEquals(OrderPayResultActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());

        OrderInfoActivity info = orderInfo(orderNumber(payment));
        assertEquals("已付款", ((TextView) info.findViewById(R.id.order_info_state)).getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.order_info_refound).getVisibility());
        // A balance of 300 less the 200 order gives 100.00.
        assertEquals("100.00", walletBalance());
    }

    @Test
    public void aWrongPayPasswordIsRefused() throws Exception {
        readyWallet("13800170002", "300");
        PayMentOrderActivity payment = orderTheGuidesService();
        payment.findViewById(R.id.button).performClick();
        PayPwsActivity pws = Host.follow(payment);
        // Clears earlier toasts, so only this payment's answer can match.
        ShadowToast.reset();
        password(pws).setText("654321");
        Host.waitFor("the refusal", () -> "支付密码错误".equals(Host.toast()));
        // The wrong password empties the field, keeps the screen open and leaves the wallet at
        // 300.00.
        assertEquals("", password(pws).getText().toString());
        assertTrue(!pws.isFinishing());
        assertEquals("300.00", walletBalance());
    }

    @Test
    public void aRefundIsAskedOnThePaidOrderAndItsProgressShows() throws Exception {
        String order = paidOrder("13800720001");
        RefundProgressActivity progress = askRefund(order);
        TextView reason = progress.findViewById(R.id.refount_info_ds);
        // The reason shown is the one at the wheel's first index, which askRefund selects.
        Host.waitFor("the refund", () -> "协商一致退款".contentEquals(reason.getText()));
        assertEquals("行程取消，无法前往", ((TextView) progress.findViewById(R.id.ed_reount_info_inducter)).getText().toString());
        assertEquals(View.VISIBLE, progress.findViewById(R.id.time1).getVisibility());
        assertEquals("￥200.00", text(progress.getWindow().getDecorView(), R.id.refund_info_money));
        assertEquals("退款中", ((TextView) orderInfo(order).findViewById(R.id.order_info_state)).getText().toString());
    }

    @Test
    public void theReasonTheWheelShowsIsTakenWithoutTurningIt() throws Exception {
        // The wheel is not touched, so the reason taken is the one it shows on opening.
        RefundProgressActivity progress = askRefund(paidOrder("13800720002"), false);
        TextView reason = progress.findViewById(R.id.refount_info_ds);
        Host.waitFor("the refund", () -> "服务者不能如约服务".contentEquals(reason.getText()));
    }

    @Test
    public void theProviderMarksThePaidOrderServedWithoutAPhoto() throws Exception {
        String order = paidOrder("13800950005");
        ServiceSoldActivity sold = serve(order, false);
        // After the completion the 待完成 tab reloads, and its newest row reads "已服务".
        Host.waitFor("the list again", () -> "已服务".equals(text(newestSold(sold, 2), R.id.buy_of_payment_status)));
    }

    @Test
    public void theProviderMarksThePaidOrderServedWithAPhoto() throws Exception {
        String order = paidOrder("13800950001");
        ServiceSoldActivity sold = serve(order);

        Host.waitFor("the list again", () -> "已服务".equals(text(newestSold(sold, 2), R.id.buy_of_payment_status)));
        // The "orders" columns are read as parallel lists: the row index of the order number picks
        // that order's ServicePhotos value.
        String photos = ServerHeld.values(Host.backend(), "orders", "ServicePhotos").get(ServerHeld.values(Host.backend(), "orders", "OrderNumber").indexOf(order));
        assertTrue(photos, photos.endsWith(".jpg"));
    }

    @Test
    public void theBuyerConfirmsTheServedOrderAndRatesIt() throws Exception {
        String buyer = "13800950002";
        String order = paidOrder(buyer);
        serve(order);
        // serve logged in the provider, so the buyer logs back in before opening the order.
        Host.logIn(buyer);
        OrderInfoActivity info = orderInfo(order);
        assertEquals("已服务", ((TextView) info.findViewById(R.id.order_info_state)).getText().toString());
        // Confirming the served order turns its state to "未评价".
        Host.tap(info.findViewById(R.id.order_info_over));
        TextView state = info.findViewById(R.id.order_info_state);
        Host.waitFor("the confirmation", () -> "未评价".contentEquals(state.getText()));
        Host.tap(info.findViewById(R.id.order_info_payment_valuation));
        EvaluateActivity evaluate = Host.follow(info);
        ViewGroup stars = evaluate.findViewById(R.id.exaluate_retingbar);
        Host.tap(stars.getChildAt(3));
        ((EditText) evaluate.findViewById(R.id.evauate_edit)).setText("讲解细致，时间安排得很好");
        Host.tap(evaluate.findViewById(R.id.btn_complete));
        Host.waitFor("the rating", evaluate::isFinishing);
        Host.waitFor("the rated order", () -> "已评价".contentEquals(state.getText()));
        assertEquals(4, ((ZlRatingBar) info.findViewById(R.id.exaluate_retingbar)).getmStarSelectNum());
        assertEquals("讲解细致，时间安排得很好", text(info.getWindow().getDecorView(), R.id.evauate_edit));

        // Reviews of service "1". The wait needs more than one child and the new review's text.
        Activity reviews = Host.start(new Intent(RuntimeEnvironment.getApplication(), ServiceCommentarActivity.class).putExtra("extra_data_string", "1"));
        RecyclerView list = reviews.findViewById(R.id.service_comm_recycle);
        Host.waitFor("the reviews", () -> list.getChildCount() > 1 && Host.texts(list).contains("讲解细致，时间安排得很好"));
    }

    @Test
    public void theProviderAgreesToTheRefundAndTheMoneyGoesBack() throws Exception {
        String buyer = "13800950003";
        String order = paidOrder(buyer);
        askRefund(order);
        RefoundInfoActivity refund = providersRefund(order);
        // Agreeing makes the screen finish with the "已同意退款" toast.
        Host.tap(refund.findViewById(R.id.refound_info_refouned));
        Host.waitFor("the agreement", refund::isFinishing);
        assertEquals("已同意退款", Host.toast());

        Host.logIn(buyer);
        RefundProgressActivity progress = Host.start(new Intent(RuntimeEnvironment.getApplication(), RefundProgressActivity.class).putExtra("extra_data_string", order));
        Host.waitFor("the refund", () -> progress.findViewById(R.id.time4).getVisibility() == View.VISIBLE);
        assertEquals("已退款", text(orderInfo(order).getWindow().getDecorView(), R.id.order_info_state));
        // The 200 refund brings the wallet back from 100.00 to 300.00.
        assertEquals("300.00", walletBalance());
    }

    @Test
    public void theProviderRefusesTheRefundAndTheOrderIsFrozen() throws Exception {
        String buyer = "13800950004";
        String order = paidOrder(buyer);
        askRefund(order);
        RefoundInfoActivity refund = providersRefund(order);
        Host.tap(refund.findViewById(R.id.refound_info_jujue_refouned));
        Host.waitFor("the refusal", refund::isFinishing);
        assertEquals("已拒绝退款，订单冻结", Host.toast());

        Host.logIn(buyer);
        RefundProgressActivity progress = Host.start(new Intent(RuntimeEnvironment.getApplication(), RefundProgressActivity.class).putExtra("extra_data_string", order));
        Host.waitFor("the frozen order", () -> "订单冻结".contentEquals(((TextView) progress.findViewById(R.id.press_text2)).getText()));
        assertEquals(View.VISIBLE, progress.findViewById(R.id.time3).getVisibility());
        // A frozen order reaches the third step but not the fourth, and the money stays at 100.00.
        assertEquals(View.GONE, progress.findViewById(R.id.time4).getVisibility());
        assertEquals("冻结", text(orderInfo(order).getWindow().getDecorView(), R.id.order_info_state));
        assertEquals("100.00", walletBalance());
    }

    /** The seed guide who sells the service the buyers order (user 2). */
    private static final String PROVIDER = "13800000002";

    /** A buyer with a topped-up wallet orders the guide's service and pays it from the wallet; returns the order number. */
    private static String paidOrder(String phone) throws Exception {
        // Each paid order costs 200 of the 300 topped up.
        readyWallet(phone, "300");
        PayMentOrderActivity payment = orderTheGuidesService();
        payment.findViewById(R.id.button).performClick();
        PayPwsActivity pws = Host.follow(payment);
        password(pws).setText("123456");
        Host.waitFor("the payment", pws::isFinishing);
        // The order number is read from the payment screen, which stays open while the password
        // screen runs.
        return orderNumber(payment);
    }

    private static ServiceSoldActivity serve(String order) throws Exception {
        // The photo path is the default.
        return serve(order, true);
    }

    /** The guide marks the paid order served from the sold orders' 待完成 tab, with a note and a photo or none; returns the orders. */
    private static ServiceSoldActivity serve(String order, boolean photo) throws Exception {
        ServiceSoldActivity sold = soldOrders();
        View row = newestSold(sold, 2);
        // A paid order sits under tab 2 with its price as "200.0".
        assertEquals("已付款", text(row, R.id.buy_of_payment_status));
        assertEquals("200.0", text(row, R.id.payment_price));
        Host.tap(row.findViewById(R.id.service_sold_payment_confirm));
        ServiceCompletionActivity done = Host.follow(sold);
        assertEquals(order, text(done.getWindow().getDecorView(), R.id.order_info_code));
        // The photo steps run only when asked: served.jpg is put in place, image_add is tapped,
        // and one photo is picked.
        if (photo) {
            DevicePhotos.put("served.jpg");
            Host.tap(done.findViewById(R.id.image_add));
            DevicePhotos.pick(done, 1);
        }
        ((EditText) done.findViewById(R.id.ed_reount_inducter)).setText("已带游客走完故宫中轴线");
        Host.tap(done.findViewById(R.id.button));
        // The completion screen finishes once the backend accepted it.
        Host.waitFor("the completion", done::isFinishing);
        return sold;
    }

    /** The guide opens the newest order under 退款 in the sold orders: its refund request. */
    private static RefoundInfoActivity providersRefund(String order) throws Exception {
        ServiceSoldActivity sold = soldOrders();
        // Tab 4 holds the refunds; the newest row must already be in its requested state before it
        // is tapped.
        View row = newestSold(sold, 4);
        assertEquals("退款中丨退款详情", text(row, R.id.buy_of_payment_status));
        Host.tap(row);
        RefoundInfoActivity refund = Host.follow(sold);
        assertEquals(order, text(refund.getWindow().getDecorView(), R.id.order_info_code));
        // The request's details arrive after the screen opens, so the reason is awaited before the
        // other fields are read.
        Host.waitFor("the request", () -> "协商一致退款".equals(text(refund.getWindow().getDecorView(), R.id.refount_info_ds)));
        assertEquals("行程取消，无法前往", text(refund.getWindow().getDecorView(), R.id.ed_reount_info_inducter));
        assertEquals("￥200.0", text(refund.getWindow().getDecorView(), R.id.refund_info_money));
        return refund;
    }

    /**
     * The guide's sold orders, as the host starts them over the running app (MainActivity readies the photo uploads).
     */
    private static ServiceSoldActivity soldOrders() throws Exception {
        Host.logIn(PROVIDER);
        // MainActivity is started first, and the sold orders open only after OSSUtils reports the
        // upload service ready, which the photo step needs.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Host.waitFor("the upload service", OSSUtils::isInitOSS);
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), ServiceSoldActivity.class));
    }

    /** The first (newest) row of the sold orders' tab, once the tab is picked and its page came. */
    private static View newestSold(ServiceSoldActivity sold, int tab) {
        TabLayout tabs = sold.findViewById(R.id.service_sold_tab);
        // The tab is tapped only when it is not already selected. Its page is the fragment at the
        // same index.
        if (tabs.getSelectedTabPosition() != tab) Host.tap(tabs.getTabAt(tab).view);
        View page = sold.getFragmentList().get(tab).getView();
        RecyclerView list = page.findViewById(R.id.service_sold_recycleview);
        // A one-element array holds the row, because the lambda cannot assign a local variable.
        View[] row = new View[1];
        Host.waitFor("the sold orders", () -> {
            // Walking from the last child to the first, the lowest-index ServiceSoldAdapter child
            // overwrites the others, so the topmost row is the one kept.
            for (int i = list.getChildCount() - 1; i >= 0; i--)
                if (list.getChildAt(i) instanceof ServiceSoldAdapter) row[0] = list.getChildAt(i);
            return row[0] != null;
        });
        return row[0]; // the list's first row
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    private static RefundProgressActivity askRefund(String order) {
        // The default turns the wheel to its first reason.
        return askRefund(order, true);
    }

    /** The buyer asks a refund of the paid order on its page (reason from the wheel, turned or not) and lands on its progress. */
    private static RefundProgressActivity askRefund(String order, boolean turnWheel) {
        OrderInfoActivity info = orderInfo(order);
        info.findViewById(R.id.order_info_refound).performClick();
        RefundActivity refund = Host.follow(info);
        ((EditText) refund.findViewById(R.id.ed_reount_inducter)).setText("行程取消，无法前往");
        refund.findViewById(R.id.refount_ds).performClick();
        // The latest dialog is the reason wheel that refount_ds opened.
        android.app.Dialog reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, reasons.findViewById(R.id.tv_sure).getVisibility()); // the wheel's 选择 closes it: no second button
        if (turnWheel) ((DatePickerView) reasons.findViewById(R.id.refount_datepick)).setSelectedIndex(0, true); // the wheel stops on the first reason
        // refount_calcen closes the wheel and keeps the reason it shows.
        reasons.findViewById(R.id.refount_calcen).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        refund.findViewById(R.id.button).performClick();
        Host.waitFor("the refund request", refund::isFinishing);
        // The refund screen finishes and starts the progress screen, which is started here.
        return Host.follow(refund);
    }

    /** The order's page as the order list opens it, once its details came. */
    private static OrderInfoActivity orderInfo(String orderNumber) {
        OrderInfoActivity info = Host.start(new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class)
                .putExtra("extra_data_string2", "quiorder").putExtra("extra_data_string", orderNumber));
        TextView code = info.findViewById(R.id.order_info_code); // the last text the details set
        Host.waitFor("the order", () -> orderNumber.contentEquals(code.getText()));
        return info;
    }

    /** Logs in, sets the pay password through the SMS check, and tops the wallet up (the third-party payment paid here). */
    private static void readyWallet(String phone, String amount) throws Exception {
        Host.logIn(phone);
        backend.BackendServer server = Host.backend();
        Activity code = Host.start(new Intent(RuntimeEnvironment.getApplication(), PhonePayPwsCodeActivity.class));
        code.findViewById(R.id.text_Button).performClick();
        // The pay-password check asks for the SMS code of kind "3"; the login uses kind "1".
        Host.waitFor("the SMS code", () -> ServerLog.smsCode(server, phone, "3") != null);
        ((EditText) code.findViewById(R.id.editText)).setText(ServerLog.smsCode(server, phone, "3"));
        code.findViewById(R.id.login_submit).performClick();
        Host.waitFor("the code check", code::isFinishing);
        PayPwsSettingActivity setting = Host.follow(code);
        // 123456 is the pay password that every later payment types.
        password(setting).setText("123456");
        password(setting).setText("123456");
        setting.findViewById(R.id.login_submit).performClick();
        Host.waitFor("the pay password", setting::isFinishing);

        // The recharge request is awaited, and then PayDesk pays it on the backend, so the wallet
        // holds the amount.
        RetrofitHelper.addAccountALiApi(amount).blockingFirst();
        PayDesk.payRecharges(Host.backend(), phone);
    }

    /** The balance the wallet screen shows. */
    private static String walletBalance() {
        Activity wallet = Host.start(new Intent(RuntimeEnvironment.getApplication(), MyAccountXinActivity.class));
        TextView balance = wallet.findViewById(R.id.textRed3);
        Host.waitFor("the balance", () -> balance.getText().toString().matches("\\d+\\.\\d\\d")); // the server's, not the layout's 0.0
        // Closed once the balance is read.
        wallet.finish();
        return balance.getText().toString();
    }

    /**
     * From the commentator's page (user 2, as the 云游 tab opens it) taps the service card, buys it and places the order;
     * the payment screen once it has the wallet's balance.
     */
    private static PayMentOrderActivity orderTheGuidesService() {
        Activity page = Host.start(new Intent(RuntimeEnvironment.getApplication(), UserHomeActivity.class).putExtra("extra_data_string", "2"));
        RecyclerView list = page.findViewById(R.id.home_pager_recycle_view);
        Host.waitFor("the service card", () -> {
            // Each turn scrolls half a screen further down until the service card is laid out.
            list.scrollBy(0, list.getHeight() / 2);
            return page.findViewById(R.id.mConstraintLayout) != null;
        });
        page.findViewById(R.id.mConstraintLayout).performClick();
        ServiceInfoActivity service = Host.follow(page);
        View buy = service.findViewById(R.id.service_info_buy_of_service);
        // The bottom bar shows once the service's details came, and the buy button is tapped only
        // after that.
        Host.waitFor("the service", () -> service.findViewById(R.id.service_info_bootom).getVisibility() == View.VISIBLE);
        buy.performClick();
        OrderBuyActivity order = Host.follow(service);
        // tv_sure places the order. The order screen then finishes and starts the payment screen.
        order.findViewById(R.id.tv_sure).performClick();
        Host.waitFor("the order", order::isFinishing);
        PayMentOrderActivity payment = Host.follow(order);
        TextView balance = payment.findViewById(R.id.balance);
        // The balance line starts with "可用" only after the wallet's balance has loaded.
        Host.waitFor("the balance", () -> balance.getText().toString().startsWith("可用"));
        return payment;
    }

    private static String orderNumber(PayMentOrderActivity payment) {
        return ((TextView) payment.findViewById(R.id.order_id)).getText().toString();
    }

    private static EditText password(Activity activity) {
        // The password is typed into the edit text held by the ItemPasswordLayout.
        return ((ItemPasswordLayout) activity.findViewById(R.id.act_zhifubao_IPLayout)).getEditText();
    }
}
