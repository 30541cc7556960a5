/*
 * Declares the Retrofit endpoints for user accounts. These cover registration and profile
 * completion with an ID image, login and SP switching that return a UserInfo, logout, password
 * change and reset, SP account management, dealer and SP lookups, token lookup, account
 * resignation, link lookup and the to-do task count. Each method returns an RxJava Observable;
 * data-returning calls wrap their payload in ApiResponse and the rest return NullableResponse.
 * login and changeSpLogin send the same device fields (type, IMEI, name, operator, network type,
 * location) as form fields, matching the query fields of IdentityVerifyApi.recognizeIdCard.
 */
package com.welbera.mobile.cheryfs2.model.http.api;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.DealInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.DealStatusInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.DistributeInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SpInfo;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * register and perfectUserInfo are multipart calls that split their data. Login name, user name,
 * dealer and address values go in the URL query, while idCard goes as a body part, and register
 * also sends password and smsCode as parts. Several wire names differ from the Java names.
 * provinceCode, cityCode, areaCode and address are sent as province, city, county and
 * detailAddress. manageAccount sends dealerCode as dealCode, roleId as spRole and flag as operate.
 * resetSpPassword sends its argument as spCode, resign sends its as account, and queryAccounts
 * sends type as status. addSpAccount repeats the dealerCode field once per array element.
 */
public interface UserApi {
    /**
     * 注册
     *
     * @param loginName
     * @param userName
     * @param idCardNo
     * @param dealerCode
     * @param provinceCode
     * @param cityCode
     * @param areaCode
     * @param address
     * @param password
     * @param authCode
     * @param imageFile
     * @return
     */
    @Multipart
    @POST("user/register")
    Observable<NullableResponse> register(@Query("loginName") String loginName,
                            @Query("userName") String userName,
                            @Part("idCard") RequestBody idCardNo,
                            @Query("dealerCode") String dealerCode,
                            @Query("province") String provinceCode,
                            @Query("city") String cityCode,
                            @Query("county") String areaCode,
                            @Query("detailAddress") String address,
                            @Part("password") RequestBody password,
                            @Part("smsCode") RequestBody authCode,
                            @Part MultipartBody.Part imageFile);

    /**
     * 完善信息
     *
     * @param loginName
     * @param userName
     * @param idCardNo
     * @param dealerCode
     * @param provinceCode
     * @param cityCode
     * @param areaCode
     * @param address
     * @param imageFile
     * @return
     */
    @Multipart
    @POST("user/perfect")
    Observable<NullableResponse> perfectUserInfo(@Query("loginName") String loginName,
                                   @Query("userName") String userName,
                                   @Part("idCard") RequestBody idCardNo,
                                   @Query("dealerCode") String dealerCode,
                                   @Query("province") String provinceCode,
                                   @Query("city") String cityCode,
                                   @Query("county") String areaCode,
                                   @Query("detailAddress") String address,
                                   @Part MultipartBody.Part imageFile);

    /**
     * 登录
     *
     * @param loginName
     * @param password
     * @param smsCode
     * @param deviceType
     * @param deviceImei
     * @param deviceName
     * @param deviceOperator
     * @param deviceNetType
     * @param location
     * @return
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<ApiResponse<UserInfo>> login(@Field("loginName") String loginName,
                                   @Field("password") String password,
                                   @Field("smsCode") String smsCode,
                                   @Field("deviceType") int deviceType,
                                   @Field("deviceImei") String deviceImei,
                                   @Field("deviceName") String deviceName,
                                   @Field("deviceOperator") int deviceOperator,
                                   @Field("deviceNetType") int deviceNetType,
                                   @Field("location") String location);

    /**
     * 退出登录
     * @return
     */
    @POST("user/logout")
    Observable<NullableResponse> logout();

    /**
     * 修改密码
     *
     * @param password
     * @param newPassword
     * @return
     */
    @FormUrlEncoded
    @POST("user/modifyPassword")
    Observable<NullableResponse> modifyPassword(@Field("password") String password,
                                @Field("newPassword") String newPassword);

    /**
     * 重置密码
     *
     * @param loginName
     * @return
     */
    @FormUrlEncoded
    @POST("user/resetPassword")
    Observable<NullableResponse> resetPassword(@Field("loginName") String loginName,
                                      @Field("newPassword") String password,
                                      @Field("smsCode") String code);

