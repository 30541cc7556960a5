/*
 * Holds the state of one loan application: identifiers, progress step and status, applicant and
 * operator details, marriage and spouse data, and nested ID card, base and loan info. Nearly
 * everything is read-only here. Only phone and the list-only expand flag have setters, so no other
 * value is changed through this class's methods.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 进件申请
 */
public class Requisition {
    /**
     * 申请号
     */
    private String rId;
    /**
     * Exposed by getRequisitionId and kept apart from rId, which getRId returns. The two are not
     * linked anywhere in this class.
     */
    private String requisitionId;
    /**
     * 当前步骤
     */
    private int step;
    /**
     * 状态
     */
    private int status;
    /**
     * 贷款类型
     */
    private int loanType;
    /**
     * 手机号码
     */
    private String phone;
    /**
     * 操作员
     */
    private String operator;
    /**
     * 操作员账号
     */
    private String operatorAccount;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 提交时间
     */
    private String submitTime;
    /**
     * 退回原因
     */
    private String rejectReason;
    /**
     * 车价
     */
    private String carPrice;
    /**
     * 银行卡号
     */
    private String bankCard;
    /**
     * Kept as a String rather than a boolean, so it holds whatever text is set, or null when
     * nothing is.
     */
    private String isPcCredit;
    /**
     * 婚姻状况编码
     */
    private String marriageCode;
    /**
     * Name that goes with marriageCode. This class does not derive one from the other.
     */
    private String marriageName;
    /**
     * 配偶证件号
     */
    private String spouseId;
    /**
     * 配偶姓名
     */
    private String spouseName;
    /**
     * 配偶电话
     */
    private String spousePhone;
    /**
     * 身份证信息
     */
    private IdCardInfo idCard;
    /**
     * Typed as Object, so callers of getApplicationBack must check and cast the runtime type
     * themselves.
     */
    private Object applicationBack;
    /**
     * 基本信息
     */
    private BaseInfo baseInfo;
    /**
     * 贷款信息
     */
    private LoanInfo loanInfo;
    /**
     * 列表中是否展开
     */
    private boolean expand;

    public String getRId() {
        return rId;
    }

    public String getRequisitionId() {
        return requisitionId;
    }

    public int getStep() {
        return step;
    }

    public int getStatus() {
        return status;
    }

    public int getLoanType() {
        return loanType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorAccount() {
        return operatorAccount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getIsPcCredit() {
        return isPcCredit;
    }

    public String getMarriageCode() {
        return marriageCode;
    }

    public String getMarriageName() {
        return marriageName;
    }

    public String getSpouseId() {
        return spouseId;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public String getSpousePhone() {
        return spousePhone;
    }

    public IdCardInfo getIdCard() {
        return idCard;
    }

    public Object getApplicationBack() {
        return applicationBack;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public LoanInfo getLoanInfo() {
        return loanInfo;
    }

    public boolean isExpand() {
        return expand;
    }

    /**
     * Local view state only. The flag defaults to false, and nothing else in this class reads or
     * changes it.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
