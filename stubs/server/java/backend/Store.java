/*
 * Part of the in-process stand-in for the app's backend (see Server): what the server holds, in
 * memory. It starts from the seed files (resources/backend/seed*.json: each top-level key is a table,
 * a JSON array of row objects, or any other value) and the files that the seed's URLs name
 * (resources/backend/files: the pictures and the update package, kept as objects), and keeps what
 * the app posts. Tests may read and change it directly (e.g. smsCode(...) to learn the code that
 * was "sent").
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {
    /** The seed files, read in this order; a later file's top-level keys replace earlier ones. */
    static final String[] SEEDS = {"backend/seed.json", "backend/seed-community.json", "backend/seed-social.json", "backend/seed-tribe.json", "backend/seed-home.json", "backend/seed-wallet.json", "backend/seed-tools.json"};
    /** The files under backend/files, served as objects at the same path ("/img/green.png"). */
    static final String[] FILES = {"img/green.png", "img/yellow.jpg", "img/brown.jpg", "head/defaut_head.png", "download/app.apk"};

    /** All seed values by top-level key; tables are JSON arrays of JSONObject rows. */
    public final JSONObject data = new JSONObject(true);
    /** Login sessions: key -> user ID. */
    public final Map<String, Integer> sessions = new HashMap<>();
    /** SMS codes "sent": type + ":" + phone -> code. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded objects (OSS) and the seed's files: path -> bytes. */
    public final Map<String, byte[]> objects = new HashMap<>();
    private final Random random = new Random();

    Store() {
        for (String name : SEEDS) {
            data.putAll(JSON.parseObject(new String(read(name), StandardCharsets.UTF_8), Feature.OrderedField));
        }
        for (String name : FILES) {
            objects.put("/" + name, read("backend/files/" + name));
        }
        // The question screens fetch a crop's icon under plant_icon/, and the lookups show two fixed ad pictures.
        for (JSONObject crop : rows("askCrops")) {
            objects.put("/plant_icon/" + crop.getString("path"), objects.get("/" + crop.getString("path")));
        }
        objects.put("/adlogo/a1.jpg", objects.get("/img/yellow.jpg"));
        objects.put("/adlogo/a2.jpg", objects.get("/img/brown.jpg"));
    }

    private static byte[] read(String name) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("seed file not on the class path: " + name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The rows of a table (created empty when missing); the list is live. The server handles each
     * request holding this store's lock, so rows and find wait for a request in progress to finish.
     */
    @SuppressWarnings("unchecked")
    public synchronized List<JSONObject> rows(String table) {
        JSONArray a = data.getJSONArray(table);
        if (a == null) {
            a = new JSONArray();
            data.put(table, a);
        }
        return (List<JSONObject>) (List<?>) a;
    }

    /** The first row whose field equals value (compared as text), or null. */
    public synchronized JSONObject find(String table, String field, Object value) {
        for (JSONObject row : rows(table)) {
            if (String.valueOf(row.get(field)).equals(String.valueOf(value))) return row;
        }
        return null;
    }

    /** Adds a row, giving it the next "ID" when it has none. */
    public JSONObject insert(String table, JSONObject row) {
        if (!row.containsKey("ID")) {
            int max = 0;
            for (JSONObject r : rows(table)) max = Math.max(max, r.getIntValue("ID"));
            row.put("ID", max + 1);
        }
        rows(table).add(row);
        return row;
    }

    /** Starts a session for the user and returns its key. */
    public String newSession(int userId) {
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, userId);
        return key;
    }

    public JSONObject userByKey(String key) {
        Integer id = key == null ? null : sessions.get(key);
        return id == null ? null : find("users", "ID", id);
    }

    /** "Sends" a new 6-digit code for the phone: prints it to the log, where an SMS would go, and keeps it. */
    public String sendSms(String type, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(type + ":" + phone, code);
        System.out.println("backend: SMS to " + phone + ": " + code);
        return code;
    }

    /** The last code sent for the phone, or null. */
    public String smsCode(String type, String phone) {
        return smsCodes.get(type + ":" + phone);
    }
}
