/*
 * Carries a lock-price chat message: a coin amount, a message type, text, an extra string and
 * optional sender info. Two wire forms carry these. encode and the byte[] constructor turn them
 * into and out of UTF-8 JSON for the Rong IM transport. writeToParcel and the Parcel constructor,
 * reached through CREATOR, copy them between processes. New outgoing instances come from obtain,
 * since the no-argument constructor is private.
 */
package com.valrotec.module.imkit.custommsg.privatechat;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valrotec.module.imkit.bean.PrivateChatOneOnOneStatus;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  锁价消息
 */

@MessageTag(value = "TL:PRIVATE@LockPrice", flag = 3)
public class LockPriceMessage extends PrivateChatBaseMessage {

    private static final String TAG = "LockPriceMessage";

    private static final String FIELD_MESSAGE_TYPE = "messageType";

    private PrivateChatOneOnOneStatus status;
    /**
     * 通话涞币
     */
    private int liaoMoney = 0;
    /**
     * 文案
     */
    private String content;
    /**
     * 拓展
     */
    private String extra;

    // 消息类型
    private int messageType;

    private LockPriceMessage() {
    }

    public PrivateChatOneOnOneStatus getStatus() {
        return status;
    }

    public void setStatus(PrivateChatOneOnOneStatus status) {
        this.status = status;
    }

    public int getLiaoMoney() {
        return liaoMoney;
    }

    public void setLiaoMoney(int liaoMoney) {
        this.liaoMoney = liaoMoney;
    }

    @Override
    public String getExtraContent() {
        return extra;
    }

    @Override
    public void setExtraContent(String extra) {
        this.extra = extra;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Only the coin amount is set, so with nothing else filled in, obtain(30) encodes to
     * {"liaoMoney":30,"messageType":0}.
     */
    public static LockPriceMessage obtain(int liaoMoney) {
        LockPriceMessage message = new LockPriceMessage();
        message.setLiaoMoney(liaoMoney);

        return message;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // liaoMoney and messageType are always written, even when 0, so a message built here
            // never relies on the decoder's optInt default.
            jsonObj.put("liaoMoney", this.liaoMoney);
            jsonObj.put(FIELD_MESSAGE_TYPE, this.messageType);

            // Null or empty content and extra are left out; on decode optString turns a missing
            // key into an empty string, so null comes back as empty.
            if (!TextUtils.isEmpty(this.content)) {
                jsonObj.put("content", this.content);
            }
            if (!TextUtils.isEmpty(this.extra)) {
                jsonObj.put("extra", this.extra);
            }

            // Sender info goes under "user" only when the base class supplies a JSON form of it.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            // A failed put is logged and the keys written before it are still encoded.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        // Reached only if UTF-8 is reported unsupported.
        return null;
    }

    /**
     * Reads in exactly the order writeToParcel writes: liaoMoney, content, extra, messageType,
     * then user info. Reordering either side shifts every later field.
     */
    public LockPriceMessage(Parcel in) {
        this.liaoMoney = ParcelUtils.readIntFromParcel(in);
        this.content = ParcelUtils.readFromParcel(in);
        this.extra = ParcelUtils.readFromParcel(in);
        this.messageType = ParcelUtils.readIntFromParcel(in);


        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.liaoMoney);
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.extra);
        ParcelUtils.writeToParcel(dest, this.messageType);

        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public LockPriceMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // Missing numeric keys decode to 0 and missing text keys to empty strings.
            setLiaoMoney(jsonObj.optInt("liaoMoney"));
            setMessageType(jsonObj.optInt(FIELD_MESSAGE_TYPE));
            setContent(jsonObj.optString("content"));
            setExtraContent(jsonObj.optString("extra"));

            // A "user" value that is not a JSON object makes getJSONObject throw; the catch logs
            // it and keeps the fields already set.
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public static final Parcelable.Creator<LockPriceMessage> CREATOR = new Parcelable.Creator<LockPriceMessage>() {

        @Override
        public LockPriceMessage createFromParcel(Parcel source) {
            return new LockPriceMessage(source);
        }

        @Override
        public LockPriceMessage[] newArray(int size) {
            return new LockPriceMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
