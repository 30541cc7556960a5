package com.welbera.mobile.cheryfs2.view.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ProfileBinding;
import com.welbera.mobile.cheryfs2.common.click.ActivityStack;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.presenter.MainPresenter;

/**
 * 首页 (旧版仪表盘): 分步进件、未提交/已提交申请、放款申请、资料和报表入口。
 * The tabbed MainActivity1 replaced it; nothing in the tabs launches it.
 */
@Deprecated
public class MainActivity extends BaseActivity {
    private ProfileBinding binding;
    private MainPresenter presenter;
    private double lastBackPressTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        presenter = new MainPresenter(binding, this);
        binding.setPresenter(presenter);
        binding.setUser(UserInfoHelper.getUser());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Messages read elsewhere change the unread count.
        presenter.updateMessageBadge();
    }

    @Override
    public void onBackPressed() {
        double now = System.currentTimeMillis();
        // Two presses within 1000 ms exit; the first press only shows the hint.
        if (now - lastBackPressTime > 1000) {
            Toast.makeText(this, "再次点击退出", Toast.LENGTH_SHORT).show();
            lastBackPressTime = now;
        } else {
            finish();
            ActivityStack.finishAll();
        }
    }
}
