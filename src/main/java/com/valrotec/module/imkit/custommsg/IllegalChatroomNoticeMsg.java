/*
 * Carries a TL:CHATROOM_BOARD_FORBIDDEN notice on BaseOfficialMsg whose only own data is a
 * reportType string. encode writes it as a one-key UTF-8 JSON object and the byte[] constructor
 * reads it back. writeToParcel and the Parcel constructor copy the same single string. The setter
 * is private, so the value comes only from a payload or a parcel, with flag 3 making the SDK store
 * and count the message.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TL:CHATROOM_BOARD_FORBIDDEN", flag = 3)
public class IllegalChatroomNoticeMsg extends BaseOfficialMsg {
    private static final String TAG = "IllegalChatroomNoticeMsg";

    /**
     * Starts as "" so an instance made by obtain, or one whose JSON failed to parse, still encodes
     * a non-null value.
     */
    private String reportType = "";

    protected IllegalChatroomNoticeMsg() {

    }


    public static final Creator<IllegalChatroomNoticeMsg> CREATOR = new Creator<IllegalChatroomNoticeMsg>() {
        public IllegalChatroomNoticeMsg createFromParcel(Parcel source) {
            return new IllegalChatroomNoticeMsg(source);
        }

        public IllegalChatroomNoticeMsg[] newArray(int size) {
            return new IllegalChatroomNoticeMsg[size];
        }
    };


    /**
     * Reads the one string that writeToParcel writes, replacing the "" default.
     */
    public IllegalChatroomNoticeMsg(Parcel parcel) {
        reportType = ParcelUtils.readFromParcel(parcel);
    }


    /**
     * optString maps a missing key to "", so {} decodes to "" and {"reportType":"x"} decodes to
     * "x". Invalid JSON is logged and keeps the "" default.
     */
    public IllegalChatroomNoticeMsg(byte[] bytes) {
        String str = null;
        try {
            str = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            setReportType(jsonObject.optString("reportType"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    /**
     * Returns an instance with reportType "", because the protected constructor sets nothing.
     */
    public static IllegalChatroomNoticeMsg obtain() {
        return new IllegalChatroomNoticeMsg();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils.writeToParcel(parcel, this.reportType);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Always emits the reportType key, so an obtain()'d message encodes as {"reportType":""},
     * which decodes back to "".
     */
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("reportType", this.reportType);
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    private void setReportType(String reportType) {
        this.reportType = reportType;
    }
}
