/*
 * One vehicle trim as an id and a name, made Parcelable so it can pass between Android components.
 * writeToParcel and the protected constructor handle the two strings in the same order, id first
 * and then name. Reversing either side would swap the id and the name on arrival.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车型（款式）
 */
public class FldTrim implements Parcelable {
    /**
     * 车型 id
     */
    private String fldTrimid;
    /**
     * 车型名称
     */
    private String fldTrim;

    public FldTrim() {
    }

    protected FldTrim(Parcel in) {
        fldTrimid = in.readString();
        fldTrim = in.readString();
    }

    /**
     * The platform uses this to rebuild single instances and arrays from a parcel.
     */
    public static final Creator<FldTrim> CREATOR = new Creator<FldTrim>() {
        @Override
        public FldTrim createFromParcel(Parcel in) {
            return new FldTrim(in);
        }

        @Override
        public FldTrim[] newArray(int size) {
            return new FldTrim[size];
        }
    };

    public String getFldTrimid() {
        return fldTrimid;
    }

    public String getFldTrim() {
        return fldTrim;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fldTrimid);
        dest.writeString(fldTrim);
    }
}
