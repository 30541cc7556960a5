// Stand-in for the company server (which cannot be had): part of the local server the app talks to in tests.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's memory: accounts, dealers and applications read from the data file, plus the live
 * sessions and issued SMS codes. Nothing is written back to the file. Every method is synchronized,
 * since the HTTP server answers on several threads.
 *
 * Data file (JSON): {"accounts": [...], "dealers": [...], "applications": [...]}.
 * An account holds the UserInfo fields (loginName, userName, userType, status, spCode, spName, ...)
 * plus "password" (upper-case MD5 hex, as the app's EncryptUtils sends it) and "devices" (known
 * device ids). An application holds NeedDealInfo fields plus "spCode", "owner" (login name) and
 * "todoStatus" (1-7, the home to-do group).
 */
public class ServerState {
    /** The UserInfo fields the app reads (model/dao/entity/UserInfo); nothing else leaves the server. */
    static final String[] USER_FIELDS = {"loginName", "userName", "userType", "status", "spCode", "spName",
            "dealCode", "idCard", "province", "city", "county", "town", "detailAddress", "headImage",
            "createTime", "auditTime", "isOrder"};
    /** Application keys that are the server's own bookkeeping, not NeedDealInfo fields. */
    static final String[] APPLICATION_PRIVATE = {"spCode", "owner", "todoStatus"};

    /** A logged-in session: carried by the app as the session cookie. */
    public static class Session {
        public final String token;
        public final String loginName;
        public final String deviceImei;
        /** The dealer the session works for (the account's spCode at login). */
        public String spCode;

        Session(String token, String loginName, String deviceImei, String spCode) {
            this.token = token;
            this.loginName = loginName;
            this.deviceImei = deviceImei;
            this.spCode = spCode;
        }
    }

    private static class Sms {
        final String code;
        final int nodeType;

        Sms(String code, int nodeType) {
            this.code = code;
            this.nodeType = nodeType;
        }
    }

    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> dealers = new LinkedHashMap<>();
    private final List<JsonObject> applications = new ArrayList<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Sms> smsCodes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static ServerState load(Path dataFile) throws IOException {
        ServerState s = new ServerState();
        if (dataFile == null) return s;
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : array(root, "accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.has("devices")) a.add("devices", new JsonArray());
            s.accounts.put(a.get("loginName").getAsString(), a);
        }
        for (JsonElement e : array(root, "dealers")) {
            JsonObject d = e.getAsJsonObject();
            s.dealers.put(d.get("spCode").getAsString(), d);
        }
        for (JsonElement e : array(root, "applications")) s.applications.add(e.getAsJsonObject());
        s.seeds = root;
        return s;
    }

    private static JsonArray array(JsonObject root, String key) {
        return root.has(key) ? root.getAsJsonArray(key) : new JsonArray();
    }

    // ---- accounts ----

    public synchronized JsonObject account(String loginName) {
        return loginName == null ? null : accounts.get(loginName);
    }

    public synchronized boolean knowsDevice(String loginName, String deviceImei) {
        JsonObject a = account(loginName);
        if (a == null || deviceImei == null || deviceImei.isEmpty()) return false;
        for (JsonElement d : a.getAsJsonArray("devices")) {
            if (deviceImei.equals(d.getAsString())) return true;
        }
        return false;
    }

    public synchronized void addDevice(String loginName, String deviceImei) {
        JsonObject a = account(loginName);
        if (a != null && deviceImei != null && !deviceImei.isEmpty() && !knowsDevice(loginName, deviceImei)) {
            a.getAsJsonArray("devices").add(deviceImei);
        }
    }

    /** The account as the app's UserInfo (only its fields; no password, no devices). */
    public synchronized JsonObject userInfo(String loginName) {
        JsonObject a = account(loginName);
        if (a == null) return null;
        JsonObject u = new JsonObject();
        for (String f : USER_FIELDS) {
            if (a.has(f)) u.add(f, a.get(f).deepCopy());
        }
        return u;
    }

    // ---- sessions ----

