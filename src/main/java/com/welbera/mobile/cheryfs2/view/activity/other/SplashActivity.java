/*
 * Launch screen that routes on a stored flag: when the "protocal" preference is true it goes
 * straight to login, otherwise it shows PrivacyProtocolDialog and stays open.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import android.os.Bundle;

import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.apply.PrivacyProtocolDialog;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isYonghuxieyi = SPUtils.getInstance().getBoolean("protocal");
        if (isYonghuxieyi){
            startLogin();
        } else {
            PrivacyProtocolDialog ppd = new PrivacyProtocolDialog();
            ppd.show(getSupportFragmentManager(),"protocalDf");
        }
    }

    /**
     * Public, so code outside this class can call it; finish removes the splash, so back does not
     * return to it.
     */
    public void startLogin() {
        LoginActivity.launch(this);
        finish();
    }
}
