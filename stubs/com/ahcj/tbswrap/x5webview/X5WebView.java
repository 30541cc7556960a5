package com.ahcj.tbswrap.x5webview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Stand-in for the tbswrap X5 web view wrapper (not served): the served Tencent WebView with a page
 * listener, back navigation and a file-chooser client, as the app calls it.
 */
public class X5WebView extends WebView {

    public interface PageListener {
        void onPageLoaded();

        boolean shouldOverrideUrl(WebView webView, String url);

        void onLoadStatusChanged(int progress);

        void onTitleReceived(String title);
    }

    private PageListener pageListener;
    private final X5WebChromeClient chromeClient = new X5WebChromeClient();

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return pageListener != null && pageListener.shouldOverrideUrl(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageListener != null) {
                    pageListener.onPageLoaded();
                }
            }
        });
        setWebChromeClient(chromeClient);
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setHardwareAccelerated(boolean enabled) {
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
    }

    /** Lets a page's file input open a chooser from the given activity. */
    public void enableFileChooser(boolean enabled, Activity activity) {
        chromeClient.activity = enabled ? activity : null;
    }

    public void load(String url) {
        loadUrl(url);
    }

    /** Loads a local file path or a file URL. */
    public void loadFile(String file) {
        loadUrl(file.startsWith("file:") || file.contains("://") ? file : Uri.fromFile(new java.io.File(file)).toString());
    }

    @android.annotation.SuppressLint("JavascriptInterface")
    public void addJsInterface(Object object, String name) {
        addJavascriptInterface(object, name);
    }

    public boolean canNavigateBack() {
        return canGoBack();
    }

    public void navigateBack() {
        goBack();
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return chromeClient;
    }

    /** Keeps the page's pending file-upload callbacks until the activity answers them. */
    public class X5WebChromeClient extends WebChromeClient {
        private Activity activity;
        private ValueCallback<Uri> uploadMessage;
        private ValueCallback<Uri[]> uploadMessages;

        @Override
        public void onProgressChanged(WebView view, int progress) {
            if (pageListener != null) {
                pageListener.onLoadStatusChanged(progress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (pageListener != null) {
                pageListener.onTitleReceived(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView view, com.tencent.smtt.sdk.ValueCallback<Uri[]> callback, FileChooserParams params) {
            if (activity == null) {
                return false;
            }
            uploadMessages = callback;
            X5FileChooser.openChooser(activity);
            return true;
        }

        public ValueCallback<Uri> getUploadMessage() {
            return uploadMessage;
        }

        public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
            this.uploadMessage = uploadMessage;
        }

        public ValueCallback<Uri[]> getUploadMessages() {
            return uploadMessages;
        }

        public void setUploadMessages(ValueCallback<Uri[]> uploadMessages) {
            this.uploadMessages = uploadMessages;
        }
    }
}
