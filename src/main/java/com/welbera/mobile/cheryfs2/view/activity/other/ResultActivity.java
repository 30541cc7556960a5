/*
 * Shows a result screen whose icon, button background, title, description and result text depend
 * on the integer "arg_type" extra, with an optional phone placed in the description.
 * startWithPhone opens it and finishes the calling activity, and the single button acts as the
 * inherited back press.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ActivityResultBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

/**
 * Description: 结果页面
 */
public class ResultActivity extends BaseActivity {
    private ActivityResultBinding activityResultBinding;
    private int resultType;
    private String phone;

    /**
     * Works like startWithPhone with no phone, so the description keeps its layout text.
     */
    public static void start(Activity activity, int resultType) {
        startWithPhone(activity, resultType, null);
    }

    public static void startWithPhone(Activity activity, int resultType, String phone) {
        Intent intent = new Intent(activity, ResultActivity.class);
        intent.putExtra("arg_type", resultType);
        intent.putExtra("arg_phone", phone);
        activity.startActivity(intent);
        // The caller is finished here, so leaving this screen does not return to it.
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityResultBinding = DataBindingUtil.setContentView(ResultActivity.this, R.layout.activity_result);

        bindToolbar(activityResultBinding.toolbar, activityResultBinding.ivBack);
        Intent intent = getIntent();
        // Defaults to -1 when the extra is absent. That value falls into the last else branch and
        // the switch default, so the result text stays unset.
        resultType = intent.getIntExtra("arg_type", -1);
        phone = intent.getStringExtra("arg_phone");
        activityResultBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the inherited back handling directly instead of through this class.
                ResultActivity.super.onBackPressed();
            }
        });

        updateStatusBarForActivity();
    }

    /**
     * Type 16 gets its own icon and button background; types 15 and 13 hide the description, and
     * every other type shows it. For example, type 12 with a phone shows the alert title and a
     * notice naming that phone, while type 13 with a phone sets that text but keeps it hidden.
     */
    private void updateStatusBarForActivity() {
        if (resultType == 16) {
            activityResultBinding.ivResult.setImageResource(R.mipmap.revocation_icon_success);
            activityResultBinding.btnSubmit.setBackgroundResource(R.drawable.btn_submit_forbidden);

            activityResultBinding.tvDesc.setVisibility(View.GONE);
            activityResultBinding.tvTitle.setText(R.string.title_result_revocation);
        } else {
            activityResultBinding.ivResult.setImageResource(R.mipmap.icon_right);
            activityResultBinding.btnSubmit.setBackgroundResource(R.drawable.btn_submit);

            if (resultType == 15) {
                activityResultBinding.tvDesc.setVisibility(View.GONE);
                activityResultBinding.tvTitle.setText(R.string.title_result_submit);
            } else {
                if (resultType == 13) {
                    activityResultBinding.tvDesc.setVisibility(View.GONE);
                } else {
                    activityResultBinding.tvDesc.setVisibility(View.VISIBLE);
                }

                activityResultBinding.tvTitle.setText(R.string.title_result_message_alert);
                // With no phone, the description keeps whatever text the layout gives it.
                if (!TextUtils.isEmpty(phone)) {
                    activityResultBinding.tvDesc.setText("已向" + phone + "用户发送短信通知");
                }
            }
        }

        //根据类型显示结果文案
        switch (resultType) {
            case 12:
                activityResultBinding.tvResult.setText(R.string.option_result_type_reject);
                break;
            case 11:
                activityResultBinding.tvResult.setText(R.string.option_result_type_agree);
                break;
            case 13:
                activityResultBinding.tvResult.setText(R.string.option_result_type_disable);
                break;
            case 14:
                activityResultBinding.tvResult.setText(R.string.option_result_type_enable);
                break;
            case 16:
                activityResultBinding.tvResult.setText(R.string.option_result_type_revocation);
                break;
            case 15:
                activityResultBinding.tvResult.setText(R.string.option_result_type_submit);
                break;
            default:
                break;
        }
    }
}
