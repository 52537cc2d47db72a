/*
 * Part of the in-process stand-in for the app's backend (see Server): one parsed request. Parameters
 * come from the query, an x-www-form-urlencoded body or the fields of a multipart/form-data body
 * (file parts go to files); any other body (an OSS object PUT) stays raw in body.
 */
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Request {
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    public final String method;
    public final String host;
    public final String path;
    /** The "action" parameter; "" when there is none. */
    public final String action;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The body as sent (also when it was parsed into params). */
    public final byte[] body;
    private final Store store;

    Request(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        method = ex.getRequestMethod();
        URI uri = ex.getRequestURI();
        String h = uri.getHost();
        if (h == null) {
            h = ex.getRequestHeaders().getFirst("Host");
            if (h != null && h.indexOf(':') > 0) h = h.substring(0, h.indexOf(':'));
        }
        host = h == null ? "" : h.toLowerCase();
        path = uri.getRawPath() == null ? "/" : uri.getRawPath();
        parseForm(uri.getRawQuery());
        body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        if (ct.toLowerCase().contains("x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (ct.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(ct);
        }
        String a = params.get("action");
        if (a == null) a = "";
        // an action written with extra parameters ("getcodev2&type=reg") and sent encoded
        int amp = a.indexOf('&');
        if (amp >= 0) {
            parseForm(a.substring(amp + 1));
            a = a.substring(0, amp);
        }
        action = a;
    }

    public String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public int integer(String name, int fallback) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The "key" parameter the app sends with every call once logged in. */
    public String key() {
        return str("key");
    }

    Store store() {
        return store;
    }

    /** The user whose session the "key" parameter names, or null. */
    public JSONObject user() {
        return store.userByKey(key());
    }

    private void parseForm(String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private void parseMultipart(String ct) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!m.find()) return;
        // ISO-8859-1 keeps every byte as one char, so file parts come back byte for byte
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + m.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = utf8(part.substring(0, split));
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = NAME.matcher(head);
            if (!name.find()) continue;
            Matcher file = FILENAME.matcher(head);
            if (file.find()) {
                files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                params.put(name.group(1), file.group(1));
            } else {
                params.put(name.group(1), utf8(content));
            }
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
