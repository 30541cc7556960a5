/*
 * One name and value pair of a simple loan template. Both are strings with getters and no setters
 * here.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 简易贷模板
 */
public class SimpleDetail {
    /**
     * 名称
     */
    private String cfgname;
    /**
     * 值
     */
    private String cfgvalue;

    public String getCfgname() {
        return cfgname;
    }

    public String getCfgvalue() {
        return cfgvalue;
    }
}
