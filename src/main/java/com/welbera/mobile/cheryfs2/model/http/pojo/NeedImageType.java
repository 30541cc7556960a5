/*
 * One row of the required-image list, where type decides which of the title, node and path fields
 * matter. All seven values come through one constructor, and only type, nodeId and single can be
 * changed later. type and single are boxed Integer and Boolean and may be null, so a caller must
 * check them before unboxing, or a comparison throws NullPointerException.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 必传影像列表中的一项：type 0 分组标题，1 已上传图片，2 添加入口，3 本地新选的图片
 */
public class NeedImageType {
    /**
     * Boxed, so a switch on getType() throws if the value is null.
     */
    private Integer type;
    /**
     * 分组标题
     */
    private String title;
    /**
     * 节点 id
     */
    private String nodeId;
    /**
     * 节点名称
     */
    private String nodeName;
    /**
     * 图片路径
     */
    private String path;
    /**
     * 服务器上的图片路径
     */
    private String realPath;
    /**
     * 分组是否只有一个子类型
     */
    private Boolean single;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public Boolean getSingle() {
        return single;
    }

    public void setSingle(Boolean single) {
        this.single = single;
    }

    public NeedImageType(Integer type, String title, String nodeId, String nodeName, String path, String realPath, Boolean single) {
        this.type = type;
        this.title = title;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.path = path;
        this.realPath = realPath;
        this.single = single;
    }
}
