/*
 * Hosts the data upload screen. onCreate inflates activity_data_upload and passes the ivHelp view
 * as bindToolbar's second argument, where the other screens pass a back view. It then creates an
 * ActionPresenter from the binding and this activity and registers it as the layout's presenter.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.RecordListBinding;
import com.welbera.mobile.cheryfs2.contract.ActionPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

public class DataUploadActivity extends BaseActivity {
    private RecordListBinding binding;
    private ActionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_data_upload);
        bindToolbar(binding.toolbar, binding.ivHelp);
        // 创建视图模型
        presenter = new ActionPresenter(binding, this);
        binding.setPresenter(presenter);
    }
}
