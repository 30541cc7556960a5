/*
 * Deprecated screen for entering express tracking details for a set of instances. start() passes
 * the instance ids as a String array. onCreate builds a TrackingSubmitPresenter, sets it on the
 * binding, and gives it that array. The presenter is held only by the binding, not by a field.
 */
package com.welbera.mobile.cheryfs2.view.activity.datum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.MailEditBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.mail.TrackingSubmitPresenter;

/**
 * ExpressInfoActivity
 * <p>
 * 资料邮寄页面--填写快递信息
 */
@Deprecated
public class ExpressInfoActivity extends BaseActivity {

    private MailEditBinding binding;

    public static void start(Context context, String[] instanceIds) {
        Intent toExpressInfo = new Intent(context, ExpressInfoActivity.class);
        toExpressInfo.putExtra("instance_ids", instanceIds);
        context.startActivity(toExpressInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_info);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_express_info);
        bindToolbar(binding.toolbar, binding.ivOrcode);
        //获取数据
        TrackingSubmitPresenter presenter = new TrackingSubmitPresenter(binding, this);
        binding.setPresenter(presenter);
        // The array is read under "instance_ids", the same key start() writes. It is handed over
        // only after the presenter has been bound to the layout.
        presenter.setFilePaths(getIntent().getStringArrayExtra("instance_ids"));
    }
}
