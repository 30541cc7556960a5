/*
 * Shows toasts through a single Toast kept in a static field. show cancels the previous toast
 * before making the next, so rapid calls replace one another rather than queue. The Safe variants
 * post to the main looper, so worker threads can call them; the other methods run on the calling
 * thread.
 */
package com.welbera.mobile.cheryfs2.common.utilcode;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.welbera.mobile.cheryfs2.core.CheryApplication;

/**
 * 吐司工具类
 */
public final class ToastUtils {

    /**
     * The last toast shown, kept so the next show can cancel it.
     */
    private static Toast toast;

    private ToastUtils() {
    }

    /**
     * 安全地显示短时吐司（可在子线程调用）
     */
    public static void showShortSafe(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                show(text, Toast.LENGTH_SHORT);
            }
        });
    }

    public static void showShortSafe(final int resId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The resource is resolved inside the posted task, on the main thread.
                show(context().getString(resId), Toast.LENGTH_SHORT);
            }
        });
    }

    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(context().getString(resId), Toast.LENGTH_SHORT);
    }

    /**
     * 格式化吐司；参数为 int 时作为字符串资源 id 取其文字，其余原样填入
     */
    public static void showShort(int resId, Object... args) {
        show(format(resId, args), Toast.LENGTH_SHORT);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(context().getString(resId), Toast.LENGTH_LONG);
    }

    private static String format(int resId, Object... args) {
        Context context = context();
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            // Every Integer argument is looked up as a string resource; with args (R.string.a,
            // "x") the first placeholder gets a's text and the second gets x, so to print a
            // number, pass it as another type.
            values[i] = args[i] instanceof Integer ? context.getString((Integer) args[i]) : args[i];
        }
        return String.format(context.getString(resId), values);
    }

    // 取消上一个吐司，再显示新的
    private static void show(CharSequence text, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        // The application context is used, so the toast holds no activity.
        toast = Toast.makeText(context(), text, duration);
        toast.show();
    }

    private static Context context() {
        return CheryApplication.getInstance();
    }
}
