/*
 * Loan-funding data access as a lazily created singleton. Every method forwards its arguments to
 * an endpoint on ApiClient.dictApi and returns that call's Observable unchanged, with no
 * subscription, scheduling or caching. Callers therefore choose the threads and handle errors.
 * Request beans are unpacked field by field into positional parameters, and nested objects are
 * first serialized to JSON strings with JsonUtils.toJson.
 */
package com.welbera.mobile.cheryfs2.model.repository;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.common.click.JsonUtils;
import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.pojo.AreaInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.BankDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.CheckNoticeInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.CheckUserPerInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractSubmitInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingApply;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingDetail;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanModelData;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.PaymentToInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SupplementInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Ticket;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.model.http.reqbean.NeedDealBean;
import com.welbera.mobile.cheryfs2.model.http.resbean.BackDetailBean;
import com.welbera.mobile.cheryfs2.model.http.resbean.ContractBean;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import java.util.List;

/**
 * 数据处理类
 */
public class FundingRepository {
    /**
     * Set once by getInstance() and never cleared. The class holds no other state.
     */
    private static FundingRepository instance;

    private FundingRepository() {
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops a second
     * thread that also saw null from creating another instance after the first thread releases the
     * lock.
     */
    public static FundingRepository getInstance() {
        if (instance == null) {
            synchronized (FundingRepository.class) {
                if (instance == null)
                    instance = new FundingRepository();
            }
        }

        return instance;
    }

    /**
     * Fields are passed in the order status, keyword, page, pageSize. A swap between same-typed
     * fields would compile but query the wrong page or status.
     */
    public Observable<ApiResponse<List<FundingApply>>> listFundingApplies(FundingBean.ReqFundingApplyList reqFundingApplyList) {
        return ApiClient.dictApi.queryApplyList(reqFundingApplyList.status,
                reqFundingApplyList.keyword,
                reqFundingApplyList.page,
                reqFundingApplyList.pageSize);
    }

    public Observable<ApiResponse<List<FundingApply>>> listPendingFundingApplies(String keyword) {
        // Uses the same endpoint as listFundingApplies with a fixed status of -1, page 1 and page
        // size 1. Only the keyword comes from the caller.
        return ApiClient.dictApi.queryApplyList(-1, keyword, 1, 1);
    }

    public Observable<ApiResponse<List<FundingApply>>> listRejectedFundingApplies(String keyword) {
        // Differs from listPendingFundingApplies only in the fixed status -2.
        return ApiClient.dictApi.queryApplyList(-2, keyword, 1, 1);
    }

    public Observable<ApiResponse<BackDetailBean>> getBackDetail(String instanceId, int requestType) {
        return ApiClient.dictApi.queryBackDetail(instanceId, requestType);
    }

    /*
     * 上传放款申请资料
     */
    @Deprecated
    public Observable<NullableResponse> uploadFundingDetail(FundingDetail fundingDetail) {
        // The whole FundingDetail is sent as one JSON string argument rather than as separate
        // fields.
        return ApiClient.dictApi.submitBack(JsonUtils.toJson(fundingDetail));
    }

    /*
     * 合同提交审批
     */

    @Deprecated
    public Observable<NullableResponse> submitContractApproval(FundingBean.ReqContractSubmit reqContractSubmit) {
        // Only instanceId, opinion and opinionDetail are read from the bean. Any address or
        // contract info it carries is not sent.
        return ApiClient.dictApi.submitApproval(reqContractSubmit.instanceId,
                reqContractSubmit.opinion, reqContractSubmit.opinionDetail);
    }

    /**
     * 合同提交信息获取
     */
    public Observable<ApiResponse<ContractBean>> getContractDetail(String custRequestNo, int requestType, String contractNo) {
        // getContractInfo takes the same three arguments but calls a different endpoint and
        // returns a ContractInfo instead of a ContractBean.
        return ApiClient.dictApi.queryContract(custRequestNo, requestType, contractNo);
    }

    /**
     * 合同提交的时候填写地址信息
     */
    public Observable<NullableResponse> submitContractWithAddress(FundingBean.ReqContractSubmit reqContractSubmit) {
        // The whole request is serialized here and passed to Logger.i before sending. That
        // copy is not part of the request below.
        com.orhanobut.logger.Logger.i(JsonUtils.toJson(reqContractSubmit));
        // The same ReqContractSubmit bean feeds three submit methods, and each picks different
        // nested objects. This one serializes contractInfo and sendAddress into two separate JSON
        // string arguments.
        return ApiClient.dictApi.submitInputContract(reqContractSubmit.instanceId, reqContractSubmit.opinion, reqContractSubmit.opinionDetail,
                JsonUtils.toJson(reqContractSubmit.contractInfo),
                JsonUtils.toJson(reqContractSubmit.sendAddress));
    }

    /**
     * 合同提交的时候填写保险信息
     */
    @Deprecated
    public Observable<NullableResponse> submitContractWithInfo(FundingBean.ReqContractSubmit reqContractSubmit) {
        // Serializes only contractInfo. sendAddress and supplementInfo on the same bean are
        // ignored.
        return ApiClient.dictApi.submitPrintContract(reqContractSubmit.instanceId, reqContractSubmit.opinion, reqContractSubmit.opinionDetail,
                JsonUtils.toJson(reqContractSubmit.contractInfo));
    }

    /**
     * 合同信息获取
     */
    public Observable<ApiResponse<ContractInfo>> getContractInfo(String custRequestNo, int requestType, String contractNo) {
        return ApiClient.dictApi.checkContract(custRequestNo, requestType, contractNo);
    }

    /**
     * 合同补充信息提交填写补件
     */
    public Observable<NullableResponse> submitContractWithSupplement(FundingBean.ReqContractSubmit reqContractSubmit) {
        // Sends contractInfo and supplementInfo as two separate JSON strings after the three
        // common fields.
        return ApiClient.dictApi.uploadContract(reqContractSubmit.instanceId, reqContractSubmit.opinion, reqContractSubmit.opinionDetail,
                JsonUtils.toJson(reqContractSubmit.contractInfo),
                JsonUtils.toJson(reqContractSubmit.supplementInfo)
        );
    }

    /*
     * 获取收款银行
     */
    public Observable<ApiResponse<List<PaymentToInfo>>> listPaymentTo(String contractNo) {
        return ApiClient.dictApi.queryPaymentTo(contractNo);
    }

    /*
     * 获取字典选项
     */
    public Observable<ApiResponse<List<BaseDict>>> listBaseDicts(String dictType, String parentCode,
                                                          int currentPage, String name) {
        // The caller passes paging as currentPage, and name is forwarded as given.
        return ApiClient.dictApi.queryFundingModel(dictType, parentCode, currentPage, name);
    }

    /**
     * 车贷合同信息获取票据号列表
     */
    public Observable<ApiResponse<List<Ticket>>> listTickets(String applyNo) {
        return ApiClient.dictApi.queryWitness(applyNo);
    }

    /**
     * 车贷合同信息获取银行卡信息
     */
    public Observable<ApiResponse<BankDict>> getBankDict(String cardNo) {
        return ApiClient.dictApi.checkCardBin(cardNo);
    }

    /**
     * 合同补充信息根据合同编号获取补件信息
     */
    public Observable<ApiResponse<SupplementInfo>> getSupplementInfo(String contractNo) {
        return ApiClient.dictApi.getApplyBaseInfo(contractNo);
    }

    /**
     * 获取贷款模式
     */
    public Observable<ApiResponse<List<LoanModelData>>> listLoanModels(String applyNo) {
        return ApiClient.dictApi.queryLoanModel(applyNo);
    }

    /**
     * 材料收集列表
     */
    public Observable<ApiResponse<List<NeedDealInfo>>> listNeedDeals(NeedDealBean.ReqNeedDealList reqNeedDealList) {
        return ApiClient.dictApi.queryUpcomingList(reqNeedDealList.status,
                reqNeedDealList.keyword,
                reqNeedDealList.currentPage,
                reqNeedDealList.pageRows);
    }

    /**
     * 材料收集详情
     */
    public Observable<ApiResponse<NeedDealInfo>> getNeedDeal(String instanceId, String applyNo) {
        return ApiClient.dictApi.queryUpcomingDetail(instanceId, applyNo);
    }

    /**
     * 材料收集提交征信公示
     */
    public Observable<ApiResponse<CheckNoticeInfo>> checkNotice(NeedDealInfo needDealInfo) {
        // Only four getters on NeedDealInfo are read: request number, customer name, customer
        // number and ID number. The rest of the object is not sent.
        return ApiClient.dictApi.saveCheckNotice(needDealInfo.getCustRequestNo(),
                needDealInfo.getCustomerName(), needDealInfo.getCustomerNo(),
                needDealInfo.getCustIdNo());
    }

    /**
     * 材料收集提交客户信息
     */
    public Observable<NullableResponse> submitCustomerInfo(String instanceId, String applyNo,
                                                    String originalInfoflag, String flag) {
        // Compare submitApplicationFields: it takes the same arguments plus installPay, which is
        // placed between originalInfoflag and flag.
        return ApiClient.dictApi.submitNotice(instanceId, applyNo, originalInfoflag, flag);
    }

    /**
     * 材料收集提交申请件数据
     */
    public Observable<NullableResponse> submitApplicationFields(String instanceId, String applyNo,
                                                         String originalInfoflag, String installPay,
                                                         String flag) {
        // All five arguments are positional, so installPay must stay in the fourth slot, between
        // originalInfoflag and flag.
        return ApiClient.dictApi.submitContractInput(instanceId, applyNo, originalInfoflag, installPay, flag);
    }

    /**
     * 材料收集根据合同编号获取合同基础信息
     */
    public Observable<ApiResponse<LoanContractInfo>> getLoanContract(String instanceId, String contractNo, String instalpayFlag) {
        return ApiClient.dictApi.queryLoanContract(instanceId, contractNo, instalpayFlag);
    }

    /**
     * 获取地区列表
     */
    public Observable<ApiResponse<List<AreaInfo>>> listAreas(String parentCode, String type) {
        return ApiClient.dictApi.queryArea(parentCode, type);
    }

    /**
     * 打印合同
     */
    public Observable<ApiResponse<CheckNoticeInfo>> printContract(NeedDealBean.ReqContarctPrint reqContarctPrint) {
        // Fourteen bean fields are passed positionally in the endpoint's order. Note that
        // gpsInstallCity comes before gpsInstallProvince. Reordering same-typed fields would still
        // compile but send values under the wrong names.
        return ApiClient.dictApi.printContract(reqContarctPrint.contractNo, reqContarctPrint.instanceId,
                reqContarctPrint.templateName, reqContarctPrint.contractType,
                reqContarctPrint.affiliatedUnits, reqContarctPrint.contactsPhone,
                reqContarctPrint.gpsInstallCity, reqContarctPrint.gpsInstallProvince,
                reqContarctPrint.gpsSupplier, reqContarctPrint.guaKaoContacts,
                reqContarctPrint.guaKaoWorkAddress, reqContarctPrint.installationTime,
                reqContarctPrint.registeredAddress, reqContarctPrint.unifiedSocialCreditCode);
    }

    public Observable<ApiResponse<CheckNoticeInfo>> printContractNotice(NeedDealBean.ReqContarctPrint reqContarctPrint) {
        // Reuses the print request bean but reads only contractNo, instanceId and contractType.
        // The GPS and address fields are ignored.
        return ApiClient.dictApi.printRepaymentPlan(reqContarctPrint.contractNo, reqContarctPrint.instanceId, reqContarctPrint.contractType);
    }

    public Observable<NullableResponse> confirmFlowStep(String instanceId) {
        // Forwards only instanceId to the createContractFile endpoint.
        return ApiClient.dictApi.createContractFile(instanceId);
    }

    public Observable<NullableResponse> submitContract(ContractSubmitInfo contractSubmitInfo) {
        // typeList is passed to the endpoint as returned by the getter, without the
        // JsonUtils.toJson step the submit methods apply to nested objects.
        return ApiClient.dictApi.submitLoanContract(contractSubmitInfo.getContractNo(),
                contractSubmitInfo.getCustRequestNo(), contractSubmitInfo.getApproval(),
                contractSubmitInfo.getApprovalOpinion(), contractSubmitInfo.getTypeList());
    }

    /**
     * 流程状态列表查询
     */
    public Observable<ApiResponse<List<FlowInfo>>> listFlows(String applyNo) {
        return ApiClient.dictApi.queryManagerTaskList(applyNo);
    }

    /**
     * 终止某一流程
     */
    public Observable<NullableResponse> cancelFlow(String instanceId) {
        // Ends the flow identified by instanceId through the creditVerifyBack endpoint.
        return ApiClient.dictApi.creditVerifyBack(instanceId);
    }

    public Observable<ApiResponse<CheckUserPerInfo>> getCheckUserPermission() {
        return ApiClient.dictApi.checkSubUserPermission();
    }

    public Observable<NullableResponse> updateContractStatus(String hetongshuzhuangtai, String applyNo) {
        // The contract status string is forwarded as given, with applyNo second.
        return ApiClient.dictApi.openFullInfoView(hetongshuzhuangtai, applyNo);
    }

    public Observable<NullableResponse> updateDeliveryStatus(String fileStatus, String applyNo) {
        // fileStatus is forwarded as given. The delivery status values it carries correspond to
        // deliveryStatusNames only if the server uses the same codes.
        return ApiClient.dictApi.cancelFullApplication(fileStatus, applyNo);
    }
}
