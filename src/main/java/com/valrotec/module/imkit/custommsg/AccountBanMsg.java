/*
 * Carries an account-ban notice as a chat message: the ban start and end times, a remark, a time
 * unit and two user codes. A message arrives in one of two ways. From the wire it comes through
 * the byte-array constructor, which parses UTF-8 JSON. Across a Parcel it comes through CREATOR
 * and the Parcel constructor. encode and writeToParcel are the matching outbound paths, and each
 * pair must agree on JSON keys or on field order.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TL:BANACCOUNT@NOTICENtf", flag = 3)
public class AccountBanMsg extends BaseOfficialMsg {
    private static final String TAG = "AccountBanMsg";

    private String startTime = "";
    private String endTime = "";
    private String banRemark = "";
    /**
     * Defaults to -1 here, but a decoded message whose JSON has no timeUnit key gets 0, because
     * optInt returns 0 for a missing key. So -1 survives only on an object made by obtain() or
     * after a JSON parse that failed outright.
     */
    private int timeUnit = -1;
    private String rcUserCode = "";
    private String userCode = "";

    protected AccountBanMsg() {
        //do nothing
    }

    //AccountBanMsg 的序列化反序列化
    public AccountBanMsg(Parcel in) {
        // Reads the fields in exactly the order writeToParcel writes them: start, end, remark,
        // unit, rcUserCode, userCode. Reordering either side shifts every value into the wrong
        // field.
        startTime=ParcelUtils.readFromParcel(in);
        endTime=ParcelUtils.readFromParcel(in);
        banRemark=ParcelUtils.readFromParcel(in);
        timeUnit=ParcelUtils.readIntFromParcel(in);
        rcUserCode=ParcelUtils.readFromParcel(in);
        userCode=ParcelUtils.readFromParcel(in);
    }
    //AccountBanMsg 反序列化解析
    public AccountBanMsg(byte[] data) {
        String jsonSt = null;
        try {
            jsonSt = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        // optString and optInt never throw, so a JSONException here can only come from parsing the
        // text itself. In that case every field keeps its declared default, and missing keys still
        // become "" (strings) or 0 (timeUnit).
        try {
            JSONObject jsonObject = new JSONObject(jsonSt);
            setStartTime(jsonObject.optString("startTime"));
            setEndTime(jsonObject.optString("endTime"));
            setBanRemark(jsonObject.optString("banRemark"));
            setTimeUnit(jsonObject.optInt("timeUnit"));
            setRcUserCode(jsonObject.optString("rcUserCode"));
            setUserCode(jsonObject.optString("userCode"));

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public static AccountBanMsg obtain() {
        return new AccountBanMsg();
    }

    //序列化写数据
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the six ban fields, in the same order the Parcel constructor reads them
        // back.
        ParcelUtils.writeToParcel(dest,startTime);
        ParcelUtils.writeToParcel(dest,endTime);
        ParcelUtils.writeToParcel(dest,banRemark);
        ParcelUtils.writeToParcel(dest,timeUnit);
        ParcelUtils.writeToParcel(dest,rcUserCode);
        ParcelUtils.writeToParcel(dest,userCode);
    }
    //序列化
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("startTime", startTime);
            jsonObj.put("endTime", endTime);
            jsonObj.put("banRemark", banRemark);
            jsonObj.put("timeUnit", timeUnit);
            jsonObj.put("rcUserCode", rcUserCode);
            jsonObj.put("userCode", userCode);

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            // Returns null only if UTF-8 encoding is unavailable. A JSONException from the puts
            // above is only logged, and whatever was already added is still encoded.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }

    }
    //基本数据类型提取

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBanRemark() {
        return banRemark;
    }

    public void setBanRemark(String banRemark) {
        this.banRemark = banRemark;
    }

    public int getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(int timeUnit) {
        this.timeUnit = timeUnit;
    }

    public String getRcUserCode() {
        return rcUserCode;
    }

    public void setRcUserCode(String rcUserCode) {
        this.rcUserCode = rcUserCode;
    }

    public String getUserCode() {
        return userCode;
    }
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * Android looks up this static field to rebuild the message from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<AccountBanMsg> CREATOR = new Parcelable.Creator<AccountBanMsg>() {
        @Override
        public AccountBanMsg createFromParcel(Parcel source) {
            return new AccountBanMsg(source);
        }

        @Override
        public AccountBanMsg[] newArray(int size) {
            return new AccountBanMsg[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and an int, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
