package com.welbera.mobile.cheryfs2.model.http.service;

import com.welbera.mobile.cheryfs2.core.Response;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseArea;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.VersionInfo;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 系统服务，包括：版本，字典，发送短信
 */

public interface SystemService {
    /**
     * 查询所有字典数据
     */
    @POST("borrower/base")
    Observable<Response<List<BaseDict>>> getOptionInfo(@Query("type") int type);

    /**
     * 查询省、市、区
     *
     * @param type    1省 2市 3区
     * @param address 上一级地址编码
     */
    @POST("borrower/area")
    Observable<Response<ArrayList<BaseArea>>> queryDictionarys(@Query("type") String type, @Query("address") String address);

    /**
     * 发送短信
     *
     * @param loginName 登录号
     * @param nodeType  节点
     */
    @FormUrlEncoded
    @POST("system/smscode")
    Observable<NullableResponse> sendSmsCode(@Field("loginName") String loginName, @Field("nodeType") int nodeType);

    /**
     * app 版本
     *
     * @param type login 登陆界面版本，main 主页版本
     */
    @POST("system/version")
    Observable<Response<VersionInfo>> version(@Query("type") String type);

    /**
     * 个人客户特征选项
     */
    @GET("system/getCustomState")
    Observable<Response<Integer>> getCustomState();

    /**
     * 修改客户
     */
    @Multipart
    @POST("user/uploadCustomImage")
    Observable<Response<String>> uploadCustomImage(@Query("loginName") String loginName, @Part MultipartBody.Part fileKey);
}
