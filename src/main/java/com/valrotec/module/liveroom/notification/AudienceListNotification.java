/*
 * A parcelable notification carrying a room code, an audience total and a list of AudienceItem. It
 * uses the same layout as AudienceListMessageContent, with roomCode added in front.
 */
package com.valrotec.module.liveroom.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrotec.module.liveroom.bean.AudienceItem;

import java.util.List;

public class AudienceListNotification implements Parcelable {

    private String roomCode;
    private int total;
    private List<AudienceItem> list;


    public AudienceListNotification() {
    }

    /**
     * The read order must match writeToParcel exactly: roomCode, then total, then list. A null
     * roomCode or list survives the round trip as null.
     */
    protected AudienceListNotification(Parcel in) {
        roomCode = in.readString();
        total = in.readInt();
        list = in.createTypedArrayList(AudienceItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomCode);
        // total is written independently of the list, and nothing here keeps it equal to the
        // number of items.
        dest.writeInt(total);
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<AudienceListNotification> CREATOR = new Creator<AudienceListNotification>() {
        @Override
        public AudienceListNotification createFromParcel(Parcel in) {
            return new AudienceListNotification(in);
        }

        @Override
        public AudienceListNotification[] newArray(int size) {
            return new AudienceListNotification[size];
        }
    };

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<AudienceItem> getList() {
        return list;
    }

    public void setList(List<AudienceItem> list) {
        this.list = list;
    }

}
