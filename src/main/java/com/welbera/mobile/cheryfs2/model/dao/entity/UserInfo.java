/*
 * Models the signed-in account as a greenDAO row with a generated id, holding loginName and
 * userName, two int codes for userType and status, the spCode, spName and dealCode strings, an
 * address split into province, city, county, town and detail, plus headImage and two time strings.
 * The no-argument constructor lets an empty instance be created and then filled field by field.
 * The full constructor sets every field in declaration order. Accessors only read and assign;
 * nothing is validated, so every String field may be null.
 */
package com.welbera.mobile.cheryfs2.model.dao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The logged-in user as the server returns it (Gson reads the same field names); one row is kept locally.
 */
@Entity
public class UserInfo {
    /**
     * Null until the row is inserted, when the database assigns it.
     */
    @Id(autoincrement = true)
    private Long id;
    private String loginName;
    private String userName;
    /**
     * Primitive ints: a value never set reads 0, which cannot be told apart from a real 0.
     */
    private int userType;
    private int status;
    private String spCode;
    private String spName;
    private String dealCode;
    private String idCard;
    /**
     * Each address level is a separate column; no method here combines them, and any level may be
     * null on its own.
     */
    private String province;
    private String city;
    private String county;
    private String town;
    private String detailAddress;
    private String headImage;
    private String createTime;
    private String auditTime;
    /**
     * Kept as a String, not a boolean, so checks against it are text comparisons.
     */
    private String isOrder;

    /**
     * Assigns each argument to the field of the same name. Keep the order when adding fields,
     * since most parameters are Strings and a swap still compiles.
     */
    public UserInfo(Long id, String loginName, String userName, int userType, int status, String spCode, String spName, String dealCode, String idCard, String province, String city, String county, String town, String detailAddress, String headImage, String createTime, String auditTime, String isOrder) {
        this.id = id;
        this.loginName = loginName;
        this.userName = userName;
        this.userType = userType;
        this.status = status;
        this.spCode = spCode;
        this.spName = spName;
        this.dealCode = dealCode;
        this.idCard = idCard;
        this.province = province;
        this.city = city;
        this.county = county;
        this.town = town;
        this.detailAddress = detailAddress;
        this.headImage = headImage;
        this.createTime = createTime;
        this.auditTime = auditTime;
        this.isOrder = isOrder;
    }

    /**
     * Leaves the strings null and both ints 0.
     */
    public UserInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Assigns only; the saved row changes when the entity is written back through its DAO.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getSpCode() {
        return this.spCode;
    }

    public void setSpCode(String spCode) {
        this.spCode = spCode;
    }

    public String getSpName() {
        return this.spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public String getDealCode() {
        return this.dealCode;
    }

    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getProvince() {
        return this.province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return this.county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getTown() {
        return this.town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getDetailAddress() {
        return this.detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getHeadImage() {
        return this.headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAuditTime() {
        return this.auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getIsOrder() {
        return this.isOrder;
    }

    public void setIsOrder(String isOrder) {
        // Accepts any text; nothing restricts it to a yes/no form.
        this.isOrder = isOrder;
    }
}
