/*
 * Singleton that turns account request beans and plain arguments into ApiClient.userService calls
 * and returns the resulting Observables as they are. The login and SP-switch calls unpack device
 * fields from the bean, fix the fourth argument at 0 and serialize location to JSON. Registration
 * and profile completion wrap the ID card and credential strings as form RequestBodies and attach
 * the comparison image as an optional multipart part. The remaining methods pass their arguments
 * straight through.
 */
package com.welbera.mobile.cheryfs2.model.repository;

import com.welbera.mobile.cheryfs2.common.utils.JsonUtils;
import com.welbera.mobile.cheryfs2.core.Response;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.pojo.DealInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SpInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserRepository {
    private static UserRepository instance;

    /**
     * The null check inside the class lock stops two threads that both saw null from each creating
     * an instance.
     */
    public static UserRepository getInstance() {
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new UserRepository();
                }
            }
        }
        return instance;
    }

    private UserRepository() {
    }

    /**
     * request.location goes out as JSON text through JsonUtils.toJson; the literal 0 matches the
     * value changeSpLogin and the ID card OCR upload send in the same position.
     */
    public Observable<Response<UserInfo>> login(UserBean.ReqLogin request) {
        return ApiClient.userService.login(request.loginName, request.password, request.smsCode, 0, request.deviceImei, request.deviceName,
                request.deviceOperator, request.deviceNetType, JsonUtils.toJson(request.location));
    }

    /**
     * Sends both the old and the new SP code along with the same device fields that login sends.
     */
    public Observable<Response<UserInfo>> changeSpLogin(UserBean.ReqSwitchSpLogin request) {
        return ApiClient.userService.changeSpLogin(request.loginName, request.oldSpCode, request.newSpCode, 0, request.deviceImei, request.deviceName,
                request.deviceOperator, request.deviceNetType, JsonUtils.toJson(request.location));
    }

    public Observable<Response<UserInfo>> checkUser() {
        return ApiClient.userService.checkUser();
    }

    public Observable<NullableResponse> addSpAccount(String loginName, String codes[]) {
        return ApiClient.userService.addSpAccount(loginName, codes);
    }

    public Observable<Response<List<SpInfo>>> getSpInfo(String spaccount) {
        return ApiClient.userService.getSpInfo(spaccount);
    }

    public Observable<NullableResponse> logout() {
        return ApiClient.userService.logout();
    }

    public Observable<NullableResponse> register(UserBean.ReqRegister request, byte[] basicCompImage) {
        // Stays null when no image is given, and that null is what gets passed as the image
        // argument.
        MultipartBody.Part imageFile = null;
        if (basicCompImage != null){
            imageFile = MultipartBody.Part.createFormData("basicCompImage", "basicCompImage.jpg", JsonUtils.toFormBody(basicCompImage));
        }
        // Only idCard, password and smsCode are wrapped in form RequestBodies, and
        // RequestBody.create reads each one at once, so those three fields must be non-null; the
        // other fields go as plain strings.
        return ApiClient.userService.register(
                request.loginName,
                request.userName,
                RequestBody.create(MultipartBody.FORM, request.idCard),
                request.dealerCode,
                request.province,
                request.city,
                request.county,
                request.detailAddress,
                RequestBody.create(MultipartBody.FORM, request.password),
                RequestBody.create(MultipartBody.FORM, request.smsCode),
                imageFile);
    }

    public Observable<Response<String>> getSpName(String dealCode) {
        return ApiClient.userService.getSpName(dealCode);
    }

    /**
     * Takes the same shape as register without the password and SMS code, and the comparison image
     * is again optional.
     */
    public Observable<NullableResponse> perfect(UserBean.ReqPerfect request,byte[] basicCompImage) {
        MultipartBody.Part imageFile = null;
        if (basicCompImage != null){
            imageFile = MultipartBody.Part.createFormData("basicCompImage", "basicCompImage.jpg", JsonUtils.toFormBody(basicCompImage));
        }
        // Here idCard is the only field wrapped as a form RequestBody, so it must be non-null.
        return ApiClient.userService.perfect(
                request.loginName,
                request.userName,
                RequestBody.create(MultipartBody.FORM, request.idCard),
                request.dealerCode,
                request.province,
                request.city,
                request.county,
                request.detailAddress,
                imageFile);
    }

    public Observable<NullableResponse> modifyPassword(UserBean.ReqModifyPwd request) {
        return ApiClient.userService.modifyPassword(request.password, request.newPassword);
    }

    public Observable<NullableResponse> resetPassword(String loginName, String newPassword, String smsCode) {
        return ApiClient.userService.resetPassword(loginName, newPassword, smsCode);
    }

    public Observable<NullableResponse> resetSpPwd(String dealerCode) {
        return ApiClient.userService.resetSpPwd(dealerCode);
    }

    /**
     * Status, keyword and page are taken from the bean and forwarded unchanged, so the caller
     * controls the page number.
     */
    public Observable<Response<List<UserInfo>>> queryAccounts(UserBean.ReqQueryAccounts request) {
        return ApiClient.userService.queryAccounts(request.status, request.keyword, request.page);
    }

    public Observable<Response<UserInfo>> getUserInfo(String spaccount) {
        return ApiClient.userService.getUserInfo(spaccount);
    }

    public Observable<NullableResponse> manage(UserBean.ReqManage request) {
        return ApiClient.userService.manage(request.loginName, request.dealCode, request.operate);
    }

    public Observable<Response<List<DealInfo>>> queryDealList(String keyword){
        return ApiClient.userService.queryDealList(keyword);
    }
}
