/*
 * Presenter base for activities: keeps the binding and its owning BaseActivity, and runs the
 * initView then setupView hooks from the constructor. A single loading dialog is built on first
 * use and reused by later show and hide calls.
 */
package com.welbera.mobile.cheryfs2.core;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestOptions;
import com.welbera.mobile.cheryfs2.R;

import image.load.effect.transform.ImageTransformation;

/**
 * ActivityPresenter
 * <p/>
 */
public class ActivityPresenter extends BindingPresenter {

    protected BaseActivity activity;
    private Dialog loadingDialog;

    public ActivityPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding);
        this.activity = activity;
        // Runs inside the superclass constructor, so when a subclass overrides initView or
        // setupView, that subclass's own field initializers have not run yet.
        init();
    }

    protected void init() {
        initView();
        setupView();
    }

    protected void initView() {
    }

    protected void setupView() {
    }

    /**
     * 显示加载效果
     * @param hint 提示
     */
    protected void showLoadingDialog(String hint) {
        // Only the first call builds the dialog; later calls skip straight to show, so every call
        // shares one dialog instance.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(activity);
            View loadingView = LayoutInflater.from(activity).inflate(R.layout.loading, null, false);
            loadingDialog.setContentView(loadingView);

            ImageView loading = loadingView.findViewById(R.id.iv_loading);
            com.bumptech.glide.Glide.with(activity).asGif().apply(new RequestOptions().transform(new ImageTransformation(10, 0)))
                    .load(Integer.valueOf(R.drawable.gif_loading)).into(loading);

            // Transparent window background so only the inflated loading layout is visible, not
            // the default dialog frame.
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            // Back press and outside taps cannot close it; hideLoading is the way to dismiss it.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    /**
     * 显示加载效果
     */
    protected void showLoading() {
        showLoadingDialog("");
    }

    /**
     * 隐藏加载效果
     */
    protected void hideLoading() {
        // Null when showLoading was never called, so hiding before any show does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
