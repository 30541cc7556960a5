/*
 * Converts dp to pixels with the display density and checks ID numbers against the 15- or 18-digit
 * patterns.
 */
package com.welbera.mobile.cheryfs2.common.click;

import android.content.Context;

import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;

/**
 * 尺寸换算（及身份证号校验）
 */
public class DensityUtils {

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 and then truncating rounds positive values: 10dp at density 2.75 gives 27.5 +
        // 0.5 = 28.0, which becomes 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    /**
     * 15 位或 18 位身份证号
     */
    public static boolean isIdCard(String idCard) {
        return RegexUtils.isIDCard15(idCard) || RegexUtils.isIDCard18(idCard);
    }
}
