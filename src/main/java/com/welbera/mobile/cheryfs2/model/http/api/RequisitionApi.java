/*
 * Declares the Retrofit requests for requisitions: paged search; fetching, saving, submitting,
 * verifying, revoking and deleting a requisition; saving and checking its spouse, co-borrower and
 * guarantor data; listing, uploading and deleting images under ecm/funding; querying and
 * refreshing authorisation status; gamma data; and contract upload. Identifiers go in the URL path
 * for requisition/{rId} and application/queryAuthStatus/{rId}, and in query or form fields
 * elsewhere. Calls that return no data yield NullableResponse, and the rest wrap their payload in
 * ApiResponse.
 */
package com.welbera.mobile.cheryfs2.model.http.api;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.pojo.AuthStatusInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Guarantor;
import com.welbera.mobile.cheryfs2.model.http.pojo.GuarantorInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedImageInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedImageType;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 业务申请API
 * 进件
 *
 */

public interface RequisitionApi {
    //进件查询
    @GET("requisition/query")
    Observable<ApiResponse<List<Requisition>>> queryRequisitions(@Query("status") int queryType,
                                                          @Query("beginDate") String beginDate,
                                                          @Query("endDate") String endDate,
                                                          @Query("keyword") String keyWord, @Query("page") int nextPage);

    //进件删除
    @DELETE("requisition/{rId}")
    Observable<NullableResponse> deleteRequisition(@Path("rId") String rId);

    /**
     * 进件基本信息
     *
     * @param rId 进件的 id
     */
    @GET("requisition/{rId}")
    Observable<ApiResponse<Requisition>> getRequisition(@Path("rId") String rId);

    /**
     * <p>
     * 新增/更新业务申请的个人信息
     */
    @FormUrlEncoded
    @POST("requisition/baseinfo/{rId}")
    Observable<NullableResponse> updateBaseInfo(@Path("rId") String rId, @Field("baseInfo") String userData);

    /**
     * <p>
     * 提交业务申请
     */
    @POST("requisition/{rId}")
    Observable<NullableResponse> submitRequisition(@Path("rId") String rid);

    /**
     * POST with an empty body whose id is URL-encoded into requisition/verify/{rId}; Retrofit
     * throws IllegalArgumentException while building the request if rid is null, unlike query and
     * form values, which are just dropped.
     */
    @POST("requisition/verify/{rId}")
    Observable<NullableResponse> verifyRequisition(@Path("rId") String rid);

    /**
     * Same method and path as submitRequisition, with the same single path argument and no body,
     * so both calls send identical requests for a given id, e.g. id R1 posts to requisition/R1.
     */
    @POST("requisition/{rId}")
    Observable<NullableResponse> commitRequisition(@Path("rId") String id);

    /**
     * <p>
     * 撤销业务进件
     */
    @FormUrlEncoded
    @POST("requisition/cancel")
    Observable<NullableResponse> cancelRequisition(@Field("rId") String[] requisitionId, @Field("operator") String operator);

    //变更进件信息
    @FormUrlEncoded
    @POST("infomation/change")
    Observable<NullableResponse> changeInformation(@Field("rId") String requisitionId, @Field("operator") int operator);

    //征信信息补录
    @FormUrlEncoded
    @POST("application/createApplication")
    Observable<NullableResponse> createApplication(@Field("spCode") String spCode, @Field("loanType") String loanType,
                                            @Field("applicationId") String applicationId,
                                            @Field("location") String location, @Field("vinNumber") String vinNumber,
                                            @Field("deviceType") String deviceType,
                                            @Field("deviceImei") String deviceImei,
                                            @Field("deviceName") String deviceName,
                                            @Field("deviceOperator") String deviceOperator,
                                            @Field("deviceNetType") String deviceNetType,
                                            @Field("customerName") String customerName,
                                            @Field("typeOfCertificate") String typeOfCertificate,
                                            @Field("customerId") String customerId,
                                            @Field("coborrowerRelation") String coborrowerRelation,
                                            @Field("coborrowerName") String coborrowerName,
                                            @Field("typeOfCertificateCobo") String typeOfCertificateCobo,
                                            @Field("coborrowerId") String coborrowerId,
                                            @Field("guarFirstRelation") String guarFirstRelation,
                                            @Field("guarantorFirstName") String guarantorFirstName,
                                            @Field("guarantorFirstId") String guarantorFirstId,
                                            @Field("typeOfCertificateGua1") String typeOfCertificateGua1,
                                            @Field("guarSecondRelation") String guarSecondRelation,
                                            @Field("guarantorSecondName") String guarantorSecondName,
                                            @Field("typeOfCertificateGua2") String typeOfCertificateGua2,
                                            @Field("guarantorSecondId") String guarantorSecondId);

