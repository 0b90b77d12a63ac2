/*
 * Deprecated chat-room message whose own payload is only the optional sender user info. The byte[]
 * constructor parses the data as UTF-8 JSON itself and reads only the "user" object. encode()
 * builds a fresh JSONObject holding just that key. The Parcel path writes and reads UserInfo after
 * the superclass part.
 */
package com.valrotec.module.liveroom.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag("TL:VoiceRoomAudienceListMessage")
@Deprecated
public class VoiceRoomAudienceListMessage extends ChatroomBaseMessage {

    private final static String TAG = VoiceRoomAudienceListMessage.class.getSimpleName();


    public static final Parcelable.Creator<VoiceRoomAudienceListMessage> CREATOR = new Parcelable.Creator<VoiceRoomAudienceListMessage>() {

        @Override
        public VoiceRoomAudienceListMessage createFromParcel(Parcel source) {
            return new VoiceRoomAudienceListMessage(source);
        }

        @Override
        public VoiceRoomAudienceListMessage[] newArray(int size) {
            return new VoiceRoomAudienceListMessage[size];
        }
    };

    private VoiceRoomAudienceListMessage() {

    }

    /**
     * Decodes the data a second time on top of super(data): it converts the bytes to a UTF-8
     * string and parses them into a local JSONObject. A parse failure, or a "user" value that is
     * not an object, is logged and leaves user info unset.
     */
    public VoiceRoomAudienceListMessage(byte[] data) {
        super(data);
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    /**
     * UserInfo must be read after the superclass data, the same order writeToParcel uses.
     */
    public VoiceRoomAudienceListMessage(Parcel in) {
        super(in);
        UserInfo userInfo = ParcelUtils.readFromParcel(in, UserInfo.class);
        this.setUserInfo(userInfo);
    }

    public static VoiceRoomAudienceListMessage obtain() {
        return new VoiceRoomAudienceListMessage();
    }

    /**
     * super.encode() runs but its result is discarded. The returned bytes come only from the new
     * local object: {} without user info, {"user":{...}} with it.
     */
    public byte[] encode() {
        super.encode();
        JSONObject jsonObject = new JSONObject();
        try {

            if (this.getJSONUserInfo() != null) {
                jsonObject.putOpt("user", this.getJSONUserInfo());
            }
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
     * No file descriptors are written to the Parcel, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }
}
