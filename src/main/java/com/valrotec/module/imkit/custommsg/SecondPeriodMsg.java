/*
 * Carries a named item with a count, optional url and svg locations, a sender code, sender and
 * receiver nicknames, a sender avatar, an extra string and optional user info as an IM message.
 * encode turns these fields into UTF-8 JSON and the byte-array constructor reads them back by the
 * same keys. writeToParcel and the Parcel constructor move the same ten values between processes
 * in one fixed order. Instances come from obtain, which wraps the private no-argument constructor,
 * or from one of those two decoding constructors.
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

@MessageTag(value = "TL:SecondPeriodMsg", flag = MessageTag.NONE)
public class SecondPeriodMsg extends TLMessage {
    private static final String TAG = SecondPeriodMsg.class.getSimpleName();

    private String name;
    private int count;
    private String url;
    private String svgPath; //svg地址
    private String fromRcUserCode;
    private String fromNickname;
    private String toNickname;
    private String fromAvatarImg;
    /**
     * Reached through getTLExtra and setTLExtra, and stored under the JSON key extra.
     */
    private String extra;

    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String name) {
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
     * Reads values positionally in the order writeToParcel writes them: name, count, url, svgPath,
     * fromRcUserCode, fromNickname, toNickname, fromAvatarImg, extra, then user info; count is the
     * only int and so uses the int reader.
     */
    public SecondPeriodMsg(Parcel in) {
        name = ParcelUtils.readFromParcel(in);
        count = ParcelUtils.readIntFromParcel(in);
        url = ParcelUtils.readFromParcel(in);
        svgPath = ParcelUtils.readFromParcel(in);
        fromRcUserCode = ParcelUtils.readFromParcel(in);
        fromNickname = ParcelUtils.readFromParcel(in);
        toNickname = ParcelUtils.readFromParcel(in);
        fromAvatarImg = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        setUserInfo((UserInfo) ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static SecondPeriodMsg obtain() {
        return new SecondPeriodMsg();
    }

    /**
     * Private, so outside code gets an empty instance only through obtain.
     */
    private SecondPeriodMsg() {

    }

    @Override
    public byte[] encode() {

        JSONObject jsonObject = new JSONObject();
        try {
            // name and count are always written, even when empty or zero; org.json drops the key
            // instead of storing null if name is null. Example: name "rose", count 3 and only url
            // set encode as {"name":"rose","count":3,"url":...}.
            jsonObject.put("name", name);
            jsonObject.put("count", count);
            // Each remaining string is written only when non-empty, so an unset field is simply
            // absent from the JSON.
            if (!TextUtils.isEmpty(url)) {
                jsonObject.put("url", url);
            }
            if (!TextUtils.isEmpty(svgPath)) {
                jsonObject.put("svgPath", svgPath);
            }
            if (!TextUtils.isEmpty(fromRcUserCode)) {
                jsonObject.put("fromRcUserCode", fromRcUserCode);
            }
            if (!TextUtils.isEmpty(fromNickname)) {
                jsonObject.put("fromNickname", fromNickname);
            }
            if (!TextUtils.isEmpty(toNickname)) {
                jsonObject.put("toNickname", toNickname);
            }
            if (!TextUtils.isEmpty(fromAvatarImg)) {
                jsonObject.put("fromAvatarImg", fromAvatarImg);
            }
            if (!TextUtils.isEmpty(extra)) {
                jsonObject.put("extra", extra);
            }
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            // A put failure is only logged; the partial object is still turned into bytes below.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        // Reached only when UTF-8 is reported unsupported, in which case the caller gets null.
        return null;
    }

    public SecondPeriodMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setName(jsonObj.optString("name"));
            // optInt returns 0 when count is missing or not convertible, so a message encoded with
            // count 0 and one lacking the key decode alike.
            setCount(jsonObj.optInt("count"));
            // Every optional string absent from the JSON decodes as an empty string, so a null
            // that was skipped by encode comes back as "".
            setUrl(jsonObj.optString("url"));
            setSvgPath(jsonObj.optString("svgPath"));
            setFromRcUserCode(jsonObj.optString("fromRcUserCode"));
            setFromNickname(jsonObj.optString("fromNickname"));
            setToNickname(jsonObj.optString("toNickname"));
            setFromAvatarImg(jsonObj.optString("fromAvatarImg"));
            setTLExtra(jsonObj.optString("extra"));

            // User info is replaced only when the payload has a user entry.
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly, because values are read back by
        // position and not by name.
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, count);
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, svgPath);
        ParcelUtils.writeToParcel(dest, fromRcUserCode);
        ParcelUtils.writeToParcel(dest, fromNickname);
        ParcelUtils.writeToParcel(dest, toNickname);
        ParcelUtils.writeToParcel(dest, fromAvatarImg);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Creator<SecondPeriodMsg> CREATOR = new Creator<SecondPeriodMsg>() {

        @Override
        public SecondPeriodMsg createFromParcel(Parcel source) {
            return new SecondPeriodMsg(source);
        }

        @Override
        public SecondPeriodMsg[] newArray(int size) {
            return new SecondPeriodMsg[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
}
