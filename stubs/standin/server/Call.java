// Stand-in for the company server (which cannot be had): part of the local server the app talks to in tests.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One parsed request as Retrofit sends it: query parameters (@Query), form fields (@Field, with
 * repeated keys for arrays), multipart parts (@Part) and path variables ({name} in the route).
 * Query, form and text parts all land in one parameter map; file parts are kept as bytes.
 */
public class Call {
    public final String method;
    public final String path;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final Map<String, String> pathVars = new LinkedHashMap<>();
    final Map<String, Part> parts = new LinkedHashMap<>();
    /** Every part in order, also those sharing a name (files sent under one field). */
    final List<Part> partList = new ArrayList<>();
    final Map<String, String> cookies = new LinkedHashMap<>();
    /** The session of the caller; set by the server before a handler that needs one runs. */
    ServerState.Session session;
    /** A JSON request body (@Body), as sent; null for other bodies. */
    String jsonBody;
    /** Set-Cookie values the answer carries. */
    final List<String> setCookies = new ArrayList<>();

    /** A multipart part: its name, file name (null for a text part), type and bytes. */
    public static class Part {
        public String name;
        public String fileName;
        public String contentType;
        public byte[] data;
    }

    Call(String method, String path) {
        this.method = method;
        this.path = path;
    }

    /** The first value of a parameter, or null. */
    public String param(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** Every value of a parameter (arrays come as repeated keys). */
    public List<String> params(String name) {
        List<String> v = params.get(name);
        return v == null ? Collections.<String>emptyList() : v;
    }

    /** A parameter that must be present and not blank. */
    public String required(String name) throws ApiError {
        String v = param(name);
        if (ServerState.isBlank(v)) {
            throw new ApiError(ApiError.BAD_PARAM, "缺少参数: " + name);
        }
        return v;
    }

    /** An int parameter; missing or empty gives the fallback. */
    public int intParam(String name, int fallback) throws ApiError {
        String v = param(name);
        if (ServerState.isBlank(v)) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: " + name);
        }
    }

    /** A parameter holding JSON; missing or blank gives JSON null. */
    public JsonElement json(String name) throws ApiError {
        String v = param(name);
        if (ServerState.isBlank(v)) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(v);
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: " + name);
        }
    }

    /** A parameter that must hold a JSON object. */
    public JsonObject jsonObject(String name) throws ApiError {
        required(name);
        JsonElement e = json(name);
        if (!e.isJsonObject()) throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: " + name);
        return e.getAsJsonObject();
    }

    public String pathVar(String name) {
        return pathVars.get(name);
    }

    public Part part(String name) {
        return parts.get(name);
    }

    public ServerState.Session session() {
        return session;
    }

    /** Adds a Set-Cookie header to the answer. */
    public void setCookie(String value) {
        setCookies.add(value);
    }

    // ---- parsing ----

    void parseQuery(String rawQuery) {
        if (rawQuery == null || rawQuery.isEmpty()) return;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            addParam(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    void parseCookies(List<String> headers) {
        if (headers == null) return;
        for (String header : headers) {
            for (String c : header.split(";")) {
                int eq = c.indexOf('=');
                if (eq > 0) cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
            }
        }
    }

    void parseBody(String contentType, InputStream in) throws IOException {
        byte[] body = readAll(in);
        if (contentType == null || body.length == 0) return;
        String ct = contentType.toLowerCase();
        if (ct.startsWith("application/json")) {
            jsonBody = new String(body, StandardCharsets.UTF_8);
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8));
        } else if (ct.startsWith("multipart/")) {
            String boundary = null;
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary != null) parseMultipart(body, boundary);
        }
    }

    private void addParam(String k, String v) {
        params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) break;
            Part part = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = headerValue(line, "name");
                    part.fileName = headerValue(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            part.data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, part.data, 0, part.data.length);
            if (part.name != null) {
                parts.put(part.name, part);
                partList.add(part);
                if (part.fileName == null) addParam(part.name, new String(part.data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerValue(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
