/*
 * Screen for electronic authorization of an application record. start packs create_rid and
 * loanType into the intent, and onCreate reads them into fields that the ElectronicAuthPresenter
 * reads through the getters. Each onResume asks the presenter to reload the authorization status,
 * so the state refreshes whenever the user returns to this screen.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AuthorizationBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.apply.ElectronicAuthPresenter;

public class ElectronicAuthorizationActivity extends BaseActivity {
    private String createRid;
    private String loanType;

    public static void start(Context context, String createRid, String loanType) {
        Intent intent = new Intent(context, ElectronicAuthorizationActivity.class);
        intent.putExtra("create_rid", createRid);
        intent.putExtra("loanType", loanType);
        context.startActivity(intent);
    }

    private AuthorizationBinding binding;

    private ElectronicAuthPresenter presenter;

    public String getCreateRid() {
        return createRid;
    }

    public String getLoanType() {
        return loanType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_electronic_authorization);
        bindToolbar(binding.toolbar, binding.ivBack);

        Intent intent = getIntent();
        // Both values are read before the presenter is built, so the getters already hold them
        // when it runs; either is null if its extra was not supplied.
        createRid = intent.getStringExtra("create_rid");
        loanType = intent.getStringExtra("loanType");
        presenter = new ElectronicAuthPresenter(binding, this);
        binding.setPresenter(presenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again after returning from any other screen.
        presenter.loadAuthStatus();
    }
}
