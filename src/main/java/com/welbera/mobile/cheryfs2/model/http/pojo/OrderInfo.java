/*
 * Read-only order reference that holds only its instance id.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 订单
 */
public class OrderInfo {
    /**
     * 流程实例号
     */
    private String instanceid;

    public String getInstanceid() {
        return instanceid;
    }
}
