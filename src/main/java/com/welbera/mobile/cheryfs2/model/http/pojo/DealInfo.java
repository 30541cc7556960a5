/*
 * Holds a single dealer code, exposed read-only through its getter.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 经销商
 */
public class DealInfo {
    /**
     * 经销商代码
     */
    private String dealCode;

    public String getDealCode() {
        return dealCode;
    }
}
