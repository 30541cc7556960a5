/*
 * Presenter for the record-list screen: init keeps a typed reference to the binding only when it
 * is a RecordListBinding. The cancel and next handlers only run the fast-click filter on real
 * taps.
 */
package com.welbera.mobile.cheryfs2.contract;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.binding.RecordListBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

public class ActionPresenter extends ActivityPresenter {

    private RecordListBinding actionBinding;

    public ActionPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // Any other binding type leaves actionBinding null.
        if (!(binding instanceof RecordListBinding)) return;
        actionBinding = (RecordListBinding) binding;
    }

    public void onCancelClick(View view) {
        // A null view skips the fast-click check, and either branch ends the handler with no
        // further work.
        if (view == null) ;
        else if (ClickFilter.isFastClick()) return;
    }

    public void onNextClick(View view) {
        if (view == null) ;
        else if (ClickFilter.isFastClick()) return;
    }
}
