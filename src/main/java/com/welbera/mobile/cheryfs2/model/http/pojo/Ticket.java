/*
 * Describes an invoicing party or used-car seller by serial number, name and invoicing city,
 * read-only through getters and passable as a Parcelable. The parcel holds the three strings in
 * declaration order, which the constructor and writeToParcel both follow.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 开票方/二手车卖方
 */
public class Ticket implements Parcelable {
    /**
     * 编号
     */
    private String serialno;
    /**
     * 名称
     */
    private String ticketName;
    /**
     * 开票城市
     */
    private String ticketCity;

    public Ticket() {
    }

    /**
     * Reads serialno, ticketName and ticketCity in the order writeToParcel wrote them. All three
     * are strings, so swapping two reads would silently swap their values.
     */
    protected Ticket(Parcel in) {
        serialno = in.readString();
        ticketName = in.readString();
        ticketCity = in.readString();
    }

    public static final Creator<Ticket> CREATOR = new Creator<Ticket>() {
        @Override
        public Ticket createFromParcel(Parcel in) {
            return new Ticket(in);
        }

        @Override
        public Ticket[] newArray(int size) {
            return new Ticket[size];
        }
    };

    public String getSerialno() {
        return serialno;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getTicketCity() {
        return ticketCity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serialno);
        dest.writeString(ticketName);
        dest.writeString(ticketCity);
    }
}
