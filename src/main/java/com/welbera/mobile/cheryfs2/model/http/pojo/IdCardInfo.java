/*
 * Read-only result of ID card recognition, held in ten fields. Every field, including the birth
 * date and the validity period, is kept as an unparsed string, so a caller that needs real dates
 * must parse them. There are no setters, and any field missing from the result stays null.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 身份证识别结果
 */
public class IdCardInfo {
    /**
     * 姓名
     */
    private String name;
    /**
     * 性别
     */
    private String sex;
    /**
     * 民族
     */
    private String nation;
    /**
     * 国籍
     */
    private String nationality;
    /**
     * 出生日期
     */
    private String birth;
    /**
     * 住址
     */
    private String address;
    /**
     * 身份证号
     */
    private String idNumer;
    /**
     * 签发机关
     */
    private String organization;
    /**
     * 有效期限
     */
    private String validDate;
    /**
     * 身份证图片
     */
    private String cardImage;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }

    public String getNationality() {
        return nationality;
    }

    public String getBirth() {
        return birth;
    }

    public String getAddress() {
        return address;
    }

    public String getIdNumer() {
        return idNumer;
    }

    public String getOrganization() {
        return organization;
    }

    public String getValidDate() {
        return validDate;
    }

    /**
     * The image is kept as one string; its encoding is not defined in this class.
     */
    public String getCardImage() {
        return cardImage;
    }
}
