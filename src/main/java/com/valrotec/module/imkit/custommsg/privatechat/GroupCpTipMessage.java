/*
 * Carries a CP invitation as a custom chat message, holding the receiver's avatar next to the
 * text, the extra string and the sender's user info. encode() turns these into UTF-8 JSON under
 * fixed keys and the byte[] constructor parses the same keys back, so the two must agree on names.
 * writeToParcel and the Parcel constructor keep one field order for passing the message between
 * Android components through CREATOR.
 */
package com.valrotec.module.imkit.custommsg.privatechat;

import android.os.Parcel;
import android.text.TextUtils;
import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;
import java.io.UnsupportedEncodingException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Invitation to become a CP; carries the receiver's avatar (the sender's comes from user info).
 */
@MessageTag(value = "TL:PRIVATE@GroupCpTip", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class GroupCpTipMessage extends PrivateChatBaseMessage {
    private static final String TAG = "GroupCpTipMessage";

    /**
     * Defaults to "" so a message decoded from invalid JSON, or made by the no-arg constructor,
     * still returns a non-null avatar.
     */
    private String receiverHeadImg = "";

    protected GroupCpTipMessage() {
    }

    /**
     * Only the avatar is filled in; content, extra and user info stay unset and are omitted from
     * encode() until set.
     */
    public static GroupCpTipMessage obtain(String receiverHeadImg) {
        GroupCpTipMessage msg = new GroupCpTipMessage();
        msg.setReceiverHeadImg(receiverHeadImg);
        return msg;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Both null and "" count as empty, so a missing avatar adds no key; decoding then
            // gives "" through optString.
            if (!TextUtils.isEmpty(receiverHeadImg)) json.put("receiverHeadImg", receiverHeadImg);
            if (!TextUtils.isEmpty(getExtraContent())) json.put("extra", getExtraContent());
            if (!TextUtils.isEmpty(getContent())) json.put("content", getContent());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // UTF-8 support is required on every Java platform, so this null return is not
            // expected in practice.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    /**
     * The implicit super() runs the base no-arg constructor, not PrivateChatBaseMessage(byte[]),
     * so this constructor must read every key itself.
     */
    public GroupCpTipMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            // If the bytes are not valid JSON this throws before any setter, and all fields keep
            // their defaults.
            JSONObject json = new JSONObject(jsonStr);
            setReceiverHeadImg(json.optString("receiverHeadImg"));
            setExtraContent(json.optString("extra"));
            setContent(json.optString("content"));
            // A "user" value that is not an object throws here, after the avatar, extra and
            // content are already set, so only the user info is missing.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public GroupCpTipMessage(Parcel in) {
        // The read order must match writeToParcel exactly: avatar, extra, content, then user info.
        receiverHeadImg = ParcelUtils.readFromParcel(in);
        setExtraContent(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, receiverHeadImg);
        ParcelUtils.writeToParcel(dest, getExtraContent());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getReceiverHeadImg() {
        return receiverHeadImg;
    }

    public void setReceiverHeadImg(String receiverHeadImg) {
        this.receiverHeadImg = receiverHeadImg;
    }

    public static final Creator<GroupCpTipMessage> CREATOR = new Creator<GroupCpTipMessage>() {
        @Override
        public GroupCpTipMessage createFromParcel(Parcel source) {
            return new GroupCpTipMessage(source);
        }

        @Override
        public GroupCpTipMessage[] newArray(int size) {
            return new GroupCpTipMessage[size];
        }
    };
}
