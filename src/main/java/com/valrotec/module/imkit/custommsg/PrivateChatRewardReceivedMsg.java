/*
 * Defines a custom message that carries no fields of its own. encode produces the UTF-8 bytes of
 * "{}", and neither the byte constructor nor the Parcel path stores any data.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Persisted, counted message under this tag, named as its sibling PrivateChatRewardExpiredMsg is.
 */
@MessageTag(value = "TL:PrivateChatRewardReceivedMsg", flag = 3)
public class PrivateChatRewardReceivedMsg extends TLMessage {

    private static final String TAG = "PrivateChatRewardReceivedMsg";

    public static PrivateChatRewardReceivedMsg obtain() {
        return new PrivateChatRewardReceivedMsg();
    }

    protected PrivateChatRewardReceivedMsg() {
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the catch that would leave data null
     * is not reached in practice.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        byte[] data = null;
        try {
            data = jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e1) {
            RLog.e(TAG, "UnsupportedEncodingException", e1);
        }
        return data;
    }

    /**
     * The parsed object is discarded. The parse only logs a JSONException when the body is not a
     * JSON object.
     */
    public PrivateChatRewardReceivedMsg(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which matches the Parcel constructor reading nothing. A field added later
     * must be written here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<PrivateChatRewardReceivedMsg> CREATOR = new Creator<PrivateChatRewardReceivedMsg>() {
        @Override
        public PrivateChatRewardReceivedMsg createFromParcel(Parcel source) {

            return new PrivateChatRewardReceivedMsg(source);
        }

        @Override
        public PrivateChatRewardReceivedMsg[] newArray(int size) {
            return new PrivateChatRewardReceivedMsg[size];
        }
    };

    public PrivateChatRewardReceivedMsg(Parcel in) {
    }
}
