/*
 * Carries a paid emoji as a custom chat message: a name, picture path, animation path, price and
 * effect kind, plus text, the extra string and user info. encode() writes these as UTF-8 JSON, and
 * the byte[] constructor reads the same keys back with optString and optInt. writeToParcel and the
 * Parcel constructor walk the eight fields in one fixed order, which CREATOR relies on. The tag's
 * flags mark the message to be stored and counted as unread.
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
 * Paid emoji sent in a private chat: its name, picture, animation, price and effect kind.
 */
@MessageTag(value = "TL:PRIVATE@PaidEmoji", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class PrivateChatPaidEmojiMessage extends PrivateChatBaseMessage {
    private static final String TAG = "PrivateChatPaidEmojiMessage";

    /**
     * The three strings start as "" so a decoded or freshly built message never returns null for
     * them unless a setter or the Parcel supplies null.
     */
    private String imagName = "";
    private String imagPath = "";
    private String svgPath = "";
    /**
     * The ints start at 0, and 0 is also what decoding yields when the key is missing.
     */
    private int liaoMoney = 0;
    private int specialEffects = 0;

    protected PrivateChatPaidEmojiMessage() {
    }

    public static PrivateChatPaidEmojiMessage obtain() {
        return new PrivateChatPaidEmojiMessage();
    }

    /**
     * Example: with imagName "a", liaoMoney 3 and every other string empty, and getJSONUserInfo()
     * returning null, the output is {"imagName":"a","liaoMoney":3,"specialEffects":0}.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // TextUtils.isEmpty is true for null and "", so an empty string adds no key, and
            // optString restores it as "".
            if (!TextUtils.isEmpty(imagName)) json.put("imagName", imagName);
            if (!TextUtils.isEmpty(imagPath)) json.put("imagPath", imagPath);
            if (!TextUtils.isEmpty(svgPath)) json.put("svgPath", svgPath);
            // Both ints are written even when 0, unlike the strings, so a receiver sees an
            // explicit 0.
            json.put("liaoMoney", liaoMoney);
            json.put("specialEffects", specialEffects);
            if (!TextUtils.isEmpty(getExtraContent())) json.put("extra", getExtraContent());
            if (!TextUtils.isEmpty(getContent())) json.put("content", getContent());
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

    public PrivateChatPaidEmojiMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            // Invalid JSON throws here before any setter, so every field keeps its initial value.
            JSONObject json = new JSONObject(jsonStr);
            setImagName(json.optString("imagName"));
            setImagPath(json.optString("imagPath"));
            setSvgPath(json.optString("svgPath"));
            // optInt returns 0 when the key is absent or cannot be read as a number, so a missing
            // price and a price of 0 decode the same.
            setLiaoMoney(json.optInt("liaoMoney"));
            setSpecialEffects(json.optInt("specialEffects"));
            setExtraContent(json.optString("extra"));
            setContent(json.optString("content"));
            // Read last: a "user" value that is not an object throws from getJSONObject after all
            // other fields are set, so only the user info is lost.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads must mirror writeToParcel exactly: three strings, two ints, extra, content, user info;
     * a shift by one field would read an int where a string is expected.
     */
    public PrivateChatPaidEmojiMessage(Parcel in) {
        imagName = ParcelUtils.readFromParcel(in);
        imagPath = ParcelUtils.readFromParcel(in);
        svgPath = ParcelUtils.readFromParcel(in);
        liaoMoney = ParcelUtils.readIntFromParcel(in);
        specialEffects = ParcelUtils.readIntFromParcel(in);
        setExtraContent(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, imagName);
        ParcelUtils.writeToParcel(dest, imagPath);
        ParcelUtils.writeToParcel(dest, svgPath);
        // The int overload pairs with readIntFromParcel in the constructor; writing the price as a
        // string would break that read.
        ParcelUtils.writeToParcel(dest, liaoMoney);
        ParcelUtils.writeToParcel(dest, specialEffects);
        ParcelUtils.writeToParcel(dest, getExtraContent());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImagName() {
        return imagName;
    }

    public void setImagName(String imagName) {
        this.imagName = imagName;
    }

    public String getImagPath() {
        return imagPath;
    }

    public void setImagPath(String imagPath) {
        this.imagPath = imagPath;
    }

    public String getSvgPath() {
        return svgPath;
    }

    public void setSvgPath(String svgPath) {
        this.svgPath = svgPath;
    }

    public int getLiaoMoney() {
        return liaoMoney;
    }

    public void setLiaoMoney(int liaoMoney) {
        this.liaoMoney = liaoMoney;
    }

    public int getSpecialEffects() {
        return specialEffects;
    }

    public void setSpecialEffects(int specialEffects) {
        this.specialEffects = specialEffects;
    }

    /**
     * Android finds this static field by name to rebuild the message from a Parcel via the Parcel
     * constructor.
     */
    public static final Creator<PrivateChatPaidEmojiMessage> CREATOR = new Creator<PrivateChatPaidEmojiMessage>() {
        @Override
        public PrivateChatPaidEmojiMessage createFromParcel(Parcel source) {
            return new PrivateChatPaidEmojiMessage(source);
        }

        @Override
        public PrivateChatPaidEmojiMessage[] newArray(int size) {
            return new PrivateChatPaidEmojiMessage[size];
        }
    };
}
