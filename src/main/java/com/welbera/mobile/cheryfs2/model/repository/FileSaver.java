/*
 * Decodes base64 text into a file and returns that file through an Observable. saveHeadImage fixes
 * the folder and the name head.jpg.
 */
package com.welbera.mobile.cheryfs2.model.repository;

import android.content.Context;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.common.utilcode.EncodeUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * 文件保存
 */
public class FileSaver {

    public static Observable<File> saveBase64ToFile(final String base64, final File dir, final String fileName) {

        // The work sits in fromCallable, so decoding and writing run only on subscription, on the
        // subscribing thread, and again for each subscription. An IOException reaches the
        // subscriber as an error.
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                byte[] bs = EncodeUtils.base64Decode(base64);
                File file = null;
                try {
                    // The result of mkdirs is not checked; if the folder is still missing,
                    // createNewFile or the stream below throws IOException.
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    file = new File(dir, fileName);
                    // Returns false for an existing file, which is ignored. FileOutputStream then
                    // truncates that file, so its old content is overwritten.
                    file.createNewFile();
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    try {
                        bos.write(bs);
                        bos.flush();
                    } finally {
                        // Closing in finally releases the file handle even when the write throws.
                        bos.close();
                    }
                } catch (IOException e) {
                    throw e;
                }

                return file;
            }
        });
    }

    public static Observable<File> saveHeadImage(String base64, Context context) {
        // The name is fixed inside the app's private files folder, so each call replaces the
        // previous head.jpg.
        return saveBase64ToFile(base64, context.getFilesDir(), "head.jpg");
    }


}
