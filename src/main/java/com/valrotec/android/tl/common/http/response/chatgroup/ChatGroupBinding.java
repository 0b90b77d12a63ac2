/*
 * Describes what a chat group is bound to, with the target, room details and music fields, and
 * lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. bindingType is preceded by a presence byte
 * so that null survives the round trip, and CREATOR is how the platform rebuilds instances.
 */
package com.valrotec.android.tl.common.http.response.chatgroup;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatGroupBinding implements Parcelable {
    private String ultragroupId;  //聊吧id
    private Integer bindingType;    //	房间类型：空：无房间，1：语音房间，2：电台，3：直播间
    private String targetId;    //绑定目标id

    private String musicName;   //	背景音乐
    private String musicCover;  //背景音乐封面
    private String onDemandId;  //点歌版
    private String roomCode;
    private String roomId;      //房间标识
    private String topic;       //话题

    private String rootUserAvatarImg;   //聊吧群主头像


    /**
     * Reads the fields in the order writeToParcel writes them. Adding, removing or reordering a
     * field on one side only shifts every later read and yields wrong values. This protected
     * constructor is the only one, so code outside the package or its subclasses cannot call new
     * and instead gets instances through CREATOR.
     */
    protected ChatGroupBinding(Parcel in) {
        ultragroupId = in.readString();
        // A 0 byte marks a null bindingType, and no int follows it. Any other byte means the next
        // int is the value: null is written as just 0, while 2 is written as 1 and then 2.
        if (in.readByte() == 0) {
            bindingType = null;
        } else {
            bindingType = in.readInt();
        }
        targetId = in.readString();
        musicName = in.readString();
        musicCover = in.readString();
        onDemandId = in.readString();
        roomCode = in.readString();
        roomId = in.readString();
        topic = in.readString();
        rootUserAvatarImg = in.readString();
    }

    /**
     * The platform finds this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static, final and named CREATOR.
     */
    public static final Creator<ChatGroupBinding> CREATOR = new Creator<ChatGroupBinding>() {
        @Override
        public ChatGroupBinding createFromParcel(Parcel in) {
            return new ChatGroupBinding(in);
        }

        @Override
        public ChatGroupBinding[] newArray(int size) {
            // Returns an array of nulls for the platform to fill.
            return new ChatGroupBinding[size];
        }
    };

    public String getUltragroupId() {
        return ultragroupId;
    }

    public void setUltragroupId(String ultragroupId) {
        this.ultragroupId = ultragroupId;
    }

    public Integer getBindingType() {
        return bindingType;
    }

    public void setBindingType(Integer bindingType) {
        this.bindingType = bindingType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicCover() {
        return musicCover;
    }

    public void setMusicCover(String musicCover) {
        this.musicCover = musicCover;
    }

    public String getOnDemandId() {
        return onDemandId;
    }

    public void setOnDemandId(String onDemandId) {
        this.onDemandId = onDemandId;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getRootUserAvatarImg() {
        return rootUserAvatarImg;
    }

    public void setRootUserAvatarImg(String rootUserAvatarImg) {
        this.rootUserAvatarImg = rootUserAvatarImg;
    }

    @Override
    public int describeContents() {
        // 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ultragroupId);
        // Parcel has no nullable-int write, so a presence byte comes first, and the constructor
        // checks it before reading the int.
        if (bindingType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bindingType);
        }
        dest.writeString(targetId);
        dest.writeString(musicName);
        dest.writeString(musicCover);
        dest.writeString(onDemandId);
        dest.writeString(roomCode);
        dest.writeString(roomId);
        dest.writeString(topic);
        dest.writeString(rootUserAvatarImg);
    }
}
