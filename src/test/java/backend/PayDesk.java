package backend;

import com.google.gson.JsonObject;

/** The third-party payment side for tests only: WeChat Pay or Alipay reports the user's open recharges as paid. */
public final class PayDesk {
    private PayDesk() {
    }

    public static void payRecharges(BackendServer server, String phone) {
        State st = server.state();
        long id = J.l(st.first("users", "Phone", phone), "Id");
        for (JsonObject o : st.where("orders", o -> "recharge".equals(J.s(o, "Kind")) && J.l(o, "UserInfoId") == id && "1".equals(J.s(o, "OrderStatus"))))
            Trade.paid(st, o, "1");
    }
}
