/*
 * Describes a prize-award message with the same shape as the gift message: prize name, count,
 * image url, svg path, sender code and names, recipient name and sender avatar. It also carries
 * MessageContent's extra string and user info. encode and the byte-array constructor convert it to
 * and from UTF-8 JSON; writeToParcel, CREATOR and the Parcel constructor move it through a Parcel.
 * It extends MessageContent directly, so extra and user info use that base class's accessors.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TL:AwardPrizesMsg", flag = 3)
public class AwardPrizeMsg extends MessageContent {
    private static final String TAG = "AwardPrizeMsg";
    private String name;
    private int count;
    private String url;
    private String svgPath;
    private String fromRcUserCode;
    private String fromNickname;
    private String toNickname;
    private String fromAvatarImg;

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

    /**
     * Reads in the exact order writeToParcel writes: the eight own fields, then extra, then user
     * info.
     */
    public AwardPrizeMsg(Parcel in) {
        name = ParcelUtils.readFromParcel(in);
        count = ParcelUtils.readIntFromParcel(in);
        url = ParcelUtils.readFromParcel(in);
        svgPath = ParcelUtils.readFromParcel(in);
        fromRcUserCode = ParcelUtils.readFromParcel(in);
        fromNickname = ParcelUtils.readFromParcel(in);
        toNickname = ParcelUtils.readFromParcel(in);
        fromAvatarImg = ParcelUtils.readFromParcel(in);
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }


    public static AwardPrizeMsg obtain() {
        return new AwardPrizeMsg();
    }

    /**
     * Private constructor; obtain() is how outside code gets an empty instance.
     */
    private AwardPrizeMsg() {
    }

    /**
     * Only name and count are written unconditionally, and empty or null strings are skipped.
     * After a round trip through JSON, a skipped field therefore comes back as "" rather than
     * null, because optString returns "" for absent keys.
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
            // Uses MessageContent's extra, so a value set through setExtra travels under the key
            // "extra".
            if (!TextUtils.isEmpty(getExtra()))
                jsonObj.put("extra", getExtra());
            // getJSONUserInfo is MessageContent's JSON form of the attached user; it is added only
            // when present.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            // null is returned only if UTF-8 is unsupported.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    public AwardPrizeMsg(byte[] data) {
        String jsonSt = null;

        try {
            jsonSt = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            // Invalid JSON throws here and is logged, leaving every own field null and count 0.
            JSONObject jsonObject = new JSONObject(jsonSt);

            setName(jsonObject.optString("name"));
            // An absent count decodes as 0.
            setCount(jsonObject.optInt("count"));
            setUrl(jsonObject.optString("url"));
            setSvgPath(jsonObject.optString("svgPath"));
            setFromRcUserCode(jsonObject.optString("fromRcUserCode"));
            setFromNickname(jsonObject.optString("fromNickname"));
            setToNickname(jsonObject.optString("toNickname"));
            setFromAvatarImg(jsonObject.optString("fromAvatarImg"));
            setExtra(jsonObject.optString("extra"));


            // Parsed last and only when present. A "user" value that is not an object throws after
            // all other fields are already set; the exception is logged and those fields remain.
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
        ParcelUtils.writeToParcel(dest, getExtra());
        // The last value written, read back last by the Parcel constructor as a UserInfo.
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Static creator that Android uses to rebuild the message from a Parcel.
     */
    public static final Parcelable.Creator<AwardPrizeMsg> CREATOR = new Parcelable.Creator<AwardPrizeMsg>() {
        @Override
        public AwardPrizeMsg createFromParcel(Parcel source) {
            return new AwardPrizeMsg(source);
        }

        @Override
        public AwardPrizeMsg[] newArray(int size) {
            return new AwardPrizeMsg[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
}
