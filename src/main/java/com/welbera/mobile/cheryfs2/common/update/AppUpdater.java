package com.welbera.mobile.cheryfs2.common.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.click.FileUtils2;

import java.io.File;

public class AppUpdater {

    public static void downloadAndInstall(Context context, final String url, final String savePath) {
        // Uses the default ProgressDialog style for the download dialog.
        downloadAndInstall(context, url, savePath, R.style.ProgressDialog);
    }

    public static void downloadAndInstall(final Context context, final String url, final String savePath, int dialogStyleId) {
        final DownloadTask task = new DownloadTask(context, false,
                context.getResources().getString(R.string.downloading_update), 1, dialogStyleId);
        // The listener is attached after execute but still arrives in time, because AsyncTask
        // delivers onPostExecute on the main thread only after this method has returned.
        task.execute(url, savePath);

        task.setListener(new DownloadTask.DownloadListener() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // This must resolve to the same path that DownloadTask wrote to, which it builds
                // from the directory plus the text after the URL's last slash.
                File saveFile = new File(savePath + File.separator + FileUtils2.getFileName(url));
                Uri downloadFileUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    downloadFileUri = FileProvider.getUriForFile(context, "com.welbera.mobile.cheryfs2.provider", saveFile);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    downloadFileUri = Uri.fromFile(saveFile);
                }
                intent.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
                context.startActivity(intent);
            }

            @Override
            public void onFailure(String msg) {
                // The msg from the task is not shown; the dialog has only a fixed failure text and
                // no buttons.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(null);
                builder.setMessage(context.getResources().getString(R.string.downloading_failed));
                AlertDialog dlg = builder.create();
                dlg.setCanceledOnTouchOutside(false);
                dlg.show();
            }
        });
    }
}
