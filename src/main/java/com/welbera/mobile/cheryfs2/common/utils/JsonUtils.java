package com.welbera.mobile.cheryfs2.common.utils;

import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Json 转换与表单请求体
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T toObject(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static RequestBody toFormBody(File file) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }

    public static RequestBody toFormBody(String text) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), text);
    }

    public static RequestBody toFormBody(byte[] bytes) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
    }
}
