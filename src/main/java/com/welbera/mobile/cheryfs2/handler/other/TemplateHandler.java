/*
 * Shows a disclosure document for the current application as a PDF and submits the applicant's
 * agreement. init fetches the document as a Base64 string for the stored application id. Once
 * storage permission is held, decodeTemplate writes it to template.pdf in the cache directory off
 * the main thread, and loadTemplate shows it in the binding's pdfview. onNextClick works only once
 * the agreement checkbox is ticked: it posts a signature request and moves on to the
 * application-info screen. templateBase64 must be set before decodeTemplate runs, and templateFile
 * links decoding, display and onDestroy, which deletes the file.
 */
package com.welbera.mobile.cheryfs2.handler.other;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cfca.mobile.pdfreader.CFCAPDFView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.PermissionUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityTemplateBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.ApplyInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.repository.FileRepository;
import com.welbera.mobile.cheryfs2.model.repository.SignatureRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ApplyInfoActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 描    述：风险及个人信息披露
 */
public class TemplateHandler extends ActivityHandler{

    /**
     * Set only when the binding is an ActivityTemplateBinding; with any other binding init returns
     * before anything is fetched.
     */
    private ActivityTemplateBinding mBinding;
    private Dialog mLoading;

    /**
     * Base64 text from signTemplate, kept in a field so the public decodeTemplate can read it
     * outside the callback that fetched it.
     */
    private String templateBase64;
    /**
     * Decoded PDF in the cache directory; read by loadTemplate and removed in onDestroy.
     */
    private File   templateFile;

    public TemplateHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (! (binding instanceof ActivityTemplateBinding) ) return;
        this.mBinding = (ActivityTemplateBinding) binding;
        getTemplate();
    }


    private void getTemplate(){
        // Empty string when no application record is stored, in which case the request is sent
        // with an empty id.
        final String applyId = ApplyInfoUtils.getApplyId();
        SignatureRepository.getInstance()
                .signTemplate(applyId)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading dialog shown here is dismissed in either onError or
                        // onComplete.
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        templateBase64 = s;
                        // When the permission check returns true the PDF is decoded at once;
                        // otherwise nothing more happens in this callback and the text waits in
                        // templateBase64 for a later decodeTemplate call.
                        if (PermissionUtils.requestWriteStoragePerm(activity,31)){
                            decodeTemplate();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // BusinessException goes to BusinessErrorUtils; every other throwable is
                        // handled as a network error.
                        if (e instanceof BusinessException){
                            BusinessErrorUtils.handleError(e);
                        }else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 下一步
     */
    public void onNextClick(View v){
        // A null view skips the fast-click guard, so calls made without a view always go on to the
        // checkbox check.
        if (v != null && ClickableUtils.isFastClick()) return;
        // The agreement checkbox must be ticked; otherwise a toast is shown and no request is
        // sent.
        if (!mBinding.rbCheck.isChecked()){
           ToastUtils.showShort(R.string.alert_please_agree_protocol);
           return;
        }
        //不签名,调用签署图片接口
        String applyId = ApplyInfoUtils.getApplyId();
        // Submits with the fixed arguments "1" and two empty strings, as the existing comment says
        // no signature is drawn on this screen.
        SignatureRepository.getInstance()
                .signature(applyId, "1","","")
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    // The emitted string is not read; any emission opens the application-info
                    // confirmation screen and finishes this activity.
                    @Override
                    public void onNext(String s) {
                        //跳转到申请信息确认页面
                        ApplyInfoActivity.actionStartAndFinish(activity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException){
                            BusinessErrorUtils.handleError(e);
                        }else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 将base64解析成PDF,保存在本地目录下
     */
    public void decodeTemplate(){
        // The app cache directory with the fixed name template.pdf is the location that
        // templateFile and onDestroy later work with.
        File parentDir = activity.getCacheDir();
        // Decoding runs on an io thread and results arrive on the main thread, which loadTemplate
        // needs because it drives a view.
        FileRepository.decodeFile(templateBase64,parentDir,"template.pdf")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(File file) {
                        templateFile = file;
                        loadTemplate();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Decoding failures are routed through the same business or network error
                        // handlers as the HTTP calls.
                        if (e instanceof BusinessException){
                            BusinessErrorUtils.handleError(e);
                        }else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 加载PDF文件
     */
    private void loadTemplate(){
        // If the file cannot be opened, only a stack trace is printed; no message appears and the
        // PDF view stays empty.
        try {
            CFCAPDFView.fromFile(templateFile)
                    .enableSwipe(true)
                    .enableDoubletap(true)
                    .enableZoom(true)
                    .load(mBinding.pdfview);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the decoded PDF from the cache; nothing happens when decoding never produced a file.
     */
    public void onDestroy() {
        if (templateFile != null && templateFile.exists()){
            templateFile.delete();
        }
    }

}
