/*
 * Lets the user view, add, remove and upload images for one flow node of an application. init
 * takes the node id, instance id and app code from NeedImageUploadActivity, builds a three-column
 * grid on imageItems and loads the server list. Items from the server are marked type 1; picked
 * files are compressed off the main thread and appended as type 3. Removing a type 3 item is
 * local, while other items need a server call first. Uploading sends only type 3 files and then
 * either reloads the list or, when leaving, finishes the activity.
 */
package com.welbera.mobile.cheryfs2.presenter.apply;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welbera.mobile.cheryfs2.binding.ImageListBaseBinding2;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedImageType;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.NeedImageUploadActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.PhotoBrowseActivity;
import com.welbera.mobile.cheryfs2.view.adapter.NeedImageAdapter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import top.zibin.luban.Luban;

public class NeedImagePresenter2 extends ActivityPresenter {
    private NeedImageAdapter imageAdapter;
    /**
     * Holds only the most recent compressed batch; it is cleared before each new batch is added.
     */
    private List<File> pickedFiles;
    /**
     * Items are type 1 after a server load and type 3 when picked locally. Each load replaces this
     * field with the server list, so code must read the field rather than keep a reference to it.
     */
    private List<NeedImageType> imageItems = new ArrayList<>();
    private String applyId;
    private ImageListBaseBinding2 viewBinding;
    private String nodeId;
    private String flowType;

