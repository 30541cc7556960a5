/*
 * Declares one Retrofit GET that asks the server for a repayment plan, returned as a list of
 * LoanRepayPlanDetail.
 */
package com.welbera.mobile.cheryfs2.model.http.api;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanRepayPlanDetail;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RepaymentPlanApi {
    /**
     * All five values are Strings, so numbers are formatted by the caller; null values are left
     * out of the query.
     */
    @GET("fullInfo/getRepaymentPlan")
    Observable<ApiResponse<List<LoanRepayPlanDetail>>> getRepaymentPlan(
            @Query("loanTotal") String loanAmount,
            @Query("customerRate") String customerRate,
            @Query("repaymentMethod") String repaymentMethod,
            @Query("term") String term,
            @Query("bailongFinalPay") String isBouncingIntoMKYE
    );
}
