/*
 * Custom private-chat tip message with no fields of its own. encode produces the UTF-8 bytes of
 * "{}", and the byte constructor parses only to log a malformed body. The Parcel path writes and
 * reads nothing.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatBaseMessage;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Flag 3 marks the message as persisted and counted toward unread totals.
 */
@MessageTag(value = "TL:PRIVATE@RealPersonTipsMsg", flag = 3)
public class RealPersonTipsMsg extends PrivateChatBaseMessage {

    private static final String TAG = "RealPersonTipsMsg";

    public static RealPersonTipsMsg obtain() {
        return new RealPersonTipsMsg();
    }

    protected RealPersonTipsMsg() {
    }

    /**
     * Every Java platform is required to support UTF-8, so data is not left null in practice.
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
     * The JSONObject is dropped after parsing and nothing from the body is kept, so any body that
     * parses yields the same message.
     */
    public RealPersonTipsMsg(byte[] data) {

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<RealPersonTipsMsg> CREATOR = new Creator<RealPersonTipsMsg>() {
        @Override
        public RealPersonTipsMsg createFromParcel(Parcel source) {

            return new RealPersonTipsMsg(source);
        }

        @Override
        public RealPersonTipsMsg[] newArray(int size) {
            return new RealPersonTipsMsg[size];
        }
    };

    /**
     * Reads nothing, matching writeToParcel, which writes nothing; the two must change together.
     */
    public RealPersonTipsMsg(Parcel in) {
        super();
    }

}
