/*
 * Carries one application record as plain string fields and makes it Parcelable, so Android
 * components can pass it between each other. writeToParcel writes all twenty-one fields one after
 * another, and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 * A Parcel stores no field names, so the two sequences must match position for position. Adding,
 * removing or reordering a field in only one of them shifts every later value into the wrong
 * field. The getters and setters only read and assign, with no checks or conversion.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a String, including amounts, dates and periods, so nothing is parsed here and any
 * value, null included, passes through unchanged.
 */
public class NeedDealInfo implements Parcelable {
    /**
     * 进件状态
     */
    private String status;
    /**
     * 客户名称
     */
    private String customerName;
    /**
     * 进件申请号
     */
    private String applicationId;
    /**
     * 外部申请号
     */
    private String custRequestNo;
    /**
     * 手机号码
     */
    private String phoneNum;
    /**
     * 合同号
     */
    private String contractNo;
    /**
     * 新车标志
     */
    private String newcarFlg;
    /**
     * Held as text and null until set, so callers must parse it before doing arithmetic.
     */
    private String loanAmount;
    /**
     * Separate from loanAmount, and nothing in this class derives one from the other or checks
     * that they agree.
     */
    private String loanAmountTotal;
    /**
     * 交车日期
     */
    private String dealDate;
    /**
     * 客户号
     */
    private String customerNo;
    /**
     * 身份证号
     */
    private String custIdNo;
    /**
     * 车型
     */
    private String carType;
    /**
     * Has no description of its own; it is written and read fourteenth, right after carType.
     */
    private String carModel;
    /**
     * 融资期数
     */
    private String creditPeriod;
    /**
     * 产品代码
     */
    private String productNo;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 车架号
     */
    private String frameNumber;
    /**
     * 审批意见
     */
    private String approvalOpinion;
    /**
     * 回调时间
     */
    private String eosCallBackTime;
    /**
     * 打回原因
     */
    private String reason;

    /**
     * Leaves every field null; the object is then built field by field through the setters.
     */
    public NeedDealInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. readString gives back null
     * for a field that was written as null, so nulls survive the round trip.
     */
    protected NeedDealInfo(Parcel in) {
        status = in.readString();
        customerName = in.readString();
        applicationId = in.readString();
        custRequestNo = in.readString();
        phoneNum = in.readString();
        contractNo = in.readString();
        newcarFlg = in.readString();
        loanAmount = in.readString();
        loanAmountTotal = in.readString();
        dealDate = in.readString();
        customerNo = in.readString();
        custIdNo = in.readString();
        carType = in.readString();
        carModel = in.readString();
        creditPeriod = in.readString();
        productNo = in.readString();
        productName = in.readString();
        frameNumber = in.readString();
        approvalOpinion = in.readString();
        eosCallBackTime = in.readString();
        reason = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<NeedDealInfo> CREATOR = new Creator<NeedDealInfo>() {
        @Override
        public NeedDealInfo createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which is why that constructor must mirror
            // writeToParcel.
            return new NeedDealInfo(in);
        }

        @Override
        public NeedDealInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new NeedDealInfo[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getCustRequestNo() {
        return custRequestNo;
    }

    public void setCustRequestNo(String custRequestNo) {
        this.custRequestNo = custRequestNo;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getNewcarFlg() {
        return newcarFlg;
    }

    public void setNewcarFlg(String newcarFlg) {
        this.newcarFlg = newcarFlg;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanAmountTotal() {
        return loanAmountTotal;
    }

    public void setLoanAmountTotal(String loanAmountTotal) {
        this.loanAmountTotal = loanAmountTotal;
    }

    public String getDealDate() {
        return dealDate;
    }

    public void setDealDate(String dealDate) {
        this.dealDate = dealDate;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getCustIdNo() {
        return custIdNo;
    }

    public void setCustIdNo(String custIdNo) {
        this.custIdNo = custIdNo;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCreditPeriod() {
        return creditPeriod;
    }

    public void setCreditPeriod(String creditPeriod) {
        this.creditPeriod = creditPeriod;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFrameNumber() {
        return frameNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public String getApprovalOpinion() {
        return approvalOpinion;
    }

    public void setApprovalOpinion(String approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
    }

    public String getEosCallBackTime() {
        return eosCallBackTime;
    }

    public void setEosCallBackTime(String eosCallBackTime) {
        this.eosCallBackTime = eosCallBackTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which matches the fact that only
        // strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout. For example, status goes first and reason
        // last, matching the first and last readString calls in the constructor. The flags
        // argument is not consulted.
        dest.writeString(status);
        dest.writeString(customerName);
        dest.writeString(applicationId);
        dest.writeString(custRequestNo);
        dest.writeString(phoneNum);
        dest.writeString(contractNo);
        dest.writeString(newcarFlg);
        dest.writeString(loanAmount);
        dest.writeString(loanAmountTotal);
        dest.writeString(dealDate);
        dest.writeString(customerNo);
        dest.writeString(custIdNo);
        dest.writeString(carType);
        dest.writeString(carModel);
        dest.writeString(creditPeriod);
        dest.writeString(productNo);
        dest.writeString(productName);
        dest.writeString(frameNumber);
        dest.writeString(approvalOpinion);
        dest.writeString(eosCallBackTime);
        dest.writeString(reason);
    }
}
