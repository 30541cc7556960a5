/*
 * Mailing details for one shipment, Serializable so the whole object can be passed along. Only the
 * tracking number and the phone have setters, so those two can be edited after loading, while the
 * executive, the courier company and the date stay as received.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import java.io.Serializable;

/**
 * 邮寄信息：信贷专员、快递公司、日期、单号、电话
 */
public class MailInfo implements Serializable {
    /**
     * 信贷专员
     */
    private String creditExecutive;
    /**
     * 快递公司
     */
    private String trackingCompany;
    /**
     * 邮寄日期
     */
    private String trackingDate;
    /**
     * 快递单号
     */
    private String trackingNo;
    /**
     * 联系电话
     */
    private String phone;

    public String getCreditExecutive() {
        return creditExecutive;
    }

    public String getTrackingCompany() {
        return trackingCompany;
    }

    public String getTrackingDate() {
        return trackingDate;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
