/*
 * Wraps the loan-application (进件) endpoints of ApiClient.reportApi in a lazily created singleton:
 * callers get the instance with getInstance() and call one method per server operation. Each
 * method returns the Observable from reportApi as is, so threading and error handling stay with
 * the caller. Most methods pass their arguments straight through. The rest reshape their input
 * first: objects are flattened into positional fields or serialized with JsonUtils.toJson, lists
 * become arrays, and image files become a multipart part map. The only state held is the instance
 * itself.
 */
package com.welbera.mobile.cheryfs2.model.repository;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.common.click.JsonUtils;
import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.pojo.AuthStatusInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Guarantor;
import com.welbera.mobile.cheryfs2.model.http.pojo.GuarantorInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedImageInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedImageType;
import com.welbera.mobile.cheryfs2.model.http.pojo.ReqContractSubmit;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.model.http.reqbean.ApplyBean;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyRepository {

    /**
     * Shared instance, null until the first getInstance() call.
     */
    private static ApplyRepository instance;

    private ApplyRepository() {
    }

    public static ApplyRepository getInstance() {

        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops a thread that waited on the lock from replacing an instance
        // another thread has just created.
        if (instance == null) {
            synchronized (ApplyRepository.class) {
                if (instance == null) {
                    instance = new ApplyRepository();
                }
            }
        }
        return instance;
    }

    public Observable<ApiResponse<List<Requisition>>> queryRequisitions(ApplyBean.ReqQueryRequestions bean) {
        // Unpacks the request bean into five query fields in the order the endpoint declares them;
        // bean must be non-null.
        return ApiClient.reportApi.queryRequisitions(bean.status,bean.beginDate,
                bean.endDate,bean.keyword,bean.page);
    }

    public Observable<ApiResponse<Requisition>> getRequisition(String rid) {
        return ApiClient.reportApi.getRequisition(rid);
    }

    /**
     * 提交进件
     */
    public Observable<NullableResponse> submitRequisition(String applicationId) {
        return ApiClient.reportApi.submitRequisition(applicationId);
    }
    /**
     *撤件
     */
    public Observable<NullableResponse> cancelRequisition(String applicationId) {
        return ApiClient.reportApi.deleteRequisition(applicationId);
    }
    /**
     *  提交图片电子签名
     */
    public Observable<NullableResponse> submitDocumentIds(List<String> ids, String applicationId) {
        // The array is sized to the list, so toArray fills it and returns it instead of allocating
        // another. ids must be non-null, and an empty list sends an empty array.
        String[] arr = new String[ids.size()];
        return ApiClient.reportApi.cancelRequisition(ids.toArray(arr), applicationId);
    }

    /**
     * 保存基本信息
     */
    public Observable<NullableResponse> saveBaseInfo(String applicationId, BaseInfo baseInfo) {
        // BaseInfo goes to the server as one JSON string rather than as separate fields.
        return ApiClient.reportApi.updateBaseInfo(applicationId, JsonUtils.toJson(baseInfo));
    }

    /**
     * 确认进件
     */
    public Observable<NullableResponse> confirmRequisition(String applicationId) {
        return ApiClient.reportApi.verifyRequisition(applicationId);
    }
    /**
     * 保存共借人信息
     */
    public Observable<NullableResponse> saveGuarantor(Guarantor guarantor) {
        // Flattens the Guarantor fields, starting with rId, into positional parameters in this
        // order: marriage, spouse, co-borrower, first guarantor, second guarantor. Keep the
        // sequence exactly, since swapping two parameters of the same type would still compile.
        return ApiClient.reportApi.saveGuarantor(guarantor.rId,guarantor.marriageCode,guarantor.marriageName
                ,guarantor.spouseId,guarantor.spouseName,guarantor.spousePhone,guarantor.spouseMonthlyIncome
                ,guarantor.coborrowerFlag,guarantor.coborrowerRelation,guarantor.coborrowerName,guarantor.coborrowerId
                ,guarantor.coborrowerPhone,guarantor.guarantorFirstFlag,guarantor.guarantorFirstRelation
                ,guarantor.guarantorFirstName,guarantor.guarantorFirstId,guarantor.guarantorFirstPhone
                ,guarantor.guarantorSecondFlag,guarantor.guarantorSecondRelation,guarantor.guarantorSecondName
                ,guarantor.guarantorSecondId,guarantor.guarantorSecondPhone);
    }
    /**
     * 获取保存的共借人信息
     */
    public Observable<ApiResponse<Guarantor>> getGuarantor(String rid) {
        return ApiClient.reportApi.getGuarantor(rid);
    }
    /**
     *  上标共借人信息前的判断，是否是本人，配偶是否唯一
     */
    public Observable<ApiResponse<Integer>> checkGuarantorFlags(String rid, Guarantor guarant) {
        // Sends only the three role flags plus the marriage and spouse fields of guarant. rid
        // comes from the argument, not from guarant.rId, and the Integer in the response carries
        // the server's answer.
        return ApiClient.reportApi.checkGuarantor(rid,guarant.coborrowerFlag,
                guarant.guarantorFirstFlag,guarant.guarantorSecondFlag,guarant.marriageCode,
                guarant.marriageName,guarant.spouseId,guarant.spouseName,guarant.spousePhone,
                guarant.spouseMonthlyIncome);
    }
    public Observable<NullableResponse> uploadImages(String applicationId, String documentType, String description, String fileFlag, int cycleTag, List<File> files) {
        // Each part key embeds a closing quote and a filename attribute, so inside a quoted
        // form-data name it reads as name pic plus the file's own name; for a.jpg the key is
        // pic";filename="a.jpg.
        Map map = new HashMap<>();
        // Files with the same getName(), even in different folders, yield the same key, so the
        // HashMap keeps only the last one. An empty list still sends the request, with no file
        // parts.
        for (File file : files) {
            map.put("pic\";filename=\"" + file.getName(), JsonUtils.toFileBody(file));
        }
        // description and fileFlag are passed before documentType here, unlike the method's own
        // parameter order, and cycleTag goes through as an int.
        return ApiClient.reportApi.uploadFundingImage(applicationId, description, fileFlag, documentType
                ,cycleTag, map);
    }

    /**
     * 删除影像
     */
    public Observable<NullableResponse> removeImage(String applicationId, String documentType, String fileId) {
        // Wraps the single fileId in a one-element array because the endpoint takes an array of
        // ids.
        return ApiClient.reportApi.deleteImage(applicationId, documentType, new String[]{fileId});
    }

    /**
     * 获取影像id列表
     */
    public Observable<ApiResponse<List<ImageInfo>>> getImages(String applicationId, String documentType, String docType) {
        return ApiClient.reportApi.getFundingImages(applicationId, documentType, docType);
    }

    /**
     *获取影像文件id列表
     */
    public Observable<ApiResponse<List<ImageInfo>>> getImageList(String rid, String docType) {
        return ApiClient.reportApi.getAllImagesCount(rid,docType);
    }
    /**
     *保存上传影像资料信息
     */
    public Observable<NullableResponse> saveImageInfo(String rid, String docName, String ids) {
        return ApiClient.reportApi.deleteLocalImage(rid,docName,ids);
    }
    /**
     * 获取需要的影像资料
     */
    public Observable<ApiResponse<List<NeedImageInfo>>> getNeedImageInfos(String applicationId, String documentType, String backup1, String docType) {
        return ApiClient.reportApi.getMustUploadData(applicationId, documentType, backup1, docType);
    }

    /**
     * 获取影像信息列表
     */
    public Observable<ApiResponse<List<ImageInfo>>> getImageInfos(String applicationId, String documentType, String backup1, String docType) {
        return ApiClient.reportApi.getImageDetails(applicationId, documentType, backup1, docType);
    }
    /**
     * 获取需要的影像列表
     */
    public Observable<ApiResponse<List<NeedImageType>>> getNeedImageTypes(String applicationId, String documentType, String docType) {
        return ApiClient.reportApi.getImageByNodeId(applicationId, documentType, docType);
    }
    /**
     * 提交图片签名，影像电子化
     */
    public Observable<NullableResponse> uploadPictures(String applicationId, String documentType, String description, List<File> files) {
        // Uses the same part-key scheme and the same duplicate-name behaviour as uploadImages, but
        // sends to saveImage without fileFlag or cycleTag.
        Map map = new HashMap<>();
        for (File file : files) {
            map.put("pic\";filename=\"" + file.getName(), JsonUtils.toFileBody(file));
        }
        return ApiClient.reportApi.saveImage(applicationId, documentType, description, map);
    }

    /**
     * 更新状态 撤件，撤单，上传合同
     */
    public Observable<NullableResponse> updateStatus(String rid, int status) {
        // The int status is forwarded unchanged; this method does not check its range.
        return ApiClient.reportApi.changeInformation(rid,status);

    }
    /**
     * 完成进件单子
     */
    public Observable<NullableResponse> finishRequisition(String rid) {
        return ApiClient.reportApi.queryGammaData(rid);
    }

    /**
     * 获取所有需要签章的影像类型
     */
    public Observable<ApiResponse<List<String>>> getDocumentNames(String applicationId) {
        return ApiClient.reportApi.getWitnessRecord(applicationId);

    }
    /**
     * 保存进件其他信息/提交电子签名
     */
    public Observable<NullableResponse> saveGuarantorInfo(GuarantorInfo guarantorInfo) {
        // Flattens GuarantorInfo in the endpoint's order. Loan type comes from getLoanType(), and
        // the other values are read directly from fields. The certificate-type field sits in a
        // different spot for each role: before the id for the co-borrower, after the id for the
        // first guarantor, and before the id for the second guarantor. Keep this sequence when
        // editing.
        return ApiClient.reportApi.createApplication(guarantorInfo.spCode,guarantorInfo.getLoanType(),
                guarantorInfo.applicationId,guarantorInfo.location,guarantorInfo.vinNumber,
                guarantorInfo.deviceType,guarantorInfo.deviceImei,guarantorInfo.deviceName,guarantorInfo.deviceOperator,guarantorInfo.deviceNetType,guarantorInfo.customerName,
                guarantorInfo.typeOfCertificate,guarantorInfo.customerId,guarantorInfo.coborrowerRelation,guarantorInfo.coborrowerName,guarantorInfo.typeOfCertificateCobo,
                guarantorInfo.coborrowerId,guarantorInfo.guarFirstRelation,guarantorInfo.guarantorFirstName,guarantorInfo.guarantorFirstId,guarantorInfo.typeOfCertificateGua1,
                guarantorInfo.guarSecondRelation,guarantorInfo.guarantorSecondName,guarantorInfo.typeOfCertificateGua2,guarantorInfo.guarantorSecondId);
    }
    /**
     * 进件查看其他信息接口
     */
    public Observable<ApiResponse<GuarantorInfo>> getGuarantorInfo(String applicationId) {
        return ApiClient.reportApi.getApplicationInfo(applicationId);
    }
    /**
     * 查看征信状态
     * */
    public Observable<ApiResponse<List<AuthStatusInfo>>> getAuthStatusList(String mobile) {
        return ApiClient.reportApi.queryAuthStatus(mobile);
    }
    /**
     * 退回原因查询
     */
    public Observable<ApiResponse<List<String>>> getRemarks(String rid) {
        return ApiClient.reportApi.checkCustomerByNo(rid);
    }
    /**
     * 授权查询明细
     */
    public Observable<ApiResponse<List<AuthStatusInfo>>> getAuthStatusDetails(String rid) {
        return ApiClient.reportApi.refreshAuthStatus(rid);

    }
    /**
     *审批状态：查询审批状态描述
     */
    public Observable<ApiResponse<String>> getStatusText(String rid) {
        return ApiClient.reportApi.getGammaData(rid);

    }
    /**
     *主动撤件
     */
    public Observable<NullableResponse> withdrawRequisition(String rid) {
        return ApiClient.reportApi.commitRequisition(rid);

    }
    /**
     *征信查询标记
     */
    public Observable<NullableResponse> updateRequisitionFlag(String rid, String creditQueryFlag) {
        return ApiClient.reportApi.revokeBeforePreTrial(rid,creditQueryFlag);

    }
     /**
     * 客户关闭已上线的申请接口
     */
    public Observable<NullableResponse> closeRequisition(String applicationId) {
        return ApiClient.reportApi.queryIsUpload(applicationId);

    }
    /**
     * 合同信息提交接口
     */
    public Observable<NullableResponse> submitContract(ReqContractSubmit req) {
        // Empty strings are the defaults, so a null contractInfo or supplementInfo is sent as an
        // empty value instead of being serialized. contractOptParam is serialized unconditionally.
        String json1 = "";
        String json2 = "";
        if(req.contractInfo != null)
            json1 = JsonUtils.toJson(req.contractInfo);
        if(req.supplementInfo != null)
            json2 = JsonUtils.toJson(req.supplementInfo);

        // contractOptParam and the two info objects are all sent as JSON strings.
        return ApiClient.reportApi.uploadContract(JsonUtils.toJson(req.contractOptParam),json1,json2);

    }
}
