package com.welbera.mobile.cheryfs2.core;

/**
 * The JSON envelope every server answer comes in: code 0 is success, any other code carries a
 * message; result holds the payload. getResult stays overridable (NullableResponse maps null to "").
 */
public class ApiResponse<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
