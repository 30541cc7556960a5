package com.welbera.mobile.cheryfs2.model.repository;

import b.a.g_2;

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
     * @return g_2<NullableResponse>
     */
    public g_2<NullableResponse> verifyCode(String tel, String codeInfo)
    {
        // Arguments go to taskApi unchanged and unchecked, and its g_2 is returned as is.
        return ApiClient.taskApi.verifyCode(
                tel, codeInfo);
    }

    /**
     * 获取配置信息
     *
     * @param action 请求动作
     * @return 配置信息
     */
    public g_2<ApiResponse<String>> fetchConfig(String action)
    {
        // The second argument is always the literal "1"; only the action varies between calls.
        return ApiClient.taskApi.fetchConfig(action, "1");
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
    public g_2<NullableResponse> submitAuth(String account, String photoAuth, String photoLibType, String faceKey)
    {
        return ApiClient.taskApi.submitAuth(
                account, photoAuth, photoLibType, faceKey);
    }
}
