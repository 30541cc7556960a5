/*
 * Shows the detail of one requisition. The apply_id given to start is passed to
 * RequisitionDetailPresenter.loadRequisition. The same presenter serves as the layout's step
 * listener, refreshes on every resume and gets activity results before the base class.
 */
package com.welbera.mobile.cheryfs2.view.activity.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseLoanBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter3.RequisitionDetailPresenter;

public class ApplyDetailActivity extends BaseActivity {

    private BaseLoanBinding binding;
    private RequisitionDetailPresenter presenter;

    public static void start(Context ctx, String applyId) {
        Intent it = new Intent(ctx, ApplyDetailActivity.class);
        it.putExtra("apply_id", applyId);
        ctx.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_detail);
        bindToolbar(binding.toolbar, binding.backButton);

        presenter = new RequisitionDetailPresenter(binding, this);
        binding.setStepListener(presenter);

        Intent it = getIntent();
        // This is null when the activity was started without apply_id; the value goes to the
        // presenter unchecked.
        String reqId = it.getStringExtra("apply_id");
        presenter.loadRequisition(reqId);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so refreshOnResume follows loadRequisition on
        // first launch as well as on each return.
        presenter.refreshOnResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter handles the result first, then BaseActivity's handling runs.
        presenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

}
