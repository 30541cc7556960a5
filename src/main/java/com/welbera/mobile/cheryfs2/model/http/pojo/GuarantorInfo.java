/*
 * Request body for creating an application: location, device details, the customer, and up to one
 * co-borrower and two guarantors, each with its own certificate type field. All fields are public
 * except loanType, which goes through its getter and setter. The three flags start at "0", so an
 * object built without touching them declares no co-borrower and no guarantor instead of holding
 * null.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 创建申请时的客户、共同申请人与担保人信息；字段直接读写，三个标志默认 "0"（无）
 */
public class GuarantorInfo {
    /**
     * 网点代码
     */
    public String spCode;
    /**
     * 申请号
     */
    public String applicationId;
    /**
     * 定位信息（JSON 文本）
     */
    public String location;
    /**
     * 车架号
     */
    public String vinNumber;
    /**
     * Device details are free text, and nothing here checks or fills them.
     */
    public String deviceType;
    public String deviceImei;
    public String deviceName;
    public String deviceOperator;
    public String deviceNetType;
    /**
     * 客户姓名
     */
    public String customerName;
    /**
     * 客户证件类型
     */
    public String typeOfCertificate;
    /**
     * 客户证件号
     */
    public String customerId;
    /**
     * 是否有共同申请人（"1" 有）
     */
    public String coborrowerFlag = "0";
    public String coborrowerRelation;
    public String coborrowerName;
    public String typeOfCertificateCobo;
    public String coborrowerId;
    /**
     * 是否有第一担保人（"1" 有）
     */
    public String guarantorFirstFlag = "0";
    public String guarFirstRelation;
    public String guarantorFirstName;
    public String typeOfCertificateGua1;
    public String guarantorFirstId;
    /**
     * 是否有第二担保人（"1" 有）
     */
    public String guarantorSecondFlag = "0";
    public String guarSecondRelation;
    public String guarantorSecondName;
    public String typeOfCertificateGua2;
    public String guarantorSecondId;
    /**
     * 贷款类型（"1" 新车，"2" 二手车）
     */
    private String loanType;

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }
}
