/*
 * Holds one loan application as a greenDAO row, with applicant, spouse, operator and progress
 * fields as plain values. Callers either build it empty and fill it through setters, or pass every
 * field at once to the full constructor. Nothing here validates or parses, so whatever text a
 * field gets is stored as is. Each row gets a generated id, while rId is a value no second row may
 * repeat, so updating an application means finding its row by rId rather than inserting again.
 */
package com.welbera.mobile.cheryfs2.model.dao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * The application being filled in step by step; nested parts are kept as JSON text.
 */
@Entity
public class ApplyInfo {
    /**
     * Left null on a new entity so the database assigns the next value on insert; a non-null id
     * targets that exact row.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Backed by a UNIQUE constraint: inserting a second row with an equal rId fails, while SQLite
     * still lets several rows hold null here.
     */
    @Unique
    private String rId;
    private String idCard;
    /**
     * Kept as text, like the times and status below, so comparing two values compares strings:
     * "10" sorts before "9".
     */
    private String step;
    private String bankCard;
    private String phone;
    private String operator;
    /**
     * Times are plain strings with no format enforced here; whatever the caller writes is what
     * reads back.
     */
    private String createTime;
    private String submitTime;
    private String status;
    private String rejectReason;
    private String applicationBack;
    private String baseInfo;
    private String marriageCode;
    private String marriageName;
    private String spouseId;
    private String spouseName;
    private String spousePhone;
    private String loanInfo;
    private String isPcCredit;
    private String operatorAccount;
    /**
     * The only primitive field: it can never be null, and it reads 0 on an instance made by the
     * empty constructor until setLoanType is called.
     */
    private int loanType;

    /**
     * Copies each argument into the field of the same name. Twenty of the parameters are Strings,
     * so swapping two positional arguments still compiles and silently stores values in the wrong
     * columns.
     */
    public ApplyInfo(Long id, String rId, String idCard, String step, String bankCard, String phone, String operator, String createTime, String submitTime, String status, String rejectReason, String applicationBack, String baseInfo, String marriageCode, String marriageName, String spouseId, String spouseName, String spousePhone, String loanInfo, String isPcCredit, String operatorAccount, int loanType) {
        this.id = id;
        this.rId = rId;
        this.idCard = idCard;
        this.step = step;
        this.bankCard = bankCard;
        this.phone = phone;
        this.operator = operator;
        this.createTime = createTime;
        this.submitTime = submitTime;
        this.status = status;
        this.rejectReason = rejectReason;
        this.applicationBack = applicationBack;
        this.baseInfo = baseInfo;
        this.marriageCode = marriageCode;
        this.marriageName = marriageName;
        this.spouseId = spouseId;
        this.spouseName = spouseName;
        this.spousePhone = spousePhone;
        this.loanInfo = loanInfo;
        this.isPcCredit = isPcCredit;
        this.operatorAccount = operatorAccount;
        this.loanType = loanType;
    }

    /**
     * Leaves every reference field null and loanType 0, for code that fills the entity through
     * setters.
     */
    public ApplyInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRId() {
        return this.rId;
    }

    /**
     * Only changes this object; the unique check on rId runs when the entity is next written to
     * the database.
     */
    public void setRId(String rId) {
        this.rId = rId;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getStep() {
        return this.step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getBankCard() {
        return this.bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOperator() {
        return this.operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSubmitTime() {
        return this.submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRejectReason() {
        return this.rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getApplicationBack() {
        return this.applicationBack;
    }

    public void setApplicationBack(String applicationBack) {
        this.applicationBack = applicationBack;
    }

    public String getBaseInfo() {
        return this.baseInfo;
    }

    public void setBaseInfo(String baseInfo) {
        this.baseInfo = baseInfo;
    }

    public String getMarriageCode() {
        return this.marriageCode;
    }

    public void setMarriageCode(String marriageCode) {
        this.marriageCode = marriageCode;
    }

    public String getMarriageName() {
        return this.marriageName;
    }

    public void setMarriageName(String marriageName) {
        this.marriageName = marriageName;
    }

    public String getSpouseId() {
        return this.spouseId;
    }

    public void setSpouseId(String spouseId) {
        this.spouseId = spouseId;
    }

    public String getSpouseName() {
        return this.spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getSpousePhone() {
        return this.spousePhone;
    }

    public void setSpousePhone(String spousePhone) {
        this.spousePhone = spousePhone;
    }

    public String getLoanInfo() {
        return this.loanInfo;
    }

    public void setLoanInfo(String loanInfo) {
        this.loanInfo = loanInfo;
    }

    public String getIsPcCredit() {
        return this.isPcCredit;
    }

    public void setIsPcCredit(String isPcCredit) {
        this.isPcCredit = isPcCredit;
    }

    public String getOperatorAccount() {
        return this.operatorAccount;
    }

    public void setOperatorAccount(String operatorAccount) {
        this.operatorAccount = operatorAccount;
    }

    public int getLoanType() {
        return this.loanType;
    }

    /**
     * Like every setter in this class, it assigns the field only; the database row keeps its old
     * value until the entity is saved again.
     */
    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }
}
