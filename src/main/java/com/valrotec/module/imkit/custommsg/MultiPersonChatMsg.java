/*
 * Converts a multi-person chat notice between JSON bytes and Android Parcels; the notice carries
 * only the inherited extra string and sender. encode writes "extra" when non-empty and "user" when
 * a sender exists. The byte[] constructor reads the two back, and the Parcel pair copies them in
 * that same order. The NONE flag tells Rong neither to store the message locally nor to count it
 * as unread.
 */
package com.valrotec.module.imkit.custommsg;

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
 * Multi-person chat notice; its payload (MultiPersonChatMsgBean JSON) is in tlExtra.
 */
@MessageTag(value = "TL:MULTI_PERSON_CHAT@InviteNtf", flag = MessageTag.NONE)
public class MultiPersonChatMsg extends TLMessage {
    private static final String TAG = "MultiPersonChatMsg";


    protected MultiPersonChatMsg() {
    }

    /**
     * Returns an empty instance; the payload is set afterwards through the inherited extra setter.
     */
    public static MultiPersonChatMsg obtain() {
        return new MultiPersonChatMsg();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // An empty extra string is omitted, so an instance without payload or sender encodes
            // as {}.
            if (!TextUtils.isEmpty(getExtraContent())) json.put("extra", getExtraContent());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    public MultiPersonChatMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // A missing "extra" key yields "", not null, for whoever reads the payload later.
            setExtraContent(json.optString("extra"));
            // A "user" value that is not an object throws here, but the extra string has already
            // been set.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads extra and then the sender, matching the write order in writeToParcel.
     */
    public MultiPersonChatMsg(Parcel in) {
        setExtraContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtraContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR.
     */
    public static final Creator<MultiPersonChatMsg> CREATOR = new Creator<MultiPersonChatMsg>() {
        @Override
        public MultiPersonChatMsg createFromParcel(Parcel source) {
            return new MultiPersonChatMsg(source);
        }

        @Override
        public MultiPersonChatMsg[] newArray(int size) {
            return new MultiPersonChatMsg[size];
        }
    };
}
