/*
 * Creates directory paths and extracts file names from paths.
 */
package com.welbera.mobile.cheryfs2.common.click;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils2 {

    /**
     * 创建目录（含上级目录）
     */
    public static boolean createDirectory(String path) {
        File dir = new File(path);
        // A plain file already at the path gives false.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /**
     * 取路径或 url 最后一个 "/" 之后的文件名
     */
    public static String getFileName(String path) {
        // With no "/" in the path, lastIndexOf returns -1, so the whole path is returned.
        return path.substring(path.lastIndexOf("/") + 1);
    }
}
