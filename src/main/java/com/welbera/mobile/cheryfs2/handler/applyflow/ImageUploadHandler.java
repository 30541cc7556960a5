/*
 * Shows the images already stored on the server for one apply id and node id, lets the user add
 * freshly picked photos, delete or preview either kind, and upload the new ones. The grid shows
 * one combined list: server images (Base64 strings in imageBase64List) first, then local
 * compressed files in photoList, so an adapter position is converted to a list index by
 * subtracting imageBase64List.size(). Control runs from init, which loads existing images, to the
 * add button, which checks permissions and opens the selector, then onActivityResult, which
 * compresses the picks into photoList, and finally upload. Both a successful upload and back
 * navigation post an ImageUploadEvent carrying the resulting image count and finish the activity.
 */
package com.welbera.mobile.cheryfs2.handler.applyflow;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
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
import com.welbera.mobile.cheryfs2.databinding.ActivityImageUploadBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.ApplyInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ImageUploadActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.PhotoBrowseActivity;
import com.welbera.mobile.cheryfs2.view.adapter.ImageAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 影像上传
 */
public class ImageUploadHandler extends ActivityHandler {

    /**
     * Request code given to the multi image selector; onActivityResult ignores any result that
     * does not carry it.
     */
    private final static int REQ_IMAGE = 0xb;

    private ActivityImageUploadBinding mBinding;

    private ImageAdapter imageAdapter;

    /**
     * Local, already compressed files that are not yet uploaded; uploadImage sends exactly these,
     * and any non-empty content makes onBackPressed ask before leaving.
     */
    private List<File> photoList;

    // 已经上传的影像Base64列表
    private List<String> imageBase64List;

    // 影像url列表
    private List<String> urlList;

    // 不同影像类型使用同一个页面显示，由上一界面传给ImageUploadActivity，在这个页面显示不同标题
    // 所以ImageUploadActivity需要用到ImageType
    private ImageType imageType;

    // 即当前影像的nodeId
    private String nodeId;

    private String applyId;

    /**
     * Index handed in by ImageUploadActivity and returned unchanged in every ImageUploadEvent this
     * class posts; the listener and dialog parameters named position shadow it.
     */
    private int position;

    private List<String> deleteUrlList;

    public ImageUploadHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        // With any other binding type init stops here, leaving every field null, so later clicks
        // would fail; the casts below also require the host to be an ImageUploadActivity.
        if (!(binding instanceof ActivityImageUploadBinding)) {
            return;
        }

        mBinding = (ActivityImageUploadBinding) binding;

        imageType = ((ImageUploadActivity) activity).getImageType();

        position = ((ImageUploadActivity) activity).getPosition();

        // The lists are created before initRecyclerView hands them to the adapter and before
        // getImage's callbacks fill them.
        photoList = new ArrayList<>();

        // 用来保存服务器地址
        urlList = new ArrayList<>();

        // 返回为Base64
        imageBase64List = new ArrayList<>();

        deleteUrlList = new ArrayList<>();

        // imageType must be non-null here; its node id selects which image group every server call
        // reads, uploads or deletes.
        nodeId = imageType.getNodeId();

        applyId = ApplyInfoUtils.getApplyId();

        // The adapter must exist before getImage, whose onNext calls
        // imageAdapter.notifyDataSetChanged().
        initRecyclerView();
        getImage();

