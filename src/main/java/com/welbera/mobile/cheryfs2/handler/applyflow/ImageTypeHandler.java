/*
 * Drives the image-upload category list for the current application. init builds the type list for
 * the stored loan type, shows it in a RecyclerView and fetches per-type image counts for the apply
 * id. Each count is matched to a type by node id, and the "P0011" parent total is recomputed.
 * Tapping an item opens ImageUploadActivity with that type and its position; onImageUploadEvent
 * later uses the same position to update the item's count. Next submits the upload, finishes the
 * activity on success, and posts an ImageTypeEvent.
 */
package com.welbera.mobile.cheryfs2.handler.applyflow;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.welbera.mobile.cheryfs2.common.event.CheryEvent;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ImageTypeUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityImageTypeBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.ApplyInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ImageUploadActivity;
import com.welbera.mobile.cheryfs2.view.adapter.ImageTypeAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageTypeHandler extends ActivityHandler {

    private ActivityImageTypeBinding mBinding;
    /**
     * Shared with the adapter. Indices into this list travel to ImageUploadActivity and come back
     * in ImageUploadEvent, so the order must not change while this screen is open.
     */
    private List<ImageType> typeList;
    private ImageTypeAdapter typeAdapter;

    public ImageTypeHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityImageTypeBinding)) return;
        mBinding = (ActivityImageTypeBinding) binding;

        int autoType = ApplyInfoUtils.getLoanType();
        typeList = ImageTypeUtils.initTypeData(autoType);
        initView();
        getImages();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mBinding.rvDataType.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the RecyclerView does not take part in nested scroll
        // handling with its parent.
        mBinding.rvDataType.setNestedScrollingEnabled(false);

        typeAdapter = new ImageTypeAdapter(typeList);
        mBinding.rvDataType.setAdapter(typeAdapter);
        typeAdapter.setAdapterListener(new ImageTypeAdapter.AdapterListener() {

            @Override
            public void onItemClick(int position) {
                ImageType subType = typeList.get(position);
                ImageUploadActivity.start(activity,subType,position);
            }

        });
    }

    /**
     * 查询影像数量
     */
    private void getImages() {
        String applyId = ApplyInfoUtils.getApplyId();
        // The returned list goes to loadCount. The loading dialog is shown on subscribe and
        // dismissed on error or on completion.
        ApplyRepository.getInstance().getImage(applyId,"")
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<ImageInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(List<ImageInfo> list) {
                        loadCount(list);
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
     * 加载数据
     *
     * @param list
     */
    private void loadCount(List<ImageInfo> list) {
        // Each server entry sets the count of every type whose node id equals the entry's type.
        // For example, an entry of type "A" with size 3 sets the type with node id "A" to 3. Types
        // with no matching entry keep their earlier count, and when several entries match one
        // type, the last one wins.
        for (ImageInfo tmpImage : list) {
            for (ImageType tmpType : typeList) {
                if (tmpType.getNodeId().equals(tmpImage.getType())) {
                    tmpType.setCount(tmpImage.getSize());
                }
            }
        }
        // The parent is recomputed after all child counts are set, so it reflects the new values.
        calculateParentCount("P0011");
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * 下一步-点击事件
     *
     * @param view
     */
    public void onNextClick(View view) {
        String applyId = ApplyInfoUtils.getApplyId();
        ApplyRepository.getInstance().postImageUpload(applyId)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String res) {
                        // The activity finishes only on success; on error it stays open with the
                        // error shown.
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

        // Posted right after subscribing, so it is not tied to the upload result: it is sent
        // whether the observer later gets onNext or onError.
        EventBus.getDefault().post(new CheryEvent.ImageTypeEvent());
    }

    /**
     * 影像上传事件
     *
     * @param event
     */
    public void onImageUploadEvent(CheryEvent.ImageUploadEvent event) {
        if (event != null) {
            // event.position indexes typeList directly and must be the position that was given to
            // ImageUploadActivity.
            ImageType subType = typeList.get(event.position);
            subType.setCount(event.count);

            // Only a child of "P0011" triggers a recount of its parent; the other types update
            // just their own count.
            if (subType.getParentId().equals("P0011")) {
                calculateParentCount(subType.getParentId());
            }
            typeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 计算父节点数量
     *
     * @param parentId
     */
    private void calculateParentCount(String parentId) {
        // The parent is assumed to exist in typeList. If it has its own child list, the count is
        // computed from that list; otherwise the whole flat list is passed together with parentId.
        ImageType parent = ImageTypeUtils.getImageTypeByNodeId(typeList, parentId);
        int count;
        if (parent.getTypeList().size() > 0) {
            count = ImageTypeUtils.calculateParentCount(parent.getTypeList(), parentId);
        } else {
            count = ImageTypeUtils.calculateParentCount(typeList, parentId);
        }
        parent.setCount(count);
    }

}
