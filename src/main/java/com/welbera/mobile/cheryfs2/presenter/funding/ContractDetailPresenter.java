/*
 * During init, checks that the activity's binding is a FundingApplyBinding2 and casts it; nothing
 * else is added to the base presenter.
 */
package com.welbera.mobile.cheryfs2.presenter.funding;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.binding.FundingApplyBinding2;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

public class ContractDetailPresenter extends ActivityPresenter {
    public ContractDetailPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof FundingApplyBinding2)) return;
        FundingApplyBinding2 fundingApplyBinding = (FundingApplyBinding2) binding;
    }
}
