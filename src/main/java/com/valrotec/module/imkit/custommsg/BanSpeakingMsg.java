/*
 * Carries an anchor's nickname as Rong IM message content under the tag "TL:CHATROOM_SHUTDOWN". It
 * has two forms: UTF-8 JSON made by encode and read by the byte-array constructor, and a Parcel
 * written by writeToParcel and read back through CREATOR. Only anchorNickname travels in either
 * form; the message field inherited from BaseOfficialMsg is neither written nor read here.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TL:CHATROOM_SHUTDOWN", flag = 3)
public class BanSpeakingMsg extends BaseOfficialMsg {
    private static final String TAG = BanSpeakingMsg.class.getSimpleName();

    public static final Creator<BanSpeakingMsg> CREATOR = new Creator<BanSpeakingMsg>() {
        @Override
        public BanSpeakingMsg createFromParcel(Parcel in) {
            return new BanSpeakingMsg(in);
        }

        @Override
        public BanSpeakingMsg[] newArray(int size) {
            return new BanSpeakingMsg[size];
        }
    };

    //Fields
    private String anchorNickname = "";

    protected BanSpeakingMsg() {
    }

    /**
     * Reads the single string that writeToParcel writes. A field added later must be written and
     * read at the same position.
     */
    public BanSpeakingMsg(Parcel in) {
        this.anchorNickname = ParcelUtils.readFromParcel(in);
    }

    /**
     * A missing "anchorNickname" key gives an empty string. JSON that fails to parse is only
     * logged, and the nickname keeps its empty default.
     */
    public BanSpeakingMsg(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            setAnchorNickname(jsonObject.optString("anchorNickname"));


        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public static BanSpeakingMsg obtain() {
        return new BanSpeakingMsg();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, anchorNickname);
    }

    /**
     * The key matches the one the byte-array constructor reads. The method returns null only when
     * converting the JSON text to UTF-8 throws.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("anchorNickname", anchorNickname);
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

    public String getAnchorNickname() {
        return anchorNickname;
    }

    public void setAnchorNickname(String anchorNickname) {
        this.anchorNickname = anchorNickname;
    }
}
