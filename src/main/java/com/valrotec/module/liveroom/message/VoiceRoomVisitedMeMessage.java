/*
 * A chat room message registered with RongCloud under the tag "TL:VoiceRoomVisitedMeMessage" that
 * adds only a user info entry to what ChatroomBaseMessage carries. There are two paths for it. The
 * JSON path reads "user" from constructorJsonObj after the base constructor parses the bytes, and
 * encode() writes "user" into encodeJsonObj before producing UTF-8 bytes. The parcel path lets the
 * base class read or write its fields first and then appends the UserInfo, so both sides must keep
 * that same order.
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

@MessageTag(value = "TL:VoiceRoomVisitedMeMessage")
public class VoiceRoomVisitedMeMessage extends ChatroomBaseMessage {

    private static final String TAG = "VoiceRoomVisitedMeMessage";


    /**
     * Mirrors writeToParcel: the base fields are consumed first, then the UserInfo, so the parcel
     * cursor sits at the user entry when it is read.
     */
    public VoiceRoomVisitedMeMessage(Parcel in) {
        super(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    private VoiceRoomVisitedMeMessage() {
    }


    /**
     * Returns a message with no user info; set one before encode() if the "user" key should
     * appear.
     */
    public static VoiceRoomVisitedMeMessage obtain() {
        return new VoiceRoomVisitedMeMessage();
    }

    /**
     * super(data) fills constructorJsonObj. A missing "user" key leaves the user info unset, and
     * malformed user JSON is only logged, so the message is still built.
     */
    public VoiceRoomVisitedMeMessage(byte[] data) {
        super(data);
        try {
            if (constructorJsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(constructorJsonObj.getJSONObject("user")));
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        // The bytes returned by the base encode() are discarded; only encodeJsonObj is serialised
        // below, after the user entry is added.
        super.encode();
        try {
            // When there is no user info, the "user" key is simply omitted rather than written as
            // null.
            if (getJSONUserInfo() != null) {
                encodeJsonObj.putOpt("user", getJSONUserInfo());
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return encodeJsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            // Callers receive null instead of bytes if UTF-8 is unavailable.
            return null;
        }
    }


    /**
     * Android rebuilds instances from a parcel through this field, and it always delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<VoiceRoomVisitedMeMessage> CREATOR = new Parcelable.Creator<VoiceRoomVisitedMeMessage>() {
        @Override
        public VoiceRoomVisitedMeMessage createFromParcel(Parcel source) {
            return new VoiceRoomVisitedMeMessage(source);
        }

        @Override
        public VoiceRoomVisitedMeMessage[] newArray(int size) {
            return new VoiceRoomVisitedMeMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, and the UserInfo is appended last to match the read order in the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }


}
