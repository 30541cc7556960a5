/*
 * Hosts a data-bound login screen and hands its work to a LoginAiHandler. The activity reads the
 * login type given to start and passes it to the handler. It forwards activity results and the
 * request-34 permission grant back to the handler. A back press first lets the handler dismiss a
 * popup; otherwise two presses within one second finish this screen and call
 * ActivityStack.finishAll.
 */
package com.welbera.mobile.cheryfs2.view.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.megvii.livenesslib.util.ConUtil;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ProfileHeaderBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ActivityStack;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter2.LoginAiHandler;

public class LoginAiActivity extends BaseActivity {
	private ProfileHeaderBaseBinding binding;
	/**
	 * Wall-clock milliseconds of the last back press that showed the toast. It starts at 0, so the
	 * first press always gives a gap over 1000 and shows the toast.
	 */
	private double lastBackPressTime;
	private LoginAiHandler presenter;
    private int loginType;
	/**
	 * The type travels under login_type; onCreate falls back to 0 when the extra is missing.
	 */
	public static void start(Activity ctx, int type) {
		Intent it = new Intent(ctx, LoginAiActivity.class);
        it.putExtra("login_type",type);
		ctx.startActivity(it);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding = DataBindingUtil.setContentView(this, R.layout.activity_login_ai);
		// The handler is built from the binding and then set as the binding's profileHandler, so
		// layout event bindings call into it.
		presenter = new LoginAiHandler(binding, this);
		binding.setProfileHandler(presenter);
		
		applyStatusBarPadding(binding.getRoot());
        loginType = getIntent().getIntExtra("login_type", 0);
        presenter.switchVerifyMode(loginType);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		presenter.handleResult(requestCode, resultCode, data);
	}

	// 响应权限申请结果
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// An empty result array, as Android gives for an interrupted request, is ignored; without
		// the guard, grantResults[0] below would throw.
		if (grantResults == null || grantResults.length <= 0)
			return;

		switch (requestCode) {
		// Only grantResults[0] is read. Denial shows the perm_camera_fail string; a grant resumes
		// through startVerify.
		case 34:
			if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				ConUtil.showToast(this, getString(R.string.perm_camera_fail));
			} else {
				presenter.startVerify();
			}
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// A true result means the press was used to close a popup, so the exit logic is skipped.
		if (!presenter.dismissPopup()) {
			double now = System.currentTimeMillis();
			// Example: the toast was shown at 10000 ms. A press at 10800 gives 800, not over 1000,
			// so the screens close. A press at 11200 gives 1200, so the toast shows again and the
			// timer resets.
			if (now - lastBackPressTime > 1000) {
				Toast.makeText(this, "再次点击退出", Toast.LENGTH_SHORT).show();
				lastBackPressTime = now;
			} else {
				finish();
				ActivityStack.finishAll();
			}
		}
	}

}
