/*
 * Hosts an H5 page in an X5WebView for one application. start passes the page URL, the application
 * id and the status; onCreate clears the web cache, configures the view and exposes this activity
 * to page scripts as "androidNative". Navigation goes through goBack, which steps back in web
 * history before finishing, and onPageLoaded shows the close button only while that history
 * exists. Files picked for the page come back through onActivityResult, which feeds the chosen Uri
 * into whichever upload callback the chrome client holds. The more menu appears only for statuses
 * outside a fixed list and opens a dialog with the first flow record for applyId.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.ahcj.tbswrap.util.UriUtils;
import com.ahcj.tbswrap.x5webview.X5FileChooser;
import com.ahcj.tbswrap.x5webview.X5WebView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.H5InformationBinding;
import com.welbera.mobile.cheryfs2.contract.H5InformationPresenter;
import com.welbera.mobile.cheryfs2.common.click.DensityUtils;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.WebViewCacheCleaner;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.constant.RequisitionStatus;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ImageTypeActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.NeedImageTypeActivity;
import com.welbera.mobile.cheryfs2.view.widget.PopoverView;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class H5InformationActivity extends BaseActivity
        implements X5WebView.PageListener {
    private H5InformationBinding binding;
    private H5InformationPresenter presenter;
    private PopoverView popoverView = null;
    /**
     * onCreate replaces both defaults with the intent extras, so a caller must supply "status" as
     * start does, because shouldShowMoreButton calls equals on it.
     */
    private String applyId = "";             // 订单申请号
    private String status = "";              // 申请单当前状态

    /**
     * 跳转至H5页面
     *
     * @param context 上下文对象
     * @param url     待加载的H5地址
     */
    public static void start(Context context, String url, String applyId, String status) {
        // applyId is later passed to the flow query, and status decides whether the more button is
        // shown.
        Intent intent = new Intent(context, H5InformationActivity.class);
        intent.putExtra("agp_url", url);
        intent.putExtra("applyId", applyId);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    /**
     * This returns null until onCreate has read the "agp_url" extra.
     */
    public String getAgpUrl() {
        return agpUrl;
    }

    private String agpUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_h5_information);
        // 初始化toolbar
        bindToolbar(binding.toolbar, binding.btnBack);
        // 解析协议地址
        agpUrl = getIntent().getStringExtra("agp_url");
        // A missing extra leaves these fields null rather than the empty defaults.
        applyId = getIntent().getStringExtra("applyId");
        status = getIntent().getStringExtra("status");
        // 创建H5页面的presenter
        presenter = new H5InformationPresenter(binding, this);
        binding.setPresenter(presenter);
        // 初始化协议地址视图
        binding.webView.setPageListener(this);
        // 清除WebView缓存
        WebViewCacheCleaner.clearWebViewCache(this);
        binding.webView.setHardwareAccelerated(true);
        // The check is strictly greater than LOLLIPOP, so API 21 itself skips the mixed-content
        // setting and API 22 and above apply it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(0);
        }
        // 设置JS交互接口
        binding.webView.addJsInterface(this, "androidNative");
        // 设置关闭按钮的点击事件
        binding.btnClose.setOnClickListener(this::onCloseClick);
        // 设置返回按钮的点击事件
        binding.btnBack.setOnClickListener(this::onBackClick);
        // 是否显示更多菜单
        if (shouldShowMoreButton()) {
            // For statuses in the excluded list, btnMore keeps its layout visibility and gets no
            // click listener, so onMoreClick can only be reached through this branch.
            binding.btnMore.setVisibility(View.VISIBLE);
            // 设置弹出菜单按钮的点击事件
            binding.btnMore.setOnClickListener(this::onMoreClick);
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onMoreClick(View view) {
        showPopover();
    }

    // 可后退时显示关闭按钮
    @Override
    public void onPageLoaded() {
        // X5WebView calls this through PageListener after a page loads. Close is shown only while
        // back navigation is possible, because with no history the back button already finishes
        // the activity.
        if (binding.webView.canNavigateBack()) {
            binding.btnClose.setVisibility(View.VISIBLE);
        } else {
            binding.btnClose.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldOverrideUrl(WebView webView, String url) {
        // Returning false leaves every URL for the web view to load itself.
        return false;
    }

    @Override
    public void onLoadStatusChanged(int code) {
    }

    @Override
    public void onTitleReceived(String title) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // The picked Uri is routed by which callback is pending. With neither callback
            // pending, the path is only resolved for logging. The array callback takes priority
            // over the single one when both are set. Each callback is cleared after use, so the
            // next chooser starts with no stale callback.
            if (requestCode == 2222) {
                Uri uri = data.getData();
                if (binding.webView.getX5WebChromeClient().getUploadMessage() == null
                        && binding.webView.getX5WebChromeClient().getUploadMessages() == null) {
                    String filePath = UriUtils.getPath(this, Uri.parse(uri.toString()));
                    logMessage(binding.webView, "打开本地相册：" + filePath);
                } else if (binding.webView.getX5WebChromeClient().getUploadMessages() != null) {
                    handleChooserResult(requestCode, data);
                } else if (binding.webView.getX5WebChromeClient().getUploadMessage() != null) {
                    binding.webView.getX5WebChromeClient().getUploadMessage().onReceiveValue(uri);
                    binding.webView.getX5WebChromeClient().setUploadMessage(null);
                }
            }
            // Here the result is the file at X5FileChooser.cameraFilePath, not anything in data. A
            // media scanner broadcast adds that file to the media store before its Uri is handed
            // to the pending callback.
            if (requestCode == 1111) {
                Uri uri = Uri.fromFile(new File(X5FileChooser.cameraFilePath));
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(uri);
                sendBroadcast(intent);
                logMessage(binding.webView, "打开相机：" + X5FileChooser.cameraFilePath);
                if (binding.webView.getX5WebChromeClient().getUploadMessages() != null) {
                    handleChooserResult(requestCode, data);
                } else if (binding.webView.getX5WebChromeClient().getUploadMessage() != null) {
                    binding.webView.getX5WebChromeClient().getUploadMessage().onReceiveValue(uri);
                    binding.webView.getX5WebChromeClient().setUploadMessage(null);
                }
            }
            if (requestCode == 3333) {
                // This branch only resolves the path for logging and answers no upload callback.
                String filePath = UriUtils.getPath(this, Uri.parse(data.getData().toString()));
                logMessage(binding.webView, "打开录音：$filePath");
            }
        } else if (resultCode == RESULT_CANCELED) {
            // On cancel, each pending callback is answered with null and then cleared, so the
            // page's file request completes instead of staying open.
            if (binding.webView.getX5WebChromeClient().getUploadMessage() != null) {
                binding.webView.getX5WebChromeClient().getUploadMessage().onReceiveValue(null);
                binding.webView.getX5WebChromeClient().setUploadMessage(null);
            }
            if (binding.webView.getX5WebChromeClient().getUploadMessages() != null) {
                binding.webView.getX5WebChromeClient().getUploadMessages().onReceiveValue(null);
                binding.webView.getX5WebChromeClient().setUploadMessages(null);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleChooserResult(int requestCode, Intent data) {
        // This answers the array-style callback with a one-element array. For 2222 the element is
        // the picked Uri, for 1111 the camera file, and for any other code result stays null, so
        // the array holds a single null.
        ValueCallback<Uri[]> valueCallback = binding.webView.getX5WebChromeClient().getUploadMessages();
        if (valueCallback == null) return;

        Uri result = null;
        if (requestCode == 2222) {
            result = data.getData();
        } else if (requestCode == 1111) {
            // take picture
            File file = new File(X5FileChooser.cameraFilePath);
            Uri mImageCaptureUri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(mImageCaptureUri);
            sendBroadcast(intent);
            result = Uri.fromFile(file);
        }
        valueCallback.onReceiveValue(new Uri[]{result});
        binding.webView.getX5WebChromeClient().setUploadMessages(null);
    }

    private void showPopover() {
        // The content is inflated against rootLayout without being attached. The cancel-order row
        // is hidden and only the return row is shown and clickable.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popover_showed_view, binding.rootLayout, false);
        LinearLayout ll_cancle_order = (LinearLayout) contentView.findViewById(R.id.ll_cancle_order);
        LinearLayout ll_return = (LinearLayout) contentView.findViewById(R.id.ll_return);
        ll_cancle_order.setVisibility(View.GONE);
        ll_return.setVisibility(View.VISIBLE);
        ll_return.setOnClickListener(this::onReturnClick);

        popoverView = new PopoverView(this, contentView);
        int width = DensityUtils.dpToPx(this, 200);
        int height = DensityUtils.dpToPx(this, 44);
        // The popover content is sized 200 by 44 dp through DensityUtils.dpToPx and anchored at
        // btnMore's frame inside rootLayout.
        popoverView.setContentSizeForViewInPopover(new Point(width, height));
        popoverView.showPopoverFromRectInViewGroup(binding.rootLayout, PopoverView.getFrameForView(binding.btnMore), 1, true);
    }

    private void onReturnClick(View view) {
        // The popover is dismissed before the request starts, so its state does not overlap the
        // flow dialog that follows.
        popoverView.dismissPopover(true);
        loadFlows();
    }

    /**
     * listFlows is composed with ActivityTransformer and started for this applyId. onSubscribe
     * calls onInit, and both onError and onComplete call dismissLoading. An ApiException goes to
     * ErrorHandler, and any other throwable goes to ExceptionToaster.
     */
    private void loadFlows() {
        //查询订单流程
        FundingRepository.getInstance()
                .listFlows(applyId)
                .compose(new ActivityTransformer(this))
                .subscribe(new Observer<List<FlowInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        onInit();
                    }

                    @Override
                    public void onNext(List<FlowInfo> flowInfo) {
                        showFirstFlow(flowInfo);
                    }

                    @Override
                    public void onError(Throwable e1) {
                        dismissLoading();
                        if (e1 instanceof ApiException) {
                            ErrorHandler.handleError(e1);
                        } else {
                            ExceptionToaster.showErrorToast(e1);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    private void showFirstFlow(List<FlowInfo> flowInfo) {
        // Only the first record is shown: with three records, only get(0) reaches the dialog, and
        // a null or empty list shows nothing.
        if (flowInfo != null && flowInfo.size() > 0) {
            showApprovalComments(flowInfo.get(0));
        }
    }


    private void showApprovalComments(FlowInfo flowInfo) {
        // The dialog is built from layout_approval_comments and filled from one FlowInfo. The
        // remarks text scrolls within its own view, and the close icon dismisses the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_approval_comments, null);
        dialog.setView(view);
        LinearLayout ll_remarks = view.findViewById(R.id.ll_remarks);
        TextView tv_process_node = view.findViewById(R.id.tv_process_node);
        TextView tv_reply_opinion = view.findViewById(R.id.tv_reply_opinion);
        TextView tv_reply_person = view.findViewById(R.id.tv_reply_person);
        TextView tv_reply_time = view.findViewById(R.id.tv_reply_time);
        TextView tv_remarks = view.findViewById(R.id.tv_remarks);
        ImageView img_close = view.findViewById(R.id.img_close);
        tv_process_node.setText(flowInfo.getTaskName());
        tv_reply_person.setText(flowInfo.getOperUser());
        tv_reply_time.setText(flowInfo.getOperDate());
        tv_remarks.setText(flowInfo.getDoRemark());
        tv_reply_opinion.setText(flowInfo.getOperReason());
        // 设置审批意见可滚动
        tv_remarks.setMovementMethod(ScrollingMovementMethod.getInstance());
        img_close.setOnClickListener(view1 -> dismissDialog(dialog, view1));
        dialog.show();
        // The transparent window background is applied after show(). requireNonNull turns a
        // missing window into an immediate NullPointerException.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
    }

    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private Boolean shouldShowMoreButton() {
        // This returns false for the six listed status codes and true for any other value. For
        // example, PRECHECK_PASSED's code hides the more button, while any code not listed shows
        // it. The boxed Boolean is unboxed where the if in onCreate tests it.
        if (status.equals(RequisitionStatus.WAIT_PRECHECK.getCode())
                || status.equals(RequisitionStatus.PRECHECKING.getCode())
                || status.equals(RequisitionStatus.REVOKE_BEFORE_PRECHECK.getCode())
                || status.equals(RequisitionStatus.PRECHECK_PASSED.getCode())
                || status.equals(RequisitionStatus.PRECHECK_REJECT.getCode())
                || status.equals(RequisitionStatus.UNKNOW.getCode())) {
            return false;
        } else {
            return true;
        }
    }


    private void logMessage(X5WebView webView, String message) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes to goBack and is consumed, so back walks the web history
        // first; any other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    void goBack() {
        // Back navigation stays inside the web view while it has history. Otherwise the activity
        // finishes.
        if (binding.webView.canNavigateBack()) {
            binding.webView.navigateBack();
        } else {
            finish();
        }
    }


    //暴露在js里的返回上一页
    @JavascriptInterface
    public void backLastPage() {
        // Script calls may arrive off the main thread, so navigation is posted with runOnUiThread.
        runOnUiThread(this::goBack);
    }

    //暴露在js里的结果页面
    @JavascriptInterface
    public void toResult(String resultType, String resultCode) {
        // 结果页面
        try {
            // resultType must parse as an integer. "2" becomes 2, the result screen starts and
            // this screen finishes; "abc" throws NumberFormatException, which is caught, and the
            // screen stays open.
            int result = Integer.parseInt(resultType);
            NeedDealCommonResultActivity.start(H5InformationActivity.this, result, resultCode);
            finish();
        } catch (Exception e) {
        }

    }

    //暴露在js里的客户影像,待处理的方法
    @JavascriptInterface
    public void uploadInfomation(String applyType, String applyNo, String isShowView, String isTake, String status, String operateId) {
        try {
            // Status "04" opens NeedImageTypeActivity with isTake and operateId. Any other value,
            // including null, opens ImageTypeActivity without those two arguments.
            if ("04".equals(status)) {
                NeedImageTypeActivity.start(H5InformationActivity.this, applyType, applyNo, isShowView, isTake, operateId);
            } else {
                ImageTypeActivity.start(H5InformationActivity.this, applyType, applyNo, isShowView);
            }
        } catch (Exception e) {
        }
    }

    //暴露在js里的客户影像 新
    @JavascriptInterface
    public void uploadInfomation(String applyType, String applyNo, String isShowView) {
        try {
            // This does the same as the non-"04" branch of the six-argument form. An exception
            // from starting the screen is caught, and this screen stays as it is.
            ImageTypeActivity.start(H5InformationActivity.this, applyType, applyNo, isShowView);
        } catch (Exception e) {
        }
    }
}
