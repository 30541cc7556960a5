/*
 * Type, name and status of one authorizer as strings, with getters only; nothing here sets them,
 * so any may be null.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 电子授权状态：授权人类型、姓名和状态（"1" 为已授权）
 */
public class AuthStatusInfo {
    /**
     * 授权人类型
     */
    private String type;
    /**
     * 姓名
     */
    private String custName;
    /**
     * 授权状态
     */
    private String status;

    public String getType() {
        return type;
    }

    public String getCustName() {
        return custName;
    }

    public String getStatus() {
        return status;
    }
}
