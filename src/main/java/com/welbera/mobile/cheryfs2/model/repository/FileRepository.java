/*
 * Decodes Base64 text into bytes and writes them to a file inside an Observable, so the work runs
 * per subscription on the subscribing thread unless a scheduler is applied. saveHead and saveExcel
 * only pick the folder and name; saveExcel also stores its folder in the static fileDir, which
 * openExcelFolder reads, so saveExcel must run before openExcelFolder.
 */
package com.welbera.mobile.cheryfs2.model.repository;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.EncodeUtils;

import io.reactivex.Observable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * 处理文件相关，比如 解码下载文件，保存
 */

public class FileRepository {
    /**
     * Shared static state: overwritten by every saveExcel call and read by openExcelFolder.
     */
    private static File fileDir;

    public static Observable<File> decodeFile(final String in, final File fileDir, final String fileName) {

        // An IOException thrown inside call reaches subscribers as onError instead of escaping to
        // the caller.
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {

                //解码
                byte[] decode = EncodeUtils.base64Decode(in);

                //保存
                File temFile = null;
                try {
                    // The mkdirs result is not checked; if it fails, the error shows up as an
                    // IOException from createNewFile or the stream.
                    if (!fileDir.exists()) {

                        fileDir.mkdirs();//创建多级目录
                    }
                    temFile = new File(fileDir, fileName);
                    // If the file already exists this returns false, and the FileOutputStream
                    // below then truncates and overwrites it.
                    temFile.createNewFile();
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(temFile));
                    try {
                        bufferedOutputStream.write(decode);
                        bufferedOutputStream.flush();
                    } finally {
                        // Closing in finally releases the file even when write or flush throws.
                        bufferedOutputStream.close();
                    }
                } catch (IOException e) {
                    throw e;
                }

                //返回
                return temFile;
            }
        });
    }

    public static Observable<File> saveHead(String base64, Context context) {
        // A fixed name, so each saved avatar overwrites the previous one.
        String fileName = "head.jpg";
        File fileDir = context.getFilesDir();

        return decodeFile(base64, fileDir, fileName);
    }

    public static Observable<File> saveExcel(String base64,Context context) {
        Date date = new Date();
        // Millisecond timestamp name, e.g. 1500000000000.xls.
        String fileName = date.getTime() + ".xls";

        fileDir = null;

        // DIRECTORY_DOCUMENTS exists from API 19 (KitKat); older versions use the external storage
        // root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Code for Kitkat or newer OS
            fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        } else {
            // Code for old OS (more old than KitKat)
            fileDir = Environment.getExternalStorageDirectory();
        }

        fileDir = new File(fileDir,File.separator + context.getString(R.string.chery_file_dir));

        return decodeFile(base64, fileDir, fileName);
    }

    /**
     * Starts a chooser for ACTION_OPEN_DOCUMENT whose data is the folder from the last saveExcel
     * call, typed as an Excel document.
     */
    public static void openExcelFolder(Context context, File file){

        String uriStr = fileDir.getPath();
        Uri parse = Uri.parse(uriStr);
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setDataAndType(parse,"application/vnd.ms-excel");
        context.startActivity(Intent.createChooser(intent,"Open folder"));
    }
}
