/*
 * A two-level tree of image upload types. A parent node holds its children in typeList, which
 * starts as an empty list, so children can be added without a null check. A child carries its
 * parent's id, and a top-level node keeps parentId as the empty string. count is the only field
 * with a setter.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 影像上传类型：level 0 为一级类型，1 为其子类型（parentId 指向父类型）；作为 Serializable 放入 Intent
 */
public class ImageType implements Serializable {
    /**
     * 层级
     */
    private int level;
    /**
     * 节点 id
     */
    private String nodeId;
    /**
     * 节点名称
     */
    private String nodeName;
    /**
     * 父节点 id（一级类型为空串）
     */
    private String parentId = "";
    /**
     * 已上传数量
     */
    private int count;
    /**
     * 子类型
     */
    private List<ImageType> typeList = new ArrayList<>();

    public String getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getParentId() {
        return parentId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ImageType> getTypeList() {
        return typeList;
    }

    public ImageType(int level, String nodeId, String nodeName) {
        this.level = level;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
    }

    /**
     * Chains to the three-argument constructor, then replaces the empty parentId with the given
     * parent's id.
     */
    public ImageType(int level, String nodeId, String nodeName, String parentId) {
        this(level, nodeId, nodeName);
        this.parentId = parentId;
    }
}
