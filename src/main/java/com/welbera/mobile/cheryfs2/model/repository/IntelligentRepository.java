/*
 * Wraps the intelligent-service endpoints and the on-device license checks behind one lazily
 * created singleton. The two authorize methods run license work on the IO scheduler through
 * fromCallable and deliver a Boolean on the Android main thread. That Boolean is true when the
 * license manager reports a cached license value above zero once the work is done. The upload
 * methods put the delta string into a form-field map and the image byte arrays into multipart
 * parts, then return the ApiClient.intelligentService Observable unchanged, so choosing threads
 * for those calls is left to the caller. queryCompany signs each request with a timestamp in
 * seconds.
 */
package com.welbera.mobile.cheryfs2.model.repository;

import com.megvii.demo.utils.Configuration;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.welbera.mobile.cheryfs2.common.utilcode.DeviceUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.EncryptUtils;
import com.welbera.mobile.cheryfs2.common.utils.JsonUtils;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.core.Response;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.pojo.CompanyResult;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.model.http.reqbean.IntelligentBean;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IntelligentRepository {
    private static IntelligentRepository instance;
    /**
     * Assigned anew by startGetLicense on each call and read by getLicense, so getLicense relies
     * on startGetLicense having set it first.
     */
    private IDCardQualityLicenseManager mIdCardLicenseManager;
    /**
     * Sent as the key parameter, and also the first of the three strings hashed into the
     * queryCompany token.
     */
    private static final String COMPANY_KEY = "YOUR_COMPANY_KEY";
    private static final String COMPANY_SECRET_KEY = "YOUR_COMPANY_SECRET_KEY";
    /**
     * Lazily creates the shared instance; checking null again inside the class lock stops two
     * threads that both saw null from each creating one.
     */
    public static IntelligentRepository getInstance() {
        if (instance == null) {
            synchronized (IntelligentRepository.class) {
                if (instance == null)
                    instance = new IntelligentRepository();
            }
        }
        return instance;
    }

    private IntelligentRepository() {
    }

    /**
     * Emits true if an ID card quality license is already cached or could be fetched; it runs on
     * IO because getLicense makes a network call, and the result arrives on the main thread.
     */
    public Observable<Boolean> idcardNetworkAuthorize() {
        return Observable
                .fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        return startGetLicense();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> livenessNetworkAuthorize() {
        return Observable
                .fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        // Builds its own manager here instead of going through startGetLicense, so
                        // this flow always goes to the network without checking the cache first.
                        Manager manager = new Manager(CheryApplication.getInstance(), true);

                        LivenessLicenseManager licenseManager = new LivenessLicenseManager(CheryApplication.getInstance());
                        manager.registerLicenseManager(licenseManager);
                        // The MAC address is the identifier passed to the fetch here, whereas the
                        // ID card flow passes the context string that getContext builds from a
                        // configuration UUID.
                        String uuid = DeviceUtils.getMacAddress();
                        manager.takeLicenseFromNetwork(uuid);
                        // Success is judged by reading the cache back after the fetch returns, not
                        // by any value the fetch itself gives back.
                        return licenseManager.checkCachedLicense() > 0;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uploads a liveness result for rId: delta goes as a form field and the five images as parts
     * named best, full, live1, live2 and live3, each with a fixed .jpg filename.
     */
    public Observable<NullableResponse> checkliving(String rId, String delta, byte[] bestImage, byte[] envImage, byte[] liveImage1, byte[] liveImage2, byte[] liveImage3) {
        Map<String, RequestBody> paramsMap = new HashMap<>();
        paramsMap.put("delta", JsonUtils.toFormBody(delta));
        return ApiClient.intelligentService.checkliving(rId, paramsMap,
                MultipartBody.Part.createFormData("best", "best.jpg", JsonUtils.toFormBody(bestImage)),
                MultipartBody.Part.createFormData("full", "full.jpg", JsonUtils.toFormBody(envImage)),
                MultipartBody.Part.createFormData("live1", "live1.jpg", JsonUtils.toFormBody(liveImage1)),
                MultipartBody.Part.createFormData("live2", "live2.jpg", JsonUtils.toFormBody(liveImage2)),
                MultipartBody.Part.createFormData("live3", "live3.jpg", JsonUtils.toFormBody(liveImage3)));
    }

    /**
     * Sends face registration data for loginName: delta plus the environment, comparison and card
     * images as the parts full, basicCompImage and cardImage.
     */
    public Observable<NullableResponse> faceRegister(String loginName, String delta, byte[] envImage, byte[] basicCompImage, byte[] cardImage) {
        Map<String, RequestBody> paramsMap = new HashMap<>();
        paramsMap.put("delta", JsonUtils.toFormBody(delta));
        return ApiClient.intelligentService.faceRegister(loginName,paramsMap,
                MultipartBody.Part.createFormData("full", "full.jpg", JsonUtils.toFormBody(envImage)),
                MultipartBody.Part.createFormData("basicCompImage", "basicCompImage.jpg", JsonUtils.toFormBody(basicCompImage)),
                (MultipartBody.Part.createFormData("cardImage", "cardImage.jpg", JsonUtils.toFormBody(cardImage))));
    }

    /**
     * Face login sends delta with just two images, the environment frame as full and the best
     * frame as best.
     */
    public Observable<NullableResponse> faceLogin(String loginName, String delta, byte[] envImage,byte[] bestImage) {
        Map<String, RequestBody> paramsMap = new HashMap<>();
        paramsMap.put("delta", JsonUtils.toFormBody(delta));
        return ApiClient.intelligentService.faceLogin(loginName,paramsMap,
                MultipartBody.Part.createFormData("full", "full.jpg", JsonUtils.toFormBody(envImage)),
                MultipartBody.Part.createFormData("best", "best.jpg", JsonUtils.toFormBody(bestImage)));
    }

    /**
     * Sends the front and back card images together with device details; request.location is
     * serialized to one JSON string, and the fourth argument is fixed at 0.
     */
    public Observable<Response<Requisition>> ocrIdentityCard(IntelligentBean.ReqOcrIdcard request, byte[] frontImgData, byte[] backImgData) {
        String locationInfo = JsonUtils.toJson(request.location);
        return ApiClient.intelligentService.ocrIdentityCard(
                request.phoneNum,
                request.spCode,
                request.loanType,
                0,
                request.deviceImei,
                request.deviceName,
                request.deviceOperator,
                request.deviceNetType,
                locationInfo,
                JsonUtils.toFormBody(frontImgData),
                JsonUtils.toFormBody(backImgData));
    }

    public Observable<Response<IdCardInfo>>  ocrRegister(byte[] cardImage) {
        return ApiClient.intelligentService.ocrRegister((MultipartBody.Part.createFormData("cardImage", "cardImage.jpg", JsonUtils.toFormBody(cardImage))));
    }

    public Observable<NullableResponse> verifyElement(String userName, String identityNo, String phoneNo) {
        return ApiClient.intelligentService.verifyElement(userName,identityNo,phoneNo);
    }


    public Observable<CompanyResult> queryCompany(String keyword) {
        // Milliseconds divided by 1000 give whole seconds, for example 1,700,000,000,123 becomes
        // "1700000000"; the same string is hashed into the token and sent as timespan, so the two
        // always match.
        String timespan = String.valueOf(new Date().getTime() /1000);
        // The token is the MD5 of key, timestamp and secret concatenated in that order, so
        // changing the order changes the token.
        String token = EncryptUtils.encryptMD5ToString(COMPANY_KEY + timespan + COMPANY_SECRET_KEY);
        return ApiClient.companyService.queryCompany(token, timespan, COMPANY_KEY, keyword);
    }

    // Uses the cached ID card license if still valid, otherwise fetches a new one from the network.
    private boolean startGetLicense() {
        // Creates a new manager on every call and stores it where getLicense will read it.
        mIdCardLicenseManager = new IDCardQualityLicenseManager(CheryApplication.getInstance());

        // Starts at 0 so that a throwable from the cache check falls through to a network fetch
        // instead of failing the Observable.
        long flag = 0;
        try {
            flag = mIdCardLicenseManager.checkCachedLicense();
        } catch (Throwable t) {
            t.printStackTrace();
        }

        if (flag > 0) {
            return true;
        } else {
            return getLicense();
        }
    }

    private boolean getLicense() {
        Manager manager = new Manager(CheryApplication.getInstance(), true);
        manager.registerLicenseManager(this.mIdCardLicenseManager);
        String uuid = Configuration.getUUID(CheryApplication.getInstance());
        // The value sent to the network is the context string the manager builds from the UUID,
        // not the UUID itself.
        String licenseContent = this.mIdCardLicenseManager.getContext(uuid);
        manager.takeLicenseFromNetwork(licenseContent);

        // Unlike the cache check in startGetLicense, this one is not wrapped in a try, so a
        // throwable here reaches the Observable's onError.
        return mIdCardLicenseManager.checkCachedLicense() > 0;
    }
}
