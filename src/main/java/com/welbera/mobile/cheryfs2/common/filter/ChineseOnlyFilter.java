/*
 * Drops the whole insertion, showing a toast, unless RegexUtils.isZhColor accepts the entire
 * source; returning the source keeps it and returning an empty string removes it.
 */
package com.welbera.mobile.cheryfs2.common.filter;

import android.text.InputFilter;
import android.text.Spanned;

import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;

/**
 * 只能输入中文或顿号
 */
public class ChineseOnlyFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!RegexUtils.isZhColor(source)){
            ToastUtils.showShort("只能输入中文或顿号");
            return "";
        }
        return source;
    }
}