    public NeedImagePresenter2(ViewDataBinding binding, NeedImageUploadActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ImageListBaseBinding2)) {
            return;
        }
        viewBinding = (ImageListBaseBinding2) binding;
        // The cast needs the host to be NeedImageUploadActivity, which the constructor already
        // requires; these three ids are passed to every repository call.
        nodeId = ((NeedImageUploadActivity) activity).getNodeId();
        applyId = ((NeedImageUploadActivity) activity).getInstanceId();
        flowType = ((NeedImageUploadActivity) activity).getAppCode();
        // The adapter must exist before loadImageList, whose callback calls setImages on it.
        setupRecyclerView();
        loadImageList();
        bindClickListeners();
    }

    private void bindClickListeners() {
        viewBinding.ivRight.setOnClickListener(view -> onAddClick(view));
    }

    private void onAddClick(View view) {
        // Opens the picker only when the tap is not filtered as a fast click.
        if (!ClickFilter.isFastClick())
            requestPickImages();
    }

    private void setupRecyclerView() {
        imageAdapter = new NeedImageAdapter(imageItems, activity);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        viewBinding.rvImage.setLayoutManager(gridLayoutManager);
        viewBinding.rvImage.setAdapter(imageAdapter);
        imageAdapter.setListener(new NeedImageAdapter.OnNeedImageActionListener() {
            @Override
            public void onUploadClick(View view, int position) {
                if (ClickFilter.isFastClick())
                    return;
                // Builds one URL per item in list order so that position still points at the
                // tapped image; server items get ApiClient.baseUrl prepended to their path, and
                // local items use the file path as is.
                List<String> urls = new ArrayList<>();
                for (NeedImageType v : imageItems) {
                    if (v.getType().intValue() == 1) {//已上传的图片需要拼接服务器地址
                        urls.add(ApiClient.baseUrl + v.getPath());
                    } else {
                        urls.add(v.getPath());
                    }
                }
                PhotoBrowseActivity.start(activity, urls, position);
            }

            @Override
            public void onRemoveClick(View view, int position) {
                if (ClickFilter.isFastClick())
                    return;
                DialogHelper.showMessageDialog(activity, "温馨提示", "确定删除该图片吗？",
                        (dialog, which) -> confirmRemove(position, dialog, which),
                        (dialog, which) -> cancelRemove(dialog, which));
            }

            // position was captured when the dialog opened and is used as an index into
            // imageItems.
            private void confirmRemove(int position, DialogInterface dialog, int which) {
                dialog.dismiss();
                NeedImageType v = imageItems.get(position);
                // A type 3 item exists only on the device, so it is dropped without a request; any
                // other item is removed only after deleteRemoteImage succeeds, using that item's
                // nodeId and realPath.
                if (v.getType().intValue() == 3) {
                    imageItems.remove(position);
                    imageAdapter.notifyDataSetChanged();
                    return;
                }
                deleteRemoteImage(v.getNodeId(), v.getRealPath(), position);
            }

            private void cancelRemove(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 11 is the request code openImagePicker starts the selector with; the chosen paths arrive
        // in the select_result extra.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> picturePath = data.getStringArrayListExtra("select_result");
            compressImages(picturePath);
        }
    }

    public void requestPickImages() {
        // Because of &&, the storage check runs only when the camera check returns true, and the
        // picker opens only when both return true.
        if (PermissionHelper.requestCameraPermission(activity, 30)
                && PermissionHelper.requestStoragePermission(activity, 31)) {
            openImagePicker();
        }
    }

    private void openImagePicker() {
        // Shows a camera entry and allows multi-select of up to 10 images, with the result
        // delivered under request code 11.
        MultiImageSelector.create().showCamera(true).count(10).multi().start(activity, 11);
    }

    private void compressImages(ArrayList<String> picturePath) {
        // observeOn moves the compression in map onto the io scheduler and brings the result back
        // to the main thread before the list and adapter are touched; errors are ignored, so a
        // failed compression adds nothing.
        io.reactivex.Flowable.just(picturePath)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(path -> compressFiles(path))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(files -> setPickedFiles((List) files), NeedImagePresenter2::ignoreError, NeedImagePresenter2::noOp);
    }

    private List compressFiles(ArrayList<String> path) throws Exception {
        // Luban compresses every path synchronously and returns the compressed files.
        return Luban.with(activity)
                .load(path)
                .get();
    }

    private void setPickedFiles(List files) throws Exception {
        // Replacing the previous batch means appendFileItems adds only the new files; earlier
        // items in imageItems stay.
        if (pickedFiles == null)
            pickedFiles = new ArrayList<>();
        else
            pickedFiles.clear();
        pickedFiles.addAll(files);
        appendFileItems();
    }

    public void appendFileItems() {
        for (File v : pickedFiles) {
            // Each compressed file becomes a type 3 item tied to the current nodeId, so a later
            // upload or the exit prompt includes it.
            imageItems.add(new NeedImageType(3, "", nodeId, "", v.getPath(), "", true));
        }
        imageAdapter.notifyDataSetChanged();
    }

    private void deleteRemoteImage(String nodeId, String path, int position) {
        // Calls saveImageInfo with the application id, the item's node and its real path; on a
        // value the item at the captured position leaves the list and an OrientationEvent is
        // posted on EventBus.
        ApplyRepository.getInstance().saveImageInfo(applyId, nodeId, path)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer<String>() {

                    @Override
                    public void onNext(String result) {
                        imageItems.remove(position);
                        imageAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new LocationEvents.OrientationEvent());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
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

    /**
     * 上传影像
     *
     */
    public void onUploadClick(View view) {
        if (view != null && ClickFilter.isFastClick())
            return;
        // Collects the paths of type 3 items only; with none, nothing is sent.
        List<File> files = new ArrayList<>();
        for (NeedImageType v : imageItems) {
            if (v.getType().intValue() == 3) {//只有本地添加的图片才上传
                files.add(new File(v.getPath()));
            }
        }
        if (files.size() > 0) {
            // Type 1 means reload the list afterwards instead of finishing.
            uploadFiles(files,1);
        }
    }

    private void uploadFiles(List<File> files,final int type) {
        // Uploads the files for this application, flow and node. On success it shows a toast and
        // posts OrientationEvent, then finishes the activity for type 2 or reloads the list for
        // any other type, which replaces the uploaded local items with the server's list.
        ApplyRepository.getInstance().uploadPictures(applyId, flowType, nodeId, files)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer<String>() {

                    @Override
                    public void onNext(String result) {
                        ToastUtils.showShortSafe("上传成功！");
                        EventBus.getDefault().post(new LocationEvents.OrientationEvent());
                        if(type==2){
                            activity.finish();
                        }else {
                            loadImageList();
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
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

    private void loadImageList() {
        ApplyRepository.getInstance().getNeedImageTypes(applyId, flowType, nodeId)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new io.reactivex.Observer<List<NeedImageType>>() {

                    @Override
                    public void onNext(List<NeedImageType> result) {
                        // The previous list is cleared and the field is then pointed at the
                        // response list, so setImages is needed to hand the adapter the new list
                        // object.
                        if (imageItems == null)
                            imageItems = new ArrayList<>();
                        else
                            imageItems.clear();
                        imageItems = result;
                        // Each server item is set to type 1 with the current nodeId, so browsing
                        // adds the server address and deleting goes through the server.
                        for (NeedImageType v : imageItems) {
                            v.setType(1);
                            v.setNodeId(nodeId);
                            v.setSingle(true);
                        }
                        imageAdapter.setImages(imageItems);
                        imageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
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

    /**
     * 退出前保存图片
     */
    public void confirmSaveBeforeExit() {
        // Same type 3 filter as onUploadClick.
        List<File> files = new ArrayList<>();
        for (NeedImageType v : imageItems) {
            if (v.getType().intValue() == 3) {//只有本地添加的图片才上传
                files.add(new File(v.getPath()));
            }
        }
        if (files.size() > 0) {
            // The confirm button uploads with type 2, so the activity finishes only after a
            // successful upload; the other button discards the picks and finishes at once. With no
            // local picks the activity finishes without asking.
            DialogHelper.showMessageDialog(activity, "提示", "是否保存新选择的影像?", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    uploadFiles(files,2);
                }
            }, (d, whi) -> onDiscardConfirmed(d, whi));
        } else {
            activity.finish();
        }
    }

    /**
     * Closes the dialog and finishes without uploading the picked images.
     */
    private void onDiscardConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }

    //压缩失败时忽略
    private static void ignoreError(Throwable e) throws Exception {
    }

    /**
     * Completion handler for compressImages; there is nothing left to do once the single batch has
     * been handled.
     */
    private static void noOp() throws Exception {
    }
}