    //经销商对担保人的操作
    @POST("user/getguarantor")
    Observable<ApiResponse<Guarantor>> getGuarantor(@Query("rId") String requisitionId);

    /**
     * Sends 22 form fields: the requisition id, marriage and spouse data, then a flag plus
     * relation, name, id and phone for the co-borrower and for each of two guarantors. All are
     * Strings bound by position, so swapping two arguments still compiles but sends values under
     * the wrong keys. A null argument is omitted from the form, so nulls for an absent party leave
     * those keys out of the body entirely.
     */
    @FormUrlEncoded
    @POST("user/guarantor")
    Observable<NullableResponse> saveGuarantor(@Field("rId") String requisitionId,
                                        @Field("marriageCode") String marriageCode,
                                        @Field("marriageName") String marriageName,
                                        @Field("spouseId") String spouseId,
                                        @Field("spouseName") String spouseName,
                                        @Field("spousePhone") String spousePhone,
                                        @Field("spouseMonthlyIncome") String spouseMonthlyIncome,
                                        @Field("coborrowerFlag") String coborrowerFlag,
                                        @Field("coborrowerRelation") String coborrowerRelation,
                                        @Field("coborrowerName") String coborrowerName,
                                        @Field("coborrowerId") String coborrowerId,
                                        @Field("coborrowerPhone") String coborrowerPhone,
                                        @Field("guarantorFirstFlag") String guarantorFirstFlag,
                                        @Field("guarantorFirstRelation") String guarantorFirstRelation,
                                        @Field("guarantorFirstName") String guarantorFirstName,
                                        @Field("guarantorFirstId") String guarantorFirstId,
                                        @Field("guarantorFirstPhone") String guarantorFirstPhone,
                                        @Field("guarantorSecondFlag") String guarantorSecondFlag,
                                        @Field("guarantorSecondRelation") String guarantorSecondRelation,
                                        @Field("guarantorSecondName") String guarantorSecondName,
                                        @Field("guarantorSecondId") String guarantorSecondId,
                                        @Field("guarantorSecondPhone") String guarantorSecondPhone);

    /**
     * Takes the same flags and marriage and spouse fields as saveGuarantor, but in a different
     * order with the flags first, so arguments cannot be forwarded positionally from a
     * saveGuarantor call. The result is an Integer inside ApiResponse, and null arguments are
     * omitted from the form.
     */
    @FormUrlEncoded
    @POST("guarantor/check")
    Observable<ApiResponse<Integer>> checkGuarantor(@Field("rId") String requisitionId,
                                              @Field("coborrowerFlag") String coborrowerFlag,
                                              @Field("guarantorFirstFlag") String guarantorFirstFlag,
                                              @Field("guarantorSecondFlag") String guarantorSecondFlag,
                                              @Field("marriageCode") String marriageCode,
                                              @Field("marriageName") String marriageName,
                                              @Field("spouseId") String spouseId,
                                              @Field("spouseName") String spouseName,
                                              @Field("spousePhone") String spouse_phoneNo,
                                              @Field("spouseMonthlyIncome") String spouse_monthly_income);

    //影像进件
    @FormUrlEncoded
    @POST("ecm/funding/show")
    Observable<ApiResponse<List<ImageInfo>>> getFundingImages(@Field("instanceId") String instanceId,
                                                       @Field("appCode") String appCode,
                                                       @Field("spCode") String spCode);

    /**
     * GET whose four Strings are sent as query parameters; the last goes out under the exact key
     * issimpleCH, and any null argument is left out of the URL.
     */
    @GET("ecm/funding/getMustUploadData")
    Observable<ApiResponse<List<NeedImageInfo>>> getMustUploadData(@Query("instanceId") String instanceId,
                                                            @Query("status") String status, @Query("loanType") String loanType, @Query("issimpleCH") String issimpleCh);

    /**
     * Returns the same List<ImageInfo> type as getFundingImages and getImageDetails, but as a GET
     * with instanceId and appCode in the query string.
     */
    @GET("ecm/funding/getAllImagesCount")
    Observable<ApiResponse<List<ImageInfo>>> getAllImagesCount(@Query("instanceId") String instanceId,
                                                        @Query("appCode") String appCode);

    /**
     * 影像反显
     */
   @FormUrlEncoded
    @POST("ecm/funding/showdetial")
    Observable<ApiResponse<List<ImageInfo>>> getImageDetails(@Field("instanceId") String requisitionId, @Field("typeDetial") String typeDetial,
                                                       @Field("appCode") String appCode,
                                                       @Field("spCode") String spCode);

    /**
     * GET that returns a list of plain Strings for one dealCode; a null dealCode produces a
     * request without that parameter.
     */
    @GET("requisition/witnessRecord")
    Observable<ApiResponse<List<String>>> getWitnessRecord(@Query("dealCode") String dealCode);

