package com.welbera.mobile.cheryfs2.model.repository;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.common.click.JsonUtils;
import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.pojo.DealInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.DealStatusInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.DistributeInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SpInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import java.util.List;

import okhttp3.MultipartBody;

/**
 *description：用户相关的接口<br/>
 */
public class UserApi
{
    private UserApi()
    {
    }

    public static UserApi getInstance()
    {
        if (instance == null)
        {
            //双重检验锁
            synchronized (UserApi.class)
            {
                //再次判断，假如2个线程同时通过第一次判断，也只有一个线程创建instance
                if (instance == null)
                {
                    instance = new UserApi();
                }
            }
        }
        return instance;
    }

    /**
     * Set lazily by getInstance. Every method here forwards to ApiClient.mainApi and keeps no
     * state between calls.
     */
    private static UserApi instance;

    /**
     * 登录<br>
     * 此方法用于处理用户登录操作，需要位置等设备数据<br>
     *
     * @param req 请求参数
     * @return 登陆结果
     */
    public Observable<ApiResponse<UserInfo>> login(UserBean.ReqLogin req)
    {
        // The fourth argument is the literal 0, the same value switchSpLogin sends. Only location
        // is converted, with JsonUtils.toJson; the other fields go as they are. req must not be
        // null, since its fields are read before any request is made.
        return ApiClient.mainApi.login(
                req.loginName,
                req.password,
                req.smsCode,
                0,
                req.deviceImei,
                req.deviceName,
                req.deviceOperator,
                req.deviceNetType,
                JsonUtils.toJson(req.location));
    }

    /**
     * 网点切换<br>
     *
     * @param req 请求参数
     * @return 切换结果
     */
    public Observable<ApiResponse<UserInfo>> switchSpLogin(UserBean.ReqSwitchSpLogin req)
    {
        // Mirrors login: the same device fields, the same fixed 0 and a JSON location.
        // oldSpCode and newSpCode take the places of password and smsCode.
        return ApiClient.mainApi.changeSpLogin(
                req.loginName,
                req.oldSpCode,
                req.newSpCode,
                0,
                req.deviceImei,
                req.deviceName,
                req.deviceOperator,
                req.deviceNetType,
                JsonUtils.toJson(req.location));
    }

    /**
     * 获取用户信息<br>
     *
     * @return 用户信息
     */
    public Observable<ApiResponse<UserInfo>> getCurrentUser()
    {
        // Reads the current user through mainApi.getToken.
        return ApiClient.mainApi.getToken();
    }

    /**
     * 添加网点帐号<br>
     *
     * @param dealCode 单位code
     * @param account  账号
     * @return 添加结果
     */
    public Observable<NullableResponse> updateSpList(String dealCode, String[] account)
    {
        // The whole account array is sent in one call; nothing here checks it for null or empty.
        return ApiClient.mainApi.addSpAccount(dealCode, account);
    }

    /**
     * 获取网点列表<br>
     * 此方法用于获取网点列表<br>
     *
     * @param account 账号
     * @return 网点列表
     */
    public Observable<ApiResponse<List<SpInfo>>> getSpList(String account)
    {
        return ApiClient.mainApi.querySpList(account);
    }

    /**
     * 退出登录<br>
     *
     * @return 退出结果
     */
    public Observable<NullableResponse> logout()
    {
        return ApiClient.mainApi.logout();
    }

    /**
     * 注册<br>
     * 此方法用于注册账号<br>
     *
     * @return 注册结果
     */
    public Observable<NullableResponse> register(UserBean.ReqRegister req, byte[] base64)
    {
        // The image part is optional. With null bytes no part is built and null is passed in its
        // place. The part name "basicCompImage" and the file name "basicCompImage.jpg" are fixed.
        MultipartBody.Part ocrPart;
        if (base64 != null)
        {
            ocrPart = MultipartBody.Part.createFormData(
                    "basicCompImage", "basicCompImage.jpg", JsonUtils.toBytesBody(base64));
        } else
        {
            ocrPart = null;
        }
        return ApiClient.mainApi.register(
                req.loginName,
                req.userName,
                JsonUtils.toTextBody(req.idCard),
                req.dealerCode,
                req.province,
                req.city,
                req.county,
                req.detailAddress,
                JsonUtils.toTextBody(req.password),
                JsonUtils.toTextBody(req.smsCode),
                ocrPart);
    }

