/*
 * Carries one picked address through an Intent as four levels of code and name, plus a detail
 * line. Parcel writing and reading follow the same nine-string order. The clear methods cascade
 * downward, so changing a level wipes the choices below it.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 省市区镇四级地址（编码与名称）及详细地址；选址页返回时作为 Parcelable 放入 Intent。
 */
public class AddressInfo implements Parcelable {
    /**
     * 省编码
     */
    private String provinceCode;
    /**
     * 省名称
     */
    private String provinceName;
    /**
     * 市编码
     */
    private String cityCode;
    /**
     * 市名称
     */
    private String cityName;
    /**
     * 区县编码
     */
    private String areaCode;
    /**
     * 区县名称
     */
    private String areaName;
    /**
     * 乡镇编码
     */
    private String townCode;
    /**
     * 乡镇名称
     */
    private String townName;
    /**
     * 详细地址
     */
    private String detail;

    public AddressInfo() {
    }

    /**
     * Reads strings in exactly the order writeToParcel writes them. A new field must go at the
     * same position in both, or later fields come back shifted.
     */
    protected AddressInfo(Parcel in) {
        provinceCode = in.readString();
        provinceName = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        areaCode = in.readString();
        areaName = in.readString();
        townCode = in.readString();
        townName = in.readString();
        detail = in.readString();
    }

    /**
     * Android uses this static field to rebuild an AddressInfo from a Parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel in) {
            return new AddressInfo(in);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * 清空市及其下级（区县、乡镇），重新选择市时调用。
     */
    public void clearCity() {
        cityCode = null;
        cityName = null;
        // Chains down, so clearCity also empties county and town; province and detail are kept.
        clearCounty();
    }

    /**
     * 清空区县及其下级（乡镇）。
     */
    public void clearCounty() {
        areaCode = null;
        areaName = null;
        // Cascades to the town level, leaving province, city and detail intact.
        clearTown();
    }

    /**
     * 清空乡镇。
     */
    public void clearTown() {
        // The lowest level, so nothing further is cleared.
        townCode = null;
        townName = null;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as null and comes back as null.
        dest.writeString(provinceCode);
        dest.writeString(provinceName);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(areaCode);
        dest.writeString(areaName);
        dest.writeString(townCode);
        dest.writeString(townName);
        dest.writeString(detail);
    }
}
