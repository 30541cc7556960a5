package com.welbera.mobile.cheryfs2.model.repository;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

/**
 *description：认证相关的接口<br/>
 */
public class AuthApi
{
    /**
     * Private so that instances come only from getInstance.
     */
    private AuthApi()
    {
    }

    public static AuthApi getInstance()
    {
        if (instance == null)
        {
            //双重检验锁
            synchronized (AuthApi.class)
            {
                //再次判断，假如2个线程同时通过第一次判断，也只有一个线程创建instance
                if (instance == null)
                {
                    instance = new AuthApi();
                }
            }
        }
        return instance;
    }

    /**
     * Set lazily by getInstance and then shared by every caller. The class keeps no other state,
     * so one object serves all requests.
     */
    private static AuthApi instance;

    /**
     * 验证验证码
     *
     * @param tel      手机号
     * @param codeInfo 验证信息
     * @return Observable<NullableResponse>
     */
    public Observable<NullableResponse> verifyCode(String tel, String codeInfo)
    {
        // Arguments go to taskApi unchanged and unchecked, and its Observable is returned as is.
        return ApiClient.taskApi.checkSmsCode(
                tel, codeInfo);
    }

    /**
     * 获取配置信息
     *
     * @param action 请求动作
     * @return 配置信息
     */
    public Observable<ApiResponse<String>> fetchConfig(String action)
    {
        // The second argument is always the literal "1"; only the action varies between calls.
        return ApiClient.taskApi.querySignTemplate(action, "1");
    }

    /**
     * 提交人脸认证信息<br>
     *
     * @param account      登录帐号
     * @param photoAuth    人脸认证结果
     * @param photoLibType 人脸认证方式
     * @param faceKey      人脸认证标识
     * @return 提交结果
     */
    public Observable<NullableResponse> submitAuth(String account, String photoAuth, String photoLibType, String faceKey)
    {
        return ApiClient.taskApi.submitSignature(
                account, photoAuth, photoLibType, faceKey);
    }
}