    /**
     * 根据登录名获取信息<br>
     *
     * @param loginName 登录名
     * @return 请求结果
     */
    public Observable<ApiResponse<String>> getSmsCode(String loginName)
    {
        // Calls mainApi.getSpName with the login name and returns its string result.
        return ApiClient.mainApi.getSpName(loginName);
    }

    /**
     * 完善信息<br>
     * 此方法用于完善用户信息<br>
     *
     * @return 完善结果
     */
    public Observable<NullableResponse> perfectInfo(UserBean.ReqPerfect req, byte[] base64)
    {
        // Uses the same optional image part as register, with the same fixed names. Password and
        // smsCode are not sent here.
        MultipartBody.Part ocrPart;
        if (base64 != null)
        {
            ocrPart = MultipartBody.Part.createFormData(
                    "basicCompImage", "basicCompImage.jpg", JsonUtils.toBytesBody(base64));
        } else
        {
            ocrPart = null;
        }
        return ApiClient.mainApi.perfectUserInfo(
                req.loginName,
                req.userName,
                JsonUtils.toTextBody(req.idCard),
                req.dealerCode,
                req.province,
                req.city,
                req.county,
                req.detailAddress,
                ocrPart);
    }

    /**
     * 修改密码<br>
     *
     * @param req 请求参数
     * @return 修改结果
     */
    public Observable<NullableResponse> modifyPassword(UserBean.ReqModifyPwd req)
    {
        return ApiClient.mainApi.modifyPassword(
                req.password,
                req.newPassword);
    }

    /**
     * 重置密码<br>
     *
     * @param loginName   登录帐号
     * @param idCard      身份证号
     * @param newPassword 新密码
     * @return 重置结果
     */
    public Observable<NullableResponse> resetPassword(String loginName, String idCard, String newPassword)
    {
        return ApiClient.mainApi.resetPassword(loginName, idCard, newPassword);
    }

    /**
     * 重置网点帐号密码<br>
     *
     * @param account 登录账号
     * @return 重置结果
     */
    public Observable<NullableResponse> checkLoginName(String account)
    {
        // Forwards account to mainApi.resetSpPassword.
        return ApiClient.mainApi.resetSpPassword(account);
    }

    /**
     * 帐号查询<br>
     * 此方法用于根据条件查询指定帐号列表<br>
     *
     * @param req 请求参数
     * @return 账号信息
     */
    public Observable<ApiResponse<List<UserInfo>>> queryAccounts(UserBean.ReqQueryAccounts req)
    {
        // status, keyword and page are sent exactly as given in req.
        return ApiClient.mainApi.queryAccounts(
                req.status,
                req.keyword,
                req.page);
    }

    /**
     * 获取用户信息<br>
     *
     * @param loginName 登录名
     * @return 用户信息
     */
    public Observable<ApiResponse<UserInfo>> getUserInfo(String loginName)
    {
        return ApiClient.mainApi.queryAccount(loginName);
    }

    /**
     * 帐号管理<br>
     *
     * @param req 请求参数
     * @return 管理结果
     */
    public Observable<NullableResponse> manageUser(UserBean.ReqManage req)
    {
        return ApiClient.mainApi.manageAccount(
                req.loginName,
                req.dealCode,
                req.spRole,
                req.operate);
    }

    /**
     * 单位查询<br>
     * 此方法用于查询单位列表<br>
     *
     * @param loginName 登录名
     * @return 单位列表
     */
    public Observable<ApiResponse<List<DealInfo>>> getDeals(String loginName)
    {
        return ApiClient.mainApi.queryDealList(loginName);
    }

    /**
     * 更新单位<br>
     *
     * @param dealCode 机构代码
     * @return 更新结果
     */
    public Observable<NullableResponse> updateDeal(String dealCode)
    {
        // Forwards dealCode to mainApi.resign.
        return ApiClient.mainApi.resign(dealCode);
    }

    /**
     * 查询待办及退回件数<br>
     *
     * @return 待办及退回件数
     */
    public Observable<ApiResponse<List<DealStatusInfo>>> getDealStatuses()
    {
        return ApiClient.mainApi.queryToDoTaskCount();
    }

    /**
     * 获取待办信息<br>
     *
     * @param bizType   业务类型
     * @param queryType 查询方式
     * @param taskType  任务类型
     * @return 待办信息
     */
    public Observable<ApiResponse<DistributeInfo>> getDistribute(String bizType, String queryType, String taskType)
    {
        // The three arguments keep their order: bizType, queryType, taskType.
        return ApiClient.mainApi.queryLinkUrl(bizType, queryType, taskType);
    }
}
