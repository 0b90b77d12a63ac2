/*
 * Carries a gift image url, extra and optional sender user info, converting it to and from UTF-8
 * JSON for sending and to and from a Parcel for passing within Android. encode puts only non-empty
 * values and the byte[] constructor restores them, so empty and absent values are equal after a
 * round trip. The Parcel pair reads and writes giftUrl, extra, user info in one fixed order.
 * Conversion errors are logged, not thrown, so a message can be left partly filled.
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
 * Notice that someone rewarded the user's chat-circle post with a gift; carries the gift icon.
 */
@MessageTag(value = "TL:PrivateChatCircleRewardMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class PrivateChatCircleRewardMsg extends MessageContent {
    private static final String TAG = "PrivateChatCircleRewardMsg";

    /**
     * Defaults to "" so encode omits it and getGiftUrl returns "" before anything is set.
     */
    private String giftUrl = "";

    protected PrivateChatCircleRewardMsg() {
    }

    /**
     * Public factory for outgoing reward notices, since the no-argument constructor is protected.
     */
    public static PrivateChatCircleRewardMsg obtain() {
        return new PrivateChatCircleRewardMsg();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Example: giftUrl "g.png" and extra "x" with no user encode as
            // {"giftUrl":"g.png","extra":"x"}.
            if (!TextUtils.isEmpty(giftUrl)) json.put("giftUrl", giftUrl);
            if (!TextUtils.isEmpty(getExtra())) json.put("extra", getExtra());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // Only logged, so whatever keys were put before the failure still go out.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            // Gives null instead of bytes when UTF-8 is unavailable.
            return null;
        }
    }

    public PrivateChatCircleRewardMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optString returns "" when giftUrl is absent, matching the field's default.
            setGiftUrl(json.optString("giftUrl"));
            // extra is set only when present, so a message sent without extra keeps its
            // constructed value here.
            if (json.has("extra")) setExtra(json.optString("extra"));
            // A non-object user value throws, the error is logged below, and the giftUrl and extra
            // already read are kept.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public PrivateChatCircleRewardMsg(Parcel in) {
        // Must read in writeToParcel's order, giftUrl, extra, user info; a mismatch assigns values
        // to the wrong fields.
        giftUrl = ParcelUtils.readFromParcel(in);
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, giftUrl);
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the parcel.
        return 0;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    /**
     * Android calls this to rebuild the message from a Parcel, delegating to the Parcel
     * constructor.
     */
    public static final Creator<PrivateChatCircleRewardMsg> CREATOR = new Creator<PrivateChatCircleRewardMsg>() {
        @Override
        public PrivateChatCircleRewardMsg createFromParcel(Parcel source) {
            return new PrivateChatCircleRewardMsg(source);
        }

        @Override
        public PrivateChatCircleRewardMsg[] newArray(int size) {
            return new PrivateChatCircleRewardMsg[size];
        }
    };
}
