/*
 * Defines a chat message type that carries only the inherited extra string and sender user info.
 * Its MessageTag marks it as stored and counted. encode turns these two values into a UTF-8 JSON
 * object with "extra" and "user" keys, and the byte[] constructor reads that object back.
 * writeToParcel and the Parcel constructor copy the same two values for in-process transfer, so
 * both must keep the same order.
 */
package com.valrotec.module.imkit.custommsg;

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
 * Header card shown at the top of a private chat (the friend's info is bound by the provider).
 */
@MessageTag(value = "TL:BusinessCardMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class BusinessCardMessage extends MessageContent {
    private static final String TAG = "BusinessCardMessage";


    protected BusinessCardMessage() {
    }

    public static BusinessCardMessage obtain() {
        return new BusinessCardMessage();
    }

    /**
     * An empty extra and a null user are left out rather than written as empty values. A
     * JSONException is only logged, so keys put before it are still encoded.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(getExtra())) json.put("extra", getExtra());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // Every Java platform must support UTF-8, so the null return below is not reached in
            // practice.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    public BusinessCardMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // Keys are copied only when present, so a payload without "extra" leaves the inherited
            // value as it was.
            if (json.has("extra")) setExtra(json.optString("extra"));
            // A "user" value that is not a JSON object throws here. The catch logs it and keeps
            // the extra already read.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public BusinessCardMessage(Parcel in) {
        // Reads in the order writeToParcel writes: extra first, then UserInfo.
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this to rebuild the message from a Parcel; it routes to the Parcel
     * constructor.
     */
    public static final Creator<BusinessCardMessage> CREATOR = new Creator<BusinessCardMessage>() {
        @Override
        public BusinessCardMessage createFromParcel(Parcel source) {
            return new BusinessCardMessage(source);
        }

        @Override
        public BusinessCardMessage[] newArray(int size) {
            return new BusinessCardMessage[size];
        }
    };
}
