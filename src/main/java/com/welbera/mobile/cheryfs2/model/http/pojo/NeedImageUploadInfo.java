/*
 * One uploaded required image: a node id and name plus two path strings, path and realPath, all
 * read-only. The four fields match the node and path fields of NeedImageType.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 已上传的一张必传影像
 */
public class NeedImageUploadInfo {
    private String nodeId;
    private String nodeName;
    /**
     * 图片路径
     */
    private String path;
    /**
     * 服务器上的图片路径
     */
    private String realPath;

    public String getNodeId() {
        return nodeId;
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
}
