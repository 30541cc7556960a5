/*
 * One group of required images: a title, its subtypes and the images already uploaded for it, all
 * read-only. Both lists stay null if they are never filled.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import java.util.List;

/**
 * 必传影像的一个分组
 */
public class NeedImageInfo {
    /**
     * 分组标题
     */
    private String title;
    /**
     * 子类型
     */
    private List<NeedImageType> subType;
    /**
     * 已上传的图片
     */
    private List<NeedImageUploadInfo> images;

    public String getTitle() {
        return title;
    }

    public List<NeedImageType> getSubType() {
        return subType;
    }

    public List<NeedImageUploadInfo> getImages() {
        return images;
    }
}
