package com.welbera.mobile.cheryfs2.common.filter;

import android.text.InputFilter;
import android.text.Spanned;

import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;

public class NoChineseFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // The space test matches any insertion that contains a space. Returning "" drops
        // the whole insertion.
        if (RegexUtils.isZh(source) || source.subSequence(start, end).toString().contains(" ")) {
            ToastUtils.showShort("不允许中文和空格！");
            return "";
        }

        return source;
    }
}
