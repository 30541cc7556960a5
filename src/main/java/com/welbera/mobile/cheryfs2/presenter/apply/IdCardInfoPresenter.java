/*
 * Drives the ID-card check screen in two stages. In the first stage, initOcrRequest stores the
 * phone, loan type and both card images, builds an OCR request from device and network details,
 * and uploads it. The returned requisition is saved, and its ID-card fields are bound to the
 * layout. In the second stage, confirming sends the saved requisition ID; on success it asks for
 * camera permission and goes on to a liveness scan, activating the license first if the app-wide
 * flag says it is not active. idCardInfo is the gate between the stages: it stays null until the
 * OCR upload succeeds.
 */
package com.welbera.mobile.cheryfs2.presenter.apply;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.baidu.location.BDLocation;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.IdCardBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.NetworkHelper;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.common.scan.ScanLauncher;
import com.welbera.mobile.cheryfs2.common.utilcode.DeviceUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.model.dao.helper.ApplyInfoHelper;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.LocationInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.model.http.reqbean.IntelligentBean;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.repository.IdentityVerifyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.IdCardActivity;

/**
 * 身份证信息核对Presenter
 */
public class IdCardInfoPresenter extends ActivityPresenter {
    /**
     * Set in init only when the binding has this type; the OCR success path writes to it, so init
     * must have run before initOcrRequest.
     */
    private IdCardBaseBinding infoBinding;

    private String phone;
    private byte[] frontBytes;
    private byte[] backBytes;
    /**
     * Kept with phone so onEditClick can reopen the capture screen with the same phone and loan
     * type.
     */
    private int loanType;

    /**
     * Filled field by field from location events; it is created in init so onLocationReceived has
     * an object to write into.
     */
    private LocationInfo location;
    /**
     * Null until the OCR upload succeeds; submitInfo refuses to confirm while it is null.
     */
    private IdCardInfo idCardInfo;
    private IntelligentBean.ReqOcrIdcard ocrRequest;


    public IdCardInfoPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // With any other binding type, infoBinding and location stay null, and later calls that
        // touch them depend on them being set.
        if (!(binding instanceof IdCardBaseBinding)) return;
        infoBinding = (IdCardBaseBinding) binding;

        location = new LocationInfo();
    }

    public void onEditClick(View v) {
        // A null view skips the fast-click filter, so calls made from code always reopen the
        // capture screen.
        if (v != null && ClickFilter.isFastClick()) return;

        IdCardActivity.start(activity, phone, loanType);
    }

    public void onConfirmClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        submitInfo();
    }

    private void submitInfo() {
        // No recognized card yet, because OCR has not run or has not succeeded, so confirmation is
        // blocked and the user is asked to recognize the card again.
        if (idCardInfo == null) {
            ToastUtils.showShort(R.string.alert_please_discern_again);
            return;
        }

        // Confirms the requisition whose ID ApplyInfoHelper holds, which the OCR success path
        // saved. Loading shows on subscribe and hides on error or completion, not in onSuccess.
        ApplyRepository.getInstance()
                .confirmRequisition(ApplyInfoHelper.getRId())
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((String) o);
                    }

                    public void onSuccess(String data) {
                        // Only a successful confirmation moves on to the permission check and then
                        // the liveness scan.
                        checkStoragePermission();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void checkStoragePermission() {
        // Continues only when the helper returns true; when it returns false, the chain stops here
        // and nothing in this class resumes it.
        if (PermissionHelper.requestCameraPermission(activity, 0x22)) {
            startLocation();
        }
    }

    public void startLocation() {
        // The license flag lives on the application, so one successful activation is seen by every
        // later call.
        if (!CheryApplication.licenseActivated) {
            checkWarrant();
        } else {
            ScanLauncher.startLivenessScan(activity, 0x3);
        }
    }

    @SuppressLint("CheckResult")
    private void checkWarrant() {
        // The result is a boolean. The flag is written before startLocation runs again, so a
        // success goes straight to the liveness scan instead of another activation, and a failure
        // only shows a toast.
        IdentityVerifyRepository.getInstance().activateLicenseAsync().subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleLicense((boolean) o);
            }

            private void handleLicense(boolean isNice) {
                CheryApplication.licenseActivated = isNice;
                if (isNice) {
                    startLocation();
                } else {
                    ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                }
            }
        });
    }

    public void initOcrRequest(String phone,int loanType, byte[] frontBytes, byte[] backBytes) {
        this.phone = phone;
        this.loanType = loanType;
        this.frontBytes = frontBytes;
        this.backBytes = backBytes;

        // The Android ID serves as the device identifier; when it is empty, the MAC address is
        // used instead.
        String imei = DeviceUtils.getAndroidID();
        if (TextUtils.isEmpty(imei)) {
            imei = DeviceUtils.getMacAddress();
        }
        ocrRequest = new IntelligentBean.ReqOcrIdcard();
        ocrRequest.loanType = loanType;
        ocrRequest.spCode = UserInfoHelper.getSpCode();
        ocrRequest.phoneNum = phone;
        ocrRequest.deviceImei = imei;
        ocrRequest.deviceName = DeviceUtils.getModel();
        ocrRequest.deviceOperator = NetworkHelper.getOperatorCode();
        ocrRequest.deviceNetType = NetworkHelper.getNetworkTypeCode();
        // Location comes from MainActivity1's shared field, not from this presenter's own location
        // object.
        ocrRequest.location = MainActivity1.locationInfo;

        // Uploads immediately, so calling this method is what starts recognition.
        uploadOcr();
    }

    private void uploadOcr() {
        IdentityVerifyRepository.getInstance()
                .submitIdcardOcr(ocrRequest, frontBytes, backBytes)
                .compose(new ActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((Requisition) o);
                    }

                    public void onSuccess(Requisition requisition) {
                        // The phone is attached before saving so the stored requisition carries
                        // it; idCardInfo is then read back from the saved data rather than taken
                        // from the response.
                        requisition.setPhone(phone);
                        ApplyInfoHelper.saveRequisition(requisition);

                        idCardInfo = ApplyInfoHelper.getIdCardInfo();

                        // Binding the object fills the fields; the sex text is then overwritten
                        // for codes 1 and 2, and any other code leaves what the binding showed.
                        infoBinding.setIdCardInfo(idCardInfo);

                        //性别1：男 2：女
                        if ("1".equals(idCardInfo.getSex())) {
                            infoBinding.tvSex.setText("男");
                        } else if ("2".equals(idCardInfo.getSex())) {
                            infoBinding.tvSex.setText("女");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }


    public void onLocationReceived(LocationEvents.LocationEvent event) {
        BDLocation location = event.location;
        // Copies the location's radius as accuracy, plus its address, latitude and longitude, into
        // the object created in init; the OCR request does not read this object.
        this.location.setAccuracy(location.getRadius());
        this.location.setAddress(location.getAddrStr());
        this.location.setLatitude(location.getLatitude());
        this.location.setLongitude(location.getLongitude());
    }
}
