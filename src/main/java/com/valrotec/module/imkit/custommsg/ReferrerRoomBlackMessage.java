/*
 * Wraps a live-room block notice as a Rong IM message with the same shape as the admin notice: an
 * extra string, a content string and the sender's user info. Each is kept in the
 * PrivateChatBaseMessage accessors. encode and the byte-array constructor turn these into and out
 * of a UTF-8 JSON body, and writeToParcel with the Parcel constructor does the same for an Android
 * Parcel. Because of the NONE flag, the SDK neither stores nor counts the message.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;
import android.text.TextUtils;
import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatBaseMessage;
import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;
import java.io.UnsupportedEncodingException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Live-room block notice; the payload (BalckBean JSON) is in extraContent.
 */
@MessageTag(value = "TL:REFERRER_ROOM@BlackNtf", flag = MessageTag.NONE)
public class ReferrerRoomBlackMessage extends PrivateChatBaseMessage {
    private static final String TAG = "ReferrerRoomBlackMessage";


    protected ReferrerRoomBlackMessage() {
    }

    /**
     * Empty instance for senders; the protected constructor keeps direct construction within the
     * package and subclasses.
     */
    public static ReferrerRoomBlackMessage obtain() {
        return new ReferrerRoomBlackMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Null or empty values are skipped, so an instance fresh from obtain encodes only what
            // its setters filled.
            if (!TextUtils.isEmpty(getExtraContent())) json.put("extra", getExtraContent());
            if (!TextUtils.isEmpty(getContent())) json.put("content", getContent());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // The error is logged and encoding goes on with whatever keys were already put.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            // Reached only if the UTF-8 charset lookup fails, in which case encode yields null.
            return null;
        }
    }

    public ReferrerRoomBlackMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // Absent keys come back as empty strings through optString, never null.
            setExtraContent(json.optString("extra"));
            setContent(json.optString("content"));
            // Read last. A "user" value that is not an object throws here, and extra and content
            // stay as already set.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public ReferrerRoomBlackMessage(Parcel in) {
        // Must mirror writeToParcel's order of extra, content, user info, or the strings land in
        // the wrong fields.
        setExtraContent(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtraContent());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Android's Parcelable contract; it delegates to the Parcel constructor.
     */
    public static final Creator<ReferrerRoomBlackMessage> CREATOR = new Creator<ReferrerRoomBlackMessage>() {
        @Override
        public ReferrerRoomBlackMessage createFromParcel(Parcel source) {
            return new ReferrerRoomBlackMessage(source);
        }

        @Override
        public ReferrerRoomBlackMessage[] newArray(int size) {
            return new ReferrerRoomBlackMessage[size];
        }
    };
}
