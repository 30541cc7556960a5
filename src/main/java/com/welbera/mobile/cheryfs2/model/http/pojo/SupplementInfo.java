/*
 * Collects the supplementary applicant data for a contract (region, housing address and ownership,
 * household registration, borrower type and employer details) and is sent between Android
 * components as a Parcelable. Six choices are stored twice, as a display text and a matching Code
 * field. Each half of a pair has its own setter, so callers must set both to keep them consistent.
 * Many fields have only a setter or only a getter, but all twenty-four travel in the parcel. The
 * constructor and writeToParcel list every field in one fixed order that both must keep.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 补充信息：住房、户籍、工作单位
 */
public class SupplementInfo implements Parcelable {
    /**
     * 省
     */
    private String province;
    /**
     * 市
     */
    private String city;
    /**
     * 区县
     */
    private String district;
    /**
     * 乡镇
     */
    private String township;
    /**
     * 住房地址
     */
    private String houseAddress;
    /**
     * 住房详细地址
     */
    private String houseDetailAddress;
    /**
     * 住房所有权
     */
    private String houseOwnership;
    /**
     * Code paired with houseOwnership. It has a setter but no getter in this class.
     */
    private String houseOwnershipCode;
    /**
     * 户籍
     */
    private String localAccounts;
    /**
     * Code paired with localAccounts and set separately by setLocalAccountsCode. Setting one does
     * not update the other.
     */
    private String localAccountsCode;
    /**
     * 借款人类型
     */
    private int borrowedType;
    /**
     * 工作单位
     */
    private String workingUnit;
    /**
     * 单位地址
     */
    private String unitAddress;
    /**
     * 单位信息
     */
    private String unitInformation;
    /**
     * 工作年限
     */
    private String workingLife;
    /**
     * 从业经历
     */
    private String careerExp;
    /**
     * 单位性质
     */
    private String unitNatrue;
    /**
     * Code for the unit nature text above. Like the other Code fields, it stays null until its
     * setter runs.
     */
    private String unitNatrueCode;
    /**
     * 职业
     */
    private String unitCareer;
    /**
     * Code for unitCareer, set only through setUnitCareerCode.
     */
    private String unitCareerCode;
    /**
     * 职务
     */
    private String unitPost;
    /**
     * Code for unitPost, set only through setUnitPostCode.
     */
    private String unitPostCode;
    /**
     * 职称
     */
    private String unitTitle;
    /**
     * Code for unitTitle, set only through setUnitTitleCode.
     */
    private String unitTitleCode;

    public SupplementInfo() {
    }

    /**
     * Reads the 24 fields back in writeToParcel's order. borrowedType is the single int, read with
     * readInt in eleventh place; all the others are strings. A field inserted before it shifts its
     * slot in both methods.
     */
    protected SupplementInfo(Parcel in) {
        province = in.readString();
        city = in.readString();
        district = in.readString();
        township = in.readString();
        houseAddress = in.readString();
        houseDetailAddress = in.readString();
        houseOwnership = in.readString();
        houseOwnershipCode = in.readString();
        localAccounts = in.readString();
        localAccountsCode = in.readString();
        borrowedType = in.readInt();
        workingUnit = in.readString();
        unitAddress = in.readString();
        unitInformation = in.readString();
        workingLife = in.readString();
        careerExp = in.readString();
        unitNatrue = in.readString();
        unitNatrueCode = in.readString();
        unitCareer = in.readString();
        unitCareerCode = in.readString();
        unitPost = in.readString();
        unitPostCode = in.readString();
        unitTitle = in.readString();
        unitTitleCode = in.readString();
    }

    /**
     * Lets Android, and readParcelable in the submission requests, rebuild this type from a
     * parcel. newArray returns an array of null entries.
     */
    public static final Creator<SupplementInfo> CREATOR = new Creator<SupplementInfo>() {
        @Override
        public SupplementInfo createFromParcel(Parcel in) {
            return new SupplementInfo(in);
        }

        @Override
        public SupplementInfo[] newArray(int size) {
            return new SupplementInfo[size];
        }
    };

    /**
     * Province, city, district and township have setters only. This class reads them back only in
     * writeToParcel.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getHouseDetailAddress() {
        return houseDetailAddress;
    }

    public void setHouseDetailAddress(String houseDetailAddress) {
        this.houseDetailAddress = houseDetailAddress;
    }

    public String getHouseOwnership() {
        return houseOwnership;
    }

    public void setHouseOwnership(String houseOwnership) {
        this.houseOwnership = houseOwnership;
    }

    public void setHouseOwnershipCode(String houseOwnershipCode) {
        this.houseOwnershipCode = houseOwnershipCode;
    }

    public String getLocalAccounts() {
        return localAccounts;
    }

    public void setLocalAccounts(String localAccounts) {
        this.localAccounts = localAccounts;
    }

    public void setLocalAccountsCode(String localAccountsCode) {
        this.localAccountsCode = localAccountsCode;
    }

    /**
     * No setter goes with this getter. As an int field it reads 0 when never assigned.
     */
    public int getBorrowedType() {
        return borrowedType;
    }

    /**
     * The employer fields from workingUnit to careerExp have getters only in this class.
     */
    public String getWorkingUnit() {
        return workingUnit;
    }

    public String getUnitAddress() {
        return unitAddress;
    }

    public String getUnitInformation() {
        return unitInformation;
    }

    public String getWorkingLife() {
        return workingLife;
    }

    public String getCareerExp() {
        return careerExp;
    }

    public String getUnitNatrue() {
        return unitNatrue;
    }

    public void setUnitNatrue(String unitNatrue) {
        this.unitNatrue = unitNatrue;
    }

    public void setUnitNatrueCode(String unitNatrueCode) {
        this.unitNatrueCode = unitNatrueCode;
    }

    public String getUnitCareer() {
        return unitCareer;
    }

    public void setUnitCareer(String unitCareer) {
        this.unitCareer = unitCareer;
    }

    public void setUnitCareerCode(String unitCareerCode) {
        this.unitCareerCode = unitCareerCode;
    }

    public String getUnitPost() {
        return unitPost;
    }

    public void setUnitPost(String unitPost) {
        this.unitPost = unitPost;
    }

    public void setUnitPostCode(String unitPostCode) {
        this.unitPostCode = unitPostCode;
    }

    public String getUnitTitle() {
        return unitTitle;
    }

    public void setUnitTitle(String unitTitle) {
        this.unitTitle = unitTitle;
    }

    public void setUnitTitleCode(String unitTitleCode) {
        this.unitTitleCode = unitTitleCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field, including the Code fields that have no getters, so parcelling keeps
        // them even when no screen reads them.
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(township);
        dest.writeString(houseAddress);
        dest.writeString(houseDetailAddress);
        dest.writeString(houseOwnership);
        dest.writeString(houseOwnershipCode);
        dest.writeString(localAccounts);
        dest.writeString(localAccountsCode);
        // The only writeInt in the sequence. The constructor must call readInt at the same place.
        dest.writeInt(borrowedType);
        dest.writeString(workingUnit);
        dest.writeString(unitAddress);
        dest.writeString(unitInformation);
        dest.writeString(workingLife);
        dest.writeString(careerExp);
        dest.writeString(unitNatrue);
        dest.writeString(unitNatrueCode);
        dest.writeString(unitCareer);
        dest.writeString(unitCareerCode);
        dest.writeString(unitPost);
        dest.writeString(unitPostCode);
        dest.writeString(unitTitle);
        dest.writeString(unitTitleCode);
    }
}
