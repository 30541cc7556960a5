/*
 * Holds one area entry as a code and a name, and lets it travel between Android components as a
 * Parcelable.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 省市区列表中的一项
 */
public class BaseArea implements Parcelable {
    /**
     * 区域编码
     */
    private String areaid;
    /**
     * 区域名称
     */
    private String areaname;

    public BaseArea() {
    }

    /**
     * Reads areaid then areaname, the same order writeToParcel writes them; changing the order on
     * one side only would swap the two values.
     */
    protected BaseArea(Parcel in) {
        areaid = in.readString();
        areaname = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild a BaseArea from a Parcel.
     */
    public static final Creator<BaseArea> CREATOR = new Creator<BaseArea>() {
        @Override
        public BaseArea createFromParcel(Parcel in) {
            return new BaseArea(in);
        }

        @Override
        public BaseArea[] newArray(int size) {
            return new BaseArea[size];
        }
    };

    public String getAreaid() {
        return areaid;
    }

    public String getAreaname() {
        return areaname;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only two strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaid);
        dest.writeString(areaname);
    }
}