    /**
     * 同步SP密码
     *
     * @param loginName
     * @return
     */
    @FormUrlEncoded
    @POST("user/resetSpPassword")
    Observable<NullableResponse> resetSpPassword(@Field("spCode") String loginName);

    /**
     * SP人员账户管理
     *
     * @param loginName 账号
     * @param flag      操作标志
     * @param dealerCode
     * @param roleId
     * @return
     */
    @FormUrlEncoded
    @POST("user/account/manage")
    Observable<NullableResponse> manageAccount(@Field("loginName") String loginName,
                                        @Field("dealCode") String dealerCode,
                                        @Field("spRole") String roleId,
                                        @Field("operate") int flag);

    /**
     * 添加SP账户
     *
     * @param loginName
     * @param dealerCodes
     * @return
     */
    @FormUrlEncoded
    @POST("user/addSpAccount")
    Observable<NullableResponse> addSpAccount(@Field("loginName") String loginName,
                                       @Field("dealerCode") String[] dealerCodes);

    /**
     * 获取当前用户下Sp账户信息
     *
     * @param loginName
     * @return
     */
    @FormUrlEncoded
    @POST("user/getsp")
    Observable<ApiResponse<List<SpInfo>>> querySpList(@Field("loginName") String loginName);

    /**
     * 查询用户所属经销商
     *
     * @param loginName
     * @return
     */
    @FormUrlEncoded
    @POST("user/queryDealList")
    Observable<ApiResponse<List<DealInfo>>> queryDealList(@Field("loginName") String loginName);

    /**
     * 查询账户管理列表
     *
     * @param type
     * @param keyword
     * @param page
     * @return
     */
    @GET("user/account/query")
    Observable<ApiResponse<List<UserInfo>>> queryAccounts(@Query("status") int type,
                                                 @Query("keyword") String keyword, @Query("page") int page);

    /**
     * 查询账号详情
     *
     * @return
     */
    @GET("user/account/{spaccount}")
    Observable<ApiResponse<UserInfo>> queryAccount(@Path("spaccount") String path);

    /**
     * 获取用户令牌信息
     *
     * @return
     */
    @POST("user/token")
    Observable<ApiResponse<UserInfo>> getToken();

    /**
     * 用户注销
     *
     * @param loginName
     * @return
     */
    @FormUrlEncoded
    @POST("user/resign")
    Observable<NullableResponse> resign(@Field("account") String loginName);

    /**
     * 调用链接
     *
     * @param spCode
     * @param phone
     * @param spRole
     * @return
     */
    @GET("internetApi/getLinkUrl")
    Observable<ApiResponse<DistributeInfo>> queryLinkUrl(@Query("spCode") String spCode,
                                                @Query("phone") String phone,
                                                @Query("spRole") String spRole);

    /**
     * SP信息切换验证
     *
     * @param loginName
     * @param oldSpCode
     * @param newSpCode
     * @param deviceType
     * @param deviceImei
     * @param deviceName
     * @param deviceOperator
     * @param deviceNetType
     * @param location
     * @return
     */
    @FormUrlEncoded
    @POST("user/changeSpLogin")
    Observable<ApiResponse<UserInfo>> changeSpLogin(@Field("loginName") String loginName,
                                   @Field("oldSpCode") String oldSpCode,
                                   @Field("newSpCode") String newSpCode,
                                   @Field("deviceType") int deviceType,
                                   @Field("deviceImei") String deviceImei,
                                   @Field("deviceName") String deviceName,
                                   @Field("deviceOperator") int deviceOperator,
                                   @Field("deviceNetType") int deviceNetType,
                                   @Field("location") String location);

    /**
     * 查询代办任务总数
     *
     * @return
     */
    @GET("upcoming/queryToDoTaskCount")
    Observable<ApiResponse<List<DealStatusInfo>>> queryToDoTaskCount();

    /**
     * 查询sp名称
     *
     * @param dealerCode
     * @return
     */
    @POST("user/getSpName")
    Observable<ApiResponse<String>> getSpName(@Query("dealerCode") String dealerCode);
}
