/*
 * Thin singleton over ApiClient.systemService: each method forwards its arguments and returns the
 * service Observable without adding schedulers or changing the result. Two calls supply fixed
 * values: the platform name "android" for version checks and the dictionary kind "address" for
 * city lookups.
 */
package com.welbera.mobile.cheryfs2.model.repository;

import com.welbera.mobile.cheryfs2.common.utils.JsonUtils;
import com.welbera.mobile.cheryfs2.core.Response;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseArea;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.VersionInfo;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class SystemRepository {
    private static SystemRepository instance;

    /**
     * The null check inside the class lock stops two threads that both saw null from each creating
     * an instance.
     */
    public static SystemRepository getInstance() {
        if (instance == null) {
            synchronized (SystemRepository.class) {
                if (instance == null) {
                    instance = new SystemRepository();
                }
            }
        }
        return instance;
    }

    private SystemRepository() {
    }

    public Observable<Response<Integer>> getCustomState() {
        return ApiClient.systemService.getCustomState();
    }

    /**
     * The file goes as a part named customImage with the fixed filename customImage.jpg, whatever
     * the file is really called.
     */
    public Observable<Response<String>> uploadCustomImage(String loginName, File file) {
        return ApiClient.systemService.uploadCustomImage(loginName, (MultipartBody.Part.createFormData("customImage", "customImage.jpg", JsonUtils.toFormBody(file))));
    }

    public Observable<Response<VersionInfo>> version() {
        return ApiClient.systemService.version("android");
    }

    /**
     * The parent value selects which entries of the address dictionary come back.
     */
    public Observable<Response<ArrayList<BaseArea>>> queryCityList(String parent) {
        return ApiClient.systemService.queryDictionarys("address", parent);
    }

    public Observable<NullableResponse> sendSmsCode(String loginName, int op) {
        return ApiClient.systemService.sendSmsCode(loginName, op);
    }

    public Observable<Response<List<BaseDict>>> getOptionList(int type){
        return ApiClient.systemService.getOptionInfo(type);
    }
}
