/*
 * Message content for a call hang-up, written as UTF-8 JSON by encode and read back by the byte[]
 * constructor, and passed within the process as a Parcel. The enums travel as ints: getValue on
 * the way out, valueOf on the way in. The Parcel constructor must read fields in the same order
 * that writeToParcel writes them, and CREATOR ties that constructor to Parcel.
 */
package com.valrotec.module.calllib.callmessage;

import android.os.Parcel;

import com.valrotec.module.calllib.common.TLCallDisconnectedReason;
import com.valrotec.module.calllib.common.TLCallMediaType;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Call hang-up. "TL:VCHangup" is the wire type name the push data compares with. The reason is sent
 * as its int value and read back with TLCallDisconnectedReason.valueOf (unknown codes become HANGUP).
 */
@MessageTag(flag = 0, value = "TL:VCHangup")
public class TLCallHangUpMessage extends MessageContent {

    private static final String TAG = TLCallHangUpMessage.class.getSimpleName();

    /**
     * callId and callerRcUserCode start empty and the reason starts as HANGUP, so a message from
     * obtain() encodes those values even if no setter is called; mediaType starts null and is then
     * left out of the JSON.
     */
    private String callId = "";
    private TLCallMediaType mediaType;
    private String callerRcUserCode = "";
    private TLCallDisconnectedReason hangupReason = TLCallDisconnectedReason.HANGUP;

    /**
     * Private so that an empty message is only created through obtain().
     */
    private TLCallHangUpMessage() {
    }

    public TLCallHangUpMessage(Parcel in) {
        // Order is user info, callId, media type int, caller code, reason int; reading in any
        // other order shifts every later field.
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setCallId(ParcelUtils.readFromParcel(in));
        setMediaType(TLCallMediaType.valueOf(ParcelUtils.readIntFromParcel(in)));
        setCallerRcUserCode(ParcelUtils.readFromParcel(in));
        setHangupReason(TLCallDisconnectedReason.valueOf(ParcelUtils.readIntFromParcel(in)));
    }

    public TLCallHangUpMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            setCallId(jsonObject.optString("callId"));
            // optInt gives 0 when mediaType is missing or not a number, and that 0 goes to valueOf
            // like any other code.
            setMediaType(TLCallMediaType.valueOf(jsonObject.optInt("mediaType")));
            setCallerRcUserCode(jsonObject.optString("callerRcUserCode"));
            // A missing hangupReason likewise reaches valueOf as 0.
            setHangupReason(TLCallDisconnectedReason.valueOf(jsonObject.optInt("hangupReason")));
            // The user key is optional; without it the user info set by the library is left alone.
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            // On malformed JSON, fields set before the failing call keep their parsed values and
            // the rest keep their defaults.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public static TLCallHangUpMessage obtain() {
        return new TLCallHangUpMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // putOpt skips a null value, so a null callId is left out and then read back by
            // optString as an empty string.
            jsonObj.putOpt("callId", callId);
            // Leaving mediaType out makes the reader's optInt fall back to 0.
            if (mediaType != null) {
                jsonObj.putOpt("mediaType", mediaType.getValue());
            }
            jsonObj.putOpt("callerRcUserCode", callerRcUserCode);
            if (hangupReason != null) {
                jsonObj.put("hangupReason", hangupReason.getValue());
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        // If a put fails, the keys added before it are still encoded.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getCallId());
        // A null mediaType is written as 0 and a null reason as HANGUP's value, so every int slot
        // exists and the reader stays aligned.
        ParcelUtils.writeToParcel(dest, mediaType == null ? 0 : mediaType.getValue());
        ParcelUtils.writeToParcel(dest, getCallerRcUserCode());
        ParcelUtils.writeToParcel(dest, hangupReason == null ? TLCallDisconnectedReason.HANGUP.getValue() : hangupReason.getValue());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcel uses this to rebuild the message through the Parcel constructor.
     */
    public static final Creator<TLCallHangUpMessage> CREATOR = new Creator<TLCallHangUpMessage>() {
        @Override
        public TLCallHangUpMessage createFromParcel(Parcel in) {
            return new TLCallHangUpMessage(in);
        }

        @Override
        public TLCallHangUpMessage[] newArray(int size) {
            return new TLCallHangUpMessage[size];
        }
    };

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public TLCallMediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(TLCallMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public String getCallerRcUserCode() {
        return callerRcUserCode;
    }

    public void setCallerRcUserCode(String callerRcUserCode) {
        this.callerRcUserCode = callerRcUserCode;
    }

    public TLCallDisconnectedReason getHangupReason() {
        return hangupReason;
    }

    public void setHangupReason(TLCallDisconnectedReason hangupReason) {
        this.hangupReason = hangupReason;
    }
}
