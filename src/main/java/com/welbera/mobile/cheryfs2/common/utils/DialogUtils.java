package com.welbera.mobile.cheryfs2.common.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.welbera.mobile.cheryfs2.common.click.DialogHelper;

/**
 * 提示框（确定 / 取消；negative 为 null 时只有确定）
 */
public class DialogUtils {

    public static void showAlert(Context context, String title, String message, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        DialogHelper.showMessageDialog(context, title, message, positive, negative);
    }

    public static void showAlert(Context context, int title, int message, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        DialogHelper.showMessageDialog(context, title, message, positive, negative);
    }

    public static void showAlert(Context context, int title, int message, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative, boolean cancelable) {
        DialogHelper.showMessageDialog(context, title, message, positive, negative, cancelable);
    }

    public static void showAlert(Context context, int title, int message, int positiveText, DialogInterface.OnClickListener positive, int negativeText, DialogInterface.OnClickListener negative) {
        DialogHelper.showMessageDialog(context, title, message, positiveText, positive, negativeText, negative);
    }

    public static void showAlert(Context context, int title, View view, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        DialogHelper.showViewDialog(context, title, view, positive, negative);
    }
}
