/*
 * Parameter object for sending an email. Every field is public and starts as an empty string
 * rather than null, so any field a caller leaves unset still reads as a value. The setters only
 * assign and do no checks.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 发送邮件的参数；DatumRepository 直接读取字段
 */
public class EmailInfo {
    /**
     * 文件类型
     */
    public String fileType = "";
    /**
     * 文件地址
     */
    public String filePath = "";
    /**
     * These four also default to the empty string, so a caller can leave any of them unset.
     */
    public String checkType = "";
    public String isCheckElse = "";
    public String instanceId = "";
    public String custName = "";
    /**
     * 快递单号
     */
    public String trackNumber = "";

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public void setIsCheckElse(String isCheckElse) {
        this.isCheckElse = isCheckElse;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }
}
