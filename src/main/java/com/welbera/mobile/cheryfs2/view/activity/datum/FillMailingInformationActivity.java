/*
 * Form for entering mailing information for a chosen set of documents. start() carries a list of
 * DatumInfo as a Parcelable array list. onCreate binds a MailingFormPresenter to the layout first,
 * then feeds it the restored list.
 */
package com.welbera.mobile.cheryfs2.view.activity.datum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AbstractScanTrackingBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.DatumInfo;
import com.welbera.mobile.cheryfs2.presenter.mail.MailingFormPresenter;

import java.util.ArrayList;

/**
 * FillMailingInformationActivity
 * <p>
 * 填写邮寄信息
 */
public class FillMailingInformationActivity extends BaseActivity {

    private AbstractScanTrackingBinding binding;
    private MailingFormPresenter presenter;

    public static void start(Context context, ArrayList<DatumInfo> infoList) {
        Intent intent = new Intent(context, FillMailingInformationActivity.class);
        // The key "datum_info_list" must match the read in onCreate. A missing extra is read back
        // as null.
        intent.putParcelableArrayListExtra("datum_info_list", infoList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fill_mailing_information);
        bindToolbar(binding.toolbar, binding.backIcon);
        presenter = new MailingFormPresenter(binding, this);
        binding.setPresenter(presenter);
        //获取数据
        ArrayList<DatumInfo> infoList = getIntent().getParcelableArrayListExtra("datum_info_list");
        // The list arrives after the presenter is already set on the binding, so the presenter
        // gets its data only after construction.
        presenter.setDatumList(infoList);
    }
}
