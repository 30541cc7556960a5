/*
 * Declares the Retrofit endpoints for identity checks: ID card OCR during loan intake and during
 * registration, element verification of a card and phone number, and liveness checks at login, at
 * registration and within an application. Each method returns an RxJava Observable. The OCR calls
 * return parsed data in ApiResponse, and the rest return NullableResponse. Most calls are
 * multipart uploads, so image bytes travel as body parts while identifiers such as phoneNum,
 * loginName or the rId segment go in the URL.
 */
package com.welbera.mobile.cheryfs2.model.http.api;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface IdentityVerifyApi {
    /**
     * 身份证识别
     *
     * @return
     */
    @Multipart
    @POST("intelligent/idocr")
    Observable<ApiResponse<Requisition>> recognizeIdCard(@Query("phoneNum") String phoneNumber,
                                                @Query("spCode") String spCode,
                                                @Query("loanType") int loanType,
                                                @Query("deviceType") int deviceType,
                                                @Query("deviceImei") String deviceImei,
                                                @Query("deviceName") String deviceName,
                                                @Query("deviceOperator") int deviceOperator,
                                                @Query("deviceNetType") int deviceNetType,
                                                @Query("location") String location,
                                                @Part("fontfile\"; filename=\"front.jpg") RequestBody front,
                                                @Part("backfile\"; filename=\"back.jpg") RequestBody back);

    /**
     * 要素验证
     *
     * @return
     */
    @FormUrlEncoded
    @POST("intelligent/verifyElement/{rId}")
    Observable<NullableResponse> verifyElement(@Path("rId") String path,
                                      @Field("cardNumber") String cardNumber,
                                      @Field("phoneNumber") String phoneNumber);

    /**
     * 用户登录验证活体检测
     *
     * @return
     */
    @Multipart
    @POST("user/living")
    Observable<NullableResponse> userLiveness(@Query("loginName") String loginName,
                                       @PartMap Map<String, RequestBody> text,
                                       @Part MultipartBody.Part type,
                                       @Part MultipartBody.Part image);

    /**
     * 注册验证活体检测
     *
     * @return
     */
    @Multipart
    @POST("register/living")
    Observable<NullableResponse> registerLiveness(@Query("loginName") String loginName,
                                           @PartMap Map<String, RequestBody> text,
                                           @Part MultipartBody.Part orderNo,
                                           @Part MultipartBody.Part livenessType,
                                           @Part MultipartBody.Part imageFile);

    /**
     * 活体检测
     *
     * @return
     */
    @Multipart
    @POST("intelligent/living/{rId}")
    Observable<NullableResponse> verifyLiveness(@Path("rId") String iId,
                                         @PartMap Map<String, RequestBody> text,
                                         @Part MultipartBody.Part transactionId,
                                         @Part MultipartBody.Part name,
                                         @Part MultipartBody.Part idNum,
                                         @Part MultipartBody.Part data,
                                         @Part MultipartBody.Part imageFile);

    /**
     * 注册界面身份证识别
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("register/idocr")
    Observable<ApiResponse<IdCardInfo>> recognizeRegisterIdCard(@Part MultipartBody.Part file);
}
