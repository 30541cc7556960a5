package com.welbera.mobile.cheryfs2.model.http.service;

import com.welbera.mobile.cheryfs2.core.Response;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.DealInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SpInfo;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 用户服务，包括：登录、登出、注册、重置密码、修改密码
 */

public interface UserService {
    /**
     * 登录
     *
     * @param loginName       登录号
     * @param password        密码
     * @param smsCode         短信验证码
     * @param deviceType      设备类型
     * @param deviceImei      设备标识
     * @param deviceName      设备名称
     * @param deviceOperator  运营商类型
     * @param deviceNetType   网络类型
     * @param deviceLocation  位置信息
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<Response<UserInfo>> login(@Field("loginName") String loginName,
                                         @Field("password") String password,
                                         @Field("smsCode") String smsCode,
                                         @Field("deviceType") int deviceType,
                                         @Field("deviceImei") String deviceImei,
                                         @Field("deviceName") String deviceName,
                                         @Field("deviceOperator") int deviceOperator,
                                         @Field("deviceNetType") int deviceNetType,
                                         @Field("location") String deviceLocation);

    /**
     * 注销登录
     */
    @POST("user/logout")
    Observable<NullableResponse> logout();


    /**
     * 检查 token 是否失效
     */
    @POST("user/token")
    Observable<Response<UserInfo>> checkUser();


    /**
     * 资方管理员账号管理
     *
     * @param loginName 登录号
     * @param spCode    经销商登录号
     * @param opers     操作类型 1 增加 2 禁用 3 启用 4 删除 ……字典表
     */
    @FormUrlEncoded
    @POST("user/account/manage")
    Observable<NullableResponse> manage(@Field("loginName") String loginName,
                                        @Field("dealCode") String spCode,
                                        @Field("operate") int opers);

    /**
     * 根据登录号查询信息
     */
    @GET("user/account/{spaccount}")
    Observable<Response<UserInfo>> getUserInfo(@Path("spaccount") String spAccount);

    /**
     * 查询账号
     *
     * @param pageNum 1,默认，之后 +1；
     */
    @GET("user/account/query")
    Observable<Response<List<UserInfo>>> queryAccounts(@Query("status") int status,
                                                       @Query("keyword") String keyword,
                                                       @Query("page") int pageNum);

    /**
     * 修改密码
     *
     * @param password    旧密码
     * @param newPassword 新密码
     */
    @FormUrlEncoded
    @POST("user/modifyPassword")
    Observable<NullableResponse> modifyPassword(@Field("password") String password,
                                                @Field("newPassword") String newPassword);

    /**
     * 重置密码
     *
     * @param loginName   登录号
     * @param newPassword 新密码
     * @param smsCode     短信验证码
     */
    @FormUrlEncoded
    @POST("user/resetPassword")
    Observable<NullableResponse> resetPassword(@Field("loginName") String loginName,
                                               @Field("newPassword") String newPassword,
                                               @Field("smsCode") String smsCode);

    /**
     * 重置资方密码
     *
     * @param spCode 经销商登录号
     */
    @FormUrlEncoded
    @POST("user/resetSpPassword")
    Observable<NullableResponse> resetSpPwd(@Field("spCode") String spCode);

    /**
     * 注册《上传头像》
     */
    @Multipart
    @POST("user/register")
    Observable<NullableResponse> register(@Query("loginName") String loginName,
                                          @Query("userName") String userName,
                                          @Part("idCard") RequestBody idCard,
                                          @Query("dealerCode") String dealCode,
                                          @Query("province") String province,
                                          @Query("city") String city,
                                          @Query("county") String county,
                                          @Query("detailAddress") String detailAddress,
                                          @Part("password") RequestBody password,
                                          @Part("smsCode") RequestBody smsCode,
                                          @Part MultipartBody.Part fileKey);


    /**
     * 完善信息《上传头像》
     */
    @Multipart
    @POST("user/perfect")
    Observable<NullableResponse> perfect(@Query("loginName") String loginName,
                                            @Query("userName") String userName,
                                            @Part("idCard") RequestBody idCard,
                                            @Query("dealerCode") String dealCode,
                                            @Query("province") String province,
                                            @Query("city") String city,
                                            @Query("county") String county,
                                            @Query("detailAddress") String detailAddress,
                                            @Part MultipartBody.Part fileKey);


    /**
     * 添加经销商登录号
     *
     * @param loginName 登录号
     * @param dealCodes 经销商号们，因有可能有多个经销商需要添加
     */
    @FormUrlEncoded
    @POST("user/addSpAccount")
    Observable<NullableResponse> addSpAccount(@Field("loginName") String loginName, @Field("dealerCode") String[] dealCodes);

    /**
     * 用户可以操作的经销商列表
     *
     * @param loginName 登录号
     */
    @FormUrlEncoded
    @POST("user/queryDealList")
    Observable<Response<List<DealInfo>>> queryDealList(@Field("loginName") String loginName);

    /**
     * 切换经销商账号登录
     *
     * @param loginName      登录号
     * @param oldSpCode      原经销商号
     * @param newSpCode      新经销商号
     * @param deviceType     设备类型
     * @param deviceImei     设备标识
     * @param deviceName     设备名称
     * @param deviceOperator 运营商类型
     * @param deviceNetType  网络类型
     * @param location       位置信息
     */
    @FormUrlEncoded
    @POST("user/changeSpLogin")
    Observable<Response<UserInfo>> changeSpLogin(@Field("loginName") String loginName,
                                                 @Field("oldSpCode") String oldSpCode,
                                                 @Field("newSpCode") String newSpCode,
                                                 @Field("deviceType") int deviceType,
                                                 @Field("deviceImei") String deviceImei,
                                                 @Field("deviceName") String deviceName,
                                                 @Field("deviceOperator") int deviceOperator,
                                                 @Field("deviceNetType") int deviceNetType,
                                                 @Field("location") String location);

    /**
     * 获取经销商对应资方信息
     *
     * @param spCode 经销商号
     */
    @POST("user/getSpName")
    Observable<Response<String>> getSpName(@Query("dealerCode") String spCode);

    /**
     * 获取经销商对应资方信息
     *
     * @param loginName 用户登录名
     */
    @FormUrlEncoded
    @POST("user/getsp")
    Observable<Response<List<SpInfo>>> getSpInfo(@Field("loginName") String loginName);
}
