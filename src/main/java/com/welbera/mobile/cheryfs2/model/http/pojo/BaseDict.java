/*
 * Holds one dictionary entry that pairs a code with its display value, both read and written
 * through plain accessors with no checks.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 基础字典项：编码 systemid，显示值 itemval
 */
public class BaseDict {
    /**
     * 字典编码
     */
    private String systemid;
    /**
     * 字典值
     */
    private String itemval;

    public String getSystemid() {
        return systemid;
    }

    public void setSystemid(String systemid) {
        this.systemid = systemid;
    }

    public String getItemval() {
        return itemval;
    }

    public void setItemval(String itemval) {
        this.itemval = itemval;
    }
}
