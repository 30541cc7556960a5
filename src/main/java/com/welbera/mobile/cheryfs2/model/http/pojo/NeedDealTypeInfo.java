/*
 * A to-do type as an int code and a name, both settable; unlike DealStatusInfo, the code here is a
 * number.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 待办类型
 */
public class NeedDealTypeInfo {
    /**
     * 状态码
     */
    private int code;
    /**
     * 名称
     */
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
