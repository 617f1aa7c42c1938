package backend;

import com.google.gson.JsonObject;

/**
 * What WeChat Pay or Alipay would tell the server once a person paid: here only a test says so. Marks the phone's
 * latest unpaid order of the kind (album, tip, recharge) paid through the server's own code, and returns its number.
 */
public final class PayCallback {
    private PayCallback() {
    }

    public static String pay(BackendServer server, String phone, String kind) {
        JsonObject last = last(server, phone, kind);
        if (last == null) throw new AssertionError("no unpaid " + kind + " order of " + phone);
        Trade.paid(server.state(), last, J.s(last, "PayType"));
        return J.s(last, "OrderNumber");
    }

    /** The number of the phone's latest unpaid order of the kind, or null. */
    public static String unpaid(BackendServer server, String phone, String kind) {
        JsonObject last = last(server, phone, kind);
        return last == null ? null : J.s(last, "OrderNumber");
    }

    private static JsonObject last(BackendServer server, String phone, String kind) {
        State st = server.state();
        JsonObject user = st.first("users", "Phone", phone);
        JsonObject last = null;
        for (JsonObject o : st.where("orders", o -> J.l(o, "UserInfoId") == J.l(user, "Id") && kind.equals(J.s(o, "Kind"))
                && "1".equals(J.s(o, "OrderStatus")))) last = o;
        return last;
    }
}
