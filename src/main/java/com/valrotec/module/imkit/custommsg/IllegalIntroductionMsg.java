/*
 * Carries a TL:SIGNATURE_VIOLATION_MSG notice whose only payload is the title field inherited from
 * BaseOfficialMsg. encode writes title as a one-key UTF-8 JSON object and the byte[] constructor
 * sets it back through setTitle. writeToParcel writes title alone, while reading a parcel is
 * handed to the BaseOfficialMsg Parcel constructor. Flag 3 makes the SDK store the message and
 * count it as unread.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TL:SIGNATURE_VIOLATION_MSG", flag = 3)
public class IllegalIntroductionMsg extends BaseOfficialMsg {
    private static final String TAG = "IllegalIntroductionMsg";

    /**
     * Builds an instance whose title is whatever BaseOfficialMsg starts it as; the protected
     * constructor here adds no setup of its own.
     */
    public static IllegalIntroductionMsg obtain() {
        return new IllegalIntroductionMsg();
    }


    protected IllegalIntroductionMsg() {

    }

    public static final Creator<IllegalIntroductionMsg> CREATOR = new Creator<IllegalIntroductionMsg>() {
        public IllegalIntroductionMsg createFromParcel(Parcel source) {
            return new IllegalIntroductionMsg(source);
        }

        public IllegalIntroductionMsg[] newArray(int size) {
            return new IllegalIntroductionMsg[size];
        }
    };

    /**
     * Reading is delegated to the parent, while writeToParcel below writes only title, so the two
     * sides need to agree on what the parcel holds.
     */
    public IllegalIntroductionMsg(Parcel parcel) {
        super(parcel);
    }


    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils.writeToParcel(parcel, this.title);
    }

    public int describeContents() {
        return 0;
    }


    /**
     * title is put as it is. If title is null, put leaves the key out, and decoding then reads it
     * as "".
     */
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", this.title);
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

    /**
     * optString never returns null, so {"title":"t"} gives "t" and {} gives "". Invalid JSON is
     * only logged, and title is not set.
     */
    public IllegalIntroductionMsg(byte[] bytes) {
        String str = null;
        try {
            str = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            setTitle(jsonObject.optString("title"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }


}
