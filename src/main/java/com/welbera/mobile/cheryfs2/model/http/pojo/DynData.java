/*
 * One read-only name and value pair, both kept as strings with no type of their own.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 订单详情中的一项动态数据：名称与值
 */
public class DynData {
    /**
     * 名称
     */
    private String name;
    /**
     * 值
     */
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
