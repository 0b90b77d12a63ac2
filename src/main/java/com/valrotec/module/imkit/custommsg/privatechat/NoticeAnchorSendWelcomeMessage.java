/*
 * Carries a notice, sent after a user has stayed in a room for three minutes, that prompts the
 * anchor to send a greeting. Its payload is an extra string plus optional sender info. encode and
 * the byte[] constructor map these to UTF-8 JSON. The parcel pair, reached through CREATOR, copies
 * extra and then user info in that order.
 */
package com.valrotec.module.imkit.custommsg.privatechat;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知主播招呼 （进入房间3分钟后）
 */
@MessageTag(value = "TL:TLRoomUserStayForThreeMinutesMessage", flag = 0)
public class NoticeAnchorSendWelcomeMessage extends PrivateChatBaseMessage {
    private static final String TAG = "NoticeAnchorSendWelcomeMessage";

    private String extra;
    @Override
    public String getTLExtra() {
        return extra;
    }

    @Override
    public void setTLExtra(String extra) {
        this.extra = extra;
    }

    public NoticeAnchorSendWelcomeMessage(Parcel in) {
        this.extra = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the Parcel constructor: extra first, then user info.
        ParcelUtils.writeToParcel(dest, this.extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // An empty extra is omitted; decoding a missing extra yields an empty string, so such
            // a message stays extra-free across a round trip.
            if (!TextUtils.isEmpty(this.extra)) {
                jsonObj.put("extra", this.extra);
            }
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        // StandardCharsets.UTF_8 needs no named-charset lookup, so unlike the sibling messages
        // this always returns bytes.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public NoticeAnchorSendWelcomeMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Payloads of 40960 bytes or more are only logged; parsing carries on.
            if (data.length >= 1024 * 40) {
                RLog.e("PushItemMessage", "TextMessage length is larger than 40KB, length :" + data.length);
            }
            // content is taken from incoming JSON when present. encode and the parcel do not write
            // it, so it lives only on the decoded object.
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
            setTLExtra(jsonObj.optString("extra"));

            // A "user" value that is not an object throws in getJSONObject and is logged, keeping
            // the fields already set.
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(
                        jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public static NoticeAnchorSendWelcomeMessage obtain() {
        return new NoticeAnchorSendWelcomeMessage();
    }

    private NoticeAnchorSendWelcomeMessage() {
    }

    public static final Parcelable.Creator<NoticeAnchorSendWelcomeMessage> CREATOR = new Parcelable.Creator<NoticeAnchorSendWelcomeMessage>() {

        @Override
        public NoticeAnchorSendWelcomeMessage createFromParcel(Parcel source) {
            return new NoticeAnchorSendWelcomeMessage(source);
        }

        @Override
        public NoticeAnchorSendWelcomeMessage[] newArray(int size) {
            return new NoticeAnchorSendWelcomeMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
