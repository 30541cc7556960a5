/*
 * Shows the image categories of one loan application and opens the upload screen for a chosen
 * category. Either start method packs the application number and type code as extras. onCreate
 * copies them into fields before building ImageTypePresenter, which reads them back through the
 * getters. From the end of onCreate until onDestroy, EventBus delivers each upload result on the
 * main thread, and the activity passes it straight to the presenter.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BichuanBinding;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.ApplyInfoHelper;
import com.welbera.mobile.cheryfs2.presenter.apply.ImageTypePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 影像资料类别: 按类别显示已上传数量, 点击进入影像上传。
 */
public class ImageTypeActivity extends BaseActivity {
    private BichuanBinding binding;
    private ImageTypePresenter presenter;
    private String applyNo;
    private String customerId;
    private String typeCode;
    private String isShowView;

    /**
     * Opens the categories of the application stored by ApplyInfoHelper.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ImageTypeActivity.class);
        // Both values are read from ApplyInfoHelper when start is called. The loan type is turned
        // into its decimal string, so 1 becomes "1", and type_code is a String on both paths. This
        // method puts no is_show_view extra, so onCreate reads null for it.
        intent.putExtra("apply_no", ApplyInfoHelper.getRId());
        intent.putExtra("type_code", String.valueOf(ApplyInfoHelper.getLoanType()));
        activity.startActivity(intent);
    }

    /**
     * @param applyType 贷款类型 (1 新车 / 2 二手车), the code ImageTypeHelper builds the list from
     */
    public static void start(Context context, String applyType, String applyNo, String isShowView) {
        Intent intent = new Intent(context, ImageTypeActivity.class);
        intent.putExtra("apply_no", applyNo);
        intent.putExtra("type_code", applyType);
        intent.putExtra("is_show_view", isShowView);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_type);
        initToolbar(binding.toolbar);

        // Read before the presenter is built: its set-up reads them at once.
        applyNo = getIntent().getStringExtra("apply_no");
        typeCode = getIntent().getStringExtra("type_code");
        isShowView = getIntent().getStringExtra("is_show_view");
        // Neither start method passes a customer id, so getCustomerId always returns this empty
        // string.
        customerId = "";

        presenter = new ImageTypePresenter(binding, this);
        binding.setBichuanHandler(presenter);
        EventBus.getDefault().register(this);
    }

    // The upload screen reports each category's new image count.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageUploadEvent(LocationEvents.CityInfo event) {
        presenter.onUploadEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This check pairs with the register call at the end of onCreate. After it runs, a
        // destroyed screen gets no more upload events. It skips unregister when registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getTypeCode() {
        return typeCode;
    }
}
