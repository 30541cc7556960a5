/*
 * Runs the personal-info screen's head-image flow. On init it shows the locally stored head image,
 * if there is one, and starts an async fetch of an integer state that later decides whether the
 * picker offers a camera. Tapping the head checks camera and storage permissions and opens a
 * single-image picker. The picked file is cropped square into head.jpg, compressed, previewed and
 * uploaded; the string the upload returns is then saved to a file, whose path is stored and
 * announced with an EventBus event. Each async step shows the loading dialog and hides it on error
 * or completion, and each step starts only from the previous step's callback.
 */
package com.welbera.mobile.cheryfs2.handler.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.event.CheryEvent;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.PermissionUtils;
import com.welbera.mobile.cheryfs2.common.utils.UriUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityPersonalInfoBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.repository.FileRepository;
import com.welbera.mobile.cheryfs2.model.repository.SystemRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.other.PhotoBrowseActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.util.FileUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人信息 Handler
 */

public class PersonalInfoHandler extends ActivityHandler {

    /**
     * Request code given to the image picker, so onActivityResult can tell the picker's result
     * apart from the crop result.
     */
    private static final int REQ_IMAGE = 11;

    private ActivityPersonalInfoBinding mBinding;
    /**
     * Path of the current head image, as read from UserInfoUtils. Empty means no head image is
     * set, and onHeadImageClick then does nothing. It is read again after a new image is saved.
     */
    private String imagePath;
    private Dialog mLoading;

    /**
     * Starts false and changes only when state is 0 or 1; for any other state the picker keeps the
     * previous value.
     */
    private boolean  isShowCamera;
    /**
     * Stays -1 until getCustomState delivers a value. A tap before that leaves isShowCamera at its
     * default false, so the picker opens without a camera.
     */
    private int state = -1;

