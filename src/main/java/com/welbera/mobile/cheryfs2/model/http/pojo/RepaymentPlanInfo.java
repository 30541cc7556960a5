/*
 * Carries the inputs of a repayment plan trial calculation (loan total, customer rate, repayment
 * method code and name, term and final payment), all as strings, and can be passed between Android
 * components as a Parcelable. The protected Parcel constructor and writeToParcel must list the six
 * fields in the same order, because a Parcel is read back by position, not by name.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 还款计划试算参数
 */
public class RepaymentPlanInfo implements Parcelable {
    /**
     * 贷款总额
     */
    private String loanTotal;
    /**
     * 客户利率
     */
    private String customerRate;
    /**
     * 还款方式编码
     */
    private String repaymentMethod;
    /**
     * 还款方式名称
     */
    private String repaymentMethodname;
    /**
     * 期数
     */
    private String term;
    /**
     * 尾款
     */
    private String bailongFinalPay;

    public RepaymentPlanInfo() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. The six readString calls mirror
     * its write order, so a new field must be inserted at the same position in both methods.
     */
    protected RepaymentPlanInfo(Parcel in) {
        loanTotal = in.readString();
        customerRate = in.readString();
        repaymentMethod = in.readString();
        repaymentMethodname = in.readString();
        term = in.readString();
        bailongFinalPay = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling. newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<RepaymentPlanInfo> CREATOR = new Creator<RepaymentPlanInfo>() {
        @Override
        public RepaymentPlanInfo createFromParcel(Parcel in) {
            return new RepaymentPlanInfo(in);
        }

        @Override
        public RepaymentPlanInfo[] newArray(int size) {
            return new RepaymentPlanInfo[size];
        }
    };

    public String getLoanTotal() {
        return loanTotal;
    }

    public void setLoanTotal(String loanTotal) {
        this.loanTotal = loanTotal;
    }

    public String getCustomerRate() {
        return customerRate;
    }

    public void setCustomerRate(String customerRate) {
        this.customerRate = customerRate;
    }

    public String getRepaymentMethod() {
        return repaymentMethod;
    }

    public void setRepaymentMethod(String repaymentMethod) {
        this.repaymentMethod = repaymentMethod;
    }

    public String getRepaymentMethodname() {
        return repaymentMethodname;
    }

    public void setRepaymentMethodname(String repaymentMethodname) {
        this.repaymentMethodname = repaymentMethodname;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getBailongFinalPay() {
        return bailongFinalPay;
    }

    public void setBailongFinalPay(String bailongFinalPay) {
        this.bailongFinalPay = bailongFinalPay;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(loanTotal);
        dest.writeString(customerRate);
        dest.writeString(repaymentMethod);
        dest.writeString(repaymentMethodname);
        dest.writeString(term);
        dest.writeString(bailongFinalPay);
    }
}
