// Stand-in backend: orders and payment (album, service, tip, recharge), wallet, withdrawals, and the demand/service marketplace.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Trade {
    private Trade() {
    }

    static final double MAX_WITHDRAW = 2000;

    static void register(BackendServer s) {
        // ---- 下单与支付 ----
        s.on("/openapi/orderPurchase/generateOrderPurchase", r -> {
            JsonObject me = r.me();
            JsonObject p = r.st.get("providers", r.s("BProviderId"));
            Api.check(p != null && listed(r.st, p), "服务不存在或已下架");
            Api.check(J.l(p, "UserInfoId") != J.l(me, "Id"), "不能购买自己的服务");
            Api.check(!r.s("Contacts").isEmpty() && r.s("Phone").matches("1\\d{10}"), "请填写联系人和正确的手机号");
            JsonObject o = order(r, "service", J.d(p, "ServicePrice"), J.l(p, "UserInfoId"), category(r.st, p));
            J.merge(o, J.o("BProviderId", J.s(p, "Id"), "Contacts", r.s("Contacts"), "Phone", r.s("Phone"), "BInvitedId", r.s("BInvitedId")));
            JsonObject inv = r.st.get("invites", r.s("BInvitedId"));
            if (inv != null) o.addProperty("DemandId", J.s(inv, "DemandId"));
            // 服务价格是整元，支付页按整数读金额
            return J.o("OrderNumber", J.s(o, "OrderNumber"), "OrderAmount", J.money(J.d(o, "OrderAmount")).stripTrailingZeros().toPlainString());
        });
        s.on("/openapi/orderPurchase/orderPay", r -> {
            if (r.s("OrderNumber").isEmpty() && r.has("AlbumId")) return albumPay(r);
            JsonObject o = myOrder(r, r.s("OrderNumber"));
            Api.check("1".equals(J.s(o, "OrderStatus")), "订单状态不可支付");
            return payData(r, o, r.i("PayTyep", 2));
        });
        s.on("/openapi/orderPurchase/scenicPay", Trade::albumPay);
        s.on("/explainapi/payMent/payMent", r -> {
            JsonObject me = r.me();
            JsonObject to = r.st.user(r.s("UserInfoId"));
            Api.check(to != null, "讲解员不存在");
            Api.check(J.l(to, "Id") != J.l(me, "Id"), "不能打赏自己");
            double amount = Api.amount(r.s("OrderAmount"));
            Api.check(amount > 0 && amount <= 500, "打赏金额有误");
            JsonObject al = r.st.get("albums", r.s("AlbumId"));
            JsonObject o = order(r, "tip", amount, J.l(to, "Id"), "打赏" + Api.nick(r.st, J.l(to, "Id")));
            if (al != null) o.addProperty("AlbumId", J.s(al, "Id"));
            return payData(r, o, 2);
        });
        s.on("/openapi/orderPurchase/isSuccessPay", r -> {
            JsonObject o = myOrder(r, r.s("OrderNumber"));
            Api.check(!"1".equals(J.s(o, "OrderStatus")) && !"2".equals(J.s(o, "OrderStatus")), "订单未支付");
            r.message = "支付成功";
            return J.o("OrderStatus", J.s(o, "OrderStatus"));
        });
        s.on("/openapi/orderPurchase/walletPay", r -> {
            JsonObject me = r.me();
            JsonObject o = myOrder(r, r.s("OrderNumber"));
            Api.check("1".equals(J.s(o, "OrderStatus")), "订单状态不可支付");
            Api.check("service".equals(J.s(o, "Kind")), "该订单仅支持微信或支付宝支付");
            Api.check(!J.s(me, "SafePwd").isEmpty(), "请先设置支付密码");
            Api.check(J.s(me, "SafePwd").equals(r.s("SafePwd")), "支付密码错误");
            double amount = J.d(o, "OrderAmount");
            Api.check(J.d(me, "Balance") + 1e-9 >= amount, "余额不足");
            Api.book(r.st, me, -amount, 5, J.s(o, "Name"), J.l(o, "SellerId"), J.now());
            paid(r.st, o, "0");
            r.message = "支付成功";
            return J.o("OrderNumber", J.s(o, "OrderNumber"), "OrderStatus", "3");
        });

        // ---- 服务订单流转 ----
        s.on("/openapi/orderPurchase/getOrderByStatus", r -> {
            long me = J.l(r.me(), "Id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : r.page(orders(r.st, o -> J.l(o, "UserInfoId") == me, r.s("OrderStatus")))) out.add(orderInfo(r, o));
            return out;
        });
        s.on("/openapi/orderPurchase/saleProvider", r -> {
            long me = J.l(r.me(), "Id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : r.page(orders(r.st, o -> J.l(o, "SellerId") == me, r.s("status")))) {
                JsonObject info = orderInfo(r, o);
                JsonObject buyer = r.st.user(J.s(o, "UserInfoId"));
                out.add(J.merge(J.pick(info, "IntentionTime", "DemandDetails", "Contacts", "Phone", "OrderTime", "OrderNumber", "OrderStatus",
                        "PaymentTime", "LengthOfService", "Name", "ServiceIntroduction"), J.o("Id", J.l(o, "Id"), "UserInfoId", J.s(o, "UserInfoId"),
                        "OrderAmount", yuan(o), "NickName", J.s(buyer, "NickName"), "HeadImg", J.s(buyer, "HeadImg"))));
            }
            return out;
        });
        s.on("/openapi/orderPurchase/getOrderPurchaseInfoById", r -> orderInfo(r, partyOrder(r, r.s("orderNumber"))));
        s.on("/openapi/orderPurchase/refund", r -> {
            JsonObject o = partyOrder(r, r.s("orderNumber"));
            JsonObject p = r.st.get("providers", J.s(o, "BProviderId"));
            return J.o("OrderAmount", yuan(o), "OrderStatus", J.s(o, "OrderStatus"), "Contacts", J.s(o, "Contacts"),
                    "PaymentTime", J.s(o, "PaymentTime"), "ApplyRefundTime", J.s(o, "ApplyRefundTime"), "RefundSuccessTime", J.s(o, "RefundSuccessTime"),
                    "AutomaticApplyRefundTime", J.s(o, "ApplyRefundTime").isEmpty() ? "" : J.time(stamp(J.s(o, "ApplyRefundTime")) + 3 * 86400000L),
                    "RefundReason", J.s(o, "RefundReason"), "RefundInstruction", J.s(o, "RefundInstruction"), "voucherImgUrl", J.s(o, "VoucherImgUrl"),
                    "FreezingTime", J.s(o, "FreezingTime"), "ServiceIntroduction", J.s(p, "ServiceIntroduction"), "LengthOfService", J.i(p, "LengthOfService"));
        });
        s.on("/openapi/orderPurchase/confirmCancel", r -> {
            JsonObject o = myOrder(r, r.s("OrderNumber"));
            move(o, "2", "1");
            o.addProperty("ReasonsCancellation", r.s("ReasonsCancellation"));
            r.message = "订单已取消";
            return null;
        });
        s.on("/openapi/orderPurchase/providerConfirmCompletion", r -> {
            JsonObject o = sellerOrder(r, r.s("orderNumber"));
            move(o, "4", "3");
            J.merge(o, J.o("ServiceDescription", r.s("ServiceDescription"), "ServicePhotos", r.s("ServicePhotos"), "ServiceConfirmationTime", J.now()));
            Accounts.notify(r.st, J.l(o, "UserInfoId"), "服务已完成", "订单" + J.s(o, "OrderNumber") + "的服务者已确认完成服务，请确认");
            r.message = "已确认完成";
            return null;
        });
        s.on("/openapi/orderPurchase/userConfirmCompletion", r -> {
            JsonObject o = myOrder(r, r.s("OrderNumber"));
            move(o, "5", "3", "4");
            o.addProperty("ConfirmCompletionTime", J.now());
            // 服务款在买家确认完成后才到服务者的钱包
            Api.book(r.st, r.st.user(J.s(o, "SellerId")), J.d(o, "OrderAmount"), 1, J.s(o, "Name"), J.l(o, "UserInfoId"), J.now());
            r.message = "已确认完成";
            return null;
        });
        s.on("/openapi/orderPurchase/serviceEaluation", r -> {
            JsonObject o = myOrder(r, r.s("orderNumber"));
            int star = r.i("star", 0);
            Api.check(star >= 1 && star <= 5, "请选择评分");
            move(o, "9", "5");
            J.merge(o, J.o("Star", star, "CommentContent", r.s("commentContent"), "CommentaryTime", J.now()));
            r.st.add("serviceReviews", J.o("BProviderId", J.s(o, "BProviderId"), "BOrderPurchaseId", J.s(o, "Id"), "UserInfoId", J.s(o, "UserInfoId"),
                    "Star", star, "CommentContent", r.s("commentContent"), "CreationTime", J.now()));
            r.message = "评价成功";
            return null;
        });
        s.on("/openapi/orderPurchase/requestRefund", r -> {
            JsonObject o = myOrder(r, r.s("OrderNumber"));
            Api.check(!r.s("RefundReason").isEmpty(), "请选择退款原因");
            move(o, "6", "3", "4");
            J.merge(o, J.o("RefundReason", r.s("RefundReason"), "RefundInstruction", r.s("RefundInstruction"), "VoucherImgUrl", r.s("VoucherImgUrl"),
                    "ApplyRefundTime", J.now()));
            Accounts.notify(r.st, J.l(o, "SellerId"), "退款申请", "订单" + J.s(o, "OrderNumber") + "的买家申请退款：" + r.s("RefundReason"));
            r.message = "已提交退款申请";
            return null;
        });
        s.on("/openapi/orderPurchase/agreeRefund", r -> {
            JsonObject o = sellerOrder(r, r.s("orderNumber"));
            move(o, "7", "6", "8");
            o.addProperty("RefundSuccessTime", J.now());
            Api.book(r.st, r.st.user(J.s(o, "UserInfoId")), J.d(o, "OrderAmount"), 6, J.s(o, "Name"), J.l(o, "SellerId"), J.now());
            r.message = "已同意退款";
            return null;
        });
        s.on("/openapi/orderPurchase/OrderFreeze", r -> {
            JsonObject o = r.st.get("orders", r.s("Id"));
            Api.check(o != null && J.l(o, "SellerId") == J.l(r.me(), "Id"), "订单不存在");
            move(o, "8", "6");
            o.addProperty("FreezingTime", J.now());
            r.message = "已拒绝退款，订单冻结";
            return null;
        });
        s.on("/openapi/sms/sendSmsNotification", r -> {
            JsonObject o = sellerOrder(r, r.s("orderNumber"));
            System.out.println("SMS notice for " + J.s(o, "Phone") + ": 订单" + J.s(o, "OrderNumber") + "的服务者提醒您确认服务");
            Accounts.notify(r.st, J.l(o, "UserInfoId"), "订单提醒", "订单" + J.s(o, "OrderNumber") + "的服务者提醒您确认服务");
            r.message = "已提醒";
            return null;
        });
        s.on("/openapi/findBProviderAll/PlaceAnOrderBProviderInformation", r -> {
            JsonObject p = provider(r, r.s("id"));
            JsonObject u = r.st.user(J.s(p, "UserInfoId"));
            return J.o("HeadImg", J.s(u, "HeadImg"), "Name", category(r.st, p), "Phone", J.s(u, "Phone"), "ServicePrice", J.i(p, "ServicePrice"),
                    "BDemandServiceClassificationId", J.i(p, "BDemandServiceClassificationId"), "PublicityMapUrls", J.s(p, "PublicityMapUrls"),
                    "LengthOfService", J.i(p, "LengthOfService"));
        });

        // ---- 钱包 ----
        s.on("/openapi/goldMedalUser/myEarnings", r -> {
            JsonObject me = r.me();
            double all = 0, today = 0;
            int n = 0;
            for (JsonObject b : r.st.where("bills", "UserInfoId", J.s(me, "Id"))) {
                int t = J.i(b, "Type");
                if (t >= 1 && t <= 3) {
                    all += J.d(b, "VariableAmount");
                    n++;
                    if (J.s(b, "ChangeTime").startsWith(J.today())) today += J.d(b, "VariableAmount");
                }
            }
            return J.o("AllAmount", J.moneyText(all), "DAmount", J.moneyText(today), "Num", String.valueOf(n),
                    "TotalAssets", Api.enc(J.moneyText(J.d(me, "Balance"))));
        });
        s.on("/openapi/goldMedalUser/userBenefits", r -> {
            JsonObject me = r.me();
            int type = r.i("Type", 1);
            // 账单页传 "2024-4" 或 "2024-4-05"（月份不补零）：逐段补零后按账单时间的数字前缀比
            StringBuilder digits = new StringBuilder();
            for (String part : r.s("Time").split("\\D+"))
                if (!part.isEmpty()) digits.append(digits.length() == 0 ? part : String.format("%02d", Integer.parseInt(part)));
            String time = digits.toString();
            List<JsonObject> l = r.st.where("bills", b -> J.s(b, "UserInfoId").equals(J.s(me, "Id")) && J.i(b, "Type") == type
                    && J.s(b, "ChangeTime").replaceAll("\\D", "").startsWith(time));
            l.sort(Comparator.comparing((JsonObject b) -> J.s(b, "ChangeTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : l) {
                long from = J.l(b, "FromUserId");
                out.add(J.o("ChangeTime", J.s(b, "ChangeTime"), "PaymentTime", J.s(b, "ChangeTime"), "VariableAmount", J.d(b, "VariableAmount"),
                        "TransactionType", type == 3 ? "8" : J.s(b, "TransactionType"), "OrderName", J.s(b, "OrderName"), "UserInfoId", String.valueOf(from),
                        "NickName", Api.nick(r.st, from), "HeadImg", Api.head(r.st, from)));
            }
            return out;
        });
        s.on("/openapi/wxpaycontroller/wxpay", r -> recharge(r, 2));
        s.on("/openapi/alipaycontroller/alipay", r -> recharge(r, 1));
        s.on("/openapi/user/modifyPaymentPassword", r -> {
            JsonObject me = r.me();
            String sign = r.s("sign").isEmpty() ? "3" : r.s("sign");
            Api.check(r.st.smsCodes.remove(J.s(me, "Phone") + "|" + sign + "|ok") != null, "请先完成短信验证");
            Api.check(r.s("safePwd").length() >= 6, "支付密码有误");
            me.addProperty("SafePwd", r.s("safePwd"));
            r.message = "支付密码设置成功";
            return null;
        });
        s.on("/openapi/interfaceKey/cpwcHide", r -> hide(r, "cpwc"));
        s.on("/openapi/interfaceKey/bdcpwcHide", r -> hide(r, "bdcpwc"));
        s.on("/openapi/withdrawalWechat/getDWithdrawalWechat", r -> {
            JsonObject w = wechat(r.me());
            return w == null ? J.o("Id", 0, "OpenId", "", "Unionid", "", "WechatNumber", "") : w;
        });
        s.on("/openapi/withdrawalWechat/addWithdrawalWeChat", r -> {
            JsonObject me = r.me();
            Api.check(!r.s("OpenId").isEmpty() && !r.s("Unionid").isEmpty(), "微信授权失败");
            Api.check(useHide(r, "bdcpwc", h -> h + "YOUR_TOKEN_SALT_PREFIX" + r.token + "YOUR_TOKEN_SALT_SUFFIX"), "校验失败，请重试");
            me.add("Withdraw", J.o("Id", J.l(me, "Id"), "OpenId", r.s("OpenId"), "Unionid", r.s("Unionid"), "WechatNumber", r.s("WechatNumber"),
                    "HeadImg", r.s("headImg"), "Province", r.s("Province")));
            r.message = "绑定成功";
            return null;
        });
        s.on("/openapi/withdrawalWechat/unbundlingWithdrawalWeChat", r -> {
            JsonObject me = r.me();
            Api.check(wechat(me) != null, "还没有绑定微信");
            me.remove("Withdraw");
            r.message = "已解除绑定";
            return null;
        });
        s.on("/openapi/withdrawalWechat/modifyMicroSignalRemarks", r -> {
            JsonObject w = wechat(r.me());
            Api.check(w != null && J.s(w, "Id").equals(r.s("id")), "还没有绑定微信");
            w.addProperty("WechatNumber", r.s("WechatNumber"));
            r.message = "修改成功";
            return null;
        });
        s.on("/openapi/cashwithdrawal/autoWithdraw", Trade::withdraw);
        s.on("/openapi/cashwithdrawal/verificationBankCards", r -> {
            JsonObject me = r.me();
            String no = r.s("BankCardNumber").replace(" ", "");
            Api.check(!r.s("RealName").isEmpty() && !r.s("OpeningBank").isEmpty(), "请填写持卡人和开户行");
            Api.check(no.matches("\\d{12,19}") && luhn(no), "银行卡号有误");
            JsonObject idb = me.has("Identity") ? me.getAsJsonObject("Identity") : null;
            Api.check(idb == null || Api.idAuth(me) != 1 || J.s(idb, "fullName").equals(r.s("RealName")), "持卡人与实名认证不一致");
            r.st.add("bankCards", J.o("UserInfoId", J.l(me, "Id"), "RealName", r.s("RealName"), "BankName", r.s("OpeningBank"), "BankCardNumber", no));
            r.message = "添加成功";
            return null;
        });

        // ---- 需求与服务 ----
        s.on("/openapi/demand/getCategoryFixing", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : r.st.where("categories", c -> J.l(c, "Pid") == 0)) out.add(J.pick(c, "Id", "Name", "Chart"));
            return out;
        });
        s.on("/openapi/demand/getDemandCategory", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : r.st.where("categories", c -> J.l(c, "Pid") == 0)) {
                JsonArray kids = new JsonArray();
                for (JsonObject c : r.st.where("categories", "Pid", J.s(g, "Id")))
                    kids.add(J.o("Id", J.l(c, "Id"), "Name", J.s(c, "Name"), "Chart", J.s(c, "Chart")));
                out.add(J.o("Name", J.s(g, "Name"), "list", kids));
            }
            return out;
        });
        s.on("/openapi/index/nearDynamic", r -> serviceList(r, r.page(filter(r.st, p -> r.s("CityId").isEmpty() || J.s(p, "CityId").equals(r.s("CityId"))))));
        s.on("/openapi/findBProviderAll/findBProvider", r -> serviceList(r, r.page(filter(r.st, p -> matches(r, p)))));
        s.on("/openapi/findBDemandAll/JudgebDemand", r -> {
            long me = J.l(r.me(), "Id");
            String cat = r.s("bDemandServiceClassificationId");
            return serviceList(r, r.st.where("providers", p -> J.l(p, "UserInfoId") == me && (cat.isEmpty() || J.s(p, "BDemandServiceClassificationId").equals(cat))));
        });
        s.on("/openapi/provider/shortestDistance", r -> {
            List<JsonObject> l = filter(r.st, p -> true);
            l.sort(Comparator.comparingDouble(p -> dist(r, p)));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : r.page(l)) out.add(serviceInfo(r, p, false));
            return out;
        });
        s.on("/openapi/findBProviderAll/findBProviderDetails", r -> serviceInfo(r, provider(r, r.s("id")), true));
        s.on("/openapi/serviceReviewScore/serviceReview", r -> r.page(reviews(r, r.s("providerId"))));
        s.on("/openapi/provider/selectProvider", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : r.page(r.st.where("providers", "UserInfoId", r.s("userInfoId"))))
                out.add(J.merge(J.pick(p, "Id", "ServiceIntroduction", "LengthOfService", "ServicePrice", "PublicityMapUrls"),
                        J.o("Name", category(r.st, p), "IsToExamine", examine(r.st, p))));
            return out;
        });
        s.on("/openapi/provider/providerList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : r.page(r.st.where("providers", "UserInfoId", J.l(r.me(), "Id"))))
                out.add(J.merge(J.pick(p, "Id", "ServiceIntroduction", "LengthOfService", "ServicePrice", "PublicityMapUrls", "ProviderState"),
                        J.o("Name", category(r.st, p), "IsToExamine", examine(r.st, p))));
            return out;
        });
        s.on("/openapi/provider/updateProviderState", r -> {
            JsonObject p = provider(r, r.s("providerId"));
            Api.check(J.l(p, "UserInfoId") == J.l(r.me(), "Id"), "不是你的服务");
            p.addProperty("ProviderState", J.i(p, "ProviderState") == 0 ? 1 : 0);
            r.message = J.i(p, "ProviderState") == 0 ? "服务已展示" : "服务已隐藏";
            return J.o("ProviderState", J.i(p, "ProviderState"));
        });
        s.on("/openapi/provider/addService", r -> {
            JsonObject me = r.me();
            Api.check(r.st.get("categories", r.s("bDemandServiceClassificationId")) != null, "请选择服务类别");
            Api.check(!r.s("serviceIntroduction").isEmpty(), "请填写服务介绍");
            Api.check(r.d("servicePrice", -1) >= 0 && r.i("lengthOfService", 0) > 0, "请填写服务价格和时长");
            r.st.add("providers", J.o("UserInfoId", J.l(me, "Id"), "BDemandServiceClassificationId", r.i("bDemandServiceClassificationId", 0),
                    "ServiceIntroduction", r.s("serviceIntroduction"), "Lon", r.d("lon", 0), "Lat", r.d("lat", 0), "LocationName", r.s("locationName"),
                    "PublicityMapUrls", r.s("publicityMapUrls"), "LengthOfService", r.i("lengthOfService", 1), "ServicePrice", r.i("servicePrice", 0),
                    "DetailedAddress", r.s("detailedAddress"), "MarketId", r.s("marketId"), "CityId", r.s("cityId"), "ProviderState", 0, "CreationTime", J.now()));
            r.message = "发布成功";
            return Api.approve(me);
        });
        s.on("/openapi/demand/addDemand", r -> {
            JsonObject me = r.me();
            Api.check(r.st.get("categories", r.s("bDemandServiceClassificationId")) != null, "请选择需求类别");
            Api.check(!r.s("demandDetails").isEmpty(), "请填写需求详情");
            int days = Math.max(1, r.i("validityPeriod", 7));
            r.st.add("demands", J.o("UserInfoId", J.l(me, "Id"), "BDemandServiceClassificationId", r.i("bDemandServiceClassificationId", 0),
                    "DemandDetails", r.s("demandDetails"), "Lon", r.d("lon", 0), "Lat", r.d("lat", 0), "IntentionTime", r.s("intentionTime"),
                    "ValidityPeriod", days, "Dsex", r.i("sex", 0), "AgeRequirement", r.s("ageRequirement"), "LocationName", r.s("locationName"),
                    "IntentionReward", r.d("intentionReward", 0), "DetailedAddress", r.s("detailedAddress"), "MarketId", r.s("marketId"),
                    "CityId", r.s("cityId"), "CreationTime", J.now(), "FailureTime", J.time(System.currentTimeMillis() + days * 86400000L)));
            r.message = "发布成功";
            return null;
        });
        s.on("/openapi/demand/getDemandList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : r.page(demands(r.st, d -> J.s(d, "UserInfoId").equals(r.s("userInfoId")), false)))
                out.add(J.merge(J.pick(d, "Id", "FailureTime", "IntentionTime", "CreationTime", "ValidityPeriod"),
                        J.o("IntentionReward", J.moneyText(J.d(d, "IntentionReward")), "Name", category(r.st, d))));
            return out;
        });
        s.on("/openapi/demand/myDemand", r -> {
            long me = J.l(r.me(), "Id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : r.page(demands(r.st, d -> J.l(d, "UserInfoId") == me, false)))
                out.add(J.merge(J.pick(d, "Id", "FailureTime", "IntentionTime", "CreationTime"),
                        J.o("IntentionReward", J.moneyText(J.d(d, "IntentionReward")), "Name", category(r.st, d))));
            return out;
        });
        s.on("/openapi/findBDemandAll/findBDemand", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : r.page(demands(r.st, d -> demandMatches(r, d), true))) out.add(demandBean(r, d));
            return out;
        });
        s.on("/openapi/findBDemandAll/bDemanddetails", r -> {
            JsonObject d = r.st.get("demands", r.s("id"));
            Api.check(d != null, "需求不存在");
            return demandBean(r, d);
        });
        s.on("/openapi/demand/invited", r -> {
            JsonObject d = r.st.get("demands", r.s("demandId"));
            r.me(); // the demand's page lists who took it up, for whoever opens it
            Api.check(d != null, "需求不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : r.page(r.st.where("invites", "DemandId", J.s(d, "Id")))) {
                JsonObject u = r.st.user(J.s(i, "UserInfoId"));
                JsonObject p = r.st.get("providers", J.s(i, "ProviderId"));
                out.add(J.o("Id", J.l(i, "Id"), "UserInfoId", J.s(u, "Id"), "NickName", J.s(u, "NickName"), "HeadImg", J.s(u, "HeadImg"),
                        "LiveArea", J.s(u, "LiveArea"), "ApplyTime", J.s(i, "ApplyTime"), "Age", Api.ageNum(u) == 0 ? null : Api.ageNum(u),
                        "Sex", J.i(u, "Sex"), "Length", J.i(p, "LengthOfService"), "Price", J.i(p, "ServicePrice"), "ProviderId", J.s(p, "Id")));
            }
            return out;
        });
        s.on("/openapi/findBDemandAll/demandRelationService", r -> {
            JsonObject me = r.me();
            JsonObject d = r.st.get("demands", r.s("bDemandId"));
            JsonObject p = provider(r, r.s("bProviderId"));
            Api.check(d != null && J.s(d, "FailureTime").compareTo(J.now()) > 0, "需求不存在或已过期");
            Api.check(J.l(p, "UserInfoId") == J.l(me, "Id"), "不是你的服务");
            Api.check(J.l(d, "UserInfoId") != J.l(me, "Id"), "不能应邀自己的需求");
            Api.check(r.st.where("invites", i -> J.s(i, "DemandId").equals(J.s(d, "Id")) && J.l(i, "UserInfoId") == J.l(me, "Id")).isEmpty(), "已经应邀过了");
            r.st.add("invites", J.o("DemandId", J.s(d, "Id"), "ProviderId", J.s(p, "Id"), "UserInfoId", J.l(me, "Id"), "ApplyTime", J.now()));
            Accounts.notify(r.st, J.l(d, "UserInfoId"), "有人应邀", Api.nick(r.st, J.l(me, "Id")) + "应邀了你的需求");
            r.message = "应邀成功";
            return null;
        });
    }

    // ---- 订单 ----

    static JsonObject order(Req r, String kind, double amount, long seller, String name) {
        String no = "YJ" + J.now().replaceAll("\\D", "") + String.format("%04d", r.st.rnd.nextInt(10000));
        return r.st.add("orders", J.o("OrderNumber", no, "Kind", kind, "UserInfoId", J.l(r.me(), "Id"), "SellerId", seller, "Name", name,
                "OrderAmount", J.money(amount), "OrderStatus", "1", "OrderTime", J.now()));
    }

    private static Object albumPay(Req r) {
        JsonObject al = Albums.album(r, r.s("AlbumId"));
        long me = J.l(r.me(), "Id");
        Api.check(J.d(al, "AudioPrice") > 0, "免费专辑无需购买");
        Api.check(J.l(al, "UserInfoId") != me, "不能购买自己的专辑");
        Api.check(!Albums.bought(r.st, me, al), "已经购买过了");
        Api.check(Math.abs(Api.amount(r.s("OrderAmount")) - J.d(al, "AudioPrice")) < 0.005, "订单金额有误");
        JsonObject o = null;
        for (JsonObject x : r.st.where("orders", x -> J.l(x, "UserInfoId") == me && "album".equals(J.s(x, "Kind")) && J.s(x, "AlbumId").equals(J.s(al, "Id"))
                && "1".equals(J.s(x, "OrderStatus")))) o = x;
        if (o == null) o = order(r, "album", J.d(al, "AudioPrice"), J.l(al, "UserInfoId"), J.s(al, "AlbumName"));
        J.merge(o, J.o("AlbumId", J.s(al, "Id"), "ScenicId", J.s(al, "ScenicId")));
        return payData(r, o, r.i("PayTyep", 2));
    }

    /** 第三方支付的下单数据：2 微信（WXpayBean，全部为字符串），1 支付宝（orderString）；订单保持待付款 */
    private static Object payData(Req r, JsonObject o, int payType) {
        JsonObject wx = r.st.conf.getAsJsonObject("pay");
        String nonce = r.st.randomKey(32), prepay = "wx" + r.st.randomKey(28), ts = String.valueOf(System.currentTimeMillis() / 1000);
        o.addProperty("PayType", String.valueOf(payType));
        o.addProperty("PrepayId", prepay);
        if (payType == 1) {
            String body = "app_id=" + J.s(wx, "alipayAppId") + "&biz_content={\"out_trade_no\":\"" + J.s(o, "OrderNumber") + "\",\"total_amount\":\""
                    + J.moneyText(J.d(o, "OrderAmount")) + "\",\"subject\":\"" + J.s(o, "Name") + "\"}&method=alipay.trade.app.pay&timestamp=" + J.now();
            // Alipay's real app-pay orderString carries fields such as charset, sign_type and
            // version, URL-encodes its values and is signed with the merchant's RSA or RSA2
            // private key. This stub sends the raw, unencoded body with an MD5 of that body as the
            // sign, so the result matches no real Alipay signature.
            return J.o("OrderString", body + "&sign=" + Api.md5(body));
        }
        // Real WeChat Pay (v2) app signing sorts the parameters and appends "&key=" plus the
        // merchant's API key before taking the uppercase MD5. This stub hashes the same parameters
        // with no key, so the sign matches no real merchant account.
        String sign = Api.md5("appid=" + J.s(wx, "appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + J.s(wx, "partnerid")
                + "&prepayid=" + prepay + "&timestamp=" + ts).toUpperCase();
        return J.o("appid", J.s(wx, "appid"), "partnerid", J.s(wx, "partnerid"), "prepayid", prepay, "packageinfo", "Sign=WXPay", "noncestr", nonce,
                "timestamp", ts, "sign", sign, "orderId", J.s(o, "OrderNumber"), "paymentId", J.s(o, "Id"), "paytype", String.valueOf(payType));
    }

    /**
     * 订单付款成功：改为已付款，专辑款和打赏立刻到卖家钱包，充值到买家钱包；服务款等买家确认完成后再给服务者。
     * 余额支付走这里；第三方支付的到账回调在这里替身中没有来源（微信、支付宝回答未付款）。
     */
    static void paid(State st, JsonObject o, String via) {
        String now = J.now();
        J.merge(o, J.o("OrderStatus", "3", "PaymentTime", now, "PaidVia", via));
        String kind = J.s(o, "Kind");
        double amount = J.d(o, "OrderAmount");
        if ("album".equals(kind)) Api.book(st, st.user(J.s(o, "SellerId")), amount, 1, J.s(o, "Name"), J.l(o, "UserInfoId"), now);
        if ("tip".equals(kind)) Api.book(st, st.user(J.s(o, "SellerId")), amount, 2, J.s(o, "Name"), J.l(o, "UserInfoId"), now);
        if ("recharge".equals(kind)) Api.book(st, st.user(J.s(o, "UserInfoId")), amount, 7, "充值", 0, now);
        if ("service".equals(kind))
            Accounts.notify(st, J.l(o, "SellerId"), "新订单", "您的服务" + J.s(o, "Name") + "有新订单" + J.s(o, "OrderNumber") + "，买家已付款");
    }

    /** 服务订单的金额是整元，已售订单和退款页在后面自己拼 ".0"/".00" */
    private static String yuan(JsonObject o) {
        return J.money(J.d(o, "OrderAmount")).stripTrailingZeros().toPlainString();
    }

    private static JsonObject myOrder(Req r, String no) {
        JsonObject o = r.st.first("orders", "OrderNumber", no);
        if (o == null || J.l(o, "UserInfoId") != J.l(r.me(), "Id")) throw Api.fail("订单不存在");
        return o;
    }

    private static JsonObject sellerOrder(Req r, String no) {
        JsonObject o = r.st.first("orders", "OrderNumber", no);
        if (o == null || J.l(o, "SellerId") != J.l(r.me(), "Id")) throw Api.fail("订单不存在");
        return o;
    }

    private static JsonObject partyOrder(Req r, String no) {
        JsonObject o = r.st.first("orders", "OrderNumber", no);
        long me = J.l(r.me(), "Id");
        if (o == null || (J.l(o, "UserInfoId") != me && J.l(o, "SellerId") != me)) throw Api.fail("订单不存在");
        return o;
    }

    /** 状态迁移：只有当前状态在 from 里才改为 to */
    private static void move(JsonObject o, String to, String... from) {
        for (String f : from)
            if (f.equals(J.s(o, "OrderStatus"))) {
                o.addProperty("OrderStatus", to);
                return;
            }
        throw Api.fail("订单状态已变化，请刷新");
    }

    /** 订单列表的页签：0 全部 1 待付款 2 待完成 3 待评价 4 退款 */
    private static List<JsonObject> orders(State st, java.util.function.Predicate<JsonObject> who, String tab) {
        String[][] tabs = {{}, {"1"}, {"3", "4"}, {"5"}, {"6", "7", "8"}};
        int t = tab.matches("[0-4]") ? Integer.parseInt(tab) : 0;
        List<String> want = List.of(tabs[t]);
        List<JsonObject> l = st.where("orders", o -> "service".equals(J.s(o, "Kind")) && who.test(o) && (want.isEmpty() || want.contains(J.s(o, "OrderStatus"))));
        l.sort(Comparator.comparing((JsonObject o) -> J.s(o, "OrderTime")).reversed());
        return l;
    }

    private static JsonObject orderInfo(Req r, JsonObject o) {
        JsonObject p = r.st.get("providers", J.s(o, "BProviderId"));
        JsonObject seller = r.st.user(J.s(o, "SellerId"));
        JsonObject d = r.st.get("demands", J.s(o, "DemandId"));
        return J.o("Id", J.s(o, "Id"), "OrderNumber", J.s(o, "OrderNumber"), "OrderStatus", J.s(o, "OrderStatus"), "OrderTime", J.s(o, "OrderTime"),
                "PaymentTime", J.s(o, "PaymentTime"), "UserInfoId", J.s(o, "SellerId"), "userId", J.s(o, "UserInfoId"), "Contacts", J.s(o, "Contacts"),
                "Phone", J.s(o, "Phone"), "NickName", J.s(seller, "NickName"), "HeadImg", J.s(seller, "HeadImg"), "HeadPhoto", J.s(seller, "HeadImg"),
                "SdcName", J.s(o, "Name"), "Name", J.s(o, "Name"), "ServicePrice", (int) Math.round(J.d(o, "OrderAmount")),
                "LengthOfService", J.i(p, "LengthOfService"), "ServiceIntroduction", J.s(p, "ServiceIntroduction"),
                "DemandDetails", J.s(d, "DemandDetails"), "IntentionTime", J.s(d, "IntentionTime"), "demandId", J.s(o, "DemandId"),
                "ServiceConfirmationTime", J.s(o, "ServiceConfirmationTime"), "ConfirmCompletionTime", J.s(o, "ConfirmCompletionTime"),
                "ReasonsCancellation", J.s(o, "ReasonsCancellation"), "Star", J.i(o, "Star"), "CommentContent", J.s(o, "CommentContent"),
                "CommentaryTime", J.s(o, "CommentaryTime"));
    }

    private static Object recharge(Req r, int payType) {
        double amount = Api.amount(r.s("total_fee"));
        Api.check(amount > 0 && amount <= 50000, "充值金额有误");
        JsonObject o = order(r, "recharge", amount, 0, "钱包充值");
        return payData(r, o, payType);
    }

    private static long stamp(String time) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            return System.currentTimeMillis();
        }
    }

    // ---- 提现 ----

    private static Object hide(Req r, String kind) {
        long me = J.l(r.me(), "Id");
        String h = r.st.randomKey(16);
        r.st.hides.put(kind + ":" + h, me);
        return J.o("hide", h);
    }

    /** 找到一个属于当前用户、同类的 hide，使 smsEncrypts(拼接串) 等于请求里的 Key；用过即作废 */
    private static boolean useHide(Req r, String kind, java.util.function.Function<String, String> plain) {
        long me = r.meId();
        for (Map.Entry<String, Long> e : r.st.hides.entrySet()) {
            if (e.getValue() != me || !e.getKey().startsWith(kind + ":")) continue;
            String h = e.getKey().substring(kind.length() + 1);
            if (Api.smsKeys(plain.apply(h)).equals(r.s("Key"))) {
                r.st.hides.remove(e.getKey());
                return true;
            }
        }
        return false;
    }

    private static JsonObject wechat(JsonObject u) {
        return u.has("Withdraw") ? u.getAsJsonObject("Withdraw") : null;
    }

    /** 提现到微信：失败时 data 为说明文字（客户端把 data 当字符串提示） */
    private static Object withdraw(Req r) {
        JsonObject me = r.me();
        JsonObject w = wechat(me);
        String sep = "aappcc654321aappcc";
        if (w == null || !J.s(w, "OpenId").equals(r.s("OpenId"))) throw new Api.Fail(201, "失败", "请先绑定提现微信");
        if (!useHide(r, "cpwc", h -> h + sep + "YOUR_SIGN_SECRET" + sep + r.token + sep + r.s("OpenId") + sep + "2"))
            throw new Api.Fail(201, "失败", "校验失败，请重试");
        double amount;
        try {
            amount = Double.parseDouble(Api.dec(r.s("Moneys")));
        } catch (RuntimeException e) {
            throw new Api.Fail(201, "失败", "请填写正确金额");
        }
        if (amount <= 0) throw new Api.Fail(201, "失败", "请填写正确金额");
        if (amount > MAX_WITHDRAW) throw new Api.Fail(201, "失败", "单笔提现不可超过2000元");
        if (amount > J.d(me, "Balance") + 1e-9) throw new Api.Fail(201, "失败", "余额不足");
        Api.book(r.st, me, -amount, 4, "提现到微信", 0, J.now());
        r.st.add("withdrawals", J.o("UserInfoId", J.l(me, "Id"), "OpenId", r.s("OpenId"), "Amount", J.money(amount), "Channel", r.i("Channel", 2), "Time", J.now()));
        r.message = "提现成功";
        return J.o("Balance", J.moneyText(J.d(me, "Balance")));
    }

    private static boolean luhn(String no) {
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    // ---- 需求与服务 ----

    static String category(State st, JsonObject row) {
        return J.s(st.get("categories", J.s(row, "BDemandServiceClassificationId")), "Name");
    }

    /** 服务审核：1 审核中 2 通过 3 未通过，跟着服务者的实名认证 */
    static int examine(State st, JsonObject p) {
        int id = Api.idAuth(st.user(J.s(p, "UserInfoId")));
        return id == 1 ? 2 : id == 4 ? 3 : 1;
    }

    /** 服务大厅里可见：审核通过且在展示 */
    static boolean listed(State st, JsonObject p) {
        return examine(st, p) == 2 && J.i(p, "ProviderState") == 0;
    }

    private static JsonObject provider(Req r, String id) {
        JsonObject p = r.st.get("providers", id);
        if (p == null) throw Api.fail("服务不存在");
        return p;
    }

    private static List<JsonObject> filter(State st, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = st.where("providers", x -> listed(st, x) && p.test(x));
        l.sort(Comparator.comparing((JsonObject x) -> J.s(x, "CreationTime")).reversed());
        return l;
    }

    private static double dist(Req r, JsonObject p) {
        return J.distance(r.d("lat", 0), r.d("lon", 0), J.d(p, "Lat"), J.d(p, "Lon"));
    }

    /** 服务筛选：类别、性别（0 不限）、年龄段 "a-b"、价格段 "a-b"、城市名 */
    private static boolean matches(Req r, JsonObject p) {
        JsonObject u = r.st.user(J.s(p, "UserInfoId"));
        String cat = r.s("bDemandServiceClassificationId"), sex = r.s("sex"), addr = r.s("address");
        return inCategory(r.st, cat, p) && (sex.isEmpty() || "0".equals(sex) || sex.equals(J.s(u, "Sex")))
                && inRange(band(r.s("age"), AGES), Api.ageNum(u)) && inRange(band(r.s("ServicePrice"), MONEY), J.d(p, "ServicePrice"))
                && (addr.isEmpty() || J.s(p, "LocationName").contains(addr.replace("市", "")) || addr.contains(J.s(r.st.get("areas", J.s(p, "CityId")), "AreaName").replace("市", "-")));
    }

    private static boolean demandMatches(Req r, JsonObject d) {
        JsonObject u = r.st.user(J.s(d, "UserInfoId"));
        String cat = r.s("bDemandServiceClassificationId"), sex = r.s("sex"), addr = r.s("address");
        return inCategory(r.st, cat, d) && (sex.isEmpty() || "0".equals(sex) || sex.equals(J.s(u, "Sex")))
                && inRange(band(r.s("age"), AGES), Api.ageNum(u)) && inRange(band(r.s("intentionReward"), MONEY), J.d(d, "IntentionReward"))
                && (addr.isEmpty() || J.s(d, "LocationName").contains(addr.replace("市", "")));
    }

    /** 类别筛选：不限、同一类别，或选的是它的上级类别 */
    private static boolean inCategory(State st, String cat, JsonObject row) {
        String mine = J.s(row, "BDemandServiceClassificationId");
        return cat.isEmpty() || "0".equals(cat) || cat.equals(mine) || cat.equals(J.s(st.get("categories", mine), "Pid"));
    }

    /** 筛选页（DiscoverScreenActivity）的档位 1-3，0 不限 */
    private static final String[] MONEY = {"100-500", "500-1000", "1000-"}, AGES = {"18-25", "25-30", "30-"};

    private static String band(String code, String[] bands) {
        return code.matches("[1-3]") ? bands[Integer.parseInt(code) - 1] : code;
    }

    static boolean inRange(String range, double v) {
        String[] ab = range.split("[-~,]");
        try {
            if (range.isEmpty() || "0".equals(range)) return true;
            double lo = ab[0].isEmpty() ? 0 : Double.parseDouble(ab[0]), hi = ab.length > 1 && !ab[1].isEmpty() ? Double.parseDouble(ab[1]) : Double.MAX_VALUE;
            return v >= lo && v <= hi;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static List<JsonObject> serviceList(Req r, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : l) {
            JsonObject u = r.st.user(J.s(p, "UserInfoId"));
            out.add(J.o("Id", J.s(p, "Id"), "UserInfoId", J.s(p, "UserInfoId"), "Name", category(r.st, p),
                    "BDemandServiceClassificationId", J.i(p, "BDemandServiceClassificationId"), "ServicePrice", J.d(p, "ServicePrice"),
                    "LengthOfService", J.i(p, "LengthOfService"), "ServiceIntroduction", J.s(p, "ServiceIntroduction"), "PublicityMapUrls", J.s(p, "PublicityMapUrls"),
                    "NickName", J.s(u, "NickName"), "HeadImg", J.s(u, "HeadImg"), "Sex", J.i(u, "Sex"), "age", Api.ageNum(u), "LocationName", J.s(p, "LocationName")));
        }
        return out;
    }

    private static JsonObject serviceInfo(Req r, JsonObject p, boolean withReviews) {
        JsonObject u = r.st.user(J.s(p, "UserInfoId"));
        JsonObject o = J.o("UserInfoId", J.s(p, "UserInfoId"), "Name", category(r.st, p), "BDemandServiceClassificationId", J.s(p, "BDemandServiceClassificationId"),
                "ServicePrice", J.i(p, "ServicePrice"), "LengthOfService", J.i(p, "LengthOfService"), "ServiceIntroduction", J.s(p, "ServiceIntroduction"),
                "PublicityMapUrls", J.s(p, "PublicityMapUrls"), "NickName", J.s(u, "NickName"), "HeadImg", J.s(u, "HeadImg"), "Sex", J.i(u, "Sex"),
                "age", Api.ageNum(u), "LocationName", J.s(p, "LocationName"), "distance", r.has("lat") ? dist(r, p) : 0, "Id", J.s(p, "Id"));
        JsonObject ap = Api.approve(u);
        J.merge(o, J.o("IsIdentityCardAuthentication", J.i(ap, "IsIdentityCardAuthentication"), "InformationAuthentication", J.i(ap, "InformationAuthentication"),
                "IsAliPayAuthentication", 2, "IsMobilePhoneAuthentication", J.i(ap, "IsMobilePhoneAuthentication"), "IsWeChatCertification", J.i(ap, "IsWeChatCertification")));
        if (withReviews) {
            List<JsonObject> rv = reviews(r, J.s(p, "Id"));
            o.add("serviceReviewList", J.arr(rv.subList(0, Math.min(3, rv.size()))));
        }
        return o;
    }

    private static List<JsonObject> reviews(Req r, String providerId) {
        List<JsonObject> l = r.st.where("serviceReviews", "BProviderId", providerId);
        l.sort(Comparator.comparing((JsonObject x) -> J.s(x, "CreationTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l)
            out.add(J.merge(J.pick(x, "Id", "BProviderId", "BOrderPurchaseId", "UserInfoId", "Star", "CommentContent", "CreationTime"),
                    J.o("NickName", Api.nick(r.st, J.l(x, "UserInfoId")), "HeadImg", Api.head(r.st, J.l(x, "UserInfoId")))));
        return out;
    }

    private static List<JsonObject> demands(State st, java.util.function.Predicate<JsonObject> p, boolean liveOnly) {
        String now = J.now();
        List<JsonObject> l = st.where("demands", d -> p.test(d) && (!liveOnly || J.s(d, "FailureTime").compareTo(now) > 0));
        l.sort(Comparator.comparing((JsonObject d) -> J.s(d, "CreationTime")).reversed());
        return l;
    }

    private static JsonObject demandBean(Req r, JsonObject d) {
        JsonObject u = r.st.user(J.s(d, "UserInfoId"));
        long left = Math.max(0, (stamp(J.s(d, "FailureTime")) - System.currentTimeMillis()) / 86400000L);
        return J.o("Id", J.s(d, "Id"), "UserInfoId", J.l(d, "UserInfoId"), "NickName", J.s(u, "NickName"), "HeadImg", J.s(u, "HeadImg"),
                "Sex", J.i(u, "Sex"), "age", Api.ageNum(u), "Dsex", J.i(d, "Dsex"), "AgeRequirement", J.s(d, "AgeRequirement"),
                "Name", category(r.st, d), "BDemandServiceClassificationId", J.i(d, "BDemandServiceClassificationId"),
                "DemandDetails", J.s(d, "DemandDetails"), "IntentionTime", J.s(d, "IntentionTime"), "IntentionReward", J.d(d, "IntentionReward"),
                "LocationName", J.s(d, "LocationName"), "CreationTime", J.s(d, "CreationTime"), "FailureTime", J.s(d, "FailureTime"),
                "DaysRemaining", String.valueOf(left), "Invitednumber", String.valueOf(r.st.where("invites", "DemandId", J.s(d, "Id")).size()));
    }
}
