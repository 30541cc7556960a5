/*
 * Groups requests on ApiClient.uploadApi behind one lazily created instance: getInstance builds it
 * on first use, and each method forwards its arguments, sometimes with fixed values added,
 * returning the Observable from uploadApi unchanged. No method keeps state beyond the shared
 * instance, and none checks its arguments.
 */
package com.welbera.mobile.cheryfs2.model.repository;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.common.click.JsonUtils;
import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseArea;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.VersionInfo;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * @description：通用接口<br>
 */
public class CommonApi
{
    private CommonApi()
    {
    }

    public static CommonApi getInstance()
    {
        // Once the instance is set, this outer check skips the lock, so only the earliest calls
        // can reach the synchronized block.
        if (instance == null)
        {
            //双重检验锁
            synchronized (CommonApi.class)
            {
                //再次判断，假如2个线程同时通过第一次判断，也只有一个线程创建instance
                if (instance == null)
                {
                    instance = new CommonApi();
                }
            }
        }
        return instance;
    }

    private static CommonApi instance;
    /**
     * 获取未读消息数
     *
     * @return 未读消息数
     */
    public Observable<ApiResponse<Integer>> getUnreadCount()
    {
        return ApiClient.uploadApi.getCustomState();
    }

    /**
     * 上传图片
     *
     * @param action 请求动作
     * @param file   图片文件
     * @return 上传结果
     */
    public Observable<ApiResponse<String>> uploadImage(String action, File file)
    {
        // Part name and file name are fixed, so every upload is sent as customImage.jpg whatever
        // the file is called; the body comes from JsonUtils.toFileBody.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                "customImage", "customImage.jpg", JsonUtils.toFileBody(file));
        return ApiClient.uploadApi.uploadCustomImage(action,filePart );
    }

    /**
     * 获取升级信息<br>
     * 此方法用于升级进行版本的检测<br>
     *
     * @return 升级信息
     */
    public Observable<ApiResponse<VersionInfo>> getVersionInfo()
    {
        // The platform argument is always the literal android.
        return ApiClient.uploadApi.queryVersion("android");
    }

    /**
     * 区域联动<br>
     * 此方法用于区域联动<br>
     *
     * @param cityCode 父级代码
     * @return 区域数据
     */
    public Observable<ApiResponse<ArrayList<BaseArea>>> getAreas(String cityCode)
    {
        // The first argument is always an empty string; only cityCode varies between calls.
        return ApiClient.uploadApi.queryAreaList("",cityCode );
    }

    /**
     * 提交状态
     *
     * @param isPassed 状态值
     * @param action   请求动作
     * @return 提交结果
     */
    public Observable<NullableResponse> updateStatus(String isPassed, int action)
    {
        // isPassed and action go to sendSmsCode unchanged.
        return ApiClient.uploadApi.sendSmsCode(isPassed, action);
    }

    /**
     * 获取数据字典<br>
     * 此方法用于获取数据字典数据<br>
     *
     * @param action 请求动作
     * @return 字典数据
     */
    public Observable<ApiResponse<List<BaseDict>>> getDicts(int action)
    {
        return ApiClient.uploadApi.queryBaseDict(action);
    }
}
