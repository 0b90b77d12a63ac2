/*
 * Carries a registration red-packet notice with two strings: the message field inherited from the
 * parent and this class's own msg. Both travel as JSON keys of the same names through encode and
 * the byte[] constructor. Through the Parcel they travel in the order message, then msg.
 */
package com.valrotec.module.imkit.custommsg.official;

import android.os.Parcel;

import com.valrotec.android.tl.common.util.LogUtils;
import com.valrotec.module.imkit.custommsg.BaseOfficialMsg;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TL:USER_REG_SYS@RedPacketNtf", flag = MessageTag.ISCOUNTED)
public class InviteRedPacketMsg extends BaseOfficialMsg {

    public static final Creator<InviteRedPacketMsg> CREATOR = new Creator<InviteRedPacketMsg>() {
        public InviteRedPacketMsg createFromParcel(Parcel parcel) {
            return new InviteRedPacketMsg(parcel);
        }

        public InviteRedPacketMsg[] newArray(int size) {
            return new InviteRedPacketMsg[size];
        }
    };

    private static final String TAG = InviteRedPacketMsg.class.getSimpleName();

    /**
     * Starts as "" for instances from obtain; the decoding constructors overwrite it.
     */
    private String msg = "";

    protected InviteRedPacketMsg() {

    }

    public static InviteRedPacketMsg obtain() {
        return new InviteRedPacketMsg();
    }


    public InviteRedPacketMsg(Parcel parcel) {
        // Order matches writeToParcel: message first, then msg.
        message = ParcelUtils.readFromParcel(parcel);
        msg = ParcelUtils.readFromParcel(parcel);
    }

    public InviteRedPacketMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString yields "" for an absent key, so both fields end up non-null after
            // decoding; {"msg":"hi"} gives message "" and msg "hi".
            setMessage(jsonObject.optString("message"));
            setMsg(jsonObject.optString("msg"));
            // Logs the whole received JSON through the project's debug logger.
            LogUtils.debugLogD(TAG ,jsonObject.toString());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, message);
        ParcelUtils.writeToParcel(parcel, msg);
    }


    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // put with a null value removes the key, so a null field is left out of the JSON and
            // decodes back as "".
            jsonObject.put("msg", msg);
            jsonObject.put("message", message);
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        // Reached only when the UTF-8 conversion throws; callers then get null.
        return null;
    }


    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
