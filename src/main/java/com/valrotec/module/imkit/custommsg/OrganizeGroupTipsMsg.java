/*
 * Carries an invitation tip as UTF-8 JSON bytes for sending and as a Parcel for passing between
 * Android components, holding the parent's extra content and optional sender user info. encode and
 * the byte[] constructor are inverses, and so are writeToParcel and the Parcel constructor; each
 * pair must agree on keys or on field order. The tag sets ISPERSISTED without ISCOUNTED, so the
 * tip is stored but does not raise the unread count.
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
 * Local tip inviting the user to start a group chat with the friend.
 */
@MessageTag(value = "TL:OrganizeGroupTipsMsg", flag = MessageTag.ISPERSISTED)
public class OrganizeGroupTipsMsg extends TLMessage {
    private static final String TAG = "OrganizeGroupTipsMsg";


    protected OrganizeGroupTipsMsg() {
    }

    /**
     * Public factory for outgoing tips, needed because the no-argument constructor is protected.
     */
    public static OrganizeGroupTipsMsg obtain() {
        return new OrganizeGroupTipsMsg();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Empty or null extra content is left out, so a tip with no extra content and no user
            // info encodes as {}.
            if (!TextUtils.isEmpty(getExtraContent())) json.put("extra", getExtraContent());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // The error is only logged, so any keys put before the failure are still encoded and
            // sent.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            // Callers receive null instead of bytes when UTF-8 is unavailable.
            return null;
        }
    }

    public OrganizeGroupTipsMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optString returns an empty string when the key is absent, so a tip sent with empty
            // extra content decodes to empty rather than null.
            setExtraContent(json.optString("extra"));
            // User info is replaced only when the key exists; a non-object value throws, the error
            // is logged below, and the extra content already set is kept.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public OrganizeGroupTipsMsg(Parcel in) {
        // Reads must match writeToParcel's order, extra content then user info; swapping either
        // side mixes up the values.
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
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android uses this to rebuild tips from a Parcel, delegating to the Parcel constructor.
     */
    public static final Creator<OrganizeGroupTipsMsg> CREATOR = new Creator<OrganizeGroupTipsMsg>() {
        @Override
        public OrganizeGroupTipsMsg createFromParcel(Parcel source) {
            return new OrganizeGroupTipsMsg(source);
        }

        @Override
        public OrganizeGroupTipsMsg[] newArray(int size) {
            return new OrganizeGroupTipsMsg[size];
        }
    };
}
