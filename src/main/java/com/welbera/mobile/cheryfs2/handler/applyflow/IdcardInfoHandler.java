/*
 * Shows the result of ID-card OCR and leads the applicant on to liveness detection. discernIdcard
 * is the entry point: it stores the phone, autoType and both images, builds a ReqOcrIdcard from
 * device and location data, and uploads it. The returned Requisition is saved through
 * ApplyInfoUtils, and its ID-card info is read back and bound to the view. Next confirms the
 * requisition on the server, then requests camera permission and starts liveness, first fetching
 * network authorization while CheryApplication.isLivenessEnable is false. Location events update
 * locInfo, but the OCR request takes its location from MainActivity.locInfo instead.
 */
package com.welbera.mobile.cheryfs2.handler.applyflow;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDLocation;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.constants.FaceUtils;
import com.welbera.mobile.cheryfs2.common.event.CheryEvent;
import com.welbera.mobile.cheryfs2.common.utilcode.DeviceUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.DeviceExUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.PermissionUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.databinding.ActivityIdcardInfoBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.ApplyInfoUtils;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.LocationInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.model.http.reqbean.IntelligentBean;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.repository.IntelligentRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.IdCardActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * action:身份证信息识别
 */

public class IdcardInfoHandler extends ActivityHandler {

    private ActivityIdcardInfoBinding mBinding;

    private String phone;
    private int autoType;
    /**
     * Set only after OCR succeeds; while it is null, verifyIdcardInfo stops with a toast and sends
     * nothing.
     */
    private IdCardInfo idCard;
    /**
     * Built in discernIdcard and read by ocrIdcard, so discernIdcard must run first.
     */
    private IntelligentBean.ReqOcrIdcard reqOcr;

    private byte[] frontArr;
    private byte[] backArr;

    private Dialog mLoading;
    private LocationInfo locInfo;

    public IdcardInfoHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityIdcardInfoBinding)) return;
        mBinding = (ActivityIdcardInfoBinding) binding;
        // Created here so that onLocationEvent has an object to write into; an event arriving
        // before init would dereference null.
        locInfo = new LocationInfo();
    }

    /**
     * 重新识别-点击事件
     *
     * @param view
     */
    public void onDiscernAgainClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        // Reopens the capture screen with the same phone and autoType. No images are passed, so
        // both sides must be captured again.
        IdCardActivity.actionStart(activity, phone, autoType);
    }

    /**
     * 下一步-点击事件
     *
     * @param view
     */
    public void onNextClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        verifyIdcardInfo();
    }

    /**
     * 核对身份证信息
     */
    private void verifyIdcardInfo() {
        if (idCard == null) {
            ToastUtils.showShort(R.string.alert_please_discern_again);
            return;
        }

        // Confirms the stored apply id on the server. Liveness starts only from onNext, so a
        // failed confirmation never reaches the camera. The loading dialog appears on subscribe
        // and is dismissed on error or on completion.
        ApplyRepository.getInstance().confirmRequisition(ApplyInfoUtils.getApplyId())//核实身份是否准确
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String o) {
                        startLivingPerm();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Business failures reported by the server and other errors, such as
                        // network errors, go to separate handlers.
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 活体识别授权
     */
    private void startLivingPerm() {
        // 34 is the request code for this camera permission request. When requestCameraPerm
        // returns false, liveness does not start from here.
        if (PermissionUtils.requestCameraPerm(activity, 34)) {
            startLiving();
        }
    }

    /**
     * 活体识别
     */
    public void startLiving() {
        // The flag is shared across the whole application. When it is false, networkLive fetches
        // authorization and, on success, sets the flag and calls this method again, which then
        // takes the else branch. Once the flag is true, later calls skip the network step.
        if (!CheryApplication.isLivenessEnable) {//未授权
            networkLive();
        } else {//已授权
            FaceUtils.startLiveness(activity, 3);
        }
    }

    /**
     * 活体识别网络授权识别
     */
    @SuppressLint("CheckResult")
    private void networkLive() {
        IntelligentRepository.getInstance().livenessNetworkAuthorize()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // The flag is stored before startLiving is called again, so the second
                        // call goes straight to liveness instead of requesting authorization once
                        // more.
                        CheryApplication.isLivenessEnable = aBoolean;
                        if (aBoolean) {
                            startLiving();
                        } else {
                            ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                        }
                    }
                });
    }

    /**
     * 设置识别信息（数据传递）
     */
    public void discernIdcard(String phone, int autoType, byte[] frontArr, byte[] backArr) {
        this.phone = phone;
        this.autoType = autoType;
        this.frontArr = frontArr;
        this.backArr = backArr;

        // The Android ID is preferred, and the MAC address is used only when the Android ID is
        // empty. The chosen value is sent as deviceImei.
        String deviceId = DeviceUtils.getAndroidID();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceUtils.getMacAddress();
        }

        reqOcr = new IntelligentBean.ReqOcrIdcard();
        reqOcr.loanType = autoType;
        reqOcr.spCode = UserInfoUtils.getSpCode();
        reqOcr.phoneNum = phone;
        reqOcr.deviceImei = deviceId;
        reqOcr.deviceName = DeviceUtils.getModel();
        reqOcr.deviceOperator = DeviceExUtils.getOperatorType();
        reqOcr.deviceNetType = DeviceExUtils.getNetWorkStatus();
        // The location comes from MainActivity's static locInfo, not from this handler's locInfo
        // field.
        reqOcr.location = MainActivity.locInfo;

        ocrIdcard();
    }

    /**
     * 识别身份证
     */
    private void ocrIdcard() {
        IntelligentRepository.getInstance().ocrIdentityCard(reqOcr, frontArr, backArr)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<Requisition>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Requisition requisition) {
                        // The phone is attached before saving. idCard is then read back through
                        // ApplyInfoUtils rather than taken directly from the requisition.
                        requisition.setPhone(phone);
                        ApplyInfoUtils.saveRequisition(requisition);

                        idCard = ApplyInfoUtils.getIdCardInfo();
                        mBinding.setInfo(idCard);

                        // Sex codes map "1" to 男 and "2" to 女. Any other value leaves tvSex as the
                        // binding set it.
                        if ("1".equals(idCard.getSex())) {
                            mBinding.tvSex.setText("男");
                        } else if ("2".equals(idCard.getSex())) {
                            mBinding.tvSex.setText("女");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 定位结果
     *
     * @param event
     */
    public void onLocationEvent(CheryEvent.LocationEvent event) {
        // Copies the radius as accuracy, plus the address, latitude and longitude, into locInfo.
        BDLocation bdLocation = event.location;
        locInfo.setAccuracy(bdLocation.getRadius());
        locInfo.setAddress(bdLocation.getAddrStr());
        locInfo.setLatitude(bdLocation.getLatitude());
        locInfo.setLongitude(bdLocation.getLongitude());
    }

}
