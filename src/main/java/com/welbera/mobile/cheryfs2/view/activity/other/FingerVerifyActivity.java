/*
 * Runs a fingerprint check on a screen that slides in from the bottom and reports the outcome to a
 * caller that used start with startActivityForResult. onCreate builds a FingerprintVerifier wired
 * to FingerprintCallback and, for the types "login" and "setting", starts authentication. The
 * callbacks update tvDesc; after 500 ms, success finishes with result -1 and the attempt limit
 * finishes with RESULT_CANCELED. onStop cancels the attempt, and onResume starts a new one when
 * the verifier reported cancellation. recordIds gathers FlowTimestamp values, so the code-5
 * handler can tell whether anything happened after the latest start.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.logging.core.LogPrinter;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.security.CryptoException;
import com.welbera.mobile.cheryfs2.common.security.DeviceInfo;
import com.welbera.mobile.cheryfs2.common.security.FingerprintVerifier;
import com.welbera.mobile.cheryfs2.common.security.FlowTimestamp;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description: 手指验证
 * @fileName FingerVerifyActivity
 */
public class FingerVerifyActivity extends BaseActivity {

  @BindView(R.id.rootView)
  RelativeLayout rootView;
  @BindView(R.id.tv_cancel)
  TextView tvCancel;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_desc)
  TextView tvDesc;

  /**
   * Holds "login" or "setting" from the intent; any other non-null value means authentication
   * never starts.
   */
  private String type;

  private boolean fingerprintSupported;

  /**
   * Gets a FlowTimestamp value on each start, stop, result, failure and help event, and is cleared
   * after error code 5 and in onDestroy.
   */
  private ArrayList<String> recordIds;

  /**
   * Set by the latest startFingerprintAuth; checkMi5Failure compares it with the last entry of
   * recordIds.
   */
  private String currentRecordId;

  /**
   * Written in onStop from the verifier's cancelled state and read in onResume to decide on a new
   * attempt.
   */
  private boolean shouldRetry;

  private FingerprintVerifier fingerprintVerifier;

  private HashMap<String, String> unsupportedMessages;

  /**
   * Per-type message that checkMi5Failure shows, keyed by the same strings as type.
   */
  private HashMap<String, String> errorMessages;

  public static void start(BaseActivity activity, int requestCode, String type) {
    Intent intent = new Intent(activity, FingerVerifyActivity.class);
    intent.putExtra("type", type);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_finger_verify);

    // Applies the act_anim_bottom style as this window's animations.
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.windowAnimations = R.style.act_anim_bottom;
    getWindow().setAttributes(params);

    ButterKnife.bind(this);
    updateStatusBarForActivity();
  }

  @OnClick(R.id.tv_cancel)
  public void onViewClicked() {
    // Cancel reports RESULT_CANCELED at once, without waiting for the verifier.
    setResult(RESULT_CANCELED);
    finish();
  }

  protected void updateStatusBarForActivity() {
    type = getIntent().getStringExtra("type");
    // The first lambda calls onVerifyPrepared, which is empty, and the FingerprintCallback
    // instance receives every authentication outcome.
    fingerprintVerifier = new FingerprintVerifier(this, () -> {
      onVerifyPrepared();
    }, new FingerprintCallback());

    fingerprintSupported = fingerprintVerifier.isFingerprintAvailable();

    // finish() does not return from this method, so the setup and the start attempt below still
    // run when fingerprint is unavailable.
    if (!fingerprintSupported) finish();

    recordIds = new ArrayList();

    unsupportedMessages = new HashMap();
    unsupportedMessages.put("setting", this.getString(R.string.fingerprint_no_support_fingerprint_gesture));
    unsupportedMessages.put("login", getString(R.string.fingerprint_no_support_fingerprint_account));

    errorMessages = new HashMap();
    errorMessages.put("setting", getString(R.string.tips_mi5_setting_open_close_error));
    errorMessages.put("login", getString(R.string.tips_mi5_login_auth_error));

    isTranslucent();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (shouldRetry) {
      isTranslucent();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Cancels any running attempt before shouldRetry reads isCancelled; when that reports true,
    // onResume starts a new attempt.
    releaseOrientation();
    shouldRetry = fingerprintVerifier != null && fingerprintVerifier.isCancelled();
    recordIds.add(FlowTimestamp.now());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    recordIds.clear();
  }

  private void releaseOrientation() {
    if (fingerprintVerifier != null) {
      fingerprintVerifier.cancel();
    }
  }

  private void onVerifyPrepared() {
  }

  private void onVerifyFinished() {
  }

  private void isTranslucent() {
    byte typeIndex = -1;
    // Maps type to an index by hashCode and then equals, so a string with a colliding hash still
    // gives -1; "setting" gives 0 and "login" gives 1.
    switch(type.hashCode()) {
      case 103149417:
        if (type.equals("login")) {
          typeIndex = 1;
        }
        break;
      case 1985941072:
        if (type.equals("setting")) {
          typeIndex = 0;
        }
    }

    // Both known types start the same authentication; any other type leaves the screen waiting for
    // cancel.
    switch(typeIndex) {
      case 0:
      case 1:
        startFingerprintAuth();
      default:
    }
  }

  private void startFingerprintAuth() {
    // The new value becomes both currentRecordId and the last list entry, which is the match
    // checkMi5Failure looks for.
    currentRecordId = FlowTimestamp.now();
    recordIds.add(currentRecordId);

    try {
      fingerprintVerifier.authenticate();
    } catch (CryptoException e) {
      LogPrinter.log(e.getMessage(), new Object[0]);
      showFailHint(e.getMessage());
    }
  }

  /**
   * Shows a short toast only for a known type and non-empty text; checkMi5Failure passes an empty
   * string, which shows nothing.
   */
  private void showToast(String text) {
    byte typeIndex = -1;
    switch(type.hashCode()) {
      case 103149417:
        if (type.equals("login")) {
          typeIndex = 1;
        }
        break;
      case 1985941072:
        if (type.equals("setting")) {
          typeIndex = 0;
        }
    }

    switch(typeIndex) {
      case 0:
      case 1:
        if (TextUtils.isEmpty(text)) break;
        ToastUtils.showShort(text);
      default:
    }
  }

  private void showFailHint(String message) {
    tvDesc.setTextColor(getResources().getColor(R.color.text_red));
    tvDesc.setText(TextUtils.isEmpty(message) ? getResources().getString(R.string.fingerprint_auth_fail) : message);
    // After 500 ms the hint goes back to the default prompt and color, so each failure shows only
    // briefly.
    tvDesc.postDelayed(new Runnable() {
      @Override
      public void run() {
        tvDesc.setTextColor(getResources().getColor(R.color.text_black_light));
        tvDesc.setText(getResources().getString(R.string.finger_verify_alert));
      }
    }, 500L);
  }

  private void showLimitError(String text) {
    tvDesc.setText(R.string.fingerprint_auth_error_limit);
    ToastUtils.showShort(R.string.fingerprint_auth_error_limit);
    // The delay lets the limit message show before the screen closes with RESULT_CANCELED.
    tvDesc.postDelayed(new Runnable() {
      public void run() {
        setResult(RESULT_CANCELED);
        finish();
      }
    }, 500L);
  }

  private void showSuccess(String text) {
    if (TextUtils.isEmpty(text)) {
      ToastUtils.showShort(R.string.fingerprint_auth_success);
    } else {
      ToastUtils.showShort(text);
    }
    tvDesc.setText("验证成功！");
    // Result -1 is set only after the 500 ms delay, so the success text shows first.
    tvDesc.postDelayed(new Runnable() {
      public void run() {
        setResult(-1);
        finish();
      }
    }, 500L);
  }

  public class FingerprintCallback implements FingerprintVerifier.FingerprintVerifierCallback {

    @Override
    public void onAuthenticationResult(boolean success) {
      recordIds.add(FlowTimestamp.now());
      onVerifyFinished();
      if (success) {
        showSuccess(null);
      } else {
        showFailHint(null);
      }
    }

    @Override
    public void onAuthenticationError(int errorCode, String message) {
      onVerifyFinished();
      // Code 5 goes to checkMi5Failure and then empties recordIds, code 7 ends the screen through
      // showLimitError, and any other code is ignored.
      if (errorCode == 5) {
        this.checkMi5Failure(message);
        recordIds.clear();
      } else if (errorCode == 7) {
        showLimitError(message);
      }
    }

    @Override
    public void onAuthenticationFailed() {
      recordIds.add(FlowTimestamp.now());
      showFailHint(getString(R.string.fingerprint_auth_fail));
    }

    @Override
    public void onAuthenticationHelp(String message) {
      recordIds.add(FlowTimestamp.now());
      LogPrinter.log(message, new Object[0]);
    }

    /**
     * Example: startFingerprintAuth adds T1 and sets currentRecordId to T1; an immediate code-5
     * error finds T1 as the last entry, so on model "MI 5" the error message for the type is
     * shown. If a help event had added T2 first, nothing is shown, and an empty list leads to
     * showToast with empty text, which also shows nothing.
     */
    private void checkMi5Failure(String text) {
      int size = recordIds.size();
      if (size <= 0) {
        showToast("");
      } else if ("MI 5".equals(DeviceInfo.getModel()) && currentRecordId.equals(recordIds.get(size - 1))) {
        showFailHint((String)errorMessages.get(type));
      }
    }
  }
}
