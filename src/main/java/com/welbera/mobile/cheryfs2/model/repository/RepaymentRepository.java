/*
 * Lazily created singleton that forwards a repayment-plan request to ApiClient.carApi and returns
 * its Observable unchanged.
 */
package com.welbera.mobile.cheryfs2.model.repository;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanRepayPlanDetail;
import com.welbera.mobile.cheryfs2.model.http.pojo.RepaymentPlanInfo;

import java.util.List;

public class RepaymentRepository {

    private static RepaymentRepository instance;

    private RepaymentRepository() {
    }

    public static RepaymentRepository getInstance() {

        if (instance == null) {
            synchronized (RepaymentRepository.class) {
                if (instance == null) {
                    instance = new RepaymentRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 查询车贷还款计划
     */
    public Observable<ApiResponse<List<LoanRepayPlanDetail>>> queryRepayPlan(RepaymentPlanInfo bean){
        // Reads loan total, customer rate, repayment method, term and final payment through
        // getters, in the order the endpoint takes them; bean must be non-null.
        return ApiClient.carApi.getRepaymentPlan(bean.getLoanTotal(),bean.getCustomerRate(),bean.getRepaymentMethod(),bean.getTerm(),bean.getBailongFinalPay());
    }

}
