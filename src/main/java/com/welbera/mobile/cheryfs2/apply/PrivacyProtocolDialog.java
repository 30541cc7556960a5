/*
 * Non-cancelable dialog that asks the user to accept the service terms and the privacy policy on
 * the splash screen. onCreateView inflates a title-less layout on a transparent window.
 * onViewCreated turns the two bracketed titles in the prompt into links that open web pages, and
 * wires the buttons. Disagree closes the host activity; agree stores consent under the "protocal"
 * preference and calls SplashActivity.startLogin, so the host must be a SplashActivity. show()
 * proceeds only once per instance.
 */
package com.welbera.mobile.cheryfs2.apply;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.PrivacyProtocolBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.view.activity.other.CommonWebviewActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.SplashActivity;

public class PrivacyProtocolDialog extends DialogFragment {

    private PrivacyProtocolBinding binding;
    //弹出过一次后变成true,避免重复弹出.
    protected Boolean agreed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside taps cannot dismiss it, so the user has to pick one of the two
        // buttons.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fully transparent window background, so only the inflated layout's own drawing is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        // attachToParent is false because the DialogFragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.df_private_protocal, container, false);
        // 返回绑定的根节点View对象
        return binding.getRoot();
    }

    @Override
    public void onViewCreated (View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        // 设置协议文本
        setupAgreementText();

        binding.disagreeButton.setOnClickListener(v -> onDisagreeClick(v));
        binding.agreeButton.setOnClickListener(v -> onAgreeClick(v));
    }

    private void onDisagreeClick(View v) {
        if(ClickFilter.isFastClick()){
            return;
        }
        // Declining ends the host activity rather than only dismissing the dialog.
        requireActivity().finish();
    }

    private void onAgreeClick(View v) {
        if(ClickFilter.isFastClick()){
            return;
        }
        // Saves consent as true under the key "protocal" before handing control to the splash
        // screen.
        SPUtils.getInstance().put("protocal", true); // 同意

        ((SplashActivity)requireActivity()).startLogin();
    }

    private void setupAgreementText() {
        // Both titles are passed as format arguments, so they appear in the text; indexOf finds
        // their first occurrence to place each span, and a format string lacking either
        // placeholder would give -1 and make setSpan fail.
        String protocalTitle = getString(R.string.protocal_title_sub, "《服务条款》", "《隐私协议》");
        SpannableStringBuilder textBuilder = new SpannableStringBuilder(protocalTitle);

        int loginIndex = protocalTitle.indexOf("《服务条款》");
        int regIndex = protocalTitle.indexOf("《隐私协议》");
        // 给服务条款指定动作和样式
        textBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(ClickFilter.isFastClick()){
                    return;
                }
                CommonWebviewActivity.start(requireActivity(), ApiClient.baseUrl + ApiClient.serviceAgreementPath);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the default link color after super has set it; the underline from super
                // stays.
                ds.setColor(requireActivity().getResources().getColor(R.color.bg_red));
            }
        }, loginIndex, loginIndex + "《服务条款》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 给隐私协议指定动作和样式
        textBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(ClickFilter.isFastClick()){
                    return;
                }
                // Opens the privacy page, built from ApiClient.baseUrl and privacyPagePath, in the
                // shared web view activity.
                CommonWebviewActivity.start(requireContext(), ApiClient.baseUrl + ApiClient.privacyPagePath);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(requireActivity().getResources().getColor(R.color.colorAccent));
            }
        }, regIndex, regIndex + "《隐私协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.agreementText.setText(textBuilder);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());  // 使可点击文本生效
        binding.agreementText.setHighlightColor(requireActivity().getResources().getColor(R.color.transparent)); // 点击后的背景颜色透明
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Blocks a second show on the same instance; a new instance has its own flag.
        if (agreed){
            return;
        }else {
            agreed = true;
            //移除可能存在的Fragment
            Fragment fragment = manager.findFragmentByTag(tag);
            if(fragment!=null) {
                manager.beginTransaction().remove(fragment).commit();
            }
            super.show(manager, tag);
        }
    }
}
