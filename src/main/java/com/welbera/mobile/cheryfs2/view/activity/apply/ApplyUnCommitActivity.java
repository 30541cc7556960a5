/*
 * Screen for an unsubmitted application, with an UncommittedApplyHandler as the layout's view
 * model doing the work. Results are routed by request code: 11 goes to the handler's search result
 * and 41 goes to CollectResultActivity.launch. Permission grants for codes 32 and 34 become
 * handler calls. The handler may consume back presses and refreshes its selection on every resume.
 */
package com.welbera.mobile.cheryfs2.view.activity.apply;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.megvii.livenesslib.util.ConUtil;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ApplyLayoutBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter3.UncommittedApplyHandler;
import com.welbera.mobile.cheryfs2.view.activity.other.CollectResultActivity;

/**
 * 申请单未提交状态界面
 * 
 */
public class ApplyUnCommitActivity extends BaseActivity {
	private UncommittedApplyHandler presenter;
	private ApplyLayoutBinding binding;

	public static void start(Context ctx) {
		Intent it = new Intent(ctx, ApplyUnCommitActivity.class);
		ctx.startActivity(it);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_uncommit);
		bindToolbar(binding.toolbar, binding.ivBack);

		presenter = new UncommittedApplyHandler(binding, this);
		binding.setViewModel(presenter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Android delivers onActivityResult before onResume, so this refresh also follows the
		// result routing below.
		presenter.refreshSelected();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other request code reaches only the base implementation after the switch.
		switch (requestCode) {
			case 11:
				presenter.applySearchResult(requestCode, resultCode, data);
				break;
			case 41:
				// The whole result is forwarded with this activity as the context.
				CollectResultActivity.launch(this, requestCode, resultCode, data);
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// 响应权限申请结果
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// An empty array, as from an interrupted request, skips both cases, but the base class is
		// still notified below.
		if (grantResults.length > 0) {
			switch (requestCode) {
				// Only the first result is read. Denial shows perm_phone_not_grant; a grant opens
				// the handler's call dialog.
				case 32:
					if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
						ConUtil.showToast(this, getString(R.string.perm_phone_not_grant));
					} else {
						presenter.showCallDialog();
					}
					break;
				// Same pattern: denial shows perm_camera_fail and a grant calls startIfAuthorized.
				case 34:
					if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
						ConUtil.showToast(this, getString(R.string.perm_camera_fail));
					} else {
						presenter.startIfAuthorized();
					}
					break;
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onBackPressed() {
		// A true result means the handler consumed the press; only otherwise is
		// super.onBackPressed reached.
		if (presenter.handleBack())
			return;
		super.onBackPressed();
	}
}
