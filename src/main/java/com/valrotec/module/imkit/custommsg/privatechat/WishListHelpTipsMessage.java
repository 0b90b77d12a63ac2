package com.valrotec.module.imkit.custommsg.privatechat;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 愿望礼物单助力提示
 */
@MessageTag(value = "TL:WISH_LIST_HELP_MESSAGE", flag = 3)
public class WishListHelpTipsMessage extends MessageContent {

    /**
     * Log tag is the simple class name, so each logged error names this message type.
     */
    private static final String TAG = WishListHelpTipsMessage.class.getSimpleName();

    /**
     * Travels in both the JSON form and the Parcel form.
     */
    private String giftIconUrls;

    /**
     * Rebuilds the message from a Parcel through the Parcel constructor, which restores the gift
     * icon URLs and the user info.
     */
    public static final Parcelable.Creator<WishListHelpTipsMessage> CREATOR = new Parcelable.Creator<WishListHelpTipsMessage>() {
        @Override
        public WishListHelpTipsMessage createFromParcel(Parcel source) {
            return new WishListHelpTipsMessage(source);
        }

        @Override
        public WishListHelpTipsMessage[] newArray(int size) {
            return new WishListHelpTipsMessage[size];
        }
    };

    /**
     * Reads back exactly what writeToParcel wrote, the gift icon URLs then the user info; any field
     * added to one side must be added to the other in the same order.
     */
    public WishListHelpTipsMessage(Parcel in) {
        setGiftIconUrls(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Factory for outgoing messages; the no-argument constructor is private, so callers go through
     * here.
     */
    public static WishListHelpTipsMessage obtain() {
        return new WishListHelpTipsMessage();
    }

    private WishListHelpTipsMessage() {
    }

    @Override
    public byte[] encode() {
        // The wire payload is a JSON object with keys "giftIconUrls" and, when present, "user";
        // the byte[] constructor reads the same keys.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("giftIconUrls", giftIconUrls);
            // The "user" key is left out entirely when no user info is attached, and the decoder
            // checks has("user") before reading it.
            if (this.getJSONUserInfo() != null) {
                jsonObject.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        // Reached only if UTF-8 encoding fails, so callers must handle a null payload.
        return null;
    }

    /**
     * A JSON error is logged and swallowed, leaving the fields at whatever was set before the
     * failure.
     */
    public WishListHelpTipsMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString yields an empty string, not null, when the key is missing.
            setGiftIconUrls(jsonObject.optString("giftIconUrls"));
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public String getGiftIconUrls() {
        return giftIconUrls;
    }

    public void setGiftIconUrls(String giftIconUrls) {
        this.giftIconUrls = giftIconUrls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The gift icon URLs and the user info go into the Parcel; the field order must match the
        // Parcel constructor.
        ParcelUtils.writeToParcel(dest, giftIconUrls);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }
}
