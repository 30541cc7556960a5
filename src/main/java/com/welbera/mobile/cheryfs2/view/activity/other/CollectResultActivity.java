/*
 * Shows the outcome of an identity collection step by passing request and result codes to a
 * FaceVerifyPresenter that drives the data-bound layout. A caller starts it with launch or
 * launchAndFinish, which put the codes and any extras into the Intent. onCreate then replays them
 * into presenter.onActivityResult as if a result had just arrived. Later activity results go to
 * the presenter the same way, and a granted permission result for request code 34 asks the
 * presenter to start liveness.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.apply.FaceVerifyPresenter;
import com.welbera.mobile.cheryfs2.binding.ResultBaseBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

/**
 * 人证采集结果显示
 * @fileName CollectResultActivity
 */
public class CollectResultActivity extends BaseActivity{

  private ResultBaseBinding binding;
  private FaceVerifyPresenter presenter;

  /**
   * Copies all extras of data into the new Intent beside req_code and res_code, so the presenter
   * sees them when onCreate replays the result; a null data sends only the two codes.
   */
  public static void launch(Activity activity, int reqCode, int resCode, Intent data) {
    Intent intent = new Intent(activity, CollectResultActivity.class);
    intent.putExtra("req_code", reqCode);
    intent.putExtra("res_code", resCode);
    if (data != null) intent.putExtras(data);
    activity.startActivity(intent);
  }

  /**
   * Finishes the calling activity after starting this one, so back navigation does not return to
   * it.
   */
  public static void launchAndFinish(Activity activity, int reqCode, int resCode, Intent intent) {
    launch(activity, reqCode, resCode, intent);
    activity.finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_collect_result);
    bindToolbar(binding.toolbar, binding.backIcon);

    // The presenter must exist before the replay below; it also serves as the layout's handler.
    presenter = new FaceVerifyPresenter(binding, this);
    binding.setHandler(presenter);

    Intent intent = getIntent();
    // A missing code defaults to 0 before it reaches the presenter.
    int reqCode = intent.getIntExtra("req_code", 0);
    int resCode = intent.getIntExtra("res_code", 0);
    presenter.onActivityResult(reqCode, resCode, intent);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    presenter.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // An empty grantResults array is ignored, so neither the toast nor liveness runs for it.
    if (grantResults.length > 0) {
      if (requestCode == 34) {
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
          // If the permission is denied, the perm_camera_fail text is passed to ConUtil.showToast and liveness
          // does not start.
          com.megvii.livenesslib.util.ConUtil.showToast(this, getString(R.string.perm_camera_fail));
        } else {
          presenter.startLiveness();
        }
      }
    }
  }
}