    /**
     * Looks up by applicationId in the query string and decodes the payload as GuarantorInfo.
     */
    @GET("application/getApplicationInfo")
    Observable<ApiResponse<GuarantorInfo>> getApplicationInfo(@Query("applicationId") String applicationId);

    /**
     * GET with a path parameter: the id replaces {rId}, so it must not be null. refreshAuthStatus
     * returns the same List<AuthStatusInfo> type through a form POST to application/refresh.
     */
    @GET("application/queryAuthStatus/{rId}")
    Observable<ApiResponse<List<AuthStatusInfo>>> queryAuthStatus(@Path("rId") String requisitionId);

    /**
     * Form POST with applicationId only, expecting no payload; getGammaData posts the same field
     * to application/getGammaData and returns a String instead.
     */
    @FormUrlEncoded
    @POST("gammaData/query")
    Observable<NullableResponse> queryGammaData(@Field("applicationId") String applicationId);

    /**
     * GET whose loanType argument is sent under the query key appCode, alongside instanceId and
     * nodeId.
     */
    @GET("ecm/funding/getImageByNodeId")
    Observable<ApiResponse<List<NeedImageType>>> getImageByNodeId(@Query("instanceId") String instanceid, @Query("appCode") String loanType,
                                                           @Query("nodeId") String nodeId);

    /**
     * Multipart POST: instanceId, appCode, spCode, nodeId and method go in the URL, while each
     * params entry becomes a body part named by its key. type is an int and is always sent as
     * method, e.g. type 1 yields method=1. A null map or map value makes Retrofit throw
     * IllegalArgumentException before anything is sent.
     */
    @Multipart
    @POST("ecm/funding/upload")
    Observable<NullableResponse> uploadFundingImage(@Query("instanceId") String instanceId,
                                             @Query("appCode") String appCode, @Query("spCode") String spCode,
                                             @Query("nodeId") String nodeId, @Query("method") int type,
                                             @PartMap Map<String, RequestBody> params);

    /**
     * Multipart POST like uploadFundingImage but to ecm/funding/saveImage, with only instanceId,
     * appCode and nodeId in the query string; params follows the same one-part-per-key rules.
     */
    @Multipart
    @POST("ecm/funding/saveImage")
    Observable<NullableResponse> saveImage(@Query("instanceId") String instanceId,
                                    @Query("appCode") String appCode, @Query("nodeId") String nodeId,
                                    @PartMap Map<String, RequestBody> params);

    /**
     * Form POST in which pic expands into one pic field per array element, so {"a","b"} sends
     * pic=a&pic=b; null elements are skipped, and an empty array sends no pic field at all. The
     * requisition id goes under the key rId.
     */
    @FormUrlEncoded
    @POST("ecm/delete")
    Observable<NullableResponse> deleteImage(@Field("rId") String requisition,
                                             @Field("nodeId") String nodeId,
                                             @Field("pic") String[] pic);

    /**
     * Form POST that names a single file by realPath instead of an array of pics, and sends the
     * requisition argument under instanceId rather than rId.
     */
    @FormUrlEncoded
    @POST("ecm/funding/deleteLocalImage")
    Observable<NullableResponse> deleteLocalImage(@Field("instanceId") String requisition,
                                           @Field("nodeId") String nodeId,
                                           @Field("realPath") String realPath);

    //校验一量贷是否上传
    @GET("application/queryIsUpload")
    Observable<NullableResponse> queryIsUpload(@Query("applicationId") String applicationId);

    //调用gamma
    @FormUrlEncoded
    @POST("application/getGammaData")
    Observable<ApiResponse<String>> getGammaData(@Field("applicationId") String applicationId);

    //刷新用户信息
    @FormUrlEncoded
    @POST("application/refresh")
    Observable<ApiResponse<List<AuthStatusInfo>>> refreshAuthStatus(@Field("rId") String applicationId);

    /**
     * GET by applicationId that returns a list of Strings.
     */
    @GET("requisition/checkAfCustByNo")
    Observable<ApiResponse<List<String>>> checkCustomerByNo(@Query("applicationId") String applicationId);

    @POST("application/beforePreTrialRevoke")
    @FormUrlEncoded
    Observable<NullableResponse> revokeBeforePreTrial(@Field("applicationId") String applicationId, @Field("status") String status);

    /**
     * Form POST of three String fields; contractInfo uses the same key as MailApi.submitImageInfo,
     * and any null argument is omitted from the body.
     */
    @FormUrlEncoded
    @POST("contract/uploadContract")
    Observable<NullableResponse> uploadContract(
            @Field("contractOptParam") String contractOptParam,
            @Field("contractInfo") String contractInfo,
            @Field("supplementInfo") String supplementInfo);
}
