/*
 * Custom message carrying one string, extra, in both the JSON body and a Parcel. encode writes it
 * under the key "extra", and the byte constructor reads it back with optString. The Parcel path
 * writes and reads only that string, with none of the parent's data.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 私聊-送礼物
 */
@MessageTag(value = "TL:GuidedGiftWallMsg", flag = 3)
public class PrivateChatSendGiftMsg extends TLMessage {

    private static final String TAG = "PrivateChatSendGiftMsg";

    public static PrivateChatSendGiftMsg obtain() {
        return new PrivateChatSendGiftMsg();
    }

    protected PrivateChatSendGiftMsg() {
    }

    /**
     * In org.json, put with a null value removes the key, so after setTLExtra(null) the body is
     * "{}".
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("extra", extra);
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        byte[] data = null;
        try {
            data = jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e1) {
            RLog.e(TAG, "UnsupportedEncodingException", e1);
        }
        return data;
    }

    /**
     * Starts as "", so a message from obtain() encodes to {"extra":""}.
     */
    private String extra = "";

    /**
     * A missing "extra" key decodes to "" through optString, so a body of "{}" leaves extra empty
     * rather than null.
     */
    public PrivateChatSendGiftMsg(byte[] data) {

        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            setTLExtra(jsonObject.optString("extra"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, extra);
    }

    public static final Creator<PrivateChatSendGiftMsg> CREATOR = new Creator<PrivateChatSendGiftMsg>() {
        @Override
        public PrivateChatSendGiftMsg createFromParcel(Parcel source) {

            return new PrivateChatSendGiftMsg(source);
        }

        @Override
        public PrivateChatSendGiftMsg[] newArray(int size) {
            return new PrivateChatSendGiftMsg[size];
        }
    };

    /**
     * Reads the one string that writeToParcel writes, so both sides must change together.
     */
    public PrivateChatSendGiftMsg(Parcel in) {
        super();
        extra = ParcelUtils.readFromParcel(in);
    }

    public String getTLExtra() {
        return extra;
    }

    public void setTLExtra(String extra) {
        this.extra = extra;
    }
}
