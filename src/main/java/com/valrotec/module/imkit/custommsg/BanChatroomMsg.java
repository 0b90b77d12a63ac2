/*
 * Carries a chatroom report-processing notice made of a report type and the message text inherited
 * from BaseOfficialMsg. It converts to and from UTF-8 JSON for the wire, and to and from a Parcel
 * for passing between components.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TL:CHATROOM_BE_REPORT_PROCESSING", flag = 3)
public class BanChatroomMsg extends BaseOfficialMsg {
    private static final String TAG = "BanChatroomMsg";
    /**
     * Package-private, default "". The byte-array constructor also sets it to "" when the JSON
     * lacks reportType.
     */
    String reportType = "";
    protected BanChatroomMsg() {
        //do nothing
    }

    public BanChatroomMsg(Parcel in) {
        // Must read in the order writeToParcel writes: reportType, then message.
        reportType=ParcelUtils.readFromParcel(in);
        message=ParcelUtils.readFromParcel(in);
    }

    public BanChatroomMsg(byte[] data) {
        String jsonSt = null;
        try {
            jsonSt = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            // If the bytes are not valid JSON, the exception is caught and logged, leaving
            // reportType at "" and message as the superclass left it.
            JSONObject jsonObject = new JSONObject(jsonSt);
            setReportType(jsonObject.optString("reportType"));
            setMessage(jsonObject.optString("message"));

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Returns a blank instance with reportType "", for code that cannot reach the protected
     * constructor.
     */
    public static BanChatroomMsg obtain() {
        return new BanChatroomMsg();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest,reportType);
        ParcelUtils.writeToParcel(dest,message);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("reportType", reportType);
            jsonObj.put("message", message);

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            // Returns null only when UTF-8 encoding is unavailable.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    /**
     * Static creator that Android needs to rebuild the message; it works through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<BanChatroomMsg> CREATOR = new Parcelable.Creator<BanChatroomMsg>() {
        @Override
        public BanChatroomMsg createFromParcel(Parcel source) {
            return new BanChatroomMsg(source);
        }

        @Override
        public BanChatroomMsg[] newArray(int size) {
            return new BanChatroomMsg[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }


}
