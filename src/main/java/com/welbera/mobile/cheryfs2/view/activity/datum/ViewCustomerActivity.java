/*
 * Shows a customer's application in two tabs, one for completing documents and one for viewing the
 * stored information. start() passes an instance id, a loan type and a status. onCreate builds
 * both fragments, places them in a ViewPager with a tab layout, and then loads the supplementary
 * info. When the request emits, loadSupplyInfo hands the same SupplyInfoBean to both fragments.
 * Loading state is cleared on completion and on error.
 */
package com.welbera.mobile.cheryfs2.view.activity.datum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ViewCustomerBinding;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.resbean.SupplyInfoBean;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.fragment.SupplyDatumFragment;
import com.welbera.mobile.cheryfs2.view.fragment.ViewInfoFragment;
import com.welbera.mobile.cheryfs2.view.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewCustomerActivity
 * <p>
 * 查看客户信息
 */
public class ViewCustomerActivity extends BaseActivity {

    private ViewCustomerBinding binding;
    private SupplyDatumFragment perfectDatumFragment;
    private ViewInfoFragment viewInfoFragment;
    /**
     * The order of this list sets the tab order and must line up index by index with the titles
     * array in onCreate.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    public static void start(Context context, String instanceId, int loanType, int status) {
        Intent toViewCustomer = new Intent(context, ViewCustomerActivity.class);
        toViewCustomer.putExtra("instance_id", instanceId);
        toViewCustomer.putExtra("loan_type", loanType);
        toViewCustomer.putExtra("arg_status", status);
        context.startActivity(toViewCustomer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_customer);
        bindToolbar(binding.toolbar, binding.appBar);
        Intent intent = getIntent();
        String instanceId = intent.getStringExtra("instance_id");
        // If the extras are missing, loanType defaults to 1 and status defaults to 0.
        int loanType = intent.getIntExtra("loan_type", 1);
        int status = intent.getIntExtra("arg_status", 0);
        //获取数据
        perfectDatumFragment = new SupplyDatumFragment();
        viewInfoFragment = new ViewInfoFragment();
        String[] titles = {getString(R.string.title_perfect_datum), getString(R.string.title_view_info)};
        fragments.add(perfectDatumFragment);
        fragments.add(viewInfoFragment);
        // The adapter pairs fragments.get(i) with titles[i], so the first tab is the
        // document-completion fragment and the second is the info view.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        //加载补充信息
        loadSupplyInfo(instanceId, loanType, status);
    }

    /**
     * Requests the supplementary info for the instance and loan type, passed through
     * ActivityTransformer with this activity. status is not sent in the request; it is used only
     * to tell the completion fragment how to present the result.
     */
    private void loadSupplyInfo(String instanceId, int loanType, int status) {
        DatumRepository.getInstance().getSupplyInfo(instanceId, loanType)
                .compose(new ActivityTransformer(this))
                .subscribe(new Observer<SupplyInfoBean>() {
                    @Override
                    public void onNext(SupplyInfoBean supply) {
                        //待完善资料
                        perfectDatumFragment.showSupplyInfo(supply, status);
                        //查看资料
                        viewInfoFragment.showContractInfo(supply);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // onInit() runs as soon as the subscription starts, before any data
                        // arrives.
                        onInit();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is dismissed before the error is reported. An ApiException goes
                        // to ErrorHandler, and any other Throwable is shown through
                        // ExceptionToaster.
                        dismissLoading();
                        if (e instanceof ApiException) {
                            //错误处理
                            ErrorHandler.handleError(e);
                            return;
                        }
                        ExceptionToaster.showErrorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        // A successful run clears loading here, because onNext does not.
                        dismissLoading();
                    }
                });
    }
}
