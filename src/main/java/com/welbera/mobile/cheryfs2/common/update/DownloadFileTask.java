package com.welbera.mobile.cheryfs2.common.update;

import android.app.Activity;

/**
 * 文件下载（带进度框），下载到 execute(url, 目录) 指定的目录，文件名取 url 最后一段
 */
public class DownloadFileTask extends DownloadTask {

    /**
     * 下载监听
     */
    public interface OnDownLoadListener {
        void onDownLoadCompleted();

        void onDownLoadError(String msg);
    }

    /**
     * @param activity         界面
     * @param silence          是否为静默下载
     * @param descMsg          描述信息
     * @param progressStyle    progress样式 是横向1还是圆形2
     * @param progressStyleRes 样式资源
     */
    public DownloadFileTask(Activity activity, boolean silence, String descMsg, int progressStyle, int progressStyleRes) {
        super(activity, silence, descMsg, progressStyle, progressStyleRes);
    }

    public void setDownLoadListener(final OnDownLoadListener listener) {
        setListener(new DownloadListener() {
            @Override
            public void onSuccess() {
                listener.onDownLoadCompleted();
            }

            @Override
            public void onFailure(String msg) {
                listener.onDownLoadError(msg);
            }
        });
    }
}
