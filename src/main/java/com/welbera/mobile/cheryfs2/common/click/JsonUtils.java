/*
 * Converts objects to and from JSON through one shared Gson instance, and wraps files, text and
 * bytes as multipart/form-data request bodies for uploads.
 */
package com.welbera.mobile.cheryfs2.common.click;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonUtils {
    /**
     * serializeNulls writes null fields as JSON null instead of leaving them out.
     */
    private static final com.google.gson.Gson gson = new com.google.gson.GsonBuilder().serializeNulls().create();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static RequestBody toFileBody(File file) {
        // Returns null for a null file, and toBytesBody does the same for null bytes; toTextBody
        // passes its text straight to create.
        if (file == null) return null;
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }

    public static RequestBody toTextBody(String text) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), text);
    }

    public static RequestBody toBytesBody(byte[] bytes) {
        if (bytes == null) return null;
        return RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
    }
}
