/*
 * Official reminder carrying a report type name plus BaseOfficialMsg's message and title and
 * optional sender user info, converted to and from UTF-8 JSON for sending and to and from a
 * Parcel. encode puts only non-empty strings, and the byte[] constructor reads every string with
 * optString, so absent keys decode as "". The Parcel constructor reads report type, message,
 * title, user info in the order writeToParcel writes them. ReferrerReportReminderMsg has the same
 * layout under a different tag, so incoming messages are told apart only by that tag.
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
 * Official notice that the user's live room was reported, with the report type.
 */
@MessageTag(value = "TL:REFERRER_ROOM_BE_REPORT_REMINDER", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ReferrerBeReportReminderMsg extends BaseOfficialMsg {
    private static final String TAG = "ReferrerBeReportReminderMsg";

    /**
     * Defaults to "", so encode omits it until it is set.
     */
    private String reportTypeName = "";

    protected ReferrerBeReportReminderMsg() {
    }

    /**
     * Public factory for outgoing reminders, needed because the no-argument constructor is
     * protected.
     */
    public static ReferrerBeReportReminderMsg obtain() {
        return new ReferrerBeReportReminderMsg();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Example: reportTypeName "abuse" and title "Notice" with an empty message and no user
            // encode as {"reportTypeName":"abuse","title":"Notice"}.
            if (!TextUtils.isEmpty(reportTypeName)) json.put("reportTypeName", reportTypeName);
            if (!TextUtils.isEmpty(message)) json.put("message", message);
            if (!TextUtils.isEmpty(title)) json.put("title", title);
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // Only logged; keys put before the failure are still encoded.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            // Returns null rather than bytes if UTF-8 is unavailable.
            return null;
        }
    }

    public ReferrerBeReportReminderMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optString returns "" for a missing key, so a reminder sent without a report type
            // decodes with "".
            setReportTypeName(json.optString("reportTypeName"));
            setMessage(json.optString("message"));
            setTitle(json.optString("title"));
            // User info is replaced only when the key exists; a non-object value throws, and the
            // strings already read are kept.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public ReferrerBeReportReminderMsg(Parcel in) {
        // message and title are inherited fields assigned directly; this order must stay in step
        // with writeToParcel.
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
        // 0 means no file descriptors are in the parcel.
        return 0;
    }

    public String getReportTypeName() {
        return reportTypeName;
    }

    public void setReportTypeName(String reportTypeName) {
        this.reportTypeName = reportTypeName;
    }

    /**
     * Android uses this to rebuild reminders from a Parcel, delegating to the Parcel constructor.
     */
    public static final Creator<ReferrerBeReportReminderMsg> CREATOR = new Creator<ReferrerBeReportReminderMsg>() {
        @Override
        public ReferrerBeReportReminderMsg createFromParcel(Parcel source) {
            return new ReferrerBeReportReminderMsg(source);
        }

        @Override
        public ReferrerBeReportReminderMsg[] newArray(int size) {
            return new ReferrerBeReportReminderMsg[size];
        }
    };
}
