/*
 * Declares the Retrofit calls for mailing documents and handling image files: listing and
 * exporting mailing records, submitting mailing lists, fetching and uploading imaging data under
 * ecm/funding, and composing and sending share emails. Each method only describes an HTTP request;
 * Retrofit builds the implementation, and with the RxJava adapter each returned Observable issues
 * its request on subscription. listMails and downloadMail take the same nine filter parameters in
 * the same order, so a filter built for the list can be passed unchanged to the download; of the
 * two, only listMails adds page and pageSize. Results are wrapped in ApiResponse, or in
 * NullableResponse where no data is expected.
 */
package com.welbera.mobile.cheryfs2.model.http.api;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.pojo.CheckNoticeInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.DatumInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.EmailShareInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType2;
import com.welbera.mobile.cheryfs2.model.http.pojo.MailInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.MailingInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.UploadedImageInfo;
import com.welbera.mobile.cheryfs2.model.http.resbean.MailNotice;
import com.welbera.mobile.cheryfs2.model.http.resbean.SupplyInfoBean;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * 寄件
 *
 */
public interface MailApi {
    //查询额度、邮寄资料是否超时的邮件提醒
    @POST("mail/notice")
    Observable<ApiResponse<MailNotice>> getMailNotice();

    //客户列表查询
    @POST("mail/list")
    Observable<ApiResponse<List<CustMailInfo>>> listMails(@Query("spAccount") String userAccount,
                                                   @Query("status") int status,
                                                   @Query("customerId") String customerId,
                                                   @Query("customerName") String customerName,
                                                   @Query("fastFreightNo") String postTrackNo,
                                                   @Query("funStartDate") String loanStartTime,
                                                   @Query("funEndDate") String loanEndTime,
                                                   @Query("mailStatus") int postStatus,
                                                   @Query("overdue")int isOverdue,
                                                   @Query("page") int page,
                                                   @Query("pageSize") int pageSize
    );

    //获取二次邮寄客户列表
    @GET("mail/queryMailCustomer")
    Observable<ApiResponse<List<DatumInfo>>> queryMailCustomers(@Query("keyWord") String customerId_customerName_skpNo);

    //查询资料信息
    @POST("mail/download")
    Observable<ApiResponse<EmailShareInfo>> downloadMail(
            @Query("spAccount") String userAccount,
            @Query("status") int status,
            @Query("customerId") String customerId,
            @Query("customerName") String customerName,
            @Query("fastFreightNo") String postTrackNo,
            @Query("funStartDate") String loanStartTime,
            @Query("funEndDate") String loanEndTime,
            @Query("mailStatus") int postStatus,
            @Query("overdue")int isOverdue
    );

    //提交申报信息
    @POST("mail/submitMailingList")
    Observable<NullableResponse> submitMailingList(@Body MailingInfo mailingInfo);

    //明细导出到邮箱
    @POST("mail/exportMailingList")
    Observable<ApiResponse<CheckNoticeInfo>> exportMailingList(@Body MailingInfo mailingInfo);

    /**
     * POST that carries both arguments in the query string and sends an empty body. loanType is a
     * primitive int, so it always appears, e.g. loanType 2 gives loanType=2; a null instanceId is
     * simply left out of the URL rather than causing an error.
     */
    @POST("funding/queryImageInfo")
    Observable<ApiResponse<SupplyInfoBean>>
    queryImageInfo(@Query("instanceId")String instanceId,
                        @Query("loanType")int
                                loanType);//查询资料信息

    /**
     * Form-encoded POST in which status, opinionDetail and contractInfo become fields of the
     * request body. status is an int and is always sent; Retrofit skips a null opinionDetail or
     * contractInfo, so the server gets the form without that key rather than an empty value.
     * contractInfo is a plain String, so any structured data has to be serialised before the call.
     */
    @FormUrlEncoded
    @POST("funding/submitImageInfo")
    Observable<NullableResponse>
    submitImageInfo(@Field("status")int status,//状态
                    @Field("opinionDetail")String opinionDetail,//备注
                    @Field("contractInfo")String contractInfo);

    // 资监中心邮寄
    @FormUrlEncoded
    @POST("mail/submit")
    @Deprecated
    Observable<NullableResponse> submitMail(@Field("instanceId") String[] usage_skpNo_trackingNo,
                                     @Field("mailInfo") MailInfo mailInfo);

    //获取借款人、自然人担保人影像数据
    @POST("ecm/funding/show")
    Observable<ApiResponse<List<ImageType2>>> getEcmImages(@Query("instanceId") String instanceId,
                                                               @Query("appCode") String trackNo,
                                                               @Query("spCode") String applicationId);

    //根据一级节点获取借款人、自然人担保人影像数据
    @POST("ecm/funding/showdetial")
    Observable<ApiResponse<List<ImageType2>>> getEcmImageDetails(@Query("instanceId") String instanceId,
                                                                     @Query("appCode") String trackNo,
                                                                     @Query("spCode") String applicationId,
                                                                     @Query("typeDetial") String oneLevelNodeId);

    //库里此时需要的字段信息
    @POST("ecm/funding/getEcmImageInfo")
    Observable<ApiResponse<UploadedImageInfo>> getEcmImageInfo(@Query("instanceId") String id, @Query("appCode") String trackNo);

    //获取主题内容及邮件内容
    @POST("funding/getShareSubject")
    Observable<ApiResponse<EmailShareInfo>> getShareSubject(@Query("fileType") String location,
                                                     @Query("instanceId") String instanceId,
                                                     @Query("checkType") String checkType,
                                                     @Query("custName") String custName,
                                                     @Query("trackNumber") String trackNumber,
                                                     @Query("isCheckElse") String checkelse);

    //执行发送邮件
    @POST("funding/sendEmail")
    Observable<NullableResponse> sendEmail(@Query("fileType") String fileType,
                         @Query("filePath") String location,
                         @Query("checkType") String checkType,
                         @Query("isCheckElse") String isCheckElse,
                         @Query("instanceId") String instanceId,
                         @Query("custName") String custName,
                         @Query("trackNumber") String trackNumber);

    /**
     * Multipart POST that puts identifiers in the query string and files in the body. Arguments
     * are mapped by annotation, not by Java name: agreementNo is sent as instanceId, loanType as
     * appCode and loanNo as spCode. Each params entry becomes one part named by its map key;
     * Retrofit throws IllegalArgumentException if the map or any of its values is null.
     * RequisitionApi.uploadFundingImage targets the same path but also sends a method value.
     */
    @Multipart
    @POST("ecm/funding/upload")
    Observable<NullableResponse> uploadEcmImage(@Query("instanceId") String agreementNo, @Query("nodeId") String nodeId,
                                          @Query("appCode") String loanType, @Query("spCode") String loanNo,
                                          @PartMap Map<String, RequestBody> params);

}
