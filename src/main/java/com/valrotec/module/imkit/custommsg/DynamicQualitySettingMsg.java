/*
 * Carries four values (content, imgPath, quality and userDynamicId) as a custom IM message. They
 * are converted to and from a UTF-8 JSON object for sending, and to and from an Android Parcel for
 * in-process passing. The byte[] constructor is the inverse of encode, and the Parcel constructor
 * is the inverse of writeToParcel, so each pair must keep the same keys or the same field order.
 * The NONE flag sets neither the persisted nor the counted bit that the other tags in this package
 * use.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TL:DYNAMIC_HIGH_QUALITY", flag = MessageTag.NONE)
public class DynamicQualitySettingMsg extends BaseOfficialMsg {
    private static final String TAG = DynamicQualitySettingMsg.class.getSimpleName();
    String content = "";
    String imgPath = "";
    /**
     * Defaults to 1 only for instances built by obtain(). The byte[] constructor replaces it with
     * optInt's 0 when the JSON has no quality key, so a missing key does not keep this default.
     */
    int quality = 1;
    long userDynamicId = 0;

    protected DynamicQualitySettingMsg() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: two strings, then an int, then a long.
     * Reordering either side shifts every later value into the wrong field.
     */
    public DynamicQualitySettingMsg(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        imgPath = ParcelUtils.readFromParcel(in);
        quality = ParcelUtils.readIntFromParcel(in);
        userDynamicId = ParcelUtils.readLongFromParcel(in);
    }

    /**
     * Decodes what encode produced. Missing keys fall back to org.json defaults: "" for the
     * strings and 0 for quality and userDynamicId. Malformed JSON fails in the JSONObject
     * constructor before any setter runs, so the error is only logged and all four field defaults
     * remain.
     */
    public DynamicQualitySettingMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.setContent(jsonObject.optString("content"));
            this.setImgPath(jsonObject.optString("imgPath"));
            this.setQuality(jsonObject.optInt("quality"));
            this.setUserDynamicId(jsonObject.optLong("userDynamicId"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Returns a message with empty strings, quality 1 and userDynamicId 0, to be filled through
     * the setters before sending.
     */
    public static DynamicQualitySettingMsg obtain() {
        return new DynamicQualitySettingMsg();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, imgPath);
        ParcelUtils.writeToParcel(dest, quality);
        ParcelUtils.writeToParcel(dest, userDynamicId);
    }

    public static final Creator<DynamicQualitySettingMsg> CREATOR = new Creator<DynamicQualitySettingMsg>() {

        @Override
        public DynamicQualitySettingMsg createFromParcel(Parcel source) {
            return new DynamicQualitySettingMsg(source);
        }

        @Override
        public DynamicQualitySettingMsg[] newArray(int size) {
            return new DynamicQualitySettingMsg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Writes all four fields with no emptiness checks, so the receiver finds every key even when a
     * string is empty. It returns null only if UTF-8 is reported unsupported.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("content", content);
            jsonObject.put("imgPath", imgPath);
            jsonObject.put("quality", quality);
            jsonObject.put("userDynamicId", userDynamicId);
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        return null;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public long getUserDynamicId() {
        return userDynamicId;
    }

    public void setUserDynamicId(long userDynamicId) {
        this.userDynamicId = userDynamicId;
    }
}
