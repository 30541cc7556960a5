/*
 * Write-only request body for declaring a mailing: the handler, phone, courier, date and tracking
 * number as strings, plus the mailed customer records as a list of DatumInfo. There are no
 * getters, so the values are read through its fields by whatever serializes it.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import java.util.List;

/**
 * 邮寄申报信息
 */
public class MailingInfo {
    /**
     * 经办人
     */
    private String tellerName;
    /**
     * 联系电话
     */
    private String phone;
    /**
     * 快递公司
     */
    private String expressCompany;
    /**
     * 邮寄日期
     */
    private String expressDate;
    /**
     * 快递单号
     */
    private String trackNumber;
    /**
     * 邮寄的客户资料
     */
    private List<DatumInfo> dataList;

    public void setTellerName(String tellerName) {
        this.tellerName = tellerName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public void setExpressDate(String expressDate) {
        this.expressDate = expressDate;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }

    /**
     * Stores the given list reference, so later changes to that list show up here.
     */
    public void setDataList(List<DatumInfo> dataList) {
        this.dataList = dataList;
    }
}