        initRightListener();
    }

    private void initRightListener() {
        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Rapid repeated taps are dropped so the selector is not opened twice.
                if (!ClickableUtils.isFastClick()) {
                    onAddPhotoClick();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void initRecyclerView() {
        // Four columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        mBinding.rvImage.setLayoutManager(gridLayoutManager);

        imageAdapter = new ImageAdapter(imageBase64List, photoList);

        mBinding.rvImage.setAdapter(imageAdapter);

        imageAdapter.setAdapterListener(new ImageAdapter.AdapterListener() {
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
            // The selected paths come from the selector under the key "select_result"; data is
            // assumed non-null whenever the result is RESULT_OK.
            ArrayList<String> pathList = data.getStringArrayListExtra("select_result");

            compressImage(pathList);
        }
    }

    public void onAddPhotoClick() {
        // The selector opens only when both calls return true; because of &&, the storage request
        // (code 31) is not made when the camera request (code 30) returns false, so the user has
        // to tap again after granting.
        if (PermissionUtils.requestCameraPerm(activity, 30) &&
                PermissionUtils.requestWriteStoragePerm(activity, 31)) {

            selectPicture();
        }
    }

    /**
     * A null view means the call came from the back-press dialog, which skips the fast-click
     * check.
     */
    public void onUploadClick(View view) {
        if (view != null) {
            if (ClickableUtils.isFastClick()) {
                return;
            }
        }

        if (photoList == null || photoList.size() == 0) {
            ToastUtils.showShort("请添加图片");
            return;
        }


        int method;
        // 区分第一次上传还是追加上传
        // Base64List有数据显示为追加
        if (imageBase64List.size() > 0) {
            // For example, with 3 server images and 2 new photos the method is 2; with no server
            // images it is 1.
            method = 2;
        } else {
            method = 1;
        }

        uploadImage(method);
    }

    /**
     * 上传图片
     *
     * @param method
     */
    private void uploadImage(int method) {
        // Only photoList is sent; images already on the server are not re-sent.
        ApplyRepository.getInstance().uploadImages(
                applyId, nodeId, method, photoList)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        ToastUtils.showShort("上传影像成功");

                        // The reported count is server plus new images, e.g. 3 + 2 = 5; the
                        // activity then finishes.
                        EventBus.getDefault().post(new CheryEvent.ImageUploadEvent(nodeId, imageBase64List.size() + photoList.size(), position));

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
     * 后台删除图片
     *
     * @param position
     */

    private void deleteImageUrl(final int position) {
        // urlList and imageBase64List are filled together in getImage, so the same index names the
        // same image; deletePicture only calls this with position < imageBase64List.size().
        String imageUrl = urlList.get(position);

        ApplyRepository.getInstance().deleteImage(applyId, nodeId, imageUrl)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        // Both lists lose the same index to stay aligned; because server images
                        // come first, this index is also the adapter position, and later local
                        // photos shift up by one.
                        imageBase64List.remove(position);
                        urlList.remove(position);
                        imageAdapter.notifyItemRemoved(position);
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
     * 获取这个影像类型下已经上传的图片
     */
    private void getImage() {
        // Loads the images already uploaded for this node, replacing whatever both server-side
        // lists held.
        ApplyRepository.getInstance().getImageDetail(applyId, nodeId)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<ImageInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(List<ImageInfo> imageInfoList) {
                        // Clearing first means a repeated load does not duplicate entries; if the
                        // response is empty the lists stay empty.
                        urlList.clear();
                        imageBase64List.clear();
                        if (imageInfoList != null && imageInfoList.size() > 0) {
                            // Only the first ImageInfo is used; when its Base64 list is null or
                            // empty the method returns without notifying the adapter.
                            ImageInfo imageInfo = imageInfoList.get(0);
                            if (imageInfo.getList() == null || imageInfo.getList().size() <= 0) {
                                return;
                            }

                            // urls and the Base64 list are added in the same order so indexes
                            // match between urlList and imageBase64List.
                            urlList.addAll(imageInfo.getUrls());

                            imageBase64List.addAll(imageInfo.getList());

                            imageAdapter.notifyDataSetChanged();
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
     * 调用自定义的图片选择器
     */
    private void selectPicture() {
        // At most 10 images in total: e.g. 4 server and 3 local images let the selector pick up to
        // 3 more, and at 10 a toast is shown instead.
        int count = imageBase64List.size() + photoList.size();
        if (10 > count) {
            MultiImageSelector.create()
                    .showCamera(true)
                    .count(10 - count)
                    .multi()
                    .start(activity, REQ_IMAGE);
        } else {
            ToastUtils.showShort(R.string.alert_image_count_limit);
        }
    }

    /**
     * position is an adapter position over the combined list.
     */
    private void deletePicture(final int position) {
        // 小于的话，这张是已经上传过的
        if (position < imageBase64List.size()) {
            // Server images need a confirmation and a server delete; the cancel button does
            // nothing.
            DialogUtils.showAlert(activity, "提示", "确认删除图片？",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteImageUrl(position);
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
        } else {
            // Local photos are removed at once without asking: with 3 server images, position 4
            // removes photoList index 1.
            photoList.remove(position - imageBase64List.size());
            imageAdapter.notifyItemRemoved(position);
        }
    }

    /**
     * 图片全屏显示，this field used by {@link PhotoBrowseActivity}
     */
    private void browsePicture(int position) {
        // Built in the adapter's order, server Base64 strings then local file paths, so the
        // clicked position points to the same image in the viewer.
        List<String> allImageList = new ArrayList<>();
        allImageList.addAll(imageBase64List);
        for (File file : photoList) {
            allImageList.add(file.getPath());
        }
        // The static list must be set before actionStart, which receives only the index.
        PhotoBrowseActivity.imageList = allImageList;

        PhotoBrowseActivity.actionStart(activity, position);
    }

    /**
     * 上传前完成图片压缩
     */
    private void compressImage(ArrayList<String> pathList) {
        // Each compressed file arrives through onSuccess and is appended after the existing items.
        Luban.with(activity)
                .load(pathList)
                .ignoreBy(200)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        dismissLoading();
                        photoList.add(file);
                        // The new item's combined position: with 3 server images and now 2 local
                        // files it is 3 + 2 - 1 = 4.
                        imageAdapter.notifyItemInserted(imageBase64List.size() + photoList.size() - 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A file that fails to compress is only logged and never added, so it is
                        // silently left out.
                        Logger.e(e.getMessage());
                        Logger.e("压缩图片失败");

                        dismissLoading();
                    }
                }).launch();
    }

    /**
     * Only pending local photos trigger the question; "yes" uploads them, which posts the event
     * and finishes on success.
     */
    public void onBackPressed() {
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
                            // Declining discards the local photos, so the count reports only the
                            // server images.
                            EventBus.getDefault().post(new CheryEvent.ImageUploadEvent(nodeId, imageBase64List.size(), position));
                            activity.finish();
                        }
                    });
        } else {
            // With nothing pending the server image count alone is reported before leaving.
            EventBus.getDefault().post(new CheryEvent.ImageUploadEvent(nodeId, imageBase64List.size(), position));
            activity.finish();
        }
    }
}
