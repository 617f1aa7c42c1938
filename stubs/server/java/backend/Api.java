// Stand-in backend: shared pieces of the backend stand-in: business errors, the app's crypto (utils.EUtils / utils.Base64) and the user projections.
package backend;

import com.google.gson.JsonObject;
import com.yj.yanjintour.utils.Base64;
import com.yj.yanjintour.utils.EUtils;

final class Api {
    private Api() {
    }

    /** 业务失败：code 201（普通）/ 999（token 无效），data 可带说明 */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final Object data;

        Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    static Fail fail(String message) {
        return new Fail(201, message, null);
    }

    static void check(boolean ok, String message) {
        if (!ok) throw fail(message);
    }

    static String enc(String plain) {
        return EUtils.encrypt(plain);
    }

    /** 解开应用用 EUtils.encrypt 发来的值；不是密文时原样当明文 */
    static String dec(String cipher) {
        try {
            return EUtils.decrypt(cipher);
        } catch (RuntimeException e) {
            return cipher;
        }
    }

    static String smsKey(String hide) {
        return EUtils.smsEncrypt(hide);
    }

    static String smsKeys(String plain) {
        return EUtils.smsEncrypts(plain);
    }

    static String md5(String plain) {
        return Base64.getMD5Str(plain);
    }

    /** 金额：应用发来的加密串或明文数字 */
    static double amount(String v) {
        try {
            return Double.parseDouble(dec(v).trim());
        } catch (RuntimeException e) {
            throw fail("金额有误");
        }
    }

    // ---- 用户 ----

    /** 1 已填基本信息 / 2 未填 */
    static int infoAuth(JsonObject u) {
        return !J.s(u, "NickName").isEmpty() && !J.s(u, "HeadImg").isEmpty() && J.i(u, "Sex") != 0 ? 1 : 2;
    }

    /** 身份认证：1 通过 2 未认证 3 审核中 4 驳回 */
    static int idAuth(JsonObject u) {
        return u.has("IdentityState") ? J.i(u, "IdentityState") : 2;
    }

    static JsonObject approve(JsonObject u) {
        return J.o("IsIdentityCardAuthentication", idAuth(u), "InformationAuthentication", String.valueOf(infoAuth(u)),
                "IsAliPayAuthentication", "2", "IsMobilePhoneAuthentication", J.s(u, "Phone").isEmpty() ? 2 : 1,
                "IsWeChatCertification", J.s(u, "UnionId").isEmpty() && J.s(u, "OpenId").isEmpty() ? 2 : 1);
    }

    /** UserBean：viewer 用于 Fans/Follow，token 仅登录时给 */
    static JsonObject userBean(State st, JsonObject u, long viewer, String token) {
        long id = J.l(u, "Id");
        JsonObject gm = u.has("GoldMedal") ? u.getAsJsonObject("GoldMedal") : new JsonObject();
        int likes = 0, collected = 0;
        for (JsonObject p : st.where("posts", "UserId", id)) {
            likes += st.count("likePost", J.s(p, "Id"));
            collected += st.count("collectPost", J.s(p, "Id"));
        }
        JsonObject o = J.o("Id", String.valueOf(id), "token", token, "NickName", J.s(u, "NickName"), "HeadImg", J.s(u, "HeadImg"),
                "Phone", J.s(u, "Phone"), "Sex", J.i(u, "Sex"), "Birthday", J.s(u, "Birthday"), "LiveArea", J.s(u, "LiveArea"),
                "age", age(J.s(u, "Birthday")), "GaoDeLat", J.d(u, "GaoDeLat"), "GaoDeLon", J.d(u, "GaoDeLon"),
                "OrderStatus", 0, "IsFreeze", 2, "ispwd", !J.s(u, "Pwd").isEmpty(), "isSafePwd", !J.s(u, "SafePwd").isEmpty(),
                "ryId", String.valueOf(id), "Name", J.s(gm, "Name"), "RejectReason", J.s(u, "RejectReason"),
                "AlbumImgs", J.s(u, "AlbumImgs"), "PersonalProfile", J.s(u, "PersonalProfile"),
                "PersonalizedSignature", J.s(u, "PersonalizedSignature"), "VoiceIntroductionUrl", J.s(u, "VoiceIntroductionUrl"),
                "VoiceIntroductionLong", J.i(u, "VoiceIntroductionLong"), "StageName", J.s(gm, "StageName"),
                "Achievement", J.s(u, "Achievement"), "CurrentState", gm.has("CurrentState") ? J.s(gm, "CurrentState") : "0",
                "Num", String.valueOf(st.marksBy("follow", id).size()), "Unum", String.valueOf(st.marksOn("follow", id).size()),
                "Likes", String.valueOf(likes), "CollectionNumber", String.valueOf(collected),
                "Count", String.valueOf(st.count("likeVoice", id)),
                "Fans", st.marked("follow", viewer, id), "Follow", st.marked("follow", id, viewer));
        return J.merge(o, approve(u));
    }

    static String age(String birthday) {
        if (birthday.length() < 4) return "";
        try {
            return String.valueOf(Integer.parseInt(J.today().substring(0, 4)) - Integer.parseInt(birthday.substring(0, 4)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    static int ageNum(JsonObject u) {
        String a = age(J.s(u, "Birthday"));
        return a.isEmpty() ? 0 : Integer.parseInt(a);
    }

    static String nick(State st, Object userId) {
        return J.s(st.user(userId), "NickName");
    }

    static String head(State st, Object userId) {
        return J.s(st.user(userId), "HeadImg");
    }

    /** 余额变动并记账：type 1 专辑收入 2 打赏收入 3 分享收入 4 提现 5 支付 6 退款 7 充值 */
    static void book(State st, JsonObject u, double delta, int type, String name, long from, String time) {
        u.addProperty("Balance", J.money(J.d(u, "Balance") + delta));
        st.add("bills", J.o("UserInfoId", J.l(u, "Id"), "Type", type, "TransactionType", String.valueOf(type),
                "VariableAmount", J.money(Math.abs(delta)), "OrderName", name, "FromUserId", from, "ChangeTime", time));
    }
}
