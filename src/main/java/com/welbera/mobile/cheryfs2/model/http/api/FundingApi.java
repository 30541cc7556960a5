/*
 * Declares the Retrofit endpoints for the loan-funding workflow. They list and read pending tasks
 * and funding applications, look up contracts, notices, payees, witnesses, areas and loan
 * templates, and submit approvals, contracts and notices. Retrofit generates the implementation at
 * runtime, and because every method returns an RxJava Observable, the creating Retrofit instance
 * needs an RxJava 2 call adapter. Data-returning calls wrap their payload in ApiResponse, while
 * the others return NullableResponse. Relative paths such as funding/applyList resolve against
 * that instance's base URL, and many calls are keyed by an instanceId shared across the flow.
 */
package com.welbera.mobile.cheryfs2.model.http.api;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.pojo.AreaInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.BankDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.CheckNoticeInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.CheckUserPerInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingApply;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanModelData;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.PaymentToInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SupplementInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Ticket;
import com.welbera.mobile.cheryfs2.model.http.resbean.BackDetailBean;
import com.welbera.mobile.cheryfs2.model.http.resbean.ContractBean;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface FundingApi {
    /**
     * 校验子用户权限
     *
     * @return
     */
    @GET("upcoming/checkSubUserPermission")
    Observable<ApiResponse<CheckUserPerInfo>> checkSubUserPermission();

    /**
     * 放款申请列表
     *
     * @param status
     * @param keyword
     * @param page
     * @param pageSize
     * @return
     */
    @POST("funding/applyList")
    Observable<ApiResponse<List<FundingApply>>> queryApplyList(@Query("status") int status,
                                                      @Query("keyword") String keyword,
                                                      @Query("page") int page,
                                                      @Query("pageSize") int pageSize);

    /**
     * 退单申请提交
     *
     * @param fundingRequistion
     * @return
     */
    @FormUrlEncoded
    @POST("funding/backSubmit")
    @Deprecated
    Observable<NullableResponse> submitBack(@Field("fundingRequistion") String fundingRequistion);

    /**
     * 退单详情
     *
     * @param instanceId
     * @param loanType
     * @return
     */
    @POST("funding/backDetail")
    Observable<ApiResponse<BackDetailBean>> queryBackDetail(@Query("instanceId") String instanceId,
                                                   @Query("loanType") int loanType);

    /**
     * 审批申请提交
     *
     * @return
     */
    @FormUrlEncoded
    @POST("funding/approvalSubmit")
    @Deprecated
    Observable<NullableResponse> submitApproval(@Field("instanceId") String instanceId,
                                       @Field("opinion") int opinion,
                                       @Field("opinionDetail") String opinionDetail);

    /**
     * 打印合同提交
     *
     * @param instanceId
     * @param opinion
     * @param opinionDetail
     * @param contractInfo
     * @return
     */
    @FormUrlEncoded
    @POST("funding/printContractSubmit")
    @Deprecated
    Observable<NullableResponse> submitPrintContract(@Field("instanceId") String instanceId,
                                            @Field("opinion") int opinion,
                                            @Field("opinionDetail") String opinionDetail,
                                            @Field("contractInfo") String contractInfo);

    /**
     * 录入合同提交
     *
     * @param instanceId
     * @param opinion
     * @param opinionDetail
     * @param contractInfo
     * @param sendAddress
     * @return
     */
    @FormUrlEncoded
    @POST("funding/inputContractSubmit")
    Observable<NullableResponse> submitInputContract(@Field("instanceId") String instanceId,
                                            @Field("opinion") int opinion,
                                            @Field("opinionDetail") String opinionDetail,
                                            @Field("contractInfo") String contractInfo,
                                            @Field("sendAddress") String sendAddress);

    /**
     * 待办详情
     *
     * @param applicationId
     * @param instanceId
     * @return
     */
    @GET("upcoming/upcomingDetail")
    Observable<ApiResponse<NeedDealInfo>> queryUpcomingDetail(@Query("applicationId") String applicationId,
                                                     @Query("instanceId") String instanceId);

    /**
     * 提单车型匹配
     *
     * @param custId
     * @param fldMakeId
     * @param loanType
     * @param instanceId
     * @return
     */
    @POST("funding/model")
    Observable<ApiResponse<List<BaseDict>>> queryFundingModel(@Query("custId") String custId,
                                                    @Query("fldMakeId") String fldMakeId,
                                                    @Query("loanType") int loanType,
                                                    @Query("instanceId") String instanceId);

    /**
     * 查询放款合同信息
     *
     * @param custRequestNo
     * @param applicationId
     * @param queryFlag
     * @return
     */
    @GET("funding/queryLoanContract")
    Observable<ApiResponse<LoanContractInfo>> queryLoanContract(@Query("custRequestNo") String custRequestNo,
                                                       @Query("applicationId") String applicationId,
                                                       @Query("queryFlag") String queryFlag);

    /**
     * 保存告知书信息
     *
     * @param instanceId
     * @param custName
     * @param custNo
     * @param documentNo
     * @return
     */
    @POST("funding/saveCheckNotice")
    Observable<ApiResponse<CheckNoticeInfo>> saveCheckNotice(@Query("instanceId") String instanceId,
                                                   @Query("custName") String custName,
                                                   @Query("custNo") String custNo,
                                                   @Query("documentNo") String documentNo);

    /**
     * 合同录入提交
     *
     * @param instanceId
     * @param opinion
     * @param opinionDetail
     * @param contractInfo
     * @param sendAddress
     * @return
     */
    @FormUrlEncoded
    @POST("contract/contractInputCommit")
    Observable<NullableResponse> submitContractInput(@Field("instanceId") String instanceId,
                                            @Field("opinion") String opinion,
                                            @Field("opinionDetail") String opinionDetail,
                                            @Field("contractInfo") String contractInfo,
                                            @Field("sendAddress") String sendAddress);

    /**
     * 打印合同
     *
     * @param contractNo
     * @param instanceId
     * @param templateName
     * @param contractType
     * @param affiliatedUnits
     * @param contactsPhone
     * @param gpsInstallCity
     * @param gpsInstallProvince
     * @param gpsSupplier
     * @param guaKaoContacts
     * @param guaKaoWorkAddress
     * @param installationTime
     * @param registeredAddress
     * @param unifiedSocialCreditCode
     * @return
     */
    @POST("funding/printContract")
    Observable<ApiResponse<CheckNoticeInfo>> printContract(@Query("contractNo") String contractNo,
                                                  @Query("instanceId") String instanceId,
                                                  @Query("templateName") String templateName,
                                                  @Query("contractType") String contractType,
                                                  @Query("affiliatedUnits") String affiliatedUnits,
                                                  @Query("contactsPhone") String contactsPhone,
                                                  @Query("gpsInstallCity") String gpsInstallCity,
                                                  @Query("gpsInstallProvince") String gpsInstallProvince,
                                                  @Query("gpsSupplier") String gpsSupplier,
                                                  @Query("guaKaoContacts") String guaKaoContacts,
                                                  @Query("guaKaoWorkAddress") String guaKaoWorkAddress,
                                                  @Query("installationTime") String installationTime,
                                                  @Query("registeredAddress") String registeredAddress,
                                                  @Query("unifiedSocialCreditCode") String unifiedSocialCreditCode);

    /**
     * 待办列表
     *
     * @param status
     * @param keyWord
     * @param currentPage
     * @param pageSize
     * @return
     */
    @POST("upcoming/list")
    Observable<ApiResponse<List<NeedDealInfo>>> queryUpcomingList(@Query("status") int status,
                                                         @Query("keyWord") String keyWord,
                                                         @Query("currentPage") int currentPage,
                                                         @Query("pageSize") int pageSize);

    /**
     * 查询收款信息
     *
     * @param custId
     * @return
     */
    @POST("funding/payto")
    Observable<ApiResponse<List<PaymentToInfo>>> queryPaymentTo(@Query("custId") String custId);

    /**
     * 查询合同信息
     *
     * @param instanceId
     * @param loanType
     * @param custNo
     * @return
     */
    @POST("funding/queryContract")
    Observable<ApiResponse<ContractBean>> queryContract(@Query("instanceId") String instanceId,
                                               @Query("loanType") int loanType,
                                               @Query("custNo") String custNo);

    /**
     * 上传合同
     *
     * @param instanceId
     * @param opinion
     * @param opinionDetail
     * @param contractInfo
     * @param supplementInfo
     * @return
     */
    @FormUrlEncoded
    @POST("funding/uploadContract")
    Observable<NullableResponse> uploadContract(@Field("instanceId") String instanceId,
                                       @Field("opinion") int opinion,
                                       @Field("opinionDetail") String opinionDetail,
                                       @Field("contractInfo") String contractInfo,
                                       @Field("supplementInfo") String supplementInfo);

    /**
     * 城市地区列表
     *
     * @param type
     * @param address
     * @return
     */
    @POST("borrower/area")
    Observable<ApiResponse<List<AreaInfo>>> queryArea(@Query("type") String type,
                                             @Query("address") String address);

    /**
     * 打印还款计划
     *
     * @param contractNo
     * @param instanceId
     * @param contractType
     * @return
     */
    @POST("funding/printRepaymentPlan")
    Observable<ApiResponse<CheckNoticeInfo>> printRepaymentPlan(@Query("contractNo") String contractNo,
                                                       @Query("instanceId") String instanceId,
                                                       @Query("contractType") String contractType);

    /**
     * 提交告知书
     *
     * @param instanceId
     * @param custNo
     * @param approve
     * @param custType
     * @return
     */
    @POST("funding/submitNotice")
    Observable<NullableResponse> submitNotice(@Query("instanceId") String instanceId,
                                       @Query("custNo") String custNo,
                                       @Query("approve") String approve,
                                       @Query("custType") String custType);

    /**
     * 提交放款合同
     *
     * @param contractNo
     * @param custRequestNo
     * @param approval
     * @param approvalOpinion
     * @param typeList
     * @return
     */
    @POST("funding/submitLoanContract")
    Observable<NullableResponse> submitLoanContract(@Query("contractNo") String contractNo,
                                             @Query("custRequestNo") String custRequestNo,
                                             @Query("approval") String approval,
                                             @Query("approvalOpinion") String approvalOpinion,
                                             @Query("typeList") String typeList);

    /**
     * 见证人列表
     *
     * @param custId
     * @return
     */
    @POST("information/getWitness")
    Observable<ApiResponse<List<Ticket>>> queryWitness(@Query("custId") String custId);

    /**
     * 查询合同信息
     * @param instanceId
     * @param loanType
     * @param custNo
     * @return
     */
    @POST("funding/checkContract")
    Observable<ApiResponse<ContractInfo>> checkContract(@Query("instanceId") String instanceId,
                                                 @Query("loanType") int loanType,
                                                 @Query("custNo") String custNo);

    /**
     * 完善信息
     *
     * @return
     */
    @GET("funding/toFullInfoView")
    Observable<NullableResponse> openFullInfoView(@Query("instanceId") String instanceId,
                                           @Query("status") String status);

    /**
     * 银行卡识别
     *
     * @param cardBin
     * @return
     */
    @POST("funding/checkCardBin")
    Observable<ApiResponse<BankDict>> checkCardBin(@Query("cardBin") String cardBin);

    /**
     * 完善信息 => 取消申请
     *
     * @param instanceId
     * @param custNo
     * @return
     */
    @POST("fullInfo/applicationFullCancle")
    Observable<NullableResponse> cancelFullApplication(@Query("custRequestNo") String instanceId,
                                                @Query("status") String custNo);

    /**
     * 查询申请基础信息
     *
     * @param instanceId
     * @return
     */
    @POST("funding/getApplyBaseInfo")
    Observable<ApiResponse<SupplementInfo>> getApplyBaseInfo(@Query("instanceId") String instanceId);

    /**
     * 放款模板
     *
     * @param loanType
     * @return
     */
    @POST("funding/queryLoanModel")
    Observable<ApiResponse<List<LoanModelData>>> queryLoanModel(@Query("loanType") String loanType);

    /**
     * 合同文件生成
     *
     * @param custRequestNo
     * @return
     */
    @POST("funding/createContractFile")
    Observable<NullableResponse> createContractFile(@Query("custRequestNo") String custRequestNo);

    /**
     * 查询经理任务列表
     *
     * @param instanceId
     * @return
     */
    @GET("fullInfo/queryManagerTaskList")
    Observable<ApiResponse<List<FlowInfo>>> queryManagerTaskList(@Query("instanceId") String instanceId);

    /**
     * 征信核实退回
     * @param custRequestNo
     * @return
     */
    @POST("fullInfo/creditVerifyBack")
    Observable<NullableResponse> creditVerifyBack(@Query("custRequestNo") String custRequestNo);
}