    /** Opens a session; an earlier session of the same account ends (one device at a time). */
    public synchronized Session openSession(String loginName, String deviceImei) {
        sessions.values().removeIf(s -> s.loginName.equals(loginName));
        JsonObject a = account(loginName);
        String spCode = a != null && a.has("spCode") ? a.get("spCode").getAsString() : null;
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""), loginName, deviceImei, spCode);
        sessions.put(s.token, s);
        return s;
    }

    public synchronized Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    public synchronized boolean endSession(String token) {
        return token != null && sessions.remove(token) != null;
    }

    public synchronized boolean hasSession(String loginName) {
        for (Session s : sessions.values()) {
            if (s.loginName.equals(loginName)) return true;
        }
        return false;
    }

    // ---- SMS codes ----

    /** Issues a fresh 6-digit code for the login name and node type, replacing any earlier one. */
    public synchronized String issueSms(String loginName, int nodeType) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(loginName, new Sms(code, nodeType));
        return code;
    }

    /** Checks the code for the login name and node type; a matching code is used up. */
    public synchronized boolean useSms(String loginName, int nodeType, String code) {
        Sms sms = smsCodes.get(loginName);
        if (sms == null || sms.nodeType != nodeType || !sms.code.equals(code)) return false;
        smsCodes.remove(loginName);
        return true;
    }

    /** The code last issued (and not yet used) for this phone / login name, or null. */
    public synchronized String lastSmsCode(String loginName) {
        Sms sms = smsCodes.get(loginName);
        return sms == null ? null : sms.code;
    }

    // ---- dealers, applications ----

    public synchronized JsonObject dealer(String spCode) {
        return spCode == null ? null : dealers.get(spCode);
    }

    /** The applications of one dealer (copies, still with the server's own keys). */
    public synchronized List<JsonObject> applications(String spCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : applications) {
            if (a.has("spCode") && a.get("spCode").getAsString().equals(spCode)) out.add(a.deepCopy());
        }
        return out;
    }

    public synchronized void addApplication(JsonObject application) {
        applications.add(application.deepCopy());
    }

    /** An application as the app's NeedDealInfo: the server's own keys removed. */
    static JsonObject asNeedDealInfo(JsonObject application) {
        JsonObject o = application.deepCopy();
        for (String k : APPLICATION_PRIVATE) o.remove(k);
        return o;
    }

    static int intOf(JsonObject o, String key, int fallback) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return fallback;
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    static String strOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Whether one of the fields holds the word. */
    static boolean contains(JsonObject o, String word, String... fields) {
        for (String f : fields) {
            String v = strOf(o, f);
            if (v != null && v.contains(word)) return true;
        }
        return false;
    }

    /** One page of the hits: page from 1, a page size not above 0 gives 10. */
    static <T> List<T> page(List<T> hits, int page, int pageSize) {
        if (pageSize <= 0) pageSize = 10;
        int from = Math.min(hits.size(), (Math.max(1, page) - 1) * pageSize);
        return hits.subList(from, Math.min(hits.size(), from + pageSize));
    }

    // ---- one application by id (ApplicationEndpoints) ----

    /** The application with this applicationId or request number (a copy, with the server's own keys), or null. */
    public synchronized JsonObject application(String applicationId) {
        for (JsonObject a : applications) {
            if (applicationId != null && (applicationId.equals(strOf(a, "applicationId")) || applicationId.equals(strOf(a, "custRequestNo")))) return a.deepCopy();
        }
        return null;
    }

    /** Sets the given keys on the stored application with this applicationId; false when there is none. */
    public synchronized boolean updateApplication(String applicationId, JsonObject changes) {
        for (JsonObject a : applications) {
            if (applicationId != null && applicationId.equals(strOf(a, "applicationId"))) {
                for (Map.Entry<String, JsonElement> e : changes.entrySet()) a.add(e.getKey(), e.getValue().deepCopy());
                return true;
            }
        }
        return false;
    }

    /** Removes the application with this applicationId; false when there is none. */
    public synchronized boolean removeApplication(String applicationId) {
        return applications.removeIf(a -> applicationId != null && applicationId.equals(strOf(a, "applicationId")));
    }

    // ---- seed data of the other areas (their own top-level keys of the data file) ----

    private JsonObject seeds = new JsonObject();

    /** The data file's entries under a top-level key (copies), or an empty array. */
    public synchronized List<JsonObject> seed(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(seeds, key)) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    /** A copy of a top-level object of the data file, or an empty one. */
    public synchronized JsonObject seedObject(String key) {
        return seeds.has(key) && seeds.get(key).isJsonObject() ? seeds.getAsJsonObject(key).deepCopy() : new JsonObject();
    }

    /** The dictionary of this type (the data file's "dicts"; a copy), or an empty list. */
    public synchronized JsonArray dict(String type) {
        JsonObject dicts = seedObject("dicts");
        return dicts.has(type) ? dicts.getAsJsonArray(type) : new JsonArray();
    }

    /** Stores the application in place of the one with the same application id (or adds it). */
    public synchronized void putApplication(JsonObject application) {
        String id = strOf(application, "applicationId");
        for (int i = 0; i < applications.size(); i++) {
            if (id != null && id.equals(strOf(applications.get(i), "applicationId"))) {
                applications.set(i, application.deepCopy());
                return;
            }
        }
        applications.add(application.deepCopy());
    }

    // ---- accounts / dealers added at run time ----

    public synchronized void addAccount(JsonObject account) {
        if (!account.has("devices")) account.add("devices", new JsonArray());
        accounts.put(account.get("loginName").getAsString(), account);
    }

    public synchronized void addDealer(JsonObject dealer) {
        dealers.put(dealer.get("spCode").getAsString(), dealer);
    }

    /** Every account (the stored objects: change them only while holding this state's lock). */
    public synchronized List<JsonObject> accounts() {
        return new ArrayList<>(accounts.values());
    }

    // ---- files handed out to dealers (notices, contract documents, mailing lists, exports), which funding/sendEmail mails ----

    private final Map<String, JsonObject> files = java.util.Collections.synchronizedMap(new LinkedHashMap<>());

    /** The files handed out, by path: {spCode, subject, remark}; one live map shared by the areas. */
    public Map<String, JsonObject> files() {
        return files;
    }

    // ---- the older dashboard's funding applications (RequisitionEndpoints lists them, FundingEndpoints moves them) ----

    private List<JsonObject> fundingApplies;

    /** The data file's "fundingApplies" as one live list shared by the areas (change them only while holding the list). */
    public synchronized List<JsonObject> fundingApplies() {
        if (fundingApplies == null) fundingApplies = seed("fundingApplies");
        return fundingApplies;
    }
}
