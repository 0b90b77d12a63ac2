/*
 * Registers a counted message type whose payload carries no fields of its own. encode always
 * produces the bytes of an empty JSON object, and the byte-array constructor only checks that the
 * payload parses. Across processes only the inherited title is written, while reading is handed to
 * the superclass Parcel constructor, so what that constructor reads must line up with what
 * writeToParcel writes.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TL:DYNAMIC_SHARE", flag = MessageTag.ISCOUNTED)
public class ShareMomentMsg extends BaseOfficialMsg {
    private static final String TAG = ShareMomentMsg.class.getSimpleName();


    public ShareMomentMsg(Parcel in) {
        super(in);
    }

    @Override
    public byte[] encode() {
        // No field is added, so the result is always the UTF-8 bytes of {}.
        JSONObject json = new JSONObject();
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        return null;
    }

    public ShareMomentMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            // The payload is only parsed; no fields are read from it.
            new JSONObject(jsonStr);
        } catch (JSONException e) {
            // A malformed payload is only logged; the instance is still created with nothing set
            // from it.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, title);
    }

    public static final Creator<ShareMomentMsg> CREATOR = new Creator<ShareMomentMsg>() {

        @Override
        public ShareMomentMsg createFromParcel(Parcel source) {
            return new ShareMomentMsg(source);
        }

        @Override
        public ShareMomentMsg[] newArray(int size) {
            return new ShareMomentMsg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
