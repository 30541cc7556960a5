/*
 * Read-only data for printing a loan contract: contract and product, mortgage type, value-added
 * service, affiliation contact, GPS type and install province, and a list of template entries.
 * There are no setters and no declared constructor, so every field starts null until it is filled.
 * toString joins all fourteen fields in declaration order, wrapping each string in single quotes
 * and handing the list to its own toString.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import java.util.List;

/**
 * 贷款合同打印信息
 */
public class LoanContractInfo {
    /**
     * 合同号
     */
    private String contractNo;
    /**
     * 产品名称
     */
    private String prdname;
    /**
     * 抵押类型
     */
    private String mortgageType;
    /**
     * 增值服务标志
     */
    private String addValueFlag;
    /**
     * 增值服务模板
     */
    private String zengzhi;
    /**
     * 挂靠单位
     */
    private String affiliatedUnits;
    /**
     * 联系电话
     */
    private String contactsPhone;
    /**
     * 挂靠联系人
     */
    private String guaKaoContacts;
    /**
     * 挂靠单位地址
     */
    private String guaKaoWorkAddress;
    /**
     * GPS 类型名称
     */
    private String gpsTypename;
    /**
     * GPS 类型值
     */
    private String gpsTypeval;
    /**
     * GPS 安装省份
     */
    private String gpsInstallProvince;
    /**
     * Id paired with gpsInstallProvince; both are returned as they are.
     */
    private String gpsInstallProvinceId;
    /**
     * 简易贷模板列表
     */
    private List<SimpleDetail> simpleDetail;

    public String getContractNo() {
        return contractNo;
    }

    public String getPrdname() {
        return prdname;
    }

    public String getMortgageType() {
        return mortgageType;
    }

    public String getAddValueFlag() {
        return addValueFlag;
    }

    public String getZengzhi() {
        return zengzhi;
    }

    public String getAffiliatedUnits() {
        return affiliatedUnits;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public String getGuaKaoContacts() {
        return guaKaoContacts;
    }

    public String getGuaKaoWorkAddress() {
        return guaKaoWorkAddress;
    }

    public String getGpsTypename() {
        return gpsTypename;
    }

    /**
     * Value paired with gpsTypename above.
     */
    public String getGpsTypeval() {
        return gpsTypeval;
    }

    public String getGpsInstallProvince() {
        return gpsInstallProvince;
    }

    public String getGpsInstallProvinceId() {
        return gpsInstallProvinceId;
    }

    /**
     * Returns the stored list itself, and it is null if the field was never filled.
     */
    public List<SimpleDetail> getSimpleDetail() {
        return simpleDetail;
    }

    @Override
    public String toString() {
        // A null string field prints as null inside the quotes. For example, contractNo "C1" with
        // every other field null gives LoanContractInfo{contractNo='C1', prdname='null', … ,
        // simpleDetail=null}, and the list shows without quotes.
        return "LoanContractInfo{contractNo='" + contractNo + '\''
                + ", prdname='" + prdname + '\''
                + ", mortgageType='" + mortgageType + '\''
                + ", addValueFlag='" + addValueFlag + '\''
                + ", zengzhi='" + zengzhi + '\''
                + ", affiliatedUnits='" + affiliatedUnits + '\''
                + ", contactsPhone='" + contactsPhone + '\''
                + ", guaKaoContacts='" + guaKaoContacts + '\''
                + ", guaKaoWorkAddress='" + guaKaoWorkAddress + '\''
                + ", gpsTypename='" + gpsTypename + '\''
                + ", gpsTypeval='" + gpsTypeval + '\''
                + ", gpsInstallProvince='" + gpsInstallProvince + '\''
                + ", gpsInstallProvinceId='" + gpsInstallProvinceId + '\''
                + ", simpleDetail=" + simpleDetail
                + '}';
    }
}
