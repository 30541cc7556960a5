/*
 * Identity checks as a lazily created singleton: SDK license activation, upload of liveness and
 * ID-card images, ID-card OCR, and a signed company lookup. checkLicenseAsync runs hasValidLicense
 * and then, if needed, activateLicense on an io thread and delivers the Boolean on the main
 * thread. Those two private methods share the licenseManager field, so hasValidLicense must assign
 * it before activateLicense registers it. The upload methods build multipart requests: delta goes
 * in a text-part map, and each byte array becomes a named JPEG file part. Network methods return
 * the ApiClient Observables without scheduling them.
 */
package com.welbera.mobile.cheryfs2.model.repository;

import io.reactivex.Observable;

import com.megvii.livenessdetection.LivenessLicenseManager;
import com.welbera.mobile.cheryfs2.common.click.JsonUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.DeviceUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.EncryptUtils;
import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.pojo.CompanyResult;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.model.http.reqbean.IntelligentBean;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IdentityVerifyRepository {
    /**
     * Set once by getInstance(), using the same check-lock-recheck pattern as the other
     * repositories.
     */
    private static IdentityVerifyRepository instance;

    /**
     * Reassigned on every hasValidLicense() call and then read by activateLicense(). The field
     * only holds a usable manager after hasValidLicense has run.
     */
    private com.megvii.idcardquality.IDCardQualityLicenseManager licenseManager;

    private IdentityVerifyRepository() {
    }

    public static IdentityVerifyRepository getInstance() {
        if (instance == null) {
            synchronized (IdentityVerifyRepository.class) {
                if (instance == null)
                    instance = new IdentityVerifyRepository();
            }
        }

        return instance;
    }

    /**
     * 校验授权，无有效授权时联网激活
     */
    public Observable<Boolean> checkLicenseAsync() {
        // fromCallable defers the license check until subscription, so no license work happens
        // when the Observable is built.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Any exception thrown by hasValidLicense reaches the subscriber through onError
                // on the main thread.
                return hasValidLicense();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> activateLicenseAsync() {
        // Independent of licenseManager: this method activates a separate liveness license manager
        // and reports success only when its cached license has time left.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                com.megvii.licensemanager.Manager cloudLicenseCore = new com.megvii.licensemanager.Manager(CheryApplication.getInstance(), true);

                LivenessLicenseManager manager = new LivenessLicenseManager(CheryApplication.getInstance());
                cloudLicenseCore.registerLicenseManager(manager);
                // The device MAC address is the context sent for the network license request.
                // activateLicense instead builds its context from a UUID.
                String macAddress = DeviceUtils.getMacAddress();
                cloudLicenseCore.takeLicenseFromNetwork(macAddress);

                // Success means time remains on the cached license after the network attempt, not
                // merely that the request returned.
                return manager.checkCachedLicense() > 0;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 活体检测结果图片上传
     * delta 以文本字段上传，其余为图片文件
     */
    public Observable<NullableResponse> uploadLivenessImages(String accessToken, String delta,
                                                      byte[] bestImage, byte[] fullImage,
                                                      byte[] live1Image, byte[] live2Image,
                                                      byte[] live3Image) {
        // A fresh map is built per call, holding only the "delta" text part beside the file parts.
        Map<String, RequestBody> reqBody = new HashMap<>();
        reqBody.put("delta", JsonUtils.toTextBody(delta));

        // Each part's form name, such as "best", is paired with a fixed file name such as
        // "best.jpg". These names and the five-part order match the verifyLiveness endpoint
        // parameters.
        return ApiClient.accountApi.verifyLiveness(accessToken, reqBody,
                MultipartBody.Part.createFormData("best", "best.jpg", JsonUtils.toBytesBody(bestImage)),
                MultipartBody.Part.createFormData("full", "full.jpg", JsonUtils.toBytesBody(fullImage)),
                MultipartBody.Part.createFormData("live1", "live1.jpg", JsonUtils.toBytesBody(live1Image)),
                MultipartBody.Part.createFormData("live2", "live2.jpg", JsonUtils.toBytesBody(live2Image)),
                MultipartBody.Part.createFormData("live3", "live3.jpg", JsonUtils.toBytesBody(live3Image)));
    }

    /**
     * 上传身份证图片
     * delta 以文本字段上传，其余为图片文件
     */
    public Observable<NullableResponse> uploadIdCardImages(String accessToken, String delta,
                                                    byte[] fullImage, byte[] baseCompImage,
                                                    byte[] idCardImage) {
        Map<String, RequestBody> reqBody = new HashMap<>();
        reqBody.put("delta", JsonUtils.toTextBody(delta));

        // The form names here are "full", "basicCompImage" and "cardImage". The baseCompImage
        // parameter is sent under "basicCompImage".
        return ApiClient.accountApi.registerLiveness(accessToken, reqBody,
                MultipartBody.Part.createFormData("full", "full.jpg", JsonUtils.toBytesBody(fullImage)),
                MultipartBody.Part.createFormData("basicCompImage", "basicCompImage.jpg", JsonUtils.toBytesBody(baseCompImage)),
                MultipartBody.Part.createFormData("cardImage", "cardImage.jpg", JsonUtils.toBytesBody(idCardImage)));
    }

    /**
     * 人证比对图片上传
     * delta 以文本字段上传，其余为图片文件
     */
    public Observable<NullableResponse> uploadFaceImages(String accessToken, String delta, byte[] fullImage, byte[] bestImage) {
        Map<String, RequestBody> reqBody = new HashMap<>();
        reqBody.put("delta", JsonUtils.toTextBody(delta));

        // Sends two image parts, "full" then "best", which is the reverse of the order used in
        // uploadLivenessImages.
        return ApiClient.accountApi.userLiveness(accessToken, reqBody,
                MultipartBody.Part.createFormData("full", "full.jpg", JsonUtils.toBytesBody(fullImage)),
                MultipartBody.Part.createFormData("best", "best.jpg", JsonUtils.toBytesBody(bestImage)));
    }

    /**
     * 身份证OCR
     */
    public Observable<ApiResponse<Requisition>> submitIdcardOcr(IntelligentBean.ReqOcrIdcard reqOcrIdcard, byte[] frontImage, byte[] backImage) {
        // Only location is serialized to JSON. The other request fields are passed separately, and
        // the two images are sent as raw byte bodies without file names.
        String location = JsonUtils.toJson(reqOcrIdcard.location);

        return ApiClient.accountApi.recognizeIdCard(reqOcrIdcard.phoneNum, reqOcrIdcard.spCode,
                reqOcrIdcard.loanType, reqOcrIdcard.type,
                reqOcrIdcard.deviceImei, reqOcrIdcard.deviceName,
                reqOcrIdcard.deviceOperator, reqOcrIdcard.deviceNetType,
                location, JsonUtils.toBytesBody(frontImage), JsonUtils.toBytesBody(backImage));
    }

    /**
     * 身份证图片上传
     */
    public Observable<ApiResponse<IdCardInfo>> uploadIdCardImage(byte[] idCardImage) {
        // Only the card image is sent, under the same "cardImage" part name that
        // uploadIdCardImages uses.
        return ApiClient.accountApi.recognizeRegisterIdCard(MultipartBody.Part.createFormData("cardImage", "cardImage.jpg", JsonUtils.toBytesBody(idCardImage)));
    }

    /**
     * 拍照上传
     */
    public Observable<NullableResponse> submitPhotoDelta(String instanceId, String custRequestNo, String applyNo) {
        // The endpoint receives the three identifiers only, with no image data.
        return ApiClient.accountApi.verifyElement(instanceId, custRequestNo, applyNo);
    }

    /**
     * 企查查：查询企业信息，签名为 key + 时间戳 + secretKey 的 MD5
     */
    public Observable<CompanyResult> queryCompanyInfo(String name) {
        // Integer division turns milliseconds into whole seconds. For example, 12345678 ms becomes
        // "12345".
        String timeStamp = String.valueOf(new Date().getTime() / 1000);
        String key = "YOUR_QICHACHA_APP_KEY";
        String secretKey = "YOUR_QICHACHA_SECRET_KEY";
        // The same timeStamp string is used in the hash and in the request, so both always match
        // within one call.
        String encryptMD5 = EncryptUtils.encryptMD5ToString(key + timeStamp + secretKey);

        return ApiClient.qichachaApi.searchCompany(encryptMD5, timeStamp, key, name);
    }

    private boolean hasValidLicense() {
        licenseManager = new com.megvii.idcardquality.IDCardQualityLicenseManager(CheryApplication.getInstance());

        long timeLeft = 0;
        try {
            // Any Throwable here is caught and leaves timeLeft at 0, which sends control to
            // network activation instead of failing.
            timeLeft = licenseManager.checkCachedLicense();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (timeLeft > 0)
            return true;

        // If a check or activation fails here, the method just returns false.
        return activateLicense();
    }

    private boolean activateLicense() {
        com.megvii.licensemanager.Manager cloudLicenseCore = new com.megvii.licensemanager.Manager(CheryApplication.getInstance(), true);
        // Registers the manager assigned by hasValidLicense. Calling this method alone would
        // register whatever that field last held.
        cloudLicenseCore.registerLicenseManager(licenseManager);

        String strSN = com.megvii.demo.utils.Configuration.getUUID(CheryApplication.getInstance());
        String uuidString = licenseManager.getContext(strSN);
        // The license context is derived from the configuration UUID through
        // licenseManager.getContext and sent as the network request argument.
        cloudLicenseCore.takeLicenseFromNetwork(uuidString);

        // Unlike the earlier check, this call is not wrapped in try/catch, so an exception here
        // propagates to the Observable.
        return licenseManager.checkCachedLicense() > 0;
    }
}
