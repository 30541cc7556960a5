/*
 * Read-only images already uploaded for one image type. size is a separate field, so nothing here
 * makes it equal the length of list or urls.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import java.util.List;

/**
 * 某一影像类型已上传的图片
 */
public class ImageInfo {
    /**
     * 影像类型（节点 id）
     */
    private String type;
    /**
     * 图片数量
     */
    private int size;
    /**
     * 图片路径
     */
    private List<String> list;
    /**
     * 图片地址
     */
    private List<String> urls;

    public String getType() {
        return type;
    }

    public int getSize() {
        return size;
    }

    public List<String> getList() {
        return list;
    }

    public List<String> getUrls() {
        return urls;
    }
}
