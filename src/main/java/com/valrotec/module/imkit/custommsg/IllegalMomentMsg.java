/*
 * Carries a TL:DYNAMIC_FORBIDDEN notice on BaseOfficialMsg with one string, forbiddenDynamic.
 * encode and the byte[] constructor convert it to and from a UTF-8 JSON object under the same key.
 * writeToParcel and the Parcel constructor copy that single string between processes. Flag 3 has
 * the SDK store the message and count it as unread.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TL:DYNAMIC_FORBIDDEN", flag = 3)
public class IllegalMomentMsg extends BaseOfficialMsg {
    private static final String TAG = "IllegalMomentMsg";

    private String forbiddenDynamic;

    /**
     * The "" default is replaced at once by the parcel read, so the field ends up holding what
     * writeToParcel stored.
     */
    public IllegalMomentMsg(Parcel parcel) {
        this.forbiddenDynamic = "";

        this.forbiddenDynamic = ParcelUtils.readFromParcel(parcel);
    }

    public static final Creator<IllegalMomentMsg> CREATOR = new Creator<IllegalMomentMsg>() {
        public IllegalMomentMsg createFromParcel(Parcel source) {
            return new IllegalMomentMsg(source);
        }

        public IllegalMomentMsg[] newArray(int size) {
            return new IllegalMomentMsg[size];
        }
    };

    /**
     * Starts at "" so a failed parse still leaves a value. optString also maps a missing key to
     * "". Example: {"forbiddenDynamic":"d"} sets "d" and {} leaves "".
     */
    public IllegalMomentMsg(byte[] bytes) {
        this.forbiddenDynamic = "";

        String str = null;
        try {
            str = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            setForbiddenDynamic(jsonObject.optString("forbiddenDynamic"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * The key is written even for "", giving {"forbiddenDynamic":""}, which the byte[] constructor
     * reads back as "".
     */
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("forbiddenDynamic", this.forbiddenDynamic);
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

    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils.writeToParcel(parcel, this.forbiddenDynamic);
    }

    public String getForbiddenDynamic() {
        return this.forbiddenDynamic;
    }

    public void setForbiddenDynamic(String forbiddenDynamic) {
        this.forbiddenDynamic = forbiddenDynamic;
    }

    public int describeContents() {
        return 0;
    }
}
