/*
 * Binds a VinCheckHandler to the layout as its presenter and gives it one requisition. The
 * requisition arrives as JSON under the apply_id extra and is turned into a Requisition with Gson.
 */
package com.welbera.mobile.cheryfs2.view.activity.apply;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ToolbarEditBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.presenter3.VinCheckHandler;

/**
 * 甘马数据调查界面
 * 
 */
public class GammadataResearchActivity extends BaseActivity {
    private ToolbarEditBinding binding;
    private VinCheckHandler presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gammadata_research);
        // This data-binding call inflates the layout again, and the result becomes the content
        // view that the binding and toolbar refer to.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gammadata_research);
        bindToolbar(binding.toolbar, binding.backButton);

        presenter = new VinCheckHandler(binding, this);
        binding.setPresenter(presenter);
        
        Intent it = getIntent();
		String reqJson = it.getStringExtra("apply_id");
		
		// If the extra is missing, Gson returns null for the null string and the handler receives
		// null.
		Requisition request = new Gson().fromJson(reqJson, Requisition.class);
		presenter.setRequisition(request);
    }

}
