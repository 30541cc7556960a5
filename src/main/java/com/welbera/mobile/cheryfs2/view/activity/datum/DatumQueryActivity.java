/*
 * Hosts the search screen for mailed documents. onCreate inflates the layout, wires the toolbar
 * and creates DatumQueryPresenter, which the layout uses as its view model. onActivityResult
 * passes every result to that presenter.
 */
package com.welbera.mobile.cheryfs2.view.activity.datum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.MailDetailBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter;

/**
 * 资料查询: 按客户、证件号、快递单号(可扫码)、日期和状态查询邮寄的资料。
 */
public class DatumQueryActivity extends BaseActivity {
    private MailDetailBinding binding;
    private DatumQueryPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, DatumQueryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_datum_query);
        // arrowImage is the toolbar's back icon (iv_back) in this layout.
        bindToolbar(binding.toolbar, binding.arrowImage);

        presenter = new DatumQueryPresenter(binding, this);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calendar picks and the freight-number scan both come back here.
        presenter.onActivityResult(requestCode, resultCode, data);
        // The presenter sees each result before the base class, so its own request codes are
        // handled first. The base call still runs for every result, whatever the presenter did
        // with it.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
