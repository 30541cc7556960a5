/*
 * Pairs a to-do status with its count; both are kept as text, so a caller must parse the count.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 首页待办数量（按状态）
 */
public class DealStatusInfo {
    /**
     * 待办状态
     */
    private String status;
    /**
     * 待办数量
     */
    private String taskCount;

    public String getStatus() {
        return status;
    }

    public String getTaskCount() {
        return taskCount;
    }
}
