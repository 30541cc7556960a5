/*
 * Shows document-mailing query results and lets them be shared. start() passes the query as a
 * DatumBean.ReqMailInfo. onCreate binds an EmailSharePresenter and gives it that query. A
 * permission callback resumes loading the share information once access is granted, and shows a
 * toast if it is refused.
 */
package com.welbera.mobile.cheryfs2.view.activity.datum;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.RecyclerPageBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;
import com.welbera.mobile.cheryfs2.presenter.mail.EmailSharePresenter;

/**
 * QueryResultActivity
 * <p>
 * 资料邮寄查询结果页
 */
public class QueryResultActivity extends BaseActivity {

    private RecyclerPageBinding binding;
    private EmailSharePresenter presenter;

    public static void start(Context context, DatumBean.ReqMailInfo reqInfo) {
        Intent queryResult = new Intent(context, QueryResultActivity.class);
        queryResult.putExtra("arg_req", reqInfo);
        context.startActivity(queryResult);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_query_result);
        bindToolbar(binding.toolbar, binding.backImage);
        presenter = new EmailSharePresenter(binding, this);
        binding.setPresenter(presenter);
        //获取数据
        DatumBean.ReqMailInfo reqInfo = (DatumBean.ReqMailInfo) getIntent().getSerializableExtra("arg_req");
        presenter.setReqMailInfo(reqInfo);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 31 is handled, and only when results are present. The first result
        // decides the outcome: if granted, loadShareInfo() runs; if not, a toast is shown. The
        // superclass is always called afterwards.
        if (grantResults.length > 0 && requestCode == 31) {
            // If request is cancelled the result arrays are empty.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.loadShareInfo();
            } else {
                com.megvii.livenesslib.util.ConUtil.showToast(this, getString(R.string.perm_write_not_grant));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
