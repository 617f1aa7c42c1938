// Stand-in backend: one request (JSON body, token header, paging keys) for the backend stand-in.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Req {
    final State st;
    final String path;
    final String token;
    final JsonObject b;
    /** 回复里的 message，处理函数可改 */
    String message = "成功";

    Req(State st, String path, String token, JsonObject b) {
        this.st = st;
        this.path = path;
        this.token = token;
        this.b = b;
    }

    /** 按给出的键名依次找第一个有值的（各接口键名大小写不一） */
    String s(String... keys) {
        for (String k : keys) {
            JsonElement v = b.get(k);
            if (v != null && !v.isJsonNull()) return v.isJsonPrimitive() ? v.getAsString().trim() : v.toString();
        }
        return "";
    }

    boolean has(String k) {
        return b.has(k) && !b.get(k).isJsonNull();
    }

    long l(String k, long def) {
        String s = s(k);
        try {
            return s.isEmpty() ? def : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int i(String k, int def) {
        return (int) l(k, def);
    }

    double d(String k, double def) {
        String s = s(k);
        try {
            return s.isEmpty() ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** 分页：pageNumber 从 0 起，pageSize（或 pagerSize）缺省 10；pageSize 为 0 时取前 pageNumber 条 */
    <T> List<T> page(List<T> all) {
        if (!has("pageNumber") && !has("pageSize") && !has("pagerSize")) return all;
        int n = Math.max(0, i("pageNumber", 0));
        int size = has("pageSize") ? i("pageSize", 10) : i("pagerSize", 10);
        int from = size <= 0 ? 0 : n * size, to = size <= 0 ? n : from + size;
        from = Math.min(from, all.size());
        return new ArrayList<>(all.subList(from, Math.min(Math.max(to, from), all.size())));
    }

    /** 当前用户；token 缺失或无效时回 999（客户端据此退出登录） */
    JsonObject me() {
        JsonObject u = meOr();
        if (u == null) throw new Api.Fail(999, "请重新登录", null);
        return u;
    }

    JsonObject meOr() {
        return token.isEmpty() ? null : st.userByToken(token);
    }

    long meId() {
        JsonObject u = meOr();
        return u == null ? 0 : J.l(u, "Id");
    }
}
