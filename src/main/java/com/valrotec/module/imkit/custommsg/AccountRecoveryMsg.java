/*
 * Carries an account-recovery notice made of a report type plus the message text inherited from
 * BaseOfficialMsg. It converts to and from UTF-8 JSON for the wire, and to and from a Parcel for
 * passing between components.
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

@MessageTag(value = "TL:ACCOUNT_RECOVERY", flag = 3)
public class AccountRecoveryMsg extends BaseOfficialMsg {
    private static final String TAG = "AccountRecoveryMsg";

    private String reportType = "";

    protected AccountRecoveryMsg() {
        //do nothing
    }

    public AccountRecoveryMsg(Parcel in) {
        // Order must match writeToParcel: reportType first, then message.
        reportType=ParcelUtils.readFromParcel(in);
        message=ParcelUtils.readFromParcel(in);
    }

    public AccountRecoveryMsg(byte[] data) {
        String jsonSt = null;
        try {
            jsonSt = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            // A missing key becomes an empty string through optString. If the text is not valid
            // JSON, reportType stays at its "" default and message stays as the superclass left
            // it.
            JSONObject jsonObject = new JSONObject(jsonSt);
            setReportType(jsonObject.optString("reportType"));
            setMessage(jsonObject.optString("message"));

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public static AccountRecoveryMsg obtain() {
        return new AccountRecoveryMsg();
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
            // Returns null only when UTF-8 encoding is unavailable; a JSONException above is
            // logged and the partial object is still encoded.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }
    /**
     * Private, so reportType can only be set by the byte-array constructor from JSON; this class
     * declares no getter for it.
     */
    private void setReportType(String reportType) {
        this.reportType = reportType;
    }

    /**
     * Static creator that Android uses to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<AccountRecoveryMsg> CREATOR = new Parcelable.Creator<AccountRecoveryMsg>() {
        @Override
        public AccountRecoveryMsg createFromParcel(Parcel source) {
            return new AccountRecoveryMsg(source);
        }

        @Override
        public AccountRecoveryMsg[] newArray(int size) {
            return new AccountRecoveryMsg[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }



}
