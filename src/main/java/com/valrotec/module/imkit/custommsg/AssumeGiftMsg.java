/*
 * Describes a gift message: gift name, count, image url, svg path, sender code and names,
 * recipient name, sender avatar, an extra string and optional inherited user info. The byte-array
 * constructor and encode convert it from and to UTF-8 JSON. CREATOR, the Parcel constructor and
 * writeToParcel carry it across a Parcel. Each pair must agree on keys or on order. The extra text
 * lives in this class's own field and is reached through getTLExtra and setTLExtra.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TL:AssumeGiftMsg", flag = 3)
public class AssumeGiftMsg extends TLMessage {
    private static final String TAG = "AssumeGiftMsg";
    private String name;
    private int count;
    private String url;
    private String svgPath;
    private String fromRcUserCode;
    private String fromNickname;
    private String toNickname;
    private String fromAvatarImg;
    /**
     * Stored under the JSON key "extra"; only getTLExtra, setTLExtra and the serialization paths
     * touch it.
     */
    private String extra;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSvgPath() {
        return svgPath;
    }

    public void setSvgPath(String svgPath) {
        this.svgPath = svgPath;
    }

    public String getFromRcUserCode() {
        return fromRcUserCode;
    }

    public void setFromRcUserCode(String fromRcUserCode) {
        this.fromRcUserCode = fromRcUserCode;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public String getToNickname() {
        return toNickname;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public String getFromAvatarImg() {
        return fromAvatarImg;
    }

    public void setFromAvatarImg(String fromAvatarImg) {
        this.fromAvatarImg = fromAvatarImg;
    }

    public String getTLExtra() {
        return extra;
    }

    public void setTLExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Reads the ten values in the same order writeToParcel writes them, ending with the user info
     * read back as a UserInfo parcelable.
     */
    public AssumeGiftMsg(Parcel in) {
        name = ParcelUtils.readFromParcel(in);
        count = ParcelUtils.readIntFromParcel(in);
        url = ParcelUtils.readFromParcel(in);
        svgPath = ParcelUtils.readFromParcel(in);
        fromRcUserCode = ParcelUtils.readFromParcel(in);
        fromNickname = ParcelUtils.readFromParcel(in);
        toNickname = ParcelUtils.readFromParcel(in);
        fromAvatarImg = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }


    public static AssumeGiftMsg obtain() {
        return new AssumeGiftMsg();
    }

    /**
     * Private, so code outside the class can only get a blank instance through obtain().
     */
    private AssumeGiftMsg() {
    }

    /**
     * name and count are always written, while every other string is written only when non-empty.
     * For example, a null or "" url produces no url key, and decoding that JSON yields url == ""
     * because optString returns an empty string for a missing key.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("name", name);
            jsonObj.put("count", count);
            if (!TextUtils.isEmpty(url)) jsonObj.put("url", url);
            if (!TextUtils.isEmpty(svgPath)) jsonObj.put("svgPath", svgPath);
            if (!TextUtils.isEmpty(fromRcUserCode))
                jsonObj.put("fromRcUserCode", fromRcUserCode);
            if (!TextUtils.isEmpty(fromNickname))
                jsonObj.put("fromNickname", fromNickname);
            if (!TextUtils.isEmpty(toNickname))
                jsonObj.put("toNickname", toNickname);
            if (!TextUtils.isEmpty(fromAvatarImg))
                jsonObj.put("fromAvatarImg", fromAvatarImg);
            if (!TextUtils.isEmpty(extra))
                jsonObj.put("extra", extra);
            // Adds the user object only when the inherited getJSONUserInfo returns one.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            // Returns null only when UTF-8 encoding is unavailable; JSONExceptions above are
            // logged and whatever was added is still encoded.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    public AssumeGiftMsg(byte[] data) {
        String jsonSt = null;

        try {
            jsonSt = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            // If the bytes are not valid JSON, this throws, the exception is logged below, and
            // every field stays null with count 0.
            JSONObject jsonObject = new JSONObject(jsonSt);

            setName(jsonObject.optString("name"));
            // A missing count decodes as 0.
            setCount(jsonObject.optInt("count"));
            setUrl(jsonObject.optString("url"));
            setSvgPath(jsonObject.optString("svgPath"));
            setFromRcUserCode(jsonObject.optString("fromRcUserCode"));
            setFromNickname(jsonObject.optString("fromNickname"));
            setToNickname(jsonObject.optString("toNickname"));
            setFromAvatarImg(jsonObject.optString("fromAvatarImg"));
            setTLExtra(jsonObject.optString("extra"));


            // User info is parsed last and only if the key exists. If "user" is not a JSON object,
            // getJSONObject throws and the exception is logged, but the fields already set above
            // are kept.
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, count);
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, svgPath);
        ParcelUtils.writeToParcel(dest, fromRcUserCode);
        ParcelUtils.writeToParcel(dest, fromNickname);
        ParcelUtils.writeToParcel(dest, toNickname);
        ParcelUtils.writeToParcel(dest, fromAvatarImg);
        ParcelUtils.writeToParcel(dest, extra);
        // User info goes last, matching the final read in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Static creator that Android requires for Parcelable; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<AssumeGiftMsg> CREATOR = new Parcelable.Creator<AssumeGiftMsg>() {
        @Override
        public AssumeGiftMsg createFromParcel(Parcel source) {
            return new AssumeGiftMsg(source);
        }

        @Override
        public AssumeGiftMsg[] newArray(int size) {
            return new AssumeGiftMsg[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
}
