/*
 * Read-only order detail: the customer id and name plus a list of DynData name and value pairs, so
 * any extra fields arrive as data rather than as members.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailInfo {
    /**
     * 客户号
     */
    private String custid;
    /**
     * 客户名称
     */
    private String custname;
    /**
     * 动态数据
     */
    private List<DynData> dynData;

    public String getCustid() {
        return custid;
    }

    public String getCustname() {
        return custname;
    }

    public List<DynData> getDynData() {
        return dynData;
    }
}
