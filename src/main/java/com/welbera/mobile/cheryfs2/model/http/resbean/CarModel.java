/*
 * Groups one car series with its car trims. The getters and setters keep the upper-case field
 * names, as getFLD_MODELID shows.
 */
package com.welbera.mobile.cheryfs2.model.http.resbean;

import java.util.List;

/**
 * 车系及其车型列表；字段名即接口返回的键名
 */
public class CarModel {
    /**
     * 车系 id
     */
    private String FLD_MODELID;
    /**
     * 车系名称
     */
    private String FLD_MODEL;
    /**
     * 车型列表
     */
    private List<CarTrim> carTrimList;

    public String getFLD_MODELID() {
        return FLD_MODELID;
    }

    public void setFLD_MODELID(String FLD_MODELID) {
        this.FLD_MODELID = FLD_MODELID;
    }

    public String getFLD_MODEL() {
        return FLD_MODEL;
    }

    public void setFLD_MODEL(String FLD_MODEL) {
        this.FLD_MODEL = FLD_MODEL;
    }

    public List<CarTrim> getCarTrimList() {
        return carTrimList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show here.
     */
    public void setCarTrimList(List<CarTrim> carTrimList) {
        this.carTrimList = carTrimList;
    }
}
