/*
 * Holds an unhandled count and a page address as read-only text; the count arrives as a string,
 * not a number.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 线索反馈：未处理数量与页面地址
 */
public class DistributeInfo {
    /**
     * 未处理数量
     */
    private String untreatedCount;
    /**
     * 页面地址
     */
    private String linkUrl;

    public String getUntreatedCount() {
        return untreatedCount;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
