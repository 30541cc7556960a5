/*
 * Shows one customer's mailing record. start() passes a CustMailInfo under "cust_mail_info".
 * onCreate binds it to the layout and translates its numeric mail status into a label.
 */
package com.welbera.mobile.cheryfs2.view.activity.datum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.CustMailBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo;

/**
 * CustomerDetailActivity
 * <p>
 * 客户资料邮寄--进件资料列表
 */
public class CustomerDetailActivity extends BaseActivity {

    private CustMailBinding binding;

    public static void start(Context context, CustMailInfo mailInfo) {
        Intent toCustomerDetail = new Intent(context, CustomerDetailActivity.class);
        toCustomerDetail.putExtra("cust_mail_info", mailInfo);
        context.startActivity(toCustomerDetail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_detail);
        bindToolbar(binding.toolbar, binding.ivBack);
        //获取数据
        CustMailInfo mailInfo = getIntent().getParcelableExtra("cust_mail_info");
        binding.setMailInfo(mailInfo);
        // Status codes map to labels as follows: 1 is not sent, 2 is sent, 3 is confirmed and 4 is
        // complete. Any other value leaves tvMailStatus with whatever text the layout or binding
        // already gave it. For example, a status of 5 changes nothing here.
        switch (mailInfo.getMailStatus()) {
            case 1:
                binding.tvMailStatus.setText(R.string.mail_status_not_send);
                break;
            case 2:
                binding.tvMailStatus.setText(R.string.mail_status_sent);
                break;
            case 3:
                binding.tvMailStatus.setText(R.string.mail_status_confirmed);
                break;
            case 4:
                binding.tvMailStatus.setText(R.string.mail_status_complete);
                break;
        }
    }
}
