/*
 * Wraps a live-room admin notice as a Rong IM message and converts it between three forms that
 * hold the same values: the extra string, the content string and the sender's user info. encode
 * and the byte-array constructor handle the UTF-8 JSON body. writeToParcel, the Parcel constructor
 * and CREATOR handle the Android Parcel. The values themselves live in the PrivateChatBaseMessage
 * accessors. Because of the NONE flag, the SDK neither stores this message nor counts it as
 * unread.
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
 * Live-room admin change; the payload (AdminMsgBean JSON) is in extraContent.
 */
@MessageTag(value = "TL:REFERRER_ROOM@AdminNtf", flag = MessageTag.NONE)
public class ReferrerRoomAdminMessage extends PrivateChatBaseMessage {
    private static final String TAG = "ReferrerRoomAdminMessage";


    protected ReferrerRoomAdminMessage() {
    }

    /**
     * The no-argument constructor is protected, so code outside the package and its subclasses
     * gets an empty instance here and fills it through the base setters.
     */
    public static ReferrerRoomAdminMessage obtain() {
        return new ReferrerRoomAdminMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Null and empty strings are both left out of the JSON. A receiver using optString
            // reads either case back as an empty string.
            if (!TextUtils.isEmpty(getExtraContent())) json.put("extra", getExtraContent());
            if (!TextUtils.isEmpty(getContent())) json.put("content", getContent());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // A failed put is only logged, and the keys put before it are still encoded below.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            // Null is returned only if the UTF-8 charset cannot be found, and callers get no body
            // in that case.
            return null;
        }
    }

    public ReferrerRoomAdminMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optString yields an empty string for a missing key, so a body of {"content":"x"}
            // gives extra "" and content "x".
            setExtraContent(json.optString("extra"));
            setContent(json.optString("content"));
            // Runs after extra and content are set. If "user" is present but not a JSON object,
            // getJSONObject throws, the catch logs it, and the two strings already read are kept.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public ReferrerRoomAdminMessage(Parcel in) {
        // Reads in exactly the order writeToParcel writes: extra, content, then user info.
        // Changing one order without the other swaps the values.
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
     * Android rebuilds Parcelable objects through this static field. createFromParcel hands the
     * parcel to the Parcel constructor.
     */
    public static final Creator<ReferrerRoomAdminMessage> CREATOR = new Creator<ReferrerRoomAdminMessage>() {
        @Override
        public ReferrerRoomAdminMessage createFromParcel(Parcel source) {
            return new ReferrerRoomAdminMessage(source);
        }

        @Override
        public ReferrerRoomAdminMessage[] newArray(int size) {
            return new ReferrerRoomAdminMessage[size];
        }
    };
}
