package com.valrotec.android.tl.common.bean.voiceroom;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of ChatRoomExtraInfo's seat list (the user on a seat). Nothing in the tree reads its
 * fields yet, so it carries none; it parcels as an empty entry so the list keeps its length.
 */
public class ChatRoomUserExtraInfo implements Parcelable {

    public ChatRoomUserExtraInfo() {
    }

    protected ChatRoomUserExtraInfo(Parcel in) {
    }

    public static final Creator<ChatRoomUserExtraInfo> CREATOR = new Creator<ChatRoomUserExtraInfo>() {
        @Override
        public ChatRoomUserExtraInfo createFromParcel(Parcel in) {
            return new ChatRoomUserExtraInfo(in);
        }

        @Override
        public ChatRoomUserExtraInfo[] newArray(int size) {
            return new ChatRoomUserExtraInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
