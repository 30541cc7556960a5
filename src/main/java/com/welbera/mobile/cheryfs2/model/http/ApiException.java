/*
 * Unchecked exception that carries a numeric error code (0 unless given) along with its message.
 */
package com.welbera.mobile.cheryfs2.model.http;

public class ApiException extends RuntimeException {
    private int errorCode = 0;

    public ApiException(int errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }
}