    public PersonalInfoHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // With a binding of another type, init stops here. mBinding stays null, no image is loaded
        // and the state is never fetched.
        if (binding instanceof ActivityPersonalInfoBinding) {
            mBinding = (ActivityPersonalInfoBinding) this.binding;
        } else {
            return;
        }
        imagePath = UserInfoUtils.getHeadImage();
        if (!TextUtils.isEmpty(imagePath)) {
            // NO_CACHE makes Picasso skip its memory cache, so a file rewritten under the same
            // path shows its new content instead of an old bitmap.
            Picasso.with(activity)
                    .load(new File(imagePath))
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .fit()
                    .placeholder(R.mipmap.personalinformation_icon_headportrait)
                    .error(R.mipmap.personalinformation_icon_headportrait)
                    .into(mBinding.ivHead);
            mBinding.tvHeadStatus.setText(R.string.head_modify);
        } else {
            mBinding.tvHeadStatus.setText(R.string.head_no_setting);
        }
        // Asynchronous; its result only fills state, which selectPicture reads later.
        getCustomState();
    }

    /**
     * 选择头像
     */
    public void onHeadClick(View view) {
        // A null view means a call from code, which skips the fast-click debounce that guards real
        // taps.
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }
        // If either check returns false, the picker is not opened on this tap. 30 and 31 are the
        // request codes passed along for the two permissions.
        if (!PermissionUtils.requestCameraPerm(activity, 30)) {
            return;
        }
        if (!PermissionUtils.requestWriteStoragePerm(activity, 31)) {
            return;
        }
        selectPicture();
    }

    /**
     * 查看头像
     */
    public void onHeadImageClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }
        // With no stored head image there is nothing to show in the browser.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        List<String> imageList = new ArrayList<>();
        imageList.add(imagePath);
        // The image list goes to the browser through a static field set before the activity
        // starts; 0 is the index shown first.
        PhotoBrowseActivity.imageList = imageList;
        PhotoBrowseActivity.actionStart(activity, 0);
    }

    /**
     * 照片选择器
     */
    public void selectPicture() {

        // Maps the fetched state to the camera option: 0 gives no camera, 1 gives a camera, and
        // any other value changes nothing.
        if (state == 0){
            //单选 不显示相机
            isShowCamera = false;
        }else if (state == 1){
            //单选 显示相机
            isShowCamera = true;
        }

        MultiImageSelector.create()
                .showCamera(isShowCamera)
                .single()
                .start(activity, REQ_IMAGE);
    }

    /**
     * 处理回调结果
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
        case REQ_IMAGE: // 照片选择
            if (resultCode != Activity.RESULT_OK) return;
            // Single mode returns a one-element list under "select_result", so only index 0 is
            // read. On RESULT_OK, data is used without a null check.
            ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
            String filePath = pathList.get(0);
            Uri src = UriUtils.parUri(activity, new File(filePath)); // 待裁剪的照片
            // The crop target has a fixed name in internal storage, so each new crop overwrites
            // the previous head.jpg.
            Uri dst = Uri.fromFile(new File(activity.getFilesDir(), "head.jpg")); // 存储裁剪后的照片
            // A 1:1 ratio forces a square crop. UCrop returns its result to this method under
            // UCrop.REQUEST_CROP.
            UCrop.of(src, dst)
                    .withAspectRatio(1, 1)
                    .start(activity);
            break;
        case UCrop.REQUEST_CROP: // 照片裁剪
            // Three outcomes: success with an output URI goes on to compression. A failure that
            // carries data logs UCrop's error, or an empty string if there is none. A result with
            // no data is logged as cancelled.
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    // Luban is given a file path rather than a URI, so the crop output URI is
                    // resolved to a path here.
                    String path = FileUtils.getPath(activity, resultUri);
                    Logger.d(path);
                    compressImage(path);
                } else {
                    Logger.e("裁剪图片出错");
                }
            } else if (data != null) {
                Throwable error = UCrop.getError(data);
                Logger.e(error != null ? error.getMessage() : "");
            } else {
                Logger.e("取消或其他");
            }
            break;
        }
    }

    /**
     * 压缩图片
     */
    private void compressImage(String imagePath) {
        // ignoreBy(200) sets the size, in kilobytes, below which Luban leaves a file uncompressed.
        // onStart and onSuccess/onError bracket the loading dialog.
        Luban.with(activity)
                .load(imagePath)
                .ignoreBy(200)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        dismissLoading();
                        // The compressed file is previewed right away, before the upload result is
                        // known.
                        Picasso.with(activity)
                                .load(file)
                                .fit()
                                .placeholder(R.mipmap.personalinformation_icon_headportrait)
                                .error(R.mipmap.personalinformation_icon_headportrait)
                                .into(mBinding.ivHead);
                        uploadHeadImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        Logger.e(e.getMessage());
                        Logger.e("压缩图片失败");
                    }
                })
                .launch();
    }

    /**
     * 上传头像
     */
    private void uploadHeadImage(File file) {
        // The login name identifies whose head image is uploaded.
        final String spNo = UserInfoUtils.getLoginName();
        SystemRepository.getInstance()
                .uploadCustomImage(spNo, file)
                .compose(new ActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String customImage) {
                        // The returned string is handed to saveHeadImage. That method shows the
                        // loading dialog again on subscribe, and hides it in its own callbacks.
                        saveHeadImage(customImage);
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
     * 保存头像
     */
    private void saveHeadImage(final String imageBase64) {
        // The save runs on the io scheduler, and results arrive on the main thread because onNext
        // updates views.
        FileRepository.saveHead(imageBase64, activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(File file) {
                        // The new path is stored first, so the imagePath re-read below and any
                        // listener of the posted event see the saved file.
                        UserInfoUtils.saveHeadImage(file.getPath());
                        EventBus.getDefault().post(new CheryEvent.UploadHeadImageEvent());
                        mBinding.tvHeadStatus.setText(R.string.head_modify);
                        imagePath = UserInfoUtils.getHeadImage();
                        // The file may keep the same path as before, so the memory cache is
                        // skipped again to force the new content onto the screen.
                        Picasso.with(activity)
                                .load(new File(imagePath))
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .fit()
                                .placeholder(R.mipmap.personalinformation_icon_headportrait)
                                .error(R.mipmap.personalinformation_icon_headportrait)
                                .into(mBinding.ivHead);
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
     * Fetches the integer state that selectPicture maps to the picker's camera option. It wraps
     * the call in the same loading and error handling as the upload.
     */
    private void getCustomState(){
        SystemRepository.getInstance()
                .getCustomState()
                .compose(new ActivityTransformer<Integer>(activity))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Integer customState) {
                        state = customState;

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

}
