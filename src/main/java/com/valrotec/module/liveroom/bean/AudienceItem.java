/*
 * Holds one audience member's user id, nickname and avatar, and copies the three strings through a
 * Parcel so the item can pass between Android components. writeToParcel and the Parcel
 * constructor, reached through CREATOR, must keep the same order: userId, nickname, avatar.
 */
package com.valrotec.module.liveroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One member of a room's audience list (AudienceListMessageContent, AudienceListNotification).
 */
public class AudienceItem implements Parcelable {

    private String userId;
    private String nickname;
    private String avatar;

    public AudienceItem() {
    }

    /**
     * Parcel.readString and writeString carry null values through, so unset fields stay null after
     * a copy. The three reads must follow the write order.
     */
    protected AudienceItem(Parcel in) {
        userId = in.readString();
        nickname = in.readString();
        avatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(nickname);
        dest.writeString(avatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AudienceItem> CREATOR = new Creator<AudienceItem>() {
        @Override
        public AudienceItem createFromParcel(Parcel in) {
            return new AudienceItem(in);
        }

        @Override
        public AudienceItem[] newArray(int size) {
            return new AudienceItem[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
