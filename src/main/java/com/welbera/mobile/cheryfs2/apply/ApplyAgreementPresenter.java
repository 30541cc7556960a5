/*
 * Shows an authorization agreement as a PDF and records the user's consent. On init,
 * checkProtocolStatus fetches a config string for the current application record id and stores it
 * in userId. If storage permission is granted, downloadTemplate passes that string to FileSaver as
 * Base64 content, writes template.pdf and renders it into the binding's PDF view. downloadTemplate
 * is public but reads userId, so it depends on the fetch having delivered a value first.
 * onSubmitClick requires the agreement checkbox, posts the authorization and opens the apply-info
 * screen on success, while deleteTemplate removes the saved file.
 */
package com.welbera.mobile.cheryfs2.apply;

import android.os.Environment;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;

import com.cfca.mobile.pdfreader.CFCAPDFView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AuthorizeBindingBase;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.ApplyInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.repository.AuthApi;
import com.welbera.mobile.cheryfs2.model.repository.FileSaver;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ApplyInfoActivity;

import java.io.File;
import java.io.FileNotFoundException;

public class ApplyAgreementPresenter extends ActivityPresenter {

    /**
     * 授权信息内容绑定对象
     */
    private AuthorizeBindingBase authorizeBinding;
    /**
     * Holds the string delivered by fetchConfig; despite the name, downloadTemplate uses it as the
     * Base64 input to saveBase64ToFile, and it stays null until the fetch delivers.
     */
    private String userId;
    /**
     * Set only after the save succeeds, then read by showTemplatePdf and deleteTemplate; it is
     * null before that, which deleteTemplate checks for.
     */
    private File templateFile;

    public ApplyAgreementPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        // With any other binding type, authorizeBinding stays null and no template is fetched.
        if (!(binding instanceof AuthorizeBindingBase)) {
            return;
        }
        authorizeBinding = (AuthorizeBindingBase) binding;
        checkProtocolStatus();
    }

    /**
     * 获取协议模板数据，有存储权限时下载模板
     */
    private void checkProtocolStatus() {
        final String rId = ApplyInfoHelper.getRId();

        AuthApi.getInstance().fetchConfig(rId)
                .compose(new ActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String userId) {
                        onUserIdLoaded(userId);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Loading is shown on subscribe and hidden in both onError and onComplete,
                        // so either outcome clears it.
                        showLoading();
                    }

                    private void onUserIdLoaded(String userId) {
                        ApplyAgreementPresenter.this.userId = userId;
                        // The template is saved here only when requestStoragePermission returns
                        // true; otherwise userId is stored but nothing is written.
                        if (PermissionHelper.requestStoragePermission(activity, 31)) {
                            downloadTemplate();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // API errors go to ErrorHandler and any other throwable becomes a toast;
                        // the same split is repeated in the other two observers.
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

    }

    /**
     * 同意按钮事件
     */
    @SuppressWarnings("unused")
    public void onSubmitClick(View v) {
        // A null view skips the fast-click filter, so a call with null always reaches the checkbox
        // test.
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }

        //检查是否勾选同意协议
        if (!authorizeBinding.rbCheck.isChecked()) {
            ToastUtils.showShort(R.string.alert_please_agree_protocol);
            return;
        }

        final String rId = ApplyInfoHelper.getRId();

        // The three literal arguments are sent as given; the response value is not inspected.
        AuthApi.getInstance().submitAuth(
                rId, "1", "", "")
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {

                    @Override
                    public void onNext(String s) {
                        onSubmitSuccess(s);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    private void onSubmitSuccess(String s) {
                        // Any emitted value counts as success and opens ApplyInfoActivity; the
                        // string itself is ignored.
                        ApplyInfoActivity.start(activity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    public void downloadTemplate() {
        // template.pdf is written at the root of external storage.
        File dest = Environment.getExternalStorageDirectory();
        // The save runs on the io scheduler and its result is delivered on the main thread, where
        // the view is touched; bindUntilEvent disposes the chain on DESTROY, so no callback runs
        // after the activity is destroyed.
        FileSaver.saveBase64ToFile(userId, dest, "template.pdf")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(activity.<File>bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(File file) {
                        onTemplateLoaded(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    private void onTemplateLoaded(File file) {
                        templateFile = file;
                        showTemplatePdf();
                    }
                });
    }

    private void showTemplatePdf() {
        try {
            CFCAPDFView.fromFile(templateFile)
                    .enableSwipe(true)
                    .enableDoubletap(true)
                    .enableZoom(true)
                    .load(authorizeBinding.pdfview);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * This does nothing if the template was never saved; the result of delete is ignored.
     */
    public void deleteTemplate() {
        if (templateFile != null && templateFile.exists()) {
            templateFile.delete();
        }
    }
}
