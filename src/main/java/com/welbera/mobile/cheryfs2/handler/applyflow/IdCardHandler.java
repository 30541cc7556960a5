/*
 * Runs the ID-card capture screen. On init it asks the repository for ID-card network
 * authorization and, if that is refused, makes both image views unclickable. Tapping the front or
 * back image records the side in mSide and starts OCR capture through FaceUtils once camera
 * permission is available. Captured bytes return through onActivityResult, are stored per side and
 * decoded into the two image views. onSaveInstanceState and recoveryData carry the phone, autoType
 * and both arrays across recreation, and onDiscernClick passes them to IdcardInfoActivity once
 * both sides exist.
 */
package com.welbera.mobile.cheryfs2.handler.applyflow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.constants.FaceUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.LocationManager;
import com.welbera.mobile.cheryfs2.common.utils.PermissionUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityIdcardBinding;
import com.welbera.mobile.cheryfs2.model.repository.IntelligentRepository;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.IdcardInfoActivity;

import io.reactivex.functions.Consumer;

/**
 * action:身份证上传
 */

@NBSInstrumented
public class IdCardHandler extends ActivityHandler {

    /**
     * Request code that onActivityResult accepts; a result is read only when it carries this code
     * together with RESULT_OK.
     */
    private static final int INTO_IDCARDSCAN_PAGE = 100;
    /**
     * Bundle keys shared by onSaveInstanceState and recoveryData; both methods must use the same
     * key for a value to survive recreation.
     */
    private static final String SAVE_PHONE = "save_phone";
    private static final String SAVE_AUTO_TYPE = "save_auto_type";
    private static final String SAVE_FRONT = "save_front";
    private static final String SAVE_BACK = "save_back";

    private ActivityIdcardBinding mBinding;

    private String phone;
    private int autoType;
    /**
     * Image bytes for the front (result side 1) and back (result side 2); each stays null until
     * that side has been captured, and onDiscernClick will not continue while either is null.
     */
    private byte[] frontArr;
    private byte[] backArr;

    public IdCardHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }


    /**
     * Values passed through unchanged to IdcardInfoActivity and written to the saved-state bundle.
     */
    public void setData(String phone, int autoType) {
        this.phone = phone;
        this.autoType = autoType;
    }

    @Override
    protected void init() {
        super.init();
        // When the binding has another type, init returns early, so mBinding stays null and the
        // authorization request in network() is never sent.
        if (!(binding instanceof 	ActivityIdcardBinding)) return;
        mBinding = (	ActivityIdcardBinding) binding;

        //外联授权
        network();
    }

    /**
     * Side of the last tap: 0 for front, 1 for back. The capture result reports sides as 1 and 2
     * instead, so the two numberings differ.
     */
    int mSide = 0;

    /**
     * 身份证正面-点击事件
     *
     * @param view
     */
    public void onFaceClick(View view) {
        // A null view marks a call from code, which skips the fast-click guard.
        if (view != null && ClickableUtils.isFastClick()) return;

        mSide = 0;
        // Capture starts here only when requestCameraPerm returns true; 33 is the request code
        // passed with the permission request.
        if (PermissionUtils.requestCameraPerm(activity, 33)) {
            startOcrIdcard(mSide);
        }
    }

    /**
     * 身份证反面-点击事件
     *
     * @param view
     */
    public void onBackClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        mSide = 1;

        if (PermissionUtils.requestCameraPerm(activity, 33)) {
            startOcrIdcard(mSide);
        }
    }

    /**
     * 开始识别
     *
     * @param view
     */
    public void onDiscernClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        // Both sides are required; with only one captured, the user gets a toast and nothing is
        // launched.
        if (frontArr == null || backArr == null) {
            ToastUtils.showShort("请先拍摄身份证正反面！");
            return;
        }

        IdcardInfoActivity.actionStart(activity, phone, autoType, frontArr, backArr);
    }

    /**
     * 数据回调
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        返回数据
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == INTO_IDCARDSCAN_PAGE && resultCode == Activity.RESULT_OK) {

            // The "side" extra picks the target array: 1 fills frontArr, 2 fills backArr, and any
            // other value, including the default 0 when the extra is missing, is ignored. On
            // RESULT_OK, data is dereferenced without a null check.
            int side = data.getIntExtra("side", 0);
            if (side == 1) {
                frontArr = data.getByteArrayExtra("idcardimg_bitmap");
                updateView();
            } else if (side == 2) {
                backArr = data.getByteArrayExtra("idcardimg_bitmap");
                updateView();
            }
        }
    }

    /**
     * 开启定位
     */
    public void startLocations() {
        if (PermissionUtils.requestLocationPerm(activity, 36)) {
            LocationManager.startLocation();
        }
    }

    /**
     * 恢复状态
     *
     * @param savedInstanceState
     */
    public void recoveryData(Bundle savedInstanceState) {
        // Restores all four fields. onSaveInstanceState skips null arrays, so a side that was
        // never captured comes back as null, and updateView then draws only the sides that have
        // bytes.
        phone = savedInstanceState.getString(SAVE_PHONE);
        autoType = savedInstanceState.getInt(SAVE_AUTO_TYPE);
        frontArr = savedInstanceState.getByteArray(SAVE_FRONT);
        backArr = savedInstanceState.getByteArray(SAVE_BACK);
        updateView();
    }

    /**
     * 保存状态
     *
     * @param outState
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(SAVE_PHONE, phone);
        outState.putInt(SAVE_AUTO_TYPE, autoType);
        // A null array is left out of the bundle instead of being stored as null.
        if (frontArr != null) {
            outState.putByteArray(SAVE_FRONT, frontArr);
        }
        if (backArr != null) {
            outState.putByteArray(SAVE_BACK, backArr);
        }
    }

    /**
     * 根据数组更新视视图
     */
    private void updateView() {
        Bitmap front;
        Bitmap back;
        if (frontArr != null) {
            // Decodes the full array on each call. A side whose bytes are null keeps whatever its
            // image view already shows.
            front = NBSBitmapFactoryInstrumentation.decodeByteArray(frontArr, 0, frontArr.length);
            mBinding.ivFace.setImageBitmap(front);
        }
        if (backArr != null) {
            back = NBSBitmapFactoryInstrumentation.decodeByteArray(backArr, 0, backArr.length);
            mBinding.ivFaceBack.setImageBitmap(back);
        }
    }


	public int getSide(){
        return mSide;
    }

	/**
	 * Receives 0 or 1 from the click handlers and passes it on unchanged.
	 */
	public void startOcrIdcard(int side){
	    FaceUtils.startIdcardOcr(activity,side);
    }

    /**
     * 身份证外联授权
     */
    @SuppressLint("CheckResult")
    private void network() {
        // Only a false result has an effect: a toast, and both image views become unclickable so
        // taps no longer reach onFaceClick or onBackClick. A true result leaves the views as they
        // are.
        IntelligentRepository.getInstance().idcardNetworkAuthorize()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean authorize) {
                        if (!authorize) {
                            ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                            mBinding.ivFace.setClickable(false);
                            mBinding.ivFaceBack.setClickable(false);
                        }
                    }
                });
    }

}
