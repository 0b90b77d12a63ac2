/*
 * Holds the latest "someone followed you" push, which the SDK stores and counts as unread. Unlike
 * the private-chat messages, it extends MessageContent directly and keeps six strings of its own,
 * plus MessageContent's extra string and user info. encode and the byte-array constructor map all
 * eight values to and from UTF-8 JSON. writeToParcel and the Parcel constructor copy them in one
 * fixed order: the six strings, then extra, then user info.
 */
package com.valrotec.module.imkit.custommsg.privatechat;

import android.os.Parcel;
import android.text.TextUtils;
import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import java.io.UnsupportedEncodingException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Latest "someone followed you" push shown as the follow conversation: text, follower's avatar,
 * time (yyyy-MM-dd HH:mm:ss), follower's id and nickname.
 */
@MessageTag(value = "TL:USER_FOLLOW", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class FriendFollowMessage extends MessageContent {
    private static final String TAG = "FriendFollowMessage";

    /**
     * All six fields start as "", so an instance from the protected constructor encodes to JSON
     * with no keys of its own.
     */
    private String type = "";
    private String content = "";
    private String headUrl = "";
    private String time = "";
    private String fromUserId = "";
    private String fromNickName = "";

    protected FriendFollowMessage() {
    }

    /**
     * Builds a ready-to-send message from all six values. Extra and user info are left untouched,
     * so they go out only if set afterwards.
     */
    public static FriendFollowMessage obtain(String type, String content, String headUrl, String time, String fromUserId, String fromNickName) {
        FriendFollowMessage msg = new FriendFollowMessage();
        msg.setType(type);
        msg.setContent(content);
        msg.setHeadUrl(headUrl);
        msg.setTime(time);
        msg.setFromUserId(fromUserId);
        msg.setFromNickName(fromNickName);
        return msg;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Each key is written only when its value is non-null and non-empty. A follow from
            // user "42" with no avatar therefore has no headUrl key.
            if (!TextUtils.isEmpty(type)) json.put("type", type);
            if (!TextUtils.isEmpty(content)) json.put("content", content);
            if (!TextUtils.isEmpty(headUrl)) json.put("headUrl", headUrl);
            if (!TextUtils.isEmpty(time)) json.put("time", time);
            if (!TextUtils.isEmpty(fromUserId)) json.put("fromUserId", fromUserId);
            if (!TextUtils.isEmpty(fromNickName)) json.put("fromNickName", fromNickName);
            // extra comes from MessageContent, not a field of this class, and follows the same
            // skip-if-empty rule.
            if (!TextUtils.isEmpty(getExtra())) json.put("extra", getExtra());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // Only logged; keys put before the failure still reach the encoded body.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            // Null is returned only when the UTF-8 charset lookup fails.
            return null;
        }
    }

    public FriendFollowMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // Each of the six strings decodes to "" through optString when its key is missing.
            setType(json.optString("type"));
            setContent(json.optString("content"));
            setHeadUrl(json.optString("headUrl"));
            setTime(json.optString("time"));
            setFromUserId(json.optString("fromUserId"));
            setFromNickName(json.optString("fromNickName"));
            // Unlike the six fields, extra is set only when the key exists, so an absent key
            // leaves MessageContent's extra as it was rather than "".
            if (json.has("extra")) setExtra(json.optString("extra"));
            // Last step. A "user" that is not an object throws here, and the catch keeps
            // everything read before it.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public FriendFollowMessage(Parcel in) {
        // Reads type, content, headUrl, time, fromUserId, fromNickName, extra, then user info, the
        // exact order writeToParcel uses. A field added to one must be added at the same place in
        // the other.
        type = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        headUrl = ParcelUtils.readFromParcel(in);
        time = ParcelUtils.readFromParcel(in);
        fromUserId = ParcelUtils.readFromParcel(in);
        fromNickName = ParcelUtils.readFromParcel(in);
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract the Parcel constructor reads against.
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, headUrl);
        ParcelUtils.writeToParcel(dest, time);
        ParcelUtils.writeToParcel(dest, fromUserId);
        ParcelUtils.writeToParcel(dest, fromNickName);
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    /**
     * Android's Parcelable factory, delegating each parcel to the Parcel constructor.
     */
    public static final Creator<FriendFollowMessage> CREATOR = new Creator<FriendFollowMessage>() {
        @Override
        public FriendFollowMessage createFromParcel(Parcel source) {
            return new FriendFollowMessage(source);
        }

        @Override
        public FriendFollowMessage[] newArray(int size) {
            return new FriendFollowMessage[size];
        }
    };
}
