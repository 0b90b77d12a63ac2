/*
 * Defines the card message type "RC:CardMsg", which is both stored and counted as unread. It
 * extends MessageContent directly, so its extra comes from MessageContent, not from the
 * private-chat base class. Five string fields name the recommended user and the sender. encode
 * writes only the non-empty ones as UTF-8 JSON, and the byte[] constructor reads all five back
 * with optString. writeToParcel and the Parcel constructor copy the five fields, then extra, then
 * user info, in one fixed order. The six-argument obtain is the one-call way to fill every field.
 */
package com.valrotec.module.imkit.rcmsg;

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
 * Contact card: the recommended user (IM id, name, avatar), who sent it, and the user's profile
 * (ContactMessageExtra JSON) in extra.
 */
@MessageTag(value = "RC:CardMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ContactMessage extends MessageContent {
    private static final String TAG = "ContactMessage";

    /**
     * Each string starts as "". encode skips empty values, and the decoder maps missing keys back
     * to "", so an unset field comes back unchanged after a JSON round trip.
     */
    private String id = "";
    private String name = "";
    private String imgUrl = "";
    private String sendUserId = "";
    private String sendUserName = "";

    /**
     * Hidden so that instances come from one of the two obtain methods.
     */
    protected ContactMessage() {
    }

    public static ContactMessage obtain() {
        return new ContactMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Each key is written only when its value is neither null nor "". For example, a card
            // with only id "u1" and name "Ann" encodes as {"id":"u1","name":"Ann"}.
            if (!TextUtils.isEmpty(id)) json.put("id", id);
            if (!TextUtils.isEmpty(name)) json.put("name", name);
            if (!TextUtils.isEmpty(imgUrl)) json.put("imgUrl", imgUrl);
            if (!TextUtils.isEmpty(sendUserId)) json.put("sendUserId", sendUserId);
            if (!TextUtils.isEmpty(sendUserName)) json.put("sendUserName", sendUserName);
            // The extra, read through getExtra, is stored on MessageContent and carries the
            // recommended user's profile JSON as an opaque string.
            if (!TextUtils.isEmpty(getExtra())) json.put("extra", getExtra());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // The error is logged and the partly filled object is still encoded.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    /**
     * Decodes bytes produced by encode. A malformed payload is logged, and fields not reached
     * before the error keep their "" defaults.
     */
    public ContactMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optString returns "" for an absent key, so the five card fields are never left null
            // by this path.
            setId(json.optString("id"));
            setName(json.optString("name"));
            setImgUrl(json.optString("imgUrl"));
            setSendUserId(json.optString("sendUserId"));
            setSendUserName(json.optString("sendUserName"));
            // Unlike the card fields, extra is set only when the key is present, so a missing key
            // leaves MessageContent's extra as it was.
            if (json.has("extra")) setExtra(json.optString("extra"));
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * The reads must follow writeToParcel exactly: five card strings, then extra, then user info.
     */
    public ContactMessage(Parcel in) {
        id = ParcelUtils.readFromParcel(in);
        name = ParcelUtils.readFromParcel(in);
        imgUrl = ParcelUtils.readFromParcel(in);
        sendUserId = ParcelUtils.readFromParcel(in);
        sendUserName = ParcelUtils.readFromParcel(in);
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the contract with the Parcel constructor, and both sides must change
        // together.
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, imgUrl);
        ParcelUtils.writeToParcel(dest, sendUserId);
        ParcelUtils.writeToParcel(dest, sendUserName);
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    /**
     * Sets all six values in one call. Null arguments are accepted and then left out by encode,
     * because TextUtils.isEmpty(null) is true.
     */
    public static ContactMessage obtain(String id, String name, String imgUrl, String sendUserId, String sendUserName, String extra) {
        ContactMessage msg = new ContactMessage();
        msg.setId(id);
        msg.setName(name);
        msg.setImgUrl(imgUrl);
        msg.setSendUserId(sendUserId);
        msg.setSendUserName(sendUserName);
        msg.setExtra(extra);
        return msg;
    }

    /**
     * Android's Parcelable mechanism uses this creator to rebuild cards from a Parcel.
     */
    public static final Creator<ContactMessage> CREATOR = new Creator<ContactMessage>() {
        @Override
        public ContactMessage createFromParcel(Parcel source) {
            return new ContactMessage(source);
        }

        @Override
        public ContactMessage[] newArray(int size) {
            return new ContactMessage[size];
        }
    };
}
