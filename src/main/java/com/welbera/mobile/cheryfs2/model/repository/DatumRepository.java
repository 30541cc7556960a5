/*
 * Lazily created singleton over ApiClient.userApi covering document images, post-loan
 * supplementary documents, and mailing of paper files. Callers get the instance and call one
 * method per endpoint; each method returns userApi's Observable as is. Most methods pass their
 * arguments through or unpack a request bean into positional fields. uploadFundImages builds a
 * multipart map from files, and saveContractInfo serializes its object to JSON. The mailing check,
 * checkNotice, and the mailing send, submitMailing, both take the same MailingInfo object.
 */
package com.welbera.mobile.cheryfs2.model.repository;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.common.click.JsonUtils;
import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.pojo.CheckNoticeInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.DatumInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.EmailInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.EmailShareInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType2;
import com.welbera.mobile.cheryfs2.model.http.pojo.MailInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.MailingInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.UploadedImageInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;
import com.welbera.mobile.cheryfs2.model.http.resbean.MailNotice;
import com.welbera.mobile.cheryfs2.model.http.resbean.SupplyInfoBean;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatumRepository {

    private static DatumRepository instance;

    private DatumRepository() {
    }

    public static DatumRepository getInstance() {

        // The second check inside the lock stops a thread that waited on the lock from building
        // another instance after one was set.
        if (instance == null) {
            synchronized (DatumRepository.class) {
                if (instance == null) {
                    instance = new DatumRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 影像资料上传（出资证明）
     */
    public Observable<NullableResponse> uploadFundImages(DatumBean.ReqFundImageUpload bean, List<File> files) {
        // Keys follow the pic-plus-filename form, e.g. pic";filename="b.png for b.png. Files with
        // the same name overwrite each other in the HashMap, so only the last one is sent.
        Map map = new HashMap<>();
        for (File file : files) {
            map.put("pic\";filename=\"" + file.getName(), JsonUtils.toFileBody(file));
        }

        // Only instanceId, nodeId, appCode and spCode are taken from the bean, in that order,
        // followed by the part map.
        return ApiClient.userApi.uploadEcmImage(bean.instanceId,bean.nodeId,bean.appCode,bean.spCode,map);
    }

    /**
     * 上传资料获取影像列表
     */
    public Observable<ApiResponse<List<ImageType2>>> getImageTypes(String instanceId, String spCode, String appCode) {
        return ApiClient.userApi.getEcmImages(instanceId, spCode, appCode);
    }

    /**
     * 上传资料获取影像列表
     */
    public Observable<ApiResponse<UploadedImageInfo>> getUploadedImage(String instanceId, String spCode) {
        return ApiClient.userApi.getEcmImageInfo(instanceId, spCode);
    }

    /**
     * 根据类别上传资料获取影像列表
     */
    public Observable<ApiResponse<List<ImageType2>>> getImageTypesByCategory(String instanceId, String spCode, String appCode, String category) {
        // Same arguments as getImageTypes plus a category passed fourth, but sent to a different
        // endpoint.
        return ApiClient.userApi.getEcmImageDetails(instanceId,spCode,appCode,category);
    }

    /**
     * 查询贷后补件信息（车抵贷）
     */
    public Observable<ApiResponse<SupplyInfoBean>> getSupplyInfo(String spCode, int origin) {
        return ApiClient.userApi.queryImageInfo(spCode, origin);
    }

    /**
     * 查询保存贷后补件信息(车抵贷)
     */
    public Observable<NullableResponse> saveContractInfo(int origin, String trackNumber, ContractInfo contractInfo) {
        // origin and trackNumber go as separate parameters, while ContractInfo is serialized to
        // one JSON string.
        return ApiClient.userApi.submitImageInfo(origin, trackNumber, JsonUtils.toJson(contractInfo));
    }

    /**
     * 补件邮寄通知
     */
    public Observable<ApiResponse<MailNotice>> getMailNotice() {
        return ApiClient.userApi.getMailNotice();
    }

    /**
     * 查询客户邮寄信息
     */
    public Observable<ApiResponse<List<CustMailInfo>>> queryCustMails(DatumBean.ReqMailInfo bean) {
        // Nine filter fields, then page and pageSize, read straight from the bean in the
        // endpoint's order.
        return ApiClient.userApi.listMails(bean.spAccount,bean.status,bean.customerId,
                bean.customerName,bean.fastFreightNo,bean.funStartDate,bean.funEndDate,
                bean.mailStatus,bean.overdue,bean.page,bean.pageSize);
    }

    /**
     * 获取邮寄列表
     */
    public Observable<ApiResponse<EmailShareInfo>> queryEmailShare(DatumBean.ReqMailInfo bean) {
        // Same filters as queryCustMails, in the same order, but without paging. This endpoint
        // returns a single EmailShareInfo rather than a list of records.
        return ApiClient.userApi.downloadMail(bean.spAccount,bean.status,bean.customerId,
                bean.customerName,bean.fastFreightNo,bean.funStartDate,bean.funEndDate,
                bean.mailStatus,bean.overdue);
    }

    /**
     * 校验邮寄（旧）
     */
    @Deprecated
    public Observable<NullableResponse> sendMail(String[] fundNos, MailInfo mailInfo) {

        // The fundNos array and the MailInfo object are forwarded as they are.
        return ApiClient.userApi.submitMail(fundNos,mailInfo);
    }

    /**
     * 影像评分
     */
    public Observable<ApiResponse<List<DatumInfo>>> getDatumInfos(String instanceId) {
        return ApiClient.userApi.queryMailCustomers(instanceId);
    }

    /**
     * 校验邮寄
     */
    public Observable<ApiResponse<CheckNoticeInfo>> checkNotice(MailingInfo mailingInfo) {
        return ApiClient.userApi.exportMailingList(mailingInfo);
    }

    /**
     * 发起邮寄
     */
    public Observable<NullableResponse> submitMailing(MailingInfo mailingInfo) {
        return ApiClient.userApi.submitMailingList(mailingInfo);
    }

    /**
     * 邮寄接口
     */
    public Observable<NullableResponse> sendEmail(EmailInfo emailInfo) {
        // Unpacks seven EmailInfo fields; filePath is read only here.
        return ApiClient.userApi.sendEmail(emailInfo.fileType,emailInfo.filePath,emailInfo.checkType,
                emailInfo.isCheckElse,emailInfo.instanceId,emailInfo.custName,emailInfo.trackNumber);
    }

    /**
     * 获取出资证明邮寄列表
     */
    public Observable<ApiResponse<EmailShareInfo>> getEmailShare(EmailInfo emailInfo) {
        // Takes six of the same fields in a different order (fileType, instanceId, checkType,
        // custName, trackNumber, isCheckElse) and omits filePath, so this call cannot reuse
        // sendEmail's argument list.
        return ApiClient.userApi.getShareSubject(emailInfo.fileType,emailInfo.instanceId,emailInfo.checkType,
                emailInfo.custName,emailInfo.trackNumber,emailInfo.isCheckElse);
    }

}
