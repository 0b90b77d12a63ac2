/*
 * Official reminder with a report type name plus BaseOfficialMsg's message and title and optional
 * sender user info, converted to and from UTF-8 JSON for sending and to and from a Parcel within
 * Android. encode includes only non-empty strings, and the byte[] constructor restores each string
 * with optString, so empty and absent values look the same after a round trip. writeToParcel and
 * the Parcel constructor share the order report type, message, title, user info. Errors in either
 * conversion are logged and never thrown.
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
 * Official reminder about a report on the user's live room, with the report type.
 */
@MessageTag(value = "TL:REFERRER_ROOM_REPORT_REMINDER", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ReferrerReportReminderMsg extends BaseOfficialMsg {
    private static final String TAG = "ReferrerReportReminderMsg";

    /**
     * Defaults to "" so encode skips it and the getter returns "" until it is set.
     */
    private String reportTypeName = "";

    protected ReferrerReportReminderMsg() {
    }

    /**
     * Public factory for outgoing reminders, since the no-argument constructor is protected.
     */
    public static ReferrerReportReminderMsg obtain() {
        return new ReferrerReportReminderMsg();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Example: reportTypeName "fraud" with message "Check" and no title or user encodes as
            // {"reportTypeName":"fraud","message":"Check"}.
            if (!TextUtils.isEmpty(reportTypeName)) json.put("reportTypeName", reportTypeName);
            if (!TextUtils.isEmpty(message)) json.put("message", message);
            if (!TextUtils.isEmpty(title)) json.put("title", title);
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // Only logged, so the keys put before the failure are still encoded.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            // Returns null instead of bytes when UTF-8 is unavailable.
            return null;
        }
    }

    public ReferrerReportReminderMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optString returns "" for a missing key, so any string left out by encode decodes as
            // "".
            setReportTypeName(json.optString("reportTypeName"));
            setMessage(json.optString("message"));
            setTitle(json.optString("title"));
            // User info is set only when the key exists; a non-object value throws, and the report
            // type, message and title already read are kept.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public ReferrerReportReminderMsg(Parcel in) {
        // Inherited message and title are assigned directly; the sequence must match writeToParcel
        // field for field.
        reportTypeName = ParcelUtils.readFromParcel(in);
        message = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, reportTypeName);
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public String getReportTypeName() {
        return reportTypeName;
    }

    public void setReportTypeName(String reportTypeName) {
        this.reportTypeName = reportTypeName;
    }

    /**
     * Android uses this to recreate reminders from a Parcel, delegating to the Parcel constructor.
     */
    public static final Creator<ReferrerReportReminderMsg> CREATOR = new Creator<ReferrerReportReminderMsg>() {
        @Override
        public ReferrerReportReminderMsg createFromParcel(Parcel source) {
            return new ReferrerReportReminderMsg(source);
        }

        @Override
        public ReferrerReportReminderMsg[] newArray(int size) {
            return new ReferrerReportReminderMsg[size];
        }
    };
}
