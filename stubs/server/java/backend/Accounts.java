// Stand-in backend: accounts (SMS / password / WeChat login, profile, identity), IM info, notices, feedback, OSS token, translation, version.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Accounts {
    private Accounts() {
    }

    static void register(BackendServer s) {
        s.on("/openapi/interfaceKey/smsHide", r -> {
            String hide = r.st.randomKey(16);
            r.st.hides.put(hide, 0L);
            return J.o("hide", hide);
        });
        s.on("/openapi/sms/sendsmsSecretKey", Accounts::sendSms);
        s.on("/openapi/user/verificationCode", r -> {
            useCode(r, r.s("phoneNumber"), r.s("sign"), r.s("verificationCode"));
            r.st.smsCodes.put(r.s("phoneNumber") + "|" + r.s("sign") + "|ok", J.now());
            return null;
        });
        s.on("/openapi/user/loginAndRegistration", Accounts::login);
        s.on("/openapi/user/loginOpenId", r -> {
            JsonObject u = byOpenId(r.st, r.s("unionId"), r.s("openId"));
            if (u != null && !J.s(u, "Phone").isEmpty()) return Api.userBean(r.st, u, J.l(u, "Id"), r.st.newToken(u));
            // 还没绑定手机号：token 为空，客户端转去绑定
            return J.o("token", "", "NickName", r.s("nikeName"), "HeadImg", r.s("headImg"), "Sex", r.i("sex", 0), "Id", "");
        });
        s.on("/openapi/user/preservationUserdevice", r -> {
            String id = r.s("userInfoId");
            JsonObject u = id.isEmpty() ? r.me() : r.st.user(id);
            Api.check(u != null, "用户不存在");
            return Api.userBean(r.st, u, r.meId(), null);
        });
        s.on("/openapi/user/updateUserInfo", r -> {
            JsonObject u = r.me();
            String[][] keys = {{"nickName", "NickName"}, {"headImg", "HeadImg"}, {"sex", "Sex"}, {"birthday", "Birthday"},
                    {"liveArea", "LiveArea"}, {"personalProfile", "PersonalProfile"},
                    {"personalizedSignature", "PersonalizedSignature"}, {"albumImgs", "AlbumImgs"}};
            for (String[] k : keys) if (r.has(k[0])) u.addProperty(k[1], r.s(k[0]));
            if (r.has("sex")) u.addProperty("Sex", r.i("sex", 0));
            Api.check(!J.s(u, "NickName").isEmpty(), "昵称不能为空");
            r.message = "修改成功";
            return Api.userBean(r.st, u, J.l(u, "Id"), null);
        });
        s.on("/openapi/user/changePassword", r -> {
            String phone = r.s("phoneNumber");
            JsonObject me = r.meOr();
            boolean own = me != null && J.s(me, "Phone").equals(phone);
            boolean verified = r.st.smsCodes.remove(phone + "|" + r.s("sign") + "|ok") != null;
            Api.check(own || verified, "请先验证手机号");
            JsonObject u = r.st.first("users", "Phone", phone);
            Api.check(u != null, "该手机号未注册");
            Api.check(!r.s("passWord").isEmpty(), "密码不能为空");
            u.addProperty("Pwd", r.s("passWord"));
            r.message = "密码设置成功";
            return null;
        });
        s.on("/openapi/user/passwordVerification", r -> {
            JsonObject u = r.me();
            Api.check(!J.s(u, "Pwd").isEmpty() && J.s(u, "Pwd").equals(r.s("newPwd")), "原密码错误");
            return null;
        });
        s.on("/openapi/userdevice/preservationUserdevice", r -> {
            JsonObject d = r.st.first("devices", "DeviceNo", r.s("deviceNo"));
            if (d == null) d = r.st.add("devices", J.o("DeviceNo", r.s("deviceNo")));
            J.merge(d, J.o("UserId", r.meId(), "JpushId", r.s("jpushId"), "PhoneSystemVersion", r.s("phoneSystemVersion"),
                    "AppVersion", r.s("appVersion"), "PhoneType", r.s("phoneType"), "Source", r.s("source"), "Time", J.now()));
            return null;
        });
        s.on("/openapi/authentication/selectById", r -> {
            JsonObject u = r.meOr();
            if (u == null) throw new Api.Fail(999, "请重新登录", new JsonObject());
            return u.has("Identity") ? u.getAsJsonObject("Identity") : J.o("userInfoId", J.s(u, "Id"));
        });
        s.on("/openapi/authentication/insertOrUpdate", Accounts::identity);
        s.on("/openapi/user/weChatrz", r -> {
            JsonObject u = r.me();
            Api.check(!r.s("openId").isEmpty() || !r.s("unionId").isEmpty(), "微信授权失败");
            JsonObject other = byOpenId(r.st, r.s("unionId"), r.s("openId"));
            Api.check(other == null || other == u, "该微信已绑定其他账号");
            u.addProperty("OpenId", r.s("openId"));
            u.addProperty("UnionId", r.s("unionId"));
            r.message = "微信认证成功";
            return null;
        });
        s.on("/openapi/user/approveStaus", r -> {
            JsonObject u = r.meOr();
            if (u == null) throw new Api.Fail(999, "请重新登录", J.o("IsIdentityCardAuthentication", 2, "InformationAuthentication", "2",
                    "IsAliPayAuthentication", "2", "IsMobilePhoneAuthentication", 2, "IsWeChatCertification", 2));
            return Api.approve(u);
        });
        s.on("/openapi/verifyToken/success", r -> {
            r.me();
            return J.o("valid", true);
        });
        s.on("/openapi/user/imUser", r -> {
            r.me();
            JsonObject u = r.st.user(r.s("userInfoId"));
            Api.check(u != null, "用户不存在");
            return J.o("Id", J.s(u, "Id"), "HeadImg", J.s(u, "HeadImg"), "NickName", J.s(u, "NickName"));
        });
        s.on("/openapi/user/userMessages", r -> {
            long me = r.meId();
            r.me();
            // FgIm: 10001 the dot on 点赞 (likes and collections of my posts), 20000 the dot on 评论 (comments, replies, comment likes)
            List<String> likes = List.of("1", "2"), comments = List.of("3", "4", "5");
            List<JsonObject> unread = r.st.where("messages", m -> J.l(m, "ToUserId") == me && !J.b(m, "Read"));
            List<JsonObject> l = new ArrayList<>();
            l.add(J.o("MessageCategory", 10001, "BrightState", unread.stream().anyMatch(m -> likes.contains(J.s(m, "Category"))) ? 1 : 2));
            l.add(J.o("MessageCategory", 20000, "BrightState", unread.stream().anyMatch(m -> comments.contains(J.s(m, "Category"))) ? 1 : 2));
            return l;
        });
        s.on("/openapi/station/newsList", r -> {
            long me = r.me().get("Id").getAsLong();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : r.page(notices(r.st, me))) l.add(notice(r.st, n, me));
            return l;
        });
        s.on("/openapi/station/newsDetail", r -> {
            long me = r.me().get("Id").getAsLong();
            JsonObject n = r.st.get("notices", r.s("Id"));
            Api.check(n != null && (J.l(n, "UserInfoId") == 0 || J.l(n, "UserInfoId") == me), "消息不存在");
            JsonObject o = notice(r.st, n, me);
            if (!read(r.st, n, me)) r.st.add("marks", J.o("Kind", "readNotice", "UserId", me, "TargetId", J.s(n, "Id"), "Time", J.now()));
            return o;
        });
        s.on("/openapi/FeedbackController/opinionWall", r -> {
            List<JsonObject> all = r.st.t("feedback");
            all.sort(Comparator.comparingLong((JsonObject f) -> J.l(f, "Id")).reversed());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : r.page(all))
                l.add(J.merge(J.pick(f, "Category", "Content", "Titel", "UserInfoId", "PictureUrl", "FeedbackLabel", "CityName", "ReplyContent"),
                        J.o("NickName", J.l(f, "UserInfoId") == 0 ? "游客" : Api.nick(r.st, J.l(f, "UserInfoId")))));
            return l;
        });
        s.on("/openapi/FeedbackController/feedBack", r -> {
            Api.check(!r.s("Content").isEmpty() || !r.s("PicUrl").isEmpty() || !r.s("Titel").isEmpty(), "请填写内容");
            r.st.add("feedback", J.o("Category", r.i("Category", 0), "Content", r.s("Content"), "Titel", r.s("Titel"),
                    "UserInfoId", r.meId(), "PictureUrl", r.s("PicUrl"), "FeedbackLabel", r.s("FeedbackLabel"),
                    "CityName", r.s("CityName"), "ReplyContent", "", "CreateTime", J.now()));
            r.message = "提交成功";
            return null;
        });
        s.on("/openapi/userreport/addComments", r -> {
            Api.check(!r.s("content").isEmpty(), "请填写内容");
            r.st.add("reports", J.o("UserInfoId", r.meId(), "Content", r.s("content"), "Titel", r.s("titel"), "ImgUrl", r.s("imgUrl"),
                    "Version", r.s("version"), "System", r.i("system", 1), "CreateTime", J.now()));
            r.message = "提交成功";
            return null;
        });
        s.on("/openapi/newscenic/scenicFeedback", r -> {
            Api.check(r.st.get("scenics", r.s("ScenicId")) != null, "景区不存在");
            Api.check(!r.s("Content").isEmpty(), "请填写内容");
            r.st.add("scenicFeedback", J.o("UserInfoId", r.meId(), "ScenicId", r.s("ScenicId"), "Content", r.s("Content"),
                    "FeedbackLabel", r.s("FeedbackLabel"), "Pictures", r.s("Pictures"), "System", r.i("System", 1), "CreateTime", J.now()));
            r.message = "提交成功";
            return null;
        });
        // The keys here are random strings, so no object storage service would accept them as
        // credentials.
        s.on("/openapi/oss/getOssToken", r -> J.o("StatusCode", "200", "AccessKeyId", "STS." + r.st.randomKey(20),
                "AccessKeySecret", r.st.randomKey(30), "SecurityToken", r.st.randomKey(64),
                "Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString()));
        s.on("/openapi/bdInterface/translate", Accounts::translate);
        s.on("/openapi/versioncontrol/getVersioncontrol", r -> {
            JsonObject v = r.st.conf.getAsJsonObject("version");
            boolean newer = compareVersion(J.s(v, "Version"), r.s("version")) > 0;
            return J.merge(J.pick(v, "Id", "Version", "Case", "VersionUrl", "XtgType"),
                    J.o("UpdateStatus", newer ? J.i(v, "UpdateStatus") : 0, "VersionStatus", newer ? 1 : 0, "IssueStatus", newer ? 1 : 0));
        });
    }

    // ---- 短信 ----

    private static Object sendSms(Req r) {
        String phone = r.s("phoneNumber"), sign = r.s("sign"), key = r.s("key");
        Api.check(phone.matches("1\\d{10}"), "请输入正确的手机号");
        String hide = null;
        for (Map.Entry<String, Long> e : r.st.hides.entrySet())
            if (e.getValue() == 0 && Api.smsKey(e.getKey()).equals(key)) hide = e.getKey();
        Api.check(hide != null, "验证失败，请重试");
        r.st.hides.remove(hide);
        if ("2".equals(sign)) Api.check(r.st.first("users", "Phone", phone) != null, "该手机号未注册");
        if ("3".equals(sign)) Api.check(J.s(r.me(), "Phone").equals(phone), "请使用绑定的手机号");
        String code = String.format("%06d", r.st.rnd.nextInt(1000000));
        r.st.smsCodes.put(phone + "|" + sign, code);
        // The code is only printed to standard output here; no text message is sent to the phone.
        System.out.println("SMS code for " + phone + ": " + code);
        r.message = "验证码已发送";
        return J.o("randomNumber", 100000 + r.st.rnd.nextInt(900000));
    }

    private static void useCode(Req r, String phone, String sign, String code) {
        String want = r.st.smsCodes.get(phone + "|" + sign);
        Api.check(want != null, "请先获取验证码");
        Api.check(want.equals(code), "验证码错误");
        r.st.smsCodes.remove(phone + "|" + sign);
    }

    private static Object login(Req r) {
        String phone = r.s("phoneNumber");
        Api.check(phone.matches("1\\d{10}"), "请输入正确的手机号");
        JsonObject u = r.st.first("users", "Phone", phone);
        if (r.has("passWord")) {
            Api.check(u != null && !J.s(u, "Pwd").isEmpty() && J.s(u, "Pwd").equals(r.s("passWord")), "手机号或密码错误");
        } else if (r.has("verificationCode")) {
            useCode(r, phone, r.s("sign").isEmpty() ? "1" : r.s("sign"), r.s("verificationCode"));
        } else {
            // 微信登录后绑定手机：应用不发验证码，只认这个号码已经收过验证码
            Api.check(r.has("openId") || r.has("unionId"), "请输入验证码");
            Api.check(r.st.smsCodes.remove(phone + "|1") != null, "请先获取验证码");
            JsonObject other = byOpenId(r.st, r.s("unionId"), r.s("openId"));
            Api.check(other == null || other == u, "该微信已绑定其他手机号");
        }
        if (u == null) {
            u = r.st.add("users", J.o("Phone", phone, "NickName", r.has("nickName") ? r.s("nickName") : "游客" + phone.substring(7),
                    "HeadImg", r.s("headImg"), "Sex", r.i("sex", 0), "LiveArea", r.s("userArea"), "Balance", 0,
                    "RegistrationChannel", r.s("registrationChannel"), "CreateTime", J.now()));
            u.addProperty("RyToken", "ry" + J.s(u, "Id") + r.st.randomKey(24));
        }
        if (r.has("openId") || r.has("unionId")) {
            u.addProperty("OpenId", r.s("openId"));
            u.addProperty("UnionId", r.s("unionId"));
        }
        r.message = "登录成功";
        return Api.userBean(r.st, u, J.l(u, "Id"), r.st.newToken(u));
    }

    static JsonObject byOpenId(State st, String unionId, String openId) {
        for (JsonObject u : st.t("users")) {
            if (!unionId.isEmpty() && unionId.equals(J.s(u, "UnionId"))) return u;
            if (!openId.isEmpty() && openId.equals(J.s(u, "OpenId"))) return u;
        }
        return null;
    }

    /** 实名认证：提交即按规则审核（姓名、18 位身份证号含校验位、正反面照片） */
    private static Object identity(Req r) {
        JsonObject u = r.me();
        String name = r.s("fullName"), no = r.s("identityNumber").toUpperCase();
        String tips = name.isEmpty() ? "请填写真实姓名" : !idNumberOk(no) ? "身份证号码有误"
                : r.s("identityNumberJustImg").isEmpty() || r.s("identityNumberbackImg").isEmpty() ? "请上传身份证正反面照片" : "";
        JsonObject old = u.has("Identity") ? u.getAsJsonObject("Identity") : null;
        JsonObject idb = J.o("id", old == null ? r.st.t("users").indexOf(u) + 1 : J.i(old, "id"), "fullName", name, "identityNumber", no,
                "identityNumberJustImg", r.s("identityNumberJustImg"), "identityNumberbackImg", r.s("identityNumberbackImg"),
                "userInfoId", J.s(u, "Id"), "auditFailureTips", tips, "uploadTime", old == null ? J.now() : J.s(old, "uploadTime"),
                "modificationTime", J.now());
        u.add("Identity", idb);
        u.addProperty("IdentityState", tips.isEmpty() ? 1 : 4);
        u.addProperty("RejectReason", tips);
        r.message = tips.isEmpty() ? "认证成功" : tips;
        return null;
    }

    static boolean idNumberOk(String no) {
        if (!no.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (no.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == no.charAt(17);
    }

    // ---- 系统消息 ----

    static List<JsonObject> notices(State st, long me) {
        List<JsonObject> l = st.where("notices", n -> J.l(n, "UserInfoId") == 0 || J.l(n, "UserInfoId") == me);
        l.sort(Comparator.comparing((JsonObject n) -> J.s(n, "CreationTime")).reversed());
        return l;
    }

    static boolean read(State st, JsonObject n, long me) {
        return st.marked("readNotice", me, J.s(n, "Id"));
    }

    private static JsonObject notice(State st, JsonObject n, long me) {
        return J.merge(J.pick(n, "Id", "MessageHeader", "MessageContent", "CreationTime", "BMessageTemplateId", "Pictures"),
                J.o("UserInfoId", J.s(n, "UserInfoId"), "CreateTime", J.s(n, "CreationTime"), "HasRead", read(st, n, me) ? 1 : 0));
    }

    /** 系统通知给某个用户 */
    static void notify(State st, long to, String header, String content) {
        st.add("notices", J.o("UserInfoId", to, "MessageHeader", header, "MessageContent", content, "CreationTime", J.now(), "BMessageTemplateId", "0"));
    }

    // ---- 翻译：种子里的短语词典，按语言对 ----

    private static Object translate(Req r) {
        String q = r.s("query"), from = r.s("from"), to = r.s("to");
        Api.check(!q.isEmpty(), "请输入要翻译的内容");
        JsonObject dicts = r.st.conf.getAsJsonObject("dict");
        JsonObject dict = dicts.getAsJsonObject(from + "-" + to);
        if (dict == null && "auto".equals(from))
            for (Map.Entry<String, JsonElement> e : dicts.entrySet())
                if (e.getKey().endsWith("-" + to) && lookup(e.getValue().getAsJsonObject(), q) != null) dict = e.getValue().getAsJsonObject();
        String whole = dict == null ? null : lookup(dict, q);
        if (whole != null) return whole;
        // 整句没有时按标点分句逐句查；有一句查不到就拒绝（201 带说明），不把原文当译文回
        StringBuilder out = new StringBuilder();
        boolean all = dict != null;
        for (String part : q.split("(?<=[,.!?;，。！？；])")) {
            String core = part.trim().replaceAll("[,.!?;，。！？；]+$", ""), tail = part.trim().substring(core.length());
            String t = dict == null || core.isEmpty() ? core : lookup(dict, core);
            if (t == null) all = false;
            out.append(t).append(to.startsWith("zh") || tail.isEmpty() ? tail : PUNCT.getOrDefault(tail.substring(0, 1), tail) + " ");
        }
        Api.check(all, "暂无这段话的译文");
        return out.toString().trim();
    }

    private static final Map<String, String> PUNCT = Map.of("，", ",", "。", ".", "！", "!", "？", "?", "；", ";");

    private static String lookup(JsonObject dict, String q) {
        String key = q.trim().replaceAll("[,.!?;，。！？；]+$", "").toLowerCase();
        for (Map.Entry<String, JsonElement> e : dict.entrySet())
            if (e.getKey().toLowerCase().equals(key)) return e.getValue().getAsString();
        return null;
    }

    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
