/*
 * Sets up a contract preview screen whose list view shows strings through an ArrayAdapter with the
 * item_contract row layout. The adapter is backed by dataList, which init creates empty and this
 * class never fills, so the list starts with no rows. Item taps only pass through instrumentation
 * enter and exit hooks and take no further action.
 */
package com.welbera.mobile.cheryfs2.handler.funding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityPreviewContractBinding;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PreviewContractHandler extends ActivityHandler {

    private ActivityPreviewContractBinding mBinding;

    private ArrayAdapter<String> mAdapter;
    private RecyclerView rvContract;
    private List<String> dataList;

    public PreviewContractHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityPreviewContractBinding)) {
            return;
        }
        mBinding = (ActivityPreviewContractBinding) binding;

        // ArrayAdapter uses this list directly, so new items need to be added through the adapter
        // or followed by notifyDataSetChanged before they appear.
        dataList = new ArrayList<>();
        mAdapter = new ArrayAdapter<>(activity, R.layout.item_contract, dataList);
        mBinding.listView.setAdapter(mAdapter);

        mBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The enter and exit hooks bracket the click body for tracing; there is nothing
                // between them.
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }
}
