/*
 * Lets the user view the images already stored for one funding step, add new local photos, and
 * upload the new ones. setData stores the image type and request and loads the existing images
 * into imageBase64List. Picked images come back through onActivityResult, and each is compressed
 * and then appended to photoList. The adapter shows both lists as one grid, existing images first
 * and new files after them, so any position at or past imageBase64List.size() points into
 * photoList. Only photoList is sent on upload, and success posts an event and closes the activity.
 */
package com.welbera.mobile.cheryfs2.handler.funding;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.event.CheryEvent;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.DialogUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.PermissionUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityFundImageUploadBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType2;
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.other.PhotoBrowseActivity;
import com.welbera.mobile.cheryfs2.view.adapter.FundImageAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FundImageUploadHandler extends ActivityHandler {

    /**
     * Request code passed to the image selector and matched again in onActivityResult.
     */
    private static final int REQ_IMAGE = 11;
    /**
     * Images returned by getImageDetail; they are shown before the new photos and deletePicture
     * never removes them.
     */
    private List<String> imageBase64List;
    /**
     * Compressed files picked in this session; the adapter holds this same list, so every change
     * to it must be followed by a notify call.
     */
    private List<File> photoList;
    private ActivityFundImageUploadBinding mBinding;
    private DatumBean.ReqFundImageUpload req;
    private ImageType2 imageType;
    private FundImageAdapter imageAdapter;

    public FundImageUploadHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);

    }

    public void setData(ImageType2 imageType, DatumBean.ReqFundImageUpload req) {
        this.imageType = imageType;
        this.req = req;
        getImageDetail();
    }

    @Override
    protected void init() {
        super.init();
        // With any other binding type, mBinding, both lists and the adapter stay null, and setData
        // or any click would then fail.
        if (!(binding instanceof ActivityFundImageUploadBinding)) {
            return;
        }
        mBinding = (ActivityFundImageUploadBinding) binding;
        photoList = new ArrayList<>();
        imageBase64List = new ArrayList<>();
        initRecyclerView();
        initRightListener();
    }

    private void initRightListener() {
        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickableUtils reports as too quick after the last one are dropped so
                // the selector is not opened twice.
                if (!ClickableUtils.isFastClick()) {
                    onAddPhotoClick();
                }
            }
        });
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        mBinding.rvImage.setLayoutManager(gridLayoutManager);
        // The adapter receives the live list instances rather than copies, so it sees every later
        // add and remove made here.
        imageAdapter = new FundImageAdapter(imageBase64List, photoList);
        mBinding.rvImage.setAdapter(imageAdapter);
        imageAdapter.setAdapterListener(new FundImageAdapter.AdapterListener() {
            @Override
            public void onImageClick(int position) {
                browsePicture(position);

            }

            @Override
            public void onDeleteClick(int position) {
                deletePicture(position);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_IMAGE && resultCode == Activity.RESULT_OK) {
            //图片选择结果回调
            ArrayList<String> list = data.getStringArrayListExtra("select_result");
            compressImage(list);
        }
    }

    public void onAddPhotoClick() {
        // Both permissions must be reported as granted; because of the short-circuit, storage is
        // only requested once the camera check returns true.
        if (PermissionUtils.requestCameraPerm(activity, 30) && PermissionUtils.requestWriteStoragePerm(activity, 31)) {
            selectPicture();
        }
    }


    public void onUploadClick(View view) {
        // A null view marks the programmatic call from the back-press dialog, which skips the
        // double-tap guard.
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }

        //检查图片
        if (photoList == null || photoList.size() == 0) {
            ToastUtils.showShort("请添加图片");
            return;
        }

        //上传数据
        uploadImage();
    }

    private void uploadImage() {
        // Only the new files in photoList are sent along with req; the existing images are not
        // re-uploaded.
        DatumRepository.getInstance()
                .uploadImage(req, photoList)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        // The first emitted result counts as success: listeners are told through
                        // EventBus and the screen closes.
                        ToastUtils.showShort("上传影像成功");
                        EventBus.getDefault().post(new CheryEvent.FundImageUploadEvent());
                        activity.finish();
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
     * Reads instanceId, appCode and nodeId from req, so setData must assign req first, and init
     * must already have built the lists and adapter. Only the first returned ImageType2 is used.
     */
    private void getImageDetail() {
        DatumRepository.getInstance()
                .getImageDetail(req.instanceId, req.appCode, UserInfoUtils.getSpCode(), req.nodeId)
                .compose(new ActivityTransformer<List<ImageType2>>(activity))
                .subscribe(new Observer<List<ImageType2>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(List<ImageType2> imageType2s) {
                        if (imageType2s.size() > 0){
                            ImageType2 image = imageType2s.get(0);
                            imageBase64List.addAll(image.getList());
                        }
                        // The grid is redrawn even when nothing came back, so an empty result
                        // still leaves a consistent view.
                        imageAdapter.notifyDataSetChanged();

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


    private void selectPicture() {
        // Existing and new images share a cap of 10. For example, 3 existing plus 2 new gives
        // total 5, so the selector allows 5 more. At 10 only the limit toast is shown.
        int total = imageBase64List.size() + photoList.size();
        if (10 > total) {
            MultiImageSelector.create()
                    .showCamera(true)
                    .count(10 - total)
                    .multi()
                    .start(activity, REQ_IMAGE);
        } else {
            ToastUtils.showShort(R.string.alert_image_count_limit);
        }
    }


    private void deletePicture(int position) {
        // 删除本次添加的影像时
        if (position >= imageBase64List.size()) {
            photoList.remove(position - imageBase64List.size());
            imageAdapter.notifyItemRemoved(position);

        }
    }

    private void browsePicture(int position) {
        // Builds the same order the grid shows, so the tapped position opens the matching image in
        // the browser, which reads its list from a static field.
        List<String> list = new ArrayList<>();
        list.addAll(imageBase64List);
        for (File f : photoList) {
            list.add(f.getPath());
        }
        PhotoBrowseActivity.imageList = list;
        PhotoBrowseActivity.actionStart(activity, position);
    }

    private void compressImage(ArrayList<String> list) {
        Luban.with(activity)
                .load(list)
                .ignoreBy(200)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // This runs once for each compressed file. The new item's position is the
                        // combined size minus one, the last grid slot.
                        dismissLoading();
                        photoList.add(file);
                        imageAdapter.notifyItemInserted(imageBase64List.size() + photoList.size() - 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e.getMessage());
                        Logger.e("压缩图片失败");
                        dismissLoading();
                        ToastUtils.showShort("压缩图片失败");
                    }
                }).launch();
    }

    public void onBackPressed() {
        // New photos that have not been uploaded trigger a prompt. Confirming uploads them and the
        // upload's success closes the screen; cancelling closes it without uploading.
        if (photoList.size() > 0) {
            DialogUtils.showAlert(activity, "提示", "是否保存新选择的影像?",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onUploadClick(null);
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.finish();
                        }
                    });

        } else {
            activity.finish();
        }
    }
}
