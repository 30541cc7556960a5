package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 网点
 */
public class SpInfo {
    /**
     * 网点代码
     */
    private String spCode;

    public String getSpCode() {
        return spCode;
    }
}
