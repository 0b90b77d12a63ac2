/*
 * Carries one push notification's fields as Strings, two nullable Booleans and a nullable Integer,
 * so it can be passed between Android components as a Parcelable. writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. A Parcel stores no field names, so the two methods must stay in step: one misplaced
 * read shifts every later value. Nullable wrapper fields carry a marker byte so that null survives
 * the round trip. toString lists all twenty-three fields for logging.
 */
package com.valrotec.android.tl.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RcPushBean implements Parcelable {
    private String conversationType;
    private String targetId;
    private String sourceType;
    private String fromUserId;
    private String objectName;
    private String id;
    private String bId;
    private String tId;
    private String busChannel;
    /**
     * Boxed so an unset value stays null; the parcel format keeps null apart from false.
     */
    private Boolean disablePushTitle;
    /**
     * Held as a String, not a Boolean, so it goes through writeString and gets no marker byte.
     */
    private String isFromPush;
    private Boolean isShowDetail;
    private String pid;
    private String pushContent;
    private String pushData;
    private String pushId;
    private String pushTitle;
    /**
     * Boxed Integer, so it can be null; it is parcelled as a presence byte, followed by an int
     * only when a value exists.
     */
    private Integer receivedTime;
    private String senderId;
    private String senderName;
    private String targetUserName;
    private String toId;
    private String action;

    public RcPushBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field must be done in both places, or every later read picks up the wrong bytes.
     */
    protected RcPushBean(Parcel in) {
        conversationType = in.readString();
        targetId = in.readString();
        sourceType = in.readString();
        fromUserId = in.readString();
        objectName = in.readString();
        id = in.readString();
        bId = in.readString();
        tId = in.readString();
        busChannel = in.readString();
        // Nullable booleans: 0 = null, 1 = true, 2 = false
        byte disablePushTitleVal = in.readByte();
        // A byte of 0 restores null and 1 restores true; any other value restores false. For
        // example, a written Boolean.FALSE arrives as 2 and fails the == 0x01 test.
        disablePushTitle = disablePushTitleVal == 0x00 ? null : disablePushTitleVal == 0x01;
        isFromPush = in.readString();
        byte isShowDetailVal = in.readByte();
        isShowDetail = isShowDetailVal == 0x00 ? null : isShowDetailVal == 0x01;
        pid = in.readString();
        pushContent = in.readString();
        pushData = in.readString();
        pushId = in.readString();
        pushTitle = in.readString();
        // The marker byte decides whether an int follows. With 0 nothing more is read for this
        // field, so the next readString takes senderId.
        if (in.readByte() == 0x00) {
            receivedTime = null;
        } else {
            receivedTime = in.readInt();
        }
        senderId = in.readString();
        senderName = in.readString();
        targetUserName = in.readString();
        toId = in.readString();
        action = in.readString();
    }

    public String getConversationType() {
        return conversationType;
    }

    public void setConversationType(String conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getbId() {
        return bId;
    }

    public void setbId(String bId) {
        this.bId = bId;
    }

    public String gettId() {
        return tId;
    }

    public void settId(String tId) {
        this.tId = tId;
    }

    public String getBusChannel() {
        return busChannel;
    }

    public void setBusChannel(String busChannel) {
        this.busChannel = busChannel;
    }

    public Boolean getDisablePushTitle() {
        return disablePushTitle;
    }

    public void setDisablePushTitle(Boolean disablePushTitle) {
        this.disablePushTitle = disablePushTitle;
    }

    public String getIsFromPush() {
        return isFromPush;
    }

    public void setIsFromPush(String isFromPush) {
        this.isFromPush = isFromPush;
    }

    public Boolean getIsShowDetail() {
        return isShowDetail;
    }

    public void setIsShowDetail(Boolean isShowDetail) {
        this.isShowDetail = isShowDetail;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    public void setPushData(String pushData) {
        this.pushData = pushData;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public Integer getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(Integer receivedTime) {
        this.receivedTime = receivedTime;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationType);
        dest.writeString(targetId);
        dest.writeString(sourceType);
        dest.writeString(fromUserId);
        dest.writeString(objectName);
        dest.writeString(id);
        dest.writeString(bId);
        dest.writeString(tId);
        dest.writeString(busChannel);
        // Testing for null first avoids unboxing a null Boolean, which would throw
        // NullPointerException.
        dest.writeByte((byte) (disablePushTitle == null ? 0x00 : disablePushTitle ? 0x01 : 0x02));
        dest.writeString(isFromPush);
        dest.writeByte((byte) (isShowDetail == null ? 0x00 : isShowDetail ? 0x01 : 0x02));
        dest.writeString(pid);
        dest.writeString(pushContent);
        dest.writeString(pushData);
        dest.writeString(pushId);
        dest.writeString(pushTitle);
        // A value of 42 is written as marker 1 then int 42, and null as marker 0 alone, matching
        // the two branches in the constructor's reader.
        if (receivedTime == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(receivedTime);
        }
        dest.writeString(senderId);
        dest.writeString(senderName);
        dest.writeString(targetUserName);
        dest.writeString(toId);
        dest.writeString(action);
    }

    /**
     * Android's unparcelling finds this public static field by the name CREATOR, and it delegates
     * to the Parcel constructor above.
     */
    public static final Creator<RcPushBean> CREATOR = new Creator<RcPushBean>() {
        @Override
        public RcPushBean createFromParcel(Parcel in) {
            return new RcPushBean(in);
        }

        @Override
        public RcPushBean[] newArray(int size) {
            // Returns an array of null slots of the requested size, which the framework fills when
            // reading typed arrays.
            return new RcPushBean[size];
        }
    };

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, but the Boolean and Integer fields are not.
        // A null String prints as 'null', which looks the same as the literal text null.
        return "RcPushBean{" +
                "conversationType='" + conversationType + '\'' +
                ", targetId='" + targetId + '\'' +
                ", sourceType='" + sourceType + '\'' +
                ", fromUserId='" + fromUserId + '\'' +
                ", objectName='" + objectName + '\'' +
                ", id='" + id + '\'' +
                ", bId='" + bId + '\'' +
                ", tId='" + tId + '\'' +
                ", busChannel='" + busChannel + '\'' +
                ", disablePushTitle=" + disablePushTitle +
                ", isFromPush='" + isFromPush + '\'' +
                ", isShowDetail=" + isShowDetail +
                ", pid='" + pid + '\'' +
                ", pushContent='" + pushContent + '\'' +
                ", pushData='" + pushData + '\'' +
                ", pushId='" + pushId + '\'' +
                ", pushTitle='" + pushTitle + '\'' +
                ", receivedTime=" + receivedTime +
                ", senderId='" + senderId + '\'' +
                ", senderName='" + senderName + '\'' +
                ", targetUserName='" + targetUserName + '\'' +
                ", toId='" + toId + '\'' +
                ", action='" + action + '\'' +
                '}';
    }
}
