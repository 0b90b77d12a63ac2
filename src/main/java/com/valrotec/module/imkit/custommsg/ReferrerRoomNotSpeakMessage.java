/*
 * Carries a content string and an extra string, plus optional sender user info, as an IM message
 * under the tag below. It goes onto the wire as UTF-8 JSON through encode and comes back through
 * the byte-array constructor. It crosses process boundaries through writeToParcel, CREATOR and the
 * Parcel constructor. Each pair mirrors the other, so any added field must be written and read in
 * the same order or under the same JSON key. The reportType field travels on neither path and
 * stays local to one instance.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;
import android.text.TextUtils;

import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatBaseMessage;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TL:REFERRER_ROOM@UserBanSendNtf", flag = MessageTag.NONE)
public class ReferrerRoomNotSpeakMessage extends PrivateChatBaseMessage {
    private static final String TAG = ReferrerRoomNotSpeakMessage.class.getSimpleName();
    private String content;
    private String extra;

    /**
     * Neither encoded nor parceled, so a decoded or unparceled copy always starts with the empty
     * string here.
     */
    String reportType = "";

    /**
     * Used by obtain to build an empty message that callers then fill through the setters.
     */
    protected ReferrerRoomNotSpeakMessage() {
    }

    /**
     * Reads content, then extra, then user info, the exact order writeToParcel writes them;
     * reordering either side shifts every value into the wrong field.
     */
    public ReferrerRoomNotSpeakMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        setUserInfo((UserInfo) ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public ReferrerRoomNotSpeakMessage(byte[] realData) {
        String jsonStr = null;
        try {
            jsonStr = new String(realData, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            RLog.e(TAG, "UnsupportedEncodingException", e1);
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString yields an empty string for a missing key, so a field that encode skipped
            // because it was empty comes back as an empty string, not null.
            setContent(jsonObject.optString("content"));
            setExtraContent(jsonObject.optString("extra"));

            // User info is set only when the payload holds a user entry; otherwise it is left
            // untouched.
            if (jsonObject.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));

        } catch (JSONException e) {
            // A parse failure is only logged and the instance is still returned, for example with
            // content and extra already set if the user value is not a JSON object.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }


    public static ReferrerRoomNotSpeakMessage obtain() {
        return new ReferrerRoomNotSpeakMessage();
    }


    @Override
    public String getExtraContent() {
        return extra;
    }

    @Override
    public void setExtraContent(String extraContent) {
        extra = extraContent;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }


    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {
            // Empty or null strings are left out, so a message with neither content nor extra
            // encodes as {} plus any user entry.
            if (!TextUtils.isEmpty(content)) {
                jsonObj.put("content", content);
            }

            if (!TextUtils.isEmpty(extra)) {
                jsonObj.put("extra", extra);
            }


            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            // A put failure is only logged; the object built so far is still serialized below.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }


    public static final Creator<ReferrerRoomNotSpeakMessage> CREATOR = new Creator<ReferrerRoomNotSpeakMessage>() {

        @Override
        public ReferrerRoomNotSpeakMessage createFromParcel(Parcel source) {
            return new ReferrerRoomNotSpeakMessage(source);
        }

        @Override
        public ReferrerRoomNotSpeakMessage[] newArray(int size) {
            return new ReferrerRoomNotSpeakMessage[size];
        }
    };

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
