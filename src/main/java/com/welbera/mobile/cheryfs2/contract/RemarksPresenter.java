/*
 * Backs a single-field text entry screen: it tracks the trimmed input and, on confirm, returns it
 * as the "remarks" extra with RESULT_OK and closes. NeedDealContractPresenter reads that extra for
 * request code 13.
 */
package com.welbera.mobile.cheryfs2.contract;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseEditBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

@SuppressWarnings("unused")
public class RemarksPresenter extends ActivityPresenter {

    private BaseEditBinding editBinding;

    /**
     * Trimmed field text, updated on every edit; null until the first edit.
     */
    private String remarks;

    public RemarksPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    /**
     * Initializations.
     */
    @Override
    protected void init() {
        // The binding views are touched only when it is a BaseEditBinding; otherwise editBinding
        // stays null.
        super.init();

        if (!(binding instanceof BaseEditBinding)) {
            return;
        }
        editBinding = (BaseEditBinding) binding;
        editBinding.ivClear.setVisibility(View.GONE);

        editBinding.tvTitle.setText(R.string.finish);

        editBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                remarks = s.toString().trim();

            }
        });
    }

    public void onBackClick(View view) {
        if (view != null && ClickFilter.isFastClick()) {
            return;
        }

    }

    /**
     * Returns the entered remarks to the calling activity.
     */
    public void onConfirmClick(View view) {
        if (view != null && ClickFilter.isFastClick()) {
            return;
        }

        // An empty or never-edited input returns without setting a result, so the screen stays
        // open.
        if (TextUtils.isEmpty(remarks)) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("remarks", remarks);
        // RESULT_OK is required, because the caller ignores any other result code.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public void onSkipClick(View view) {
        if (view != null && ClickFilter.isFastClick()) {
            return;
        }

        if (TextUtils.isEmpty(remarks)) {
            return;
        }

    }

}
