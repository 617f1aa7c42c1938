// Stand-in for the app's backend (the /openapi and /explainapi services) and its Aliyun OSS bucket: a small working server on the JDK's HTTP server, state in memory from seed.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 接口路由：路径 -> 处理函数，回复总是 HTTP 200 + {code,message,data}；其余 PUT/GET 路径当作 OSS 对象存储。
 */
public class BackendServer {

    /** 一个接口的处理函数，返回 data（或 null）；业务错误抛 Api.Fail */
    public interface Handler {
        Object on(Req r) throws Exception;
    }

    private final HttpServer http;
    private final ExecutorService pool;
    final State st;
    private final Map<String, Handler> routes = new HashMap<>();
    /** OSS 对象：路径 -> {内容, 类型} */
    private final Map<String, Object[]> objects = new HashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        st = new State("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        Accounts.register(this);
        Content.register(this);
        Social.register(this);
        Albums.register(this);
        Trade.register(this);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on http://127.0.0.1:" + s.port() + "/");
    }

    /** 内存状态（同包的测试代码可以直接读写，例如替第三方支付回调把订单记为已付：Trade.paid） */
    State state() {
        return st;
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            Handler h = routes.get(path);
            if (h != null) {
                answer(ex, 200, "application/json;charset=UTF-8", call(h, path, ex.getRequestHeaders().getFirst("token"), body));
            } else if (path.startsWith("/openapi/") || path.startsWith("/explainapi/")) {
                answer(ex, 200, "application/json;charset=UTF-8", envelope(201, "接口不存在: " + path, null));
            } else {
                oss(ex, method, path, body);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            answer(ex, 500, "text/plain", new byte[0]);
        } finally {
            ex.close();
        }
    }

    private byte[] call(Handler h, String path, String token, byte[] body) {
        JsonObject b = new JsonObject();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) b = e.getAsJsonObject();
            } catch (RuntimeException e) {
                return envelope(998, "参数异常", null);
            }
        }
        synchronized (st) {
            Req r = new Req(st, path, token == null ? "" : token.trim(), b);
            try {
                Object data = h.on(r);
                return envelope(200, r.message, J.tree(data));
            } catch (Api.Fail f) {
                return envelope(f.code, f.getMessage(), J.tree(f.data));
            } catch (Exception e) {
                e.printStackTrace();
                return envelope(201, "失败", null);
            }
        }
    }

    static byte[] envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null && !data.isJsonNull()) o.add("data", data);
        return J.GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    /** 阿里云 OSS 的替身：SDK 对 IP 终端走 path-style，PUT /<bucket>/<key>；应用拼出的地址是 主机/<key> */
    private void oss(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        // Any PUT is stored without checking the request's Authorization signature, unlike OSS,
        // which rejects a request to a private bucket whose signature does not match with 403
        // instead of storing the object.
        if (method.equals("PUT")) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Object[] obj = {body, type == null ? "application/octet-stream" : type};
            synchronized (objects) {
                objects.put(path, obj);
                int slash = path.indexOf('/', 1);
                if (slash > 0) objects.put(path.substring(slash), obj);
            }
            ex.getResponseHeaders().add("ETag", "\"" + md5Hex(body) + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
            answer(ex, 200, null, new byte[0]);
            return;
        }
        Object[] obj;
        synchronized (objects) {
            obj = objects.get(path);
        }
        if (obj == null) obj = Statics.forPath(path);
        // Any method other than GET or HEAD, DELETE included, gets 404 NoSuchKey here even when
        // the object exists, whereas OSS deletes the object and answers 204.
        if (obj == null || !(method.equals("GET") || method.equals("HEAD"))) {
            // The error body holds only Code, while OSS error XML also carries Message, RequestId
            // and HostId, so client code that reads those gets nothing from this stub.
            answer(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().add("ETag", "\"" + md5Hex((byte[]) obj[0]) + "\"");
        answer(ex, 200, (String) obj[1], method.equals("HEAD") ? null : (byte[]) obj[0]);
    }

    private static void answer(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        if (bytes == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static String md5Hex(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
