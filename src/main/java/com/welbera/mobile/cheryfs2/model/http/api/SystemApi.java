/*
 * Declares the Retrofit endpoints for system-level data: the app version record, sending an SMS
 * code, base dictionaries, area lists, the customer state value and uploading a user image. Each
 * returns an RxJava Observable; sendSmsCode returns NullableResponse and the rest wrap their
 * payload in ApiResponse.
 */
package com.welbera.mobile.cheryfs2.model.http.api;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseArea;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.VersionInfo;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * queryAreaList posts to the same borrower/area path with the same query names as
 * FundingApi.queryArea, but it parses the response as ArrayList<BaseArea> instead of
 * List<AreaInfo>, so a change to that response touches both element types. The unnamed image part
 * in uploadCustomImage must carry its own part headers.
 */
public interface SystemApi {
    /**
     * 查询版本信息
     *
     * @param type
     * @return
     */
    @POST("system/version")
    Observable<ApiResponse<VersionInfo>> queryVersion(@Query("type") String type);

    /**
     * 发送短信验证码
     *
     * @param loginName
     * @return
     */
    @FormUrlEncoded
    @POST("system/smscode")
    Observable<NullableResponse> sendSmsCode(@Field("loginName") String loginName, @Field("nodeType") int nodeType);

    /**
     * 基础字典
     *
     * @param type
     * @return
     */
    @POST("borrower/base")
    Observable<ApiResponse<List<BaseDict>>> queryBaseDict(@Query("type") int type);

    /**
     * 城市地区列表
     *
     * @param type
     * @param address
     * @return
     */
    @POST("borrower/area")
    Observable<ApiResponse<ArrayList<BaseArea>>> queryAreaList(@Query("type") String type,
                                                      @Query("address") String address);

    /**
     * 获取客户信息状态
     *
     * @return
     */
    @GET("system/getCustomState")
    Observable<ApiResponse<Integer>> getCustomState();

    /**
     * 上送用户图片
     *
     * @param loginName
     * @param imageFile
     * @return
     */
    @Multipart
    @POST("user/uploadCustomImage")
    Observable<ApiResponse<String>> uploadCustomImage(@Query("loginName") String loginName,
                                             @Part MultipartBody.Part imageFile);
}
