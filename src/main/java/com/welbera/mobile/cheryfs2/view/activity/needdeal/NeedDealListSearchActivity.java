/*
 * Hosts the to-do search page: onCreate inflates the layout, binds the toolbar and sets
 * NeedDealSearchPresenter as the binding's handler, which carries the page's behaviour, and
 * runtime permission results are passed through to that presenter.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseSearchBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.contract.NeedDealSearchPresenter;

public class NeedDealListSearchActivity extends BaseActivity {

    private BaseSearchBinding binding;
    private NeedDealSearchPresenter presenter;

    /**
     * Takes no arguments, so the page starts with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NeedDealListSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_need_deal_list_search);
        bindToolbar(binding.toolbar, binding.ivBack);
        presenter = new NeedDealSearchPresenter(binding, this);
        binding.setHandler(presenter);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded before the superclass, so a permission request made by the presenter gets its
        // answer there.
        presenter.onPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
