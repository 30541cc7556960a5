/*
 * Builds and shows alert dialogs from resource ids or plain strings, and creates a loading dialog
 * that the caller shows and later closes through dismissDialog. Most overloads fill in the default
 * OK and Cancel labels and a cancelable flag of true, then forward to a fuller overload, so the
 * behaviour lives in a few builder methods. Every alert here turns off dismissal by touching
 * outside the dialog.
 */
package com.welbera.mobile.cheryfs2.common.click;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;

public class DialogHelper {
    /**
     * Wraps a caller-supplied view under a title and always adds an OK button.
     */
    public static void showViewDialog(Context context, int titleResId, View view, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(titleResId).setView(view);
        builder.setPositiveButton(R.string.ok, positiveListener);
        // The cancel button appears only when a negative listener is given, and the same null
        // check sets cancelability, so a view dialog without a cancel button also ignores the back
        // key.
        if (negativeListener != null) {
            builder.setNegativeButton(R.string.cancel, negativeListener);
        }
        AlertDialog dialog = builder.create();
        // Set on the created dialog because dismissal by an outside touch is controlled separately
        // from cancellation by the back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(!(negativeListener == null));
        dialog.show();
    }

    /**
     * Uses the default labels and makes the dialog cancelable; the cancel button still appears
     * only with a non-null negative listener.
     */
    public static void showMessageDialog(Context context, int titleResId, int msgResId, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        showMessageDialog(context, titleResId, msgResId, positiveListener, negativeListener, true);
    }

    public static void showMessageDialog(Context context, int titleResId, int msgResId, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        showMessageDialog(context, titleResId, msgResId, R.string.ok, positiveListener, R.string.cancel, negativeListener, cancelable);
    }

    public static void showMessageDialog(Context context, int titleResId, int msgResId, int positiveTextResId, DialogInterface.OnClickListener positiveListener, int negativeTextResId, DialogInterface.OnClickListener negativeListener) {
        showMessageDialog(context, titleResId, msgResId, positiveTextResId, positiveListener, negativeTextResId, negativeListener, true);
    }

    /**
     * The cancel flag is set on the builder before create so that the created dialog takes it.
     * When the negative listener is null, the negative text id is ignored.
     */
    public static void showMessageDialog(Context context, int titleResId, int msgResId, int positiveTextResId, DialogInterface.OnClickListener positiveListener, int negativeTextResId, DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(titleResId).setMessage(msgResId);
        builder.setPositiveButton(positiveTextResId, positiveListener);
        builder.setCancelable(cancelable);
        if (negativeListener != null) {
            builder.setNegativeButton(negativeTextResId, negativeListener);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * A single-button dialog that neither the back key nor an outside touch can close, so the
     * positive button is the only way to leave it.
     */
    public static void showPositiveDialog(Context context, int titleResId, int msgResId, int positiveTextResId, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(titleResId).setMessage(msgResId);
        builder.setPositiveButton(positiveTextResId, positiveListener);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * String-based message dialog with the default labels; it is cancelable by default.
     */
    public static void showMessageDialog(Context context, String title, String message, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        showMessageDialog(context, title, message, positiveListener, negativeListener, true);
    }

    public static void showMessageDialog(Context context, String title, String message, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(message);
        builder.setPositiveButton(R.string.ok, positiveListener);
        builder.setCancelable(cancelable);
        if (negativeListener != null) {
            builder.setNegativeButton(R.string.cancel, negativeListener);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Inflates the loading layout, starts its rotation animation at once and sets the tip text.
     * The returned dialog is not shown yet, and because it cannot be cancelled, the caller must
     * dismiss it.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.loading_dialog, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        TextView tvTip = (TextView) view.findViewById(R.id.tipTextView);
        Animation rotateAnim = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        img.startAnimation(rotateAnim);
        tvTip.setText(msg);
        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(false);
        // The dialog_view container from the inflated layout becomes the content, stretched to
        // fill the window in both directions.
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return dialog;
    }

    /**
     * Accepts null, so callers can pass a dialog that was never created.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null) dialog.dismiss();
    }
}
