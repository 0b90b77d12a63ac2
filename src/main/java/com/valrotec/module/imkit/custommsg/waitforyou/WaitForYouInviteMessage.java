/*
 * Defines a custom chat message, registered under its tag, that carries one extra string and an
 * optional sender user record. It converts both ways in two formats: JSON bytes through encode and
 * the byte-array constructor, and a Parcel through writeToParcel, the Parcel constructor and
 * CREATOR. Each pair must agree on keys or on field order, or a message will not survive a round
 * trip.
 */
package com.valrotec.module.imkit.custommsg.waitforyou;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatBaseMessage;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 等你邀请消息
 */
@MessageTag(value = "TL:TLPrivacyRoomInviteUser_notice", flag = 3)
public class WaitForYouInviteMessage extends PrivateChatBaseMessage {
    private static final String TAG = "WaitForYouInviteMessage";

    /**
     * Backs getTLExtra and setTLExtra, and stays null until it is set or decoded.
     */
    private String extra;

    @Override
    public String getTLExtra() {
        return extra;
    }

    @Override
    public void setTLExtra(String extra) {
        this.extra = extra;
    }

    public static WaitForYouInviteMessage obtain() {
        return new WaitForYouInviteMessage();
    }

    /**
     * Reads extra and then the user record, the same order writeToParcel writes them; swapping
     * either side would misread the Parcel.
     */
    public WaitForYouInviteMessage(Parcel in) {
        extra = ParcelUtils.readFromParcel(in);
        setUserInfo(io.rong.common.ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<WaitForYouInviteMessage> CREATOR = new Parcelable.Creator<WaitForYouInviteMessage>() {
        @Override
        public WaitForYouInviteMessage createFromParcel(Parcel parcel) {
            return new WaitForYouInviteMessage(parcel);
        }

        @Override
        public WaitForYouInviteMessage[] newArray(int size) {
            return new WaitForYouInviteMessage[size];
        }
    };


    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // An empty or null extra is left out, so decoding that message yields an empty string
            // rather than null.
            if (!TextUtils.isEmpty(extra)) {
                jsonObject.put("extra", extra);
            }
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            // On failure the returned bytes still hold whatever keys were added before the
            // exception.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }

    public WaitForYouInviteMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            setTLExtra(jsonObject.optString("extra"));
            // The user key is optional; if it is not a JSON object, the exception is logged and
            // extra keeps the value already set.
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }


    private WaitForYouInviteMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }
}
