/*
 * One instalment of a repayment plan, made Parcelable so the plan can be handed between Android
 * components. Both values stay strings. writeToParcel writes decCnt and then termRfnAmt, and the
 * protected constructor reads them back in that same order. Reversing either side would swap the
 * two values on arrival.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 还款计划中的一期
 */
public class LoanRepayPlanDetail implements Parcelable {
    /**
     * 期数
     */
    private String decCnt;
    /**
     * 当期还款金额
     */
    private String termRfnAmt;

    public LoanRepayPlanDetail() {
    }

    protected LoanRepayPlanDetail(Parcel in) {
        decCnt = in.readString();
        termRfnAmt = in.readString();
    }

    /**
     * The platform uses this to rebuild single instances and arrays from a parcel.
     */
    public static final Creator<LoanRepayPlanDetail> CREATOR = new Creator<LoanRepayPlanDetail>() {
        @Override
        public LoanRepayPlanDetail createFromParcel(Parcel in) {
            return new LoanRepayPlanDetail(in);
        }

        @Override
        public LoanRepayPlanDetail[] newArray(int size) {
            return new LoanRepayPlanDetail[size];
        }
    };

    public String getDecCnt() {
        return decCnt;
    }

    public String getTermRfnAmt() {
        return termRfnAmt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(decCnt);
        dest.writeString(termRfnAmt);
    }
}
