/*
 * Carries a chat-room text notice with content and extra strings plus the user info its parent
 * holds. For sending, encode turns these into UTF-8 JSON bytes, and the byte[] constructor
 * rebuilds them on receipt. writeToParcel and the Parcel constructor do the same for passing it
 * between Android components. Each reader must take fields in the order its writer puts them.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value names this message type in the messaging library, and ISCOUNTED has it stored and
 * counted as unread.
 */
@MessageTag(value = "TL:TEXT_CHATROOM@BlackSendNtf", flag = MessageTag.ISCOUNTED)
public class TextLiveBlackMessage2Msg extends BaseOfficialMsg {

    public static final Creator<TextLiveBlackMessage2Msg> CREATOR = new Creator<TextLiveBlackMessage2Msg>() {
        public TextLiveBlackMessage2Msg createFromParcel(Parcel parcel) {
            return new TextLiveBlackMessage2Msg(parcel);
        }

        public TextLiveBlackMessage2Msg[] newArray(int size) {
            return new TextLiveBlackMessage2Msg[size];
        }
    };
    private static final String TAG = TextLiveBlackMessage2Msg.class.getSimpleName();
    /**
     * Lives only in memory: neither encode nor writeToParcel carries it, so a copy rebuilt from
     * bytes or a Parcel starts at "".
     */
    String reportType = "";
    private String content;
    private String extra;

    protected TextLiveBlackMessage2Msg() {

    }

    public static TextLiveBlackMessage2Msg obtain() {
        return new TextLiveBlackMessage2Msg();
    }


    /**
     * Reads content, extra and user info in writeToParcel's order; changing the order on either
     * side shifts every field.
     */
    public TextLiveBlackMessage2Msg(Parcel parcel) {
        content = ParcelUtils.readFromParcel(parcel);
        extra = ParcelUtils.readFromParcel(parcel);
        setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
    }

    public TextLiveBlackMessage2Msg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString yields "" for an absent key, so content that was null when encoded comes
            // back as "" rather than null.
            setContent(jsonObject.optString("content"));
            setExtraContent(jsonObject.optString("extra"));
            // Without a "user" entry the user info is left as it was.
            if (jsonObject.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public int describeContents() {
        return 0;
    }

    public String getExtraContent() {
        return extra;
    }

    public void setExtraContent(String extra) {
        this.extra = extra;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, this.content);
        ParcelUtils.writeToParcel(parcel, this.extra);
        ParcelUtils.writeToParcel(parcel, getUserInfo());
    }


    /**
     * Empty or null content and extra are left out, and so is the user when getJSONUserInfo
     * returns null; content "hi" with null extra and no user encodes as {"content":"hi"}.
     */
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(content))
                jsonObject.put("content", content);
            if (!TextUtils.isEmpty(extra))
                jsonObject.put("extra", extra);
            if (getJSONUserInfo() != null)
                jsonObject.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        return null;
    }


    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }
}
