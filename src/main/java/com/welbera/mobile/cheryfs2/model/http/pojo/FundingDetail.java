/*
 * Full details of a funding request: product and repayment terms, vehicle and pricing, and
 * affiliation. Most values are read-only. The five setters cover only the trim name, the trim id,
 * the vehicle price, the down payment and the affiliation unit name, so those are the fields a
 * caller may change after loading. Amounts are float, while the down-payment ratio stays a string,
 * so this class does not keep the ratio and the amounts in step.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 请款详情（车辆、产品、挂靠信息）
 */
public class FundingDetail {
    /**
     * 申请日期
     */
    private String applyDate;
    /**
     * Loan type as an int code; this class assigns no meaning to its values.
     */
    private int loanType;
    /**
     * 产品名称
     */
    private String prdname;
    /**
     * 还款方式
     */
    private String repaymentMethod;
    /**
     * 期数
     */
    private String term;
    /**
     * Kept beside term with a getter only; nothing in this class relates the two.
     */
    private String termFilter;
    /**
     * 是否简易贷
     */
    private String issimpleCH;
    private String isanxindaiCH;
    /**
     * 品牌
     */
    private String fldMake;
    /**
     * 车系
     */
    private String fldModel;
    /**
     * Id paired with fldModel; both are read-only, unlike the trim pair below.
     */
    private String fldModelid;
    /**
     * 车型
     */
    private String fldTrim;
    private String fldTrimid;
    /**
     * 经销商指导价
     */
    private String jxsGuidePrice;
    /**
     * 车辆价格
     */
    private float vehicleApply;
    /**
     * 首付金额
     */
    private float vehicleFP;
    /**
     * 首付比例（百分数）
     */
    private String vehicleFPPro;
    /**
     * 贷款金额
     */
    private float vehicleLoanAmount;
    /**
     * 是否挂靠
     */
    private int isaffiliate;
    /**
     * 挂靠类型
     */
    private int affiliateType;
    /**
     * 挂靠单位
     */
    private String affiliateName;

    public String getApplyDate() {
        return applyDate;
    }

    public int getLoanType() {
        return loanType;
    }

    public String getPrdname() {
        return prdname;
    }

    public String getRepaymentMethod() {
        return repaymentMethod;
    }

    public String getTerm() {
        return term;
    }

    public String getTermFilter() {
        return termFilter;
    }

    public String getIssimpleCH() {
        return issimpleCH;
    }

    public String getIsanxindaiCH() {
        return isanxindaiCH;
    }

    public String getFldMake() {
        return fldMake;
    }

    public String getFldModel() {
        return fldModel;
    }

    public String getFldModelid() {
        return fldModelid;
    }

    public String getFldTrim() {
        return fldTrim;
    }

    /**
     * Changes the trim name only. The id has its own setter, so a caller switching trim must call
     * both to keep the name and the id matched.
     */
    public void setFldTrim(String fldTrim) {
        this.fldTrim = fldTrim;
    }

    public void setFldTrimid(String fldTrimid) {
        this.fldTrimid = fldTrimid;
    }

    public String getJxsGuidePrice() {
        return jxsGuidePrice;
    }

    public float getVehicleApply() {
        return vehicleApply;
    }

    public void setVehicleApply(float vehicleApply) {
        this.vehicleApply = vehicleApply;
    }

    public float getVehicleFP() {
        return vehicleFP;
    }

    public void setVehicleFP(float vehicleFP) {
        this.vehicleFP = vehicleFP;
    }

    public String getVehicleFPPro() {
        return vehicleFPPro;
    }

    public float getVehicleLoanAmount() {
        return vehicleLoanAmount;
    }

    public int getIsaffiliate() {
        return isaffiliate;
    }

    public int getAffiliateType() {
        return affiliateType;
    }

    public String getAffiliateName() {
        return affiliateName;
    }

    public void setAffiliateName(String affiliateName) {
        this.affiliateName = affiliateName;
    }
}
