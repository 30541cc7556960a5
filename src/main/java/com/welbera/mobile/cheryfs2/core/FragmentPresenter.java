/*
 * Fragment counterpart of ActivityPresenter: keeps the binding and owning BaseFragment and runs
 * only the setupView hook from the constructor. A single loading dialog is built from the
 * fragment's activity on first use and reused after that.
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
 * 说明: FragmentPresenter
 *
 */
public class FragmentPresenter extends BindingPresenter {

    protected BaseFragment fragment;
    private Dialog loadingDialog;

    public FragmentPresenter(ViewDataBinding binding, BaseFragment fragment) {
        super(binding);
        this.fragment = fragment;
        // Runs inside the superclass constructor, so a subclass's setupView runs before that
        // subclass's own field initializers.
        init();
    }

    protected void init() {
        setupView();
    }

    protected void setupView() {
    }

    protected void showLoadingDialog(String hint) {
        if (loadingDialog == null) {
            // getActivity returns null when the fragment is not attached, so the first showLoading
            // call has to come while it is attached.
            loadingDialog = new Dialog(fragment.getActivity());
            View loadingView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.loading, null, false);
            loadingDialog.setContentView(loadingView);

            ImageView loading = loadingView.findViewById(R.id.iv_loading);
            com.bumptech.glide.Glide.with(fragment.getActivity()).asGif().apply(new RequestOptions().transform(new ImageTransformation(10, 0)))
                    .load(Integer.valueOf(R.drawable.gif_loading)).into(loading);

            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            // Back press cannot close it; hideLoading is the way to dismiss it.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    protected void showLoading() {
        showLoadingDialog("");
    }

    protected void hideLoading() {
        // Null when no loading dialog was ever shown, so the call then does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
