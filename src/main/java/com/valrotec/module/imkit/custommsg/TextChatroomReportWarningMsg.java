/*
 * Carries an official text-chatroom violation warning, which the SDK stores and counts as unread.
 * It holds a report type beside BaseOfficialMsg's title and message, plus the sender's user info.
 * encode writes these as UTF-8 JSON keyed reportType, message, title and user, and the byte-array
 * constructor reads the same keys back. writeToParcel and the Parcel constructor copy the values
 * in a fixed order.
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
 * Official text-chatroom violation warning: the text in message and the report type.
 */
@MessageTag(value = "TL:TEXT_CHATROOM_REPORT_WARNING", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TextChatroomReportWarningMsg extends BaseOfficialMsg {
    private static final String TAG = "TextChatroomReportWarningMsg";

    /**
     * Empty by default, so the reportType key is omitted from encode unless a value is set.
     */
    private String reportType = "";

    protected TextChatroomReportWarningMsg() {
    }

    public static TextChatroomReportWarningMsg obtain() {
        return new TextChatroomReportWarningMsg();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Null or empty values produce no key, and decoding turns an absent key into "".
            if (!TextUtils.isEmpty(reportType)) json.put("reportType", reportType);
            if (!TextUtils.isEmpty(message)) json.put("message", message);
            if (!TextUtils.isEmpty(title)) json.put("title", title);
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // Logged only; the partly filled JSON is still turned into bytes.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            // Returned only if UTF-8 cannot be looked up.
            return null;
        }
    }

    public TextChatroomReportWarningMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optString supplies "" for missing keys. A body of {"message":"m"} decodes to
            // reportType "", message "m" and title "".
            setReportType(json.optString("reportType"));
            setMessage(json.optString("message"));
            setTitle(json.optString("title"));
            // Last step, so a "user" value that is not an object throws only after the strings are
            // stored; the catch just logs it.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public TextChatroomReportWarningMsg(Parcel in) {
        // Same order as writeToParcel writes: reportType, message, title, user info. The two must
        // change together.
        reportType = ParcelUtils.readFromParcel(in);
        message = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, reportType);
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getReportType() {
        return reportType;
    }

    /**
     * Null is allowed here and is handled by encode like an empty string.
     */
    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    /**
     * Used by Android to rebuild the message from a parcel through the Parcel constructor.
     */
    public static final Creator<TextChatroomReportWarningMsg> CREATOR = new Creator<TextChatroomReportWarningMsg>() {
        @Override
        public TextChatroomReportWarningMsg createFromParcel(Parcel source) {
            return new TextChatroomReportWarningMsg(source);
        }

        @Override
        public TextChatroomReportWarningMsg[] newArray(int size) {
            return new TextChatroomReportWarningMsg[size];
        }
    };
}
