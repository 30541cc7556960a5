/*
 * Unchecked exception that carries a cryptographic failure as its cause.
 */
package com.welbera.mobile.cheryfs2.common.security;

public class CryptoException extends RuntimeException{


    public CryptoException(Throwable cause) {
        super(cause);
    }
}
