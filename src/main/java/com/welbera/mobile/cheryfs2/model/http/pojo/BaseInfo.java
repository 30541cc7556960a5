/*
 * Groups applicant details as strings plus two nested AddressInfo objects, one for the home
 * address and one for the work address. The accessors are plain field reads and writes with no
 * checks, so null or empty values pass through unchanged.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 申请人基本信息（学历、收入、单位、住址等），整体作为 JSON 文本保存和提交
 */
public class BaseInfo {
    /**
     * 车架号
     */
    private String vinNumber;
    /**
     * 学历编码
     */
    private String educationCode;
    /**
     * 学历名称
     */
    private String educationName;
    /**
     * 月收入
     */
    private String monthlyIncome;
    /**
     * 单位代码
     */
    private String companyCode;
    /**
     * 单位名称
     */
    private String companyName;
    /**
     * 单位电话
     */
    private String companyPhone;
    /**
     * 住宅地址
     */
    private AddressInfo address;
    /**
     * 单位地址
     */
    private AddressInfo companyAddress;

    /**
     * vinNumber has a setter but no getter here, so it can be written but not read back through
     * this class.
     */
    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public String getEducationCode() {
        return educationCode;
    }

    public void setEducationCode(String educationCode) {
        this.educationCode = educationCode;
    }

    /**
     * educationName and companyCode also have setters only, and nothing keeps a code and its name
     * in step: setting educationCode leaves educationName as it was.
     */
    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public String getMonthlyIncome() {
        return monthlyIncome;
    }

    public void setMonthlyIncome(String monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    /**
     * Returns the stored AddressInfo reference itself, so changes made through it show up in this
     * object.
     */
    public AddressInfo getAddress() {
        return address;
    }

    public void setAddress(AddressInfo address) {
        this.address = address;
    }

    public AddressInfo getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(AddressInfo companyAddress) {
        this.companyAddress = companyAddress;
    }
}
