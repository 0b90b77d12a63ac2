/*
 * Custom official-assistant message carrying a reportType string and the parent's message string.
 * encode writes both under "reportType" and "message", and the byte constructor reads them back
 * with optString. The Parcel path writes and reads the same two strings in the same order.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业务-官方小助手-重新认证
 */
@MessageTag(value = "TL:USER@PersonalAuthFailNtf", flag = 3)
public class ReIdentifyMsg extends BaseOfficialMsg {

    private static final String TAG = "ReIdentifyMsg";

    public static ReIdentifyMsg obtain() {
        return new ReIdentifyMsg();
    }

    protected ReIdentifyMsg() {
    }

    /**
     * reportType defaults to "", so obtain() encodes {"reportType":""}. "message" is added only if
     * the parent's value is non-null, since put drops a null value.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("reportType", reportType);
            jsonObject.put("message", message);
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

    String reportType = "";

    /**
     * Missing keys decode to "" through optString, so the body {} leaves both reportType and
     * message as empty strings.
     */
    public ReIdentifyMsg(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            setReportType(jsonObject.optString("reportType"));
            setMessage(jsonObject.optString("message"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only these two strings, and the Parcel constructor reads them back in this order, so
     * any new field must be added to both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, reportType);
        ParcelUtils.writeToParcel(dest, message);
    }

    public static final Creator<ReIdentifyMsg> CREATOR = new Creator<ReIdentifyMsg>() {
        @Override
        public ReIdentifyMsg createFromParcel(Parcel source) {

            return new ReIdentifyMsg(source);
        }

        @Override
        public ReIdentifyMsg[] newArray(int size) {
            return new ReIdentifyMsg[size];
        }
    };

    /**
     * super() runs the parent's no-argument constructor. Both values then come from the Parcel in
     * the order writeToParcel writes them.
     */
    public ReIdentifyMsg(Parcel in) {
        super();
        reportType = ParcelUtils.readFromParcel(in);
        message = ParcelUtils.readFromParcel(in);
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }
}
