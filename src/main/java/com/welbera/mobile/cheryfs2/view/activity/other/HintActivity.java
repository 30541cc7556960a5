/*
 * Shows a fixed hint text chosen by an integer type from the caller, with a confirm button that
 * closes the screen.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.HintBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

public class HintActivity extends BaseActivity{

  private HintBinding binding;

  /**
   * The type travels as arg_type, and onCreate falls back to -1 when it is missing.
   */
  public static void start(Activity activity, int type) {
    Intent intent = new Intent(activity, HintActivity.class);
    intent.putExtra("arg_type", type);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_hint);
    bindToolbar(binding.toolbar, binding.backIcon);

    // Types 11, 12 and 13 each select their own hint string; any other value, including the -1
    // default, leaves hintText unchanged.
    switch (getIntent().getIntExtra("arg_type", -1)) {
      case 11:
        binding.hintText.setText(R.string.hint_print_contract_pc);
        break;

      case 12:
        binding.hintText.setText(R.string.hint_contract_back_1565);
        break;

      case 13:
        binding.hintText.setText(R.string.hint_aproval_notice_pc);
        break;

      default:
        break;
    }

    // Confirm only finishes the activity; no result is set for the caller.
    binding.confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

  }
}
