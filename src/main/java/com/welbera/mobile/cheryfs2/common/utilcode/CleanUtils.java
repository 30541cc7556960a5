/*
 * Empties the internal cache, internal files and external cache directories while keeping each
 * directory itself. deleteFilesInDir and deleteDir call each other to remove nested trees
 * depth-first.
 */
package com.welbera.mobile.cheryfs2.common.utilcode;

import android.os.Environment;

import com.welbera.mobile.cheryfs2.core.CheryApplication;

import java.io.File;

/**
 * 清除相关工具类
 */
public final class CleanUtils {

    private CleanUtils() {
    }

    /**
     * 清除内部缓存 /data/data/package/cache
     */
    public static boolean cleanInternalCache() {
        return deleteFilesInDir(CheryApplication.getInstance().getCacheDir());
    }

    /**
     * 清除内部文件 /data/data/package/files
     */
    public static boolean cleanInternalFiles() {
        return deleteFilesInDir(CheryApplication.getInstance().getFilesDir());
    }

    /**
     * 清除外部缓存 /mnt/sdcard/android/data/package/cache
     */
    public static boolean cleanExternalCache() {
        // Returns false without touching anything when external storage is not mounted.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && deleteFilesInDir(CheryApplication.getInstance().getExternalCacheDir());
    }

    // 删除目录下的所有文件（保留目录本身）
    private static boolean deleteFilesInDir(File dir) {
        // A null directory fails, a missing one counts as already clean, and a path that is a
        // plain file fails.
        if (dir == null) return false;
        if (!dir.exists()) return true;
        if (!dir.isDirectory()) return false;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    // Stops at the first entry that can't be removed; earlier entries stay deleted
                    // and later ones are left untouched.
                    if (!file.delete()) return false;
                } else if (file.isDirectory()) {
                    if (!deleteDir(file)) return false;
                }
            }
        }
        return true;
    }

    private static boolean deleteDir(File dir) {
        // A directory can only be removed once it is empty, so its contents go first.
        if (!deleteFilesInDir(dir)) return false;
        return dir.delete();
    }
}
