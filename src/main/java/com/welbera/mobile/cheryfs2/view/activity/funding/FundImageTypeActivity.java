/*
 * Hosts the contract documents screen, where the ticket date, witness, loan mode and image
 * categories are filled in before submission. The caller's parcelable submit request goes to
 * ContractSubmitPresenter2 in onCreate. After that, the presenter gets calendar results through
 * onActivityResult and image-count refreshes through EventBus. The activity is subscribed from the
 * end of onCreate until onDestroy.
 */
package com.welbera.mobile.cheryfs2.view.activity.funding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ContractDetailBinding3;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 合同资料: 开票日期、见证人、贷款模式和各类影像资料, 上传后提交。
 */
public class FundImageTypeActivity extends BaseActivity {
    private ContractDetailBinding3 binding;
    private ContractSubmitPresenter2 presenter;

    public static void start(Activity activity, FundingBean.ReqContractSubmit submitRequest) {
        Intent intent = new Intent(activity, FundImageTypeActivity.class);
        intent.putExtra("submit_request", submitRequest);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fund_image_type);
        // agreementPhoto is the toolbar's back icon (iv_back) in this layout.
        bindToolbar(binding.toolbar, binding.agreementPhoto);

        presenter = new ContractSubmitPresenter2(binding, this);
        binding.setPresenter(presenter);
        FundingBean.ReqContractSubmit submitRequest = getIntent().getParcelableExtra("submit_request");
        presenter.bindContract(submitRequest);
        // Registration comes after bindContract, so no refresh event reaches the presenter before
        // it has its contract.
        EventBus.getDefault().register(this);
    }

    // An upload on FundImageUploadActivity refreshes the image counts.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageUploadEvent(LocationEvents.PermissionEvent event) {
        // This runs on the main thread, so the presenter can update the views directly from it.
        presenter.onRefreshEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The ticket date from CalendarActivity.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check prevents an unregister attempt when onCreate stopped before the register call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
