/*
 * Declares the Retrofit endpoints for electronic signing: fetching the signing template as a
 * string, checking an SMS code for a phone, and submitting the signature with that code, keyed by
 * rId and type.
 */
package com.welbera.mobile.cheryfs2.model.http.api;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * checkSmsCode puts the code in the URL path, where Retrofit URL-encodes it, and the phone in the
 * query string; the other two methods send form-encoded bodies.
 */
public interface SignatureApi {
    /**
     * 电子签名
     *
     * @return
     */
    @FormUrlEncoded
    @POST("signature/sign")
    Observable<NullableResponse> submitSignature(@Field("rId") String rId,
                                        @Field("type") String type,
                                        @Field("smsCode") String smsCode,
                                        @Field("sign") String sign);

    /**
     * 获取模板
     *
     * @return
     */
    @FormUrlEncoded
    @POST("signature/template")
    Observable<ApiResponse<String>> querySignTemplate(@Field("rId") String rId, @Field("type") String type);

    /**
     * 验证短信验证码
     *
     * @param phone
     * @return
     */
    @POST("signature/checkSmsCode/{smsCode}")
    Observable<NullableResponse> checkSmsCode(@Path("smsCode") String smsCode, @Query("phone") String phone);
}
