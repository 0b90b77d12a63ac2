/*
 * Carries an official text-chatroom warning for the reporter's side, which the SDK stores and
 * counts as unread. It adds no fields of its own and uses only BaseOfficialMsg's title and message
 * plus the sender's user info. encode and the byte-array constructor map these to and from UTF-8
 * JSON under the keys message, title and user. writeToParcel and the Parcel constructor copy them
 * in that same order.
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
 * Official text-chatroom warning to the reporter's side; the text is in message.
 */
@MessageTag(value = "TL:TEXT_CHATROOM_REPORT_WARNING_R", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TextChatroomReportWarningRMessage extends BaseOfficialMsg {
    private static final String TAG = "TextChatroomReportWarningRMessage";


    protected TextChatroomReportWarningRMessage() {
    }

    /**
     * Empty instance; the protected constructor limits direct creation to the package and
     * subclasses.
     */
    public static TextChatroomReportWarningRMessage obtain() {
        return new TextChatroomReportWarningRMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Skips null or empty strings. The decoder's optString returns "" for them anyway, so
            // nothing is lost.
            if (!TextUtils.isEmpty(message)) json.put("message", message);
            if (!TextUtils.isEmpty(title)) json.put("title", title);
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // The failure is logged and encoding still returns the keys put so far.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            // Only when the UTF-8 charset lookup fails does encode give null.
            return null;
        }
    }

    public TextChatroomReportWarningRMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // Missing keys become "", so {"title":"T"} decodes to message "" and title "T".
            setMessage(json.optString("message"));
            setTitle(json.optString("title"));
            // Read after the strings, so a non-object "user" makes getJSONObject throw without
            // undoing message and title.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public TextChatroomReportWarningRMessage(Parcel in) {
        // Matches writeToParcel's order of message, title, user info. Any change must be made on
        // both sides.
        message = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable factory Android needs; it delegates to the Parcel constructor.
     */
    public static final Creator<TextChatroomReportWarningRMessage> CREATOR = new Creator<TextChatroomReportWarningRMessage>() {
        @Override
        public TextChatroomReportWarningRMessage createFromParcel(Parcel source) {
            return new TextChatroomReportWarningRMessage(source);
        }

        @Override
        public TextChatroomReportWarningRMessage[] newArray(int size) {
            return new TextChatroomReportWarningRMessage[size];
        }
    };
}
