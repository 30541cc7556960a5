/*
 * One funding image type. The code and the name are fixed at construction, and the image list and
 * its size are set afterwards through separate setters. The list stays null until setList is
 * called, and setList does not update size, so a caller must set both to keep them matched.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import java.util.List;

/**
 * 请款影像类型：类型编码、名称及其图片
 */
public class ImageType2 {
    /**
     * 类型编码（如 P002_001）
     */
    private String type;
    /**
     * 类型名称
     */
    private String name;
    /**
     * 图片数量
     */
    private int size;
    /**
     * 图片路径
     */
    private List<String> list;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public ImageType2(String type, String name) {
        this.type = type;
        this.name = name;
    }
}
