/*
 * Read-only holder for an email's subject, body and file fields. It declares no setters and no
 * constructor, so an instance is made by the default constructor and every field starts as null
 * until filled.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 分享/发送邮件用的主题、正文与文件
 */
public class EmailShareInfo {
    /**
     * 主题
     */
    private String subject;
    /**
     * 正文
     */
    private String remark;
    /**
     * 文件地址
     */
    private String filePath;
    /**
     * 文件相对路径
     */
    private String base64;

    public String getSubject() {
        return subject;
    }

    public String getRemark() {
        return remark;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getBase64() {
        return base64;
    }
}
