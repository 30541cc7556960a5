/*
 * Downloads one file on a background thread and saves it in the given directory under the name
 * that ends the URL. Unless silent, the constructor shows a non-cancelable dialog with either a
 * percentage bar or a spinning image, and progress updates drive the bar. The background step
 * returns null on success or an error text; afterwards onFailure closes the dialog and calls the
 * listener's onSuccess or onFailure depending on that value. Call execute with the URL first and
 * then the directory.
 */
package com.welbera.mobile.cheryfs2.common.update;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.click.FileUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadTask extends AsyncTask<String, Integer, String> {
    /**
     * 下载监听
     */
    public interface DownloadListener {
        void onSuccess();

        void onFailure(String msg);
    }

    private Context context = null;
    private boolean silent;
    private String fileName;
    private String savePath;
    private Dialog dialog = null;
    private TextView tipView = null;
    private TextView percentView = null;
    private ProgressBar progressBar = null;
    /**
     * True only for progress style 1, the only layout whose percent text and bar get updated.
     */
    private boolean showProgressBar;
    /**
     * May stay null, in which case the download result is dropped.
     */
    private DownloadListener listener = null;

    /**
     * @param ctx              上下文
     * @param silence          是否为静默下载
     * @param descMsg          描述信息
     * @param progressStyle    progress样式 是横向1还是圆形2
     * @param progressStyleRes 样式资源
     */
    public DownloadTask(Context ctx, boolean silence, String descMsg, int progressStyle, int progressStyleRes) {
        super();
        this.context = ctx;
        this.silent = silence;
        // The dialog is built and shown on the calling thread before the download starts, so the
        // constructor must run on the main thread.
        if (!silent) {
            dialog = new Dialog(ctx, progressStyleRes);
            View contentView = null;
            if (progressStyle == 1) {
                showProgressBar = true;
                contentView = LayoutInflater.from(ctx).inflate(R.layout.downloader, null);
                tipView = (TextView) contentView.findViewById(R.id.tv_tips);
                tipView.setText(descMsg);
                percentView = (TextView) contentView.findViewById(R.id.tv_down);
                percentView.setText("0%");
                progressBar = (ProgressBar) contentView.findViewById(R.id.pb_down);
                // The bar starts at 1 on a 0 to 100 scale while the text shows 0%.
                progressBar.setProgress(1);
                progressBar.setMax(100);
            } else if (progressStyle == 2) {
                showProgressBar = false;
                contentView = LayoutInflater.from(ctx).inflate(R.layout.dlg_progress, null);
                // This local tipView hides the field, so in style 2 the field stays null and the
                // message view is hidden.
                TextView tipView = (TextView) contentView.findViewById(R.id.tv_msg);
                tipView.setVisibility(View.GONE);
                ImageView ivAnim = (ImageView) contentView.findViewById(R.id.iv_loading);
                AnimationDrawable anim = (AnimationDrawable) ivAnim.getBackground();
                anim.start();
            }
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    protected String doInBackground(String... params) {
        // params[0] is the URL and params[1] is the target directory.
        String url = params[0];
        // Keeps everything after the last slash, so a URL ending in /app-release.apk saves the
        // file as app-release.apk.
        fileName = url.substring(url.lastIndexOf("/") + 1);
        savePath = params[1];
        File filePath = new File(savePath);
        if (!filePath.exists()) {
            FileUtils2.createDirectory(savePath);
        }
        String targetFile = savePath + File.separator + fileName;

        InputStream is = null;
        OutputStream os = null;
        try {
            URL uri = new URL(url);
            URLConnection con = uri.openConnection();
            con.setConnectTimeout(15 * 1000);
            con.setReadTimeout(1000 * 100);
            con.connect();
            is = con.getInputStream();
            int total = con.getContentLength();
            // A missing or zero length stops the download before any file is written, because
            // progress is computed as a share of this length.
            if (total <= 0) return "无法获知文件大小 ";
            if (is == null) return "stream is null";
            try {
                os = new FileOutputStream(targetFile);
                byte[] buf = new byte[1024];
                long readTotal = 0;
                int len;
                while ((len = is.read(buf)) > 0) {
                    os.write(buf, 0, len);
                    readTotal += len;
                    // readTotal is a long, so readTotal * 100 does not overflow for large files;
                    // for example, 1024 bytes read out of 2048 gives 50.
                    int rate = Long.valueOf(readTotal * 100 / total).intValue();
                    // Capped at 100 in case more bytes arrive than the declared length.
                    if (rate > 100) rate = 100;
                    publishProgress(rate);
                }
            } finally {
                try {
                    os.close();
                } catch (Exception ioe) {
                    ioe.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any connection, read or write exception ends the task with this general error text.
            return "未知下载错误";
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        // A null result tells onFailure that the download succeeded.
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        updateProgress(values);
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread for both outcomes, and onFailure handles success as well.
        onFailure(result);
    }

    /**
     * 更新进度信息
     */
    protected void updateProgress(Integer... values) {
        // Silent tasks and the spinner style have no progress views, so nothing is updated for
        // them.
        if (!silent && showProgressBar) {
            percentView.setText(values[0] + "%");
            progressBar.setProgress(values[0]);
        }
        super.onProgressUpdate(values);
    }

    protected void onFailure(String error) {
        // The dialog is cancelled before the listener runs, so it is already gone when the
        // installer or an error dialog opens.
        if (!silent) dialog.cancel();
        if (error != null) {
            if (listener != null) listener.onFailure(error);
        } else {
            if (listener != null) listener.onSuccess();
        }
        super.onPostExecute(error);
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }
}
