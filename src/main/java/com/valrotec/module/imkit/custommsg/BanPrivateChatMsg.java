/*
 * Carries a notice of report processing as Rong IM message content under the tag
 * "TL:PRIVATE_CHAT_BE_REPORT_PROCESSING". It holds a report type and the message text inherited
 * from BaseOfficialMsg. The values move in two forms: UTF-8 JSON built by encode and read back by
 * the byte-array constructor, and a Parcel written by writeToParcel and rebuilt through CREATOR.
 * Each writer and its reader must use the same keys and the same order.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TL:PRIVATE_CHAT_BE_REPORT_PROCESSING", flag = 3)
public class BanPrivateChatMsg extends BaseOfficialMsg {
    private static final String TAG = BanPrivateChatMsg.class.getSimpleName();

    /**
     * Android uses this to rebuild the message from a Parcel; createFromParcel passes the Parcel
     * to the Parcel constructor, which must read exactly what writeToParcel wrote.
     */
    public static final Creator<BanPrivateChatMsg> CREATOR = new Creator<BanPrivateChatMsg>() {
        @Override
        public BanPrivateChatMsg createFromParcel(Parcel in) {
            return new BanPrivateChatMsg(in);
        }

        @Override
        public BanPrivateChatMsg[] newArray(int size) {
            return new BanPrivateChatMsg[size];
        }
    };

    //Fields
    private String reportType = "";

    protected BanPrivateChatMsg() {
    }

    /**
     * Reads reportType first and message second, the same order writeToParcel uses. Swapping the
     * order on one side only would put each value into the other's field.
     */
    public BanPrivateChatMsg(Parcel in) {
        this.reportType = ParcelUtils.readFromParcel(in);
        this.message = ParcelUtils.readFromParcel(in);
    }

    /**
     * Parses the JSON that encode produces. A missing key gives an empty string from optString.
     * JSON that fails to parse is only logged, and reportType keeps its empty default.
     */
    public BanPrivateChatMsg(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            setReportType(jsonObject.optString("reportType"));
            setMessage(jsonObject.optString("message"));


        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public static BanPrivateChatMsg obtain() {
        return new BanPrivateChatMsg();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, reportType);
        ParcelUtils.writeToParcel(dest, message);
    }

    @Override
    public byte[] encode() {
        // Uses the same two keys the byte-array constructor reads. The method returns null only if
        // converting the JSON text to UTF-8 bytes throws.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("reportType", reportType);
            jsonObject.put("message", message);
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

    /**
     * This setter is private, so reportType is set only while decoding JSON; the Parcel
     * constructor assigns the field directly.
     */
    private void setReportType(String reportType) {
        this.reportType = reportType;
    }
}
