/*
 * Shows a server-hosted web page: init prefixes ApiClient.baseUrl to the path provided by the
 * hosting H5InformationActivity and loads the result into the binding's web view at once.
 */
package com.welbera.mobile.cheryfs2.contract;

import android.webkit.JavascriptInterface;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.binding.H5InformationBinding;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.H5InformationActivity;

public class H5InformationPresenter extends ActivityPresenter {

    private H5InformationBinding h5Binding;
    private String pageUrl;

    public H5InformationPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof H5InformationBinding)) return;
        h5Binding = (H5InformationBinding) binding;
        // The cast requires the host activity to be an H5InformationActivity.
        pageUrl = ((H5InformationActivity) activity).getAgpUrl();
        pageUrl = ApiClient.baseUrl + pageUrl;
        loadPage();
    }

    protected void loadPage() {
        String url = pageUrl;

        h5Binding.webView.load(url);
    }

    /**
     * The annotation lets page script call this method once the object is added to a WebView; the
     * body does nothing with the message.
     */
    @JavascriptInterface
    public void getMessage(String message) {
    }
}
