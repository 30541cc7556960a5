/*
 * Carries one car trim as three id and name pairs for brand, series and trim. All six are strings
 * that this class exposes through getters only, with no setters.
 */
package com.welbera.mobile.cheryfs2.model.http.resbean;

/**
 * 车型（品牌、车系、车型）
 */
public class CarTrim {
    /**
     * 品牌 id
     */
    private String fldMakeId;
    /**
     * 品牌
     */
    private String fldMake;
    /**
     * 车系 id
     */
    private String fldModelid;
    /**
     * 车系
     */
    private String fldModel;
    /**
     * 车型 id
     */
    private String trimId;
    /**
     * 车型
     */
    private String trim;

    public String getFldMakeId() {
        return fldMakeId;
    }

    public String getFldMake() {
        return fldMake;
    }

    public String getFldModelid() {
        return fldModelid;
    }

    public String getFldModel() {
        return fldModel;
    }

    public String getTrimId() {
        return trimId;
    }

    public String getTrim() {
        return trim;
    }
}
