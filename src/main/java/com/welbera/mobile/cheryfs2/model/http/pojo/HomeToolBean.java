/*
 * One home-screen tool cell. The title and the icon are Android resource ids fixed by the
 * constructors, and the badge count is the only value that can change later.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 首页工具格中的一项：标题与图标的资源 id，以及角标数量
 */
public class HomeToolBean {
    /**
     * 标题（字符串资源 id）
     */
    private int title;
    /**
     * 图标（图片资源 id）
     */
    private int drawable;
    /**
     * 角标数量，大于 0 时显示
     */
    private int labelCount;

    public int getTitle() {
        return title;
    }

    public int getDrawable() {
        return drawable;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    /**
     * Leaves labelCount at 0, so the cell starts without a badge.
     */
    public HomeToolBean(int title, int drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public HomeToolBean(int title, int drawable, int labelCount) {
        this.title = title;
        this.drawable = drawable;
        this.labelCount = labelCount;
    }
}
