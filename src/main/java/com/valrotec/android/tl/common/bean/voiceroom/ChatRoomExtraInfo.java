/*
 * Wraps a room's seat list so it can pass between Android components as a Parcelable:
 * writeToParcel flattens the list with writeTypedList, and CREATOR rebuilds it through the
 * protected Parcel constructor.
 */
package com.valrotec.android.tl.common.bean.voiceroom;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 *  房间信息中的实际座位数据
 */
public class ChatRoomExtraInfo implements Parcelable {

    private List<ChatRoomUserExtraInfo> uiSeatList;

    /**
     * Reads exactly what writeToParcel writes, so any new field must be written and read in the
     * same order in both places; a list written as null comes back as null.
     */
    protected ChatRoomExtraInfo(Parcel in) {
        uiSeatList = in.createTypedArrayList(ChatRoomUserExtraInfo.CREATOR);
    }

    public List<ChatRoomUserExtraInfo> getUiSeatList() {
        return uiSeatList;
    }

    public void setUiSeatList(List<ChatRoomUserExtraInfo> uiSeatList) {
        this.uiSeatList = uiSeatList;
    }

    public static final Creator<ChatRoomExtraInfo> CREATOR = new Creator<ChatRoomExtraInfo>() {
        @Override
        public ChatRoomExtraInfo createFromParcel(Parcel in) {
            return new ChatRoomExtraInfo(in);
        }

        @Override
        public ChatRoomExtraInfo[] newArray(int size) {
            return new ChatRoomExtraInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(uiSeatList);
    }


}
