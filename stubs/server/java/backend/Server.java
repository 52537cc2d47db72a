/*
 * A stand-in for the app's backend (api.example, ngjv4.laodao.so, api.app.example, the OSS host ...),
 * which can't be had here. Tests start it in-process on 127.0.0.1 and point the app at it as an HTTP
 * proxy (setProxy), so no app URL changes and no host name is resolved.
 *
 * How to add routes:
 *  - Write one file per area, e.g. TribeRoutes.java, with a static register(Server s) that calls
 *        s.route("/ashx/trb/trb_tribe.ashx", "show", TribeRoutes::show);
 *    The path is the URL path as the app writes it, the action is the "action" parameter (from the
 *    query or the form body); both are matched without case, the host is ignored. A handler gets a
 *    Request (r.str("name"), r.integer("name", 0), r.files) and returns the body: a
 *    JSONObject/JSONArray/bean (written as UTF-8 JSON with fastjson), a String, byte[], or a
 *    Server.Raw for another status or extra headers.
 *  - Add the register call to Routes.registerAll (the one place routes are listed).
 *  - Reply.ok(datas) / Reply.fail(message) / Reply.needLogin() give the app's usual
 *    {"code":..,"message":..,"datas":..} shape; build your own JSONObject where a caller reads
 *    other keys. r.user() is the logged-in user (from the "key" parameter) or null.
 *  - Data lives in the Store (store.rows("tribes") ...). Seed rows go in the area's own file
 *    stubs/server/resources/backend/seed-<area>.json (top-level key = table name, a JSON array of
 *    rows, or any other JSON value) and the file name is added to Store.SEEDS.
 *  - A request with no route answers 404 and is logged (unrouted()), so a test can see what the app
 *    called. Every request is in log().
 *
 * In a test:
 *     Server server = new Server().start();
 *     Server.setProxy(server.port());
 *     ... drive the app; assert on server.log(), server.store ...
 *     Server.clearProxy(); server.stop();
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Server {

    /** Answers one request; the result is the response body (see the how-to above). */
    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    /** One request as the server saw it. status is 404 for a request no route took. */
    public static class Call {
        public final String method, host, path, action;
        public final Map<String, String> params;
        public final int status;

        Call(Request r, int status) {
            method = r.method;
            host = r.host;
            path = r.path;
            action = r.action;
            params = r.params;
            this.status = status;
        }

        @Override
        public String toString() {
            return status + " " + method + " " + host + path + " action=" + action + " " + params;
        }
    }

    /** A reply with its own status, content type and headers (e.g. the OSS answers). */
    public static class Raw {
        public final int status;
        public final String type;
        public final byte[] body;
        public final Map<String, String> headers = new HashMap<>();

        public Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<Call> log = Collections.synchronizedList(new ArrayList<Call>());
    private HttpServer http;

    public Server() {
        Routes.registerAll(this);
    }

    public void route(String path, String action, Handler handler) {
        routes.put(key(path, action), handler);
    }

    private static String key(String path, String action) {
        return path.toLowerCase() + "?" + (action == null ? "" : action.toLowerCase());
    }

    public Server start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Every request so far, oldest first. */
    public List<Call> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The requests that no route took. */
    public List<Call> unrouted() {
        List<Call> out = new ArrayList<>();
        for (Call c : log()) {
            if (c.status == 404) out.add(c);
        }
        return out;
    }

    /** Sends all http (and https) traffic of this JVM to 127.0.0.1:port. */
    public static void setProxy(int port) {
        for (String p : new String[]{"http", "https"}) {
            System.setProperty(p + ".proxyHost", "127.0.0.1");
            System.setProperty(p + ".proxyPort", String.valueOf(port));
        }
    }

    public static void clearProxy() {
        for (String p : new String[]{"http", "https"}) {
            System.clearProperty(p + ".proxyHost");
            System.clearProperty(p + ".proxyPort");
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json;charset=utf-8";
        Request r = null;
        try {
            r = new Request(ex, store);
            Handler h = Oss.isOss(r.host) ? Oss::handle : routes.get(key(r.path, r.action));
            if (h == null && "GET".equals(r.method) && store.objects.containsKey(Oss.key(r.path))) h = Oss::handle;
            if (h == null) {
                status = 404;
                body = ("no route: " + r.method + " " + r.path + " action=" + r.action).getBytes(StandardCharsets.UTF_8);
                type = "text/plain;charset=utf-8";
                System.err.println("backend: " + new String(body, StandardCharsets.UTF_8) + " " + r.params);
            } else {
                Object out;
                synchronized (store) {
                    out = h.handle(r);
                }
                if (out instanceof Raw) {
                    Raw o = (Raw) out;
                    status = o.status;
                    type = o.type;
                    body = o.body;
                    for (Map.Entry<String, String> e : o.headers.entrySet()) {
                        ex.getResponseHeaders().add(e.getKey(), e.getValue());
                    }
                } else if (out instanceof byte[]) {
                    body = (byte[]) out;
                    type = "application/octet-stream";
                } else if (out instanceof String) {
                    body = ((String) out).getBytes(StandardCharsets.UTF_8);
                    type = "text/plain;charset=utf-8";
                } else {
                    body = JSON.toJSONString(out).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain;charset=utf-8";
        }
        if (r != null) log.add(new Call(r, status));
        ex.getResponseHeaders().add("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(body);
        }
    }
}
