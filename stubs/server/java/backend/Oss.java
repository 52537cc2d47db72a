/*
 * Part of the in-process stand-in for the app's backend (see Server): the object store behind the
 * Aliyun OSS SDK (PutObject / GetObject / HEAD on *.aliyuncs.com). Objects are kept by path (the
 * object key), so an uploaded picture can also be fetched from an image host under the same path,
 * as can the seed's files (Store.FILES).
 */
package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

final class Oss {
    private Oss() {
    }

    static boolean isOss(String host) {
        return host.endsWith("aliyuncs.com");
    }

    static Object handle(Request r) throws Exception {
        Store store = r.store();
        if ("PUT".equals(r.method)) {
            // Stored without checking the signature, unlike OSS, which refuses an unsigned PUT to
            // a private bucket.
            store.objects.put(r.path, r.body);
            return withEtag(new Server.Raw(200, "text/plain", new byte[0]), r.body);
        }
        byte[] obj = store.objects.get(key(r.path));
        if (obj == null || !("GET".equals(r.method) || "HEAD".equals(r.method))) {
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                    + "<Message>The specified key does not exist.</Message><RequestId>0</RequestId></Error>";
            Server.Raw raw = new Server.Raw(404, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
            raw.headers.put("x-oss-request-id", "0");
            return raw;
        }
        // Always octet-stream, unlike OSS, which returns the Content-Type the object was uploaded
        // with.
        return withEtag(new Server.Raw(200, "application/octet-stream", obj), obj);
    }

    /** The object key of a fetch: an image-processing suffix ("name.jpg@200w_200h_1e_1c") names the same object. */
    static String key(String path) {
        int at = path.indexOf('@');
        return at < 0 ? path : path.substring(0, at);
    }

    private static Server.Raw withEtag(Server.Raw raw, byte[] content) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(content);
        raw.headers.put("ETag", "\"" + String.format("%032X", new BigInteger(1, md5)) + "\"");
        raw.headers.put("x-oss-request-id", "0");
        return raw;
    }
}
