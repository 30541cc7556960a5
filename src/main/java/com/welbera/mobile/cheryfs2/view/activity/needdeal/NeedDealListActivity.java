/*
 * Lists to-do items, with a horizontal row of deal types at the top. start passes the initial page
 * index as deal_type, and onCreate wires the binding to NeedDealListPresenter. The presenter is
 * asked to refresh on every resume and also receives permission results.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseListBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.contract.NeedDealListPresenter;

public class NeedDealListActivity extends BaseActivity {

    private BaseListBinding binding;
    private NeedDealListPresenter presenter;

    private int dealType = -1;

    public static void start(Context context, int pageIndex) {
        Intent intent = new Intent(context, NeedDealListActivity.class);
        intent.putExtra("deal_type", pageIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_need_deal_list);
        bindToolbar(binding.toolbar, binding.ivBack);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The deal-type row rvDealType scrolls sideways instead of using the default vertical
        // layout.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvDealType.setLayoutManager(linearLayoutManager);

        // An absent extra gives 0, so the -1 initializer only holds until onCreate runs.
        dealType = getIntent().getIntExtra("deal_type", 0);

        presenter = new NeedDealListPresenter(binding, this);
        binding.setHandler(presenter);
    }

    public int updateStatusBarForActivity() {
        return dealType;
    }

    @Override
    protected void onResume() {
        // onResume always follows onCreate, so the presenter exists here; refresh runs each time
        // the page returns to the foreground, including its first display.
        presenter.refresh();
        super.onResume();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        presenter.onPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
