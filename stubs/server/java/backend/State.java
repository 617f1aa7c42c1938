// Stand-in backend: in-memory state of the backend stand-in, loaded from the seed data file backend/seed.json on the class path.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

/**
 * Holds the backend data in memory, built once from the backend/seed.json resource after every
 * {host} in the text is replaced with the base address; array entries whose key does not start
 * with "_" become tables of JSON rows, and all other entries go into conf. Plain passwords on user
 * rows are replaced by Api.md5 digests. Rows are found by a linear scan that compares Id as text,
 * and add numbers each new row as the table's largest Id plus one. Issuing a token removes any
 * earlier token for the same user, and each toggle call adds or removes one marks row.
 */
final class State {
    /** 本服务的根地址，种子里的 {host} 换成它 */
    final String base;
    /** 表名 -> 行（每行一个 JSON 对象，主键 Id） */
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** 种子里非表的部分：词典、版本、OSS 等 */
    final JsonObject conf = new JsonObject();
    final Map<String, Long> tokens = new HashMap<>();
    /** 手机号|用途 -> 验证码 */
    final Map<String, String> smsCodes = new HashMap<>();
    /** 已发出的 hide（smsHide / cpwcHide / bdcpwcHide），值为所属用户（0 为任何人） */
    final Map<String, Long> hides = new LinkedHashMap<>();
    final Random rnd = new SecureRandom();

    State(String base) {
        this.base = base;
        String text;
        try (InputStream in = State.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("backend/seed.json not on the class path");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            text = out.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject seed = JsonParser.parseString(text.replace("{host}", base)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray() && !e.getKey().startsWith("_")) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement r : e.getValue().getAsJsonArray()) rows.add(r.getAsJsonObject());
                tables.put(e.getKey(), rows);
            } else {
                conf.add(e.getKey(), e.getValue());
            }
        }
        // 种子里的密码是明文，按应用的算法（Base64.getMD5Str）存成摘要
        for (JsonObject u : t("users")) {
            if (u.has("PwdPlain")) u.addProperty("Pwd", Api.md5(J.s(u, "PwdPlain")));
            if (u.has("SafePwdPlain")) u.addProperty("SafePwd", Api.md5(J.s(u, "SafePwdPlain")));
            u.remove("PwdPlain");
            u.remove("SafePwdPlain");
        }
    }

    List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject get(String table, Object id) {
        String key = String.valueOf(id);
        if (key.isEmpty()) return null;
        for (JsonObject r : t(table)) if (J.s(r, "Id").equals(key)) return r;
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : t(table)) if (p.test(r)) l.add(r);
        return l;
    }

    List<JsonObject> where(String table, String key, Object val) {
        String v = String.valueOf(val);
        return where(table, r -> J.s(r, key).equals(v));
    }

    JsonObject first(String table, String key, Object val) {
        List<JsonObject> l = where(table, key, val);
        return l.isEmpty() ? null : l.get(0);
    }

    /** 加一行，给出新 Id（表内最大 Id + 1） */
    JsonObject add(String table, JsonObject row) {
        long max = 0;
        for (JsonObject r : t(table)) max = Math.max(max, J.l(r, "Id"));
        row.addProperty("Id", max + 1);
        t(table).add(row);
        return row;
    }

    boolean remove(String table, Object id) {
        return t(table).removeIf(r -> J.s(r, "Id").equals(String.valueOf(id)));
    }

    JsonObject user(Object id) {
        return get("users", id);
    }

    JsonObject userByToken(String token) {
        Long id = tokens.get(token);
        return id == null ? null : user(id);
    }

    /** 一个账号同时只在一台设备登录：新登录作废它之前的 token（客户端收到 999 提示“账号在其他设备登陆”） */
    String newToken(JsonObject u) {
        String token = randomKey(32);
        tokens.values().removeIf(id -> id == J.l(u, "Id"));
        tokens.put(token, J.l(u, "Id"));
        return token;
    }

    String randomKey(int n) {
        String abc = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(abc.charAt(rnd.nextInt(abc.length())));
        return sb.toString();
    }

    // ---- 点赞、关注、收藏：marks 表 {Id, Kind, UserId, TargetId, OwnerId, Time} ----

    JsonObject mark(String kind, long uid, Object target) {
        String t = String.valueOf(target);
        for (JsonObject m : t("marks"))
            if (J.s(m, "Kind").equals(kind) && J.l(m, "UserId") == uid && J.s(m, "TargetId").equals(t)) return m;
        return null;
    }

    boolean marked(String kind, long uid, Object target) {
        return uid != 0 && mark(kind, uid, target) != null;
    }

    /** 切换一个标记，返回切换后是否存在；owner 是被操作内容的主人（用于消息） */
    boolean toggle(String kind, long uid, Object target, long owner) {
        JsonObject m = mark(kind, uid, target);
        if (m != null) {
            remove("marks", J.l(m, "Id"));
            return false;
        }
        add("marks", J.o("Kind", kind, "UserId", uid, "TargetId", String.valueOf(target), "OwnerId", owner, "Time", J.now()));
        return true;
    }

    int count(String kind, Object target) {
        String t = String.valueOf(target);
        int n = 0;
        for (JsonObject m : t("marks")) if (J.s(m, "Kind").equals(kind) && J.s(m, "TargetId").equals(t)) n++;
        return n;
    }

    List<JsonObject> marksBy(String kind, long uid) {
        return where("marks", m -> J.s(m, "Kind").equals(kind) && J.l(m, "UserId") == uid);
    }

    List<JsonObject> marksOn(String kind, Object target) {
        String t = String.valueOf(target);
        return where("marks", m -> J.s(m, "Kind").equals(kind) && J.s(m, "TargetId").equals(t));
    }

    /** 给用户一条互动消息（点赞、收藏、评论、回复、关注），自己对自己不发 */
    void message(long to, long from, String category, Object dynamicId, String content, Object relatedId) {
        if (to == 0 || to == from) return;
        add("messages", J.o("ToUserId", to, "FromUserId", from, "Category", category, "DynamicId", dynamicId,
                "Content", content, "RelatedId", relatedId, "Time", J.now(), "Read", false));
    }

    static JsonArray rows(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }
}
