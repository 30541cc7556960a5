/*
 * One outlet, held as its code and its name. Both fields have getters and no setters in this
 * class.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 网点
 */
public class SpInfo {
    /**
     * 网点代码
     */
    private String spCode;
    /**
     * 网点名称
     */
    private String spName;

    public String getSpCode() {
        return spCode;
    }

    public String getSpName() {
        return spName;
    }
}
