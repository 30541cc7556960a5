/*
 * Area code and name with getters only; without setters, both stay null unless filled
 * reflectively.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 区域（GPS 安装城市等）
 */
public class AreaInfo {
    /**
     * 区域编码
     */
    private String areaid;
    /**
     * 区域名称
     */
    private String areaname;

    public String getAreaid() {
        return areaid;
    }

    public String getAreaname() {
        return areaname;
    }
}
