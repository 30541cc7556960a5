/*
 * Shows the outcome screen after an approval or submission step. Callers open it through one of
 * three static starters, each of which stores an integer type under arg_type and finishes the
 * calling activity. onCreate reads that type and the optional instance_id, wires the two buttons,
 * and then calls updateStatusBarForActivity. That method picks the title, icon, preview button and
 * result text from the type alone.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ActivityResultBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.MailInfo;
import com.welbera.mobile.cheryfs2.view.activity.funding.PreviewContractActivity;

/**
 * 审批结果展示
 */
public class ResultApprovalActivity extends BaseActivity {


    private ActivityResultBinding binding;
    /**
     * Display type from the arg_type extra, or -1 when the extra is absent; it alone decides the
     * title, icon, button and text.
     */
    private int approvalType;
    private String instanceId;

    /**
     * Opens the screen as type 23 with the given ids and mail info, then finishes the caller so
     * that back does not return to it.
     */
    public static void start(Activity context, String[] examineIds, MailInfo mailInfo) {
        Intent intent = new Intent(context, ResultApprovalActivity.class);
        intent.putExtra("arg_type", 23);
        intent.putExtra("instance_ids", examineIds);
        intent.putExtra("mail_info", mailInfo);
        context.startActivity(intent);
        context.finish();
    }

    /**
     * Opens the screen as type 22, the only type whose preview button acts, carrying the instance
     * id that button needs; the caller is finished.
     */
    public static void startWithInstanceId(Activity context, String instanceId) {
        Intent intent = new Intent(context, ResultApprovalActivity.class);
        intent.putExtra("arg_type", 22);
        intent.putExtra("instance_id", instanceId);
        context.startActivity(intent);
        context.finish();
    }

    /**
     * Opens the screen with any type the caller chooses and no instance id; for example, type 0
     * shows the fail icon and the refusal text.
     */
    public static void startWithType(Activity context, int type) {
        Intent intent = new Intent(context, ResultApprovalActivity.class);
        intent.putExtra("arg_type", type);
        context.startActivity(intent);
        context.finish();
    }

    /**
     * The extras are read before the buttons are wired and updateStatusBarForActivity runs,
     * because both the click handler and the display depend on approvalType.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result);
        bindToolbar(binding.toolbar, binding.ivBack);

        Intent intent = getIntent();
        approvalType = intent.getIntExtra("arg_type", -1);
        // Null unless the screen was opened through startWithInstanceId.
        instanceId = intent.getStringExtra("instance_id");

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the inherited back-press handling directly, so the button behaves like the
                // back key as BaseActivity defines it.
                ResultApprovalActivity.super.onBackPressed();
            }
        });

        binding.btnPreviewContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 22 opens the contract preview, passing the instanceId read from the
                // intent.
                if (approvalType == 22) {
                    PreviewContractActivity.start(ResultApprovalActivity.this, instanceId);
                }
            }
        });

        updateStatusBarForActivity();
    }

    // 按审批类型显示标题、图标、按钮和结果文案
    private void updateStatusBarForActivity() {
        // Types 23 and 24 get a fixed submit-result title; every other value, including -1, uses
        // the approval-result string resource.
        switch (approvalType) {
            case 23:
            case 24:
                binding.tvTitle.setText("提交结果");
                break;
            default:
                binding.tvTitle.setText(R.string.title_approval_result);
                break;
        }

        // Only type 0 gets the fail icon; every other value, -1 included, shows the success icon.
        if(approvalType ==0){
            binding.ivResult.setImageResource(R.mipmap.icon_fail);
        }else{
            binding.ivResult.setImageResource(R.mipmap.icon_right);
        }

        // The preview button shows only for types 22 and 23, each with its own label; elsewhere it
        // is GONE, so it takes no layout space.
        switch (approvalType) {
            case 22:
                binding.btnPreviewContract.setVisibility(View.VISIBLE);
                binding.btnPreviewContract.setText("预览合同");
                break;
            case 23:
                binding.btnPreviewContract.setVisibility(View.VISIBLE);
                binding.btnPreviewContract.setText("预览邮寄清单");
                break;
            default:
                binding.btnPreviewContract.setVisibility(View.GONE);
                break;
        }

        // Sets the result and description lines per type; for example, type 9 gives 提交成功 and 等待放款.
        // Case 6 and any unlisted value, such as 12 to 20 or -1, set nothing, so the layout's own
        // text stays. Type 23 clears the description to an empty string.
        switch (approvalType) {
            case 0:
                binding.tvResult.setText("拒绝该客户的核准通知书");
                binding.tvDesc.setText("终止放款申请流程");
                break;
            case 1:
                binding.tvResult.setText("接受该客户的核准通知书");
                binding.tvDesc.setText("该订单成为合同录入环节客户");
                break;
            case 2:
                binding.tvResult.setText("请前往电脑端打印放款合同");
                binding.tvDesc.setText("该订单成为打印合同环节客户");
                break;
            case 3:
                binding.tvResult.setText("退回成功");
                binding.tvDesc.setText("请在PC端修改车辆贷款信息");
                break;
            case 4:
                binding.tvResult.setText("不同意成功");
                binding.tvDesc.setText("终止该订单流程");
                break;
            case 5:
                binding.tvResult.setText("审批成功");
                binding.tvDesc.setText("该订单成为退回待修改环节客户");
                break;
            case 6:
                break;
            case 7:
                binding.tvResult.setText("退回成功");
                binding.tvDesc.setText("该订单成为合同录入环节客户");
                break;
            case 8:
                binding.tvResult.setText("不同意成功");
                binding.tvDesc.setText("终止放款流程");
                break;
            case 9:
                binding.tvResult.setText("提交成功");
                binding.tvDesc.setText("等待放款");
                break;
            case 10:
                binding.tvResult.setText("退回成功");
                binding.tvDesc.setText("该订单成为打印合同环节客户");
                break;
            case 11:
                binding.tvResult.setText("不同意成功");
                binding.tvDesc.setText("终止放款流程");
                break;
            case 21:
                binding.tvResult.setText("提交成功");
                binding.tvDesc.setText("该订单成为打印核准通知书环节客户");
                break;
            case 22:
                binding.tvResult.setText("提交成功");
                binding.tvDesc.setText("该订单成为合同资料上传环节客户");
                break;
            case 23:
                binding.tvResult.setText("提交成功");
                binding.tvDesc.setText("");
                break;
            case 24:
                binding.tvResult.setText("提交成功");
                binding.tvDesc.setText("此环节已移交至资料审核员环节完成");
                break;
            default:
                break;
        }
    }
}
