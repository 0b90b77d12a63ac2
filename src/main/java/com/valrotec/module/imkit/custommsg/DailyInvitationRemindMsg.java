/*
 * Converts a daily invitation reminder between JSON bytes and Android Parcels. The reminder holds
 * a picture string, the maxLiaoMoney amount, and the inherited message, title and sender. encode
 * and the byte[] constructor share JSON key names. writeToParcel and the Parcel constructor share
 * a fixed field order that both sides must keep. The tag flags store the message and count it as
 * unread.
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
 * Daily reminder to invite friends; carries the picture and the highest reward in coins.
 */
@MessageTag(value = "TL:DAILY_INVITATION_REMIND", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class DailyInvitationRemindMsg extends BaseOfficialMsg {
    private static final String TAG = "DailyInvitationRemindMsg";

    private String invitationRemindImg = "";
    /**
     * Defaults to 0. Unlike the string fields, encode always writes it, so a 0 is sent explicitly
     * instead of being dropped.
     */
    private int maxLiaoMoney = 0;

    protected DailyInvitationRemindMsg() {
    }

    public static DailyInvitationRemindMsg obtain() {
        return new DailyInvitationRemindMsg();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Only a non-empty picture string is written; the byte[] constructor turns a missing
            // key back into "".
            if (!TextUtils.isEmpty(invitationRemindImg)) json.put("invitationRemindImg", invitationRemindImg);
            json.put("maxLiaoMoney", maxLiaoMoney);
            if (!TextUtils.isEmpty(message)) json.put("message", message);
            if (!TextUtils.isEmpty(title)) json.put("title", title);
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    public DailyInvitationRemindMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            setInvitationRemindImg(json.optString("invitationRemindImg"));
            // optInt returns 0 when the key is missing or not a number. {"maxLiaoMoney":50}
            // decodes to 50, while a payload without the key decodes to 0.
            setMaxLiaoMoney(json.optInt("maxLiaoMoney"));
            setMessage(json.optString("message"));
            setTitle(json.optString("title"));
            // A "user" value that is not an object throws here. The fields set above are kept, and
            // only the sender stays unset.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * The int sits in the second slot, read with readIntFromParcel to match the int write in
     * writeToParcel. Each value must be read in the order it was written.
     */
    public DailyInvitationRemindMsg(Parcel in) {
        invitationRemindImg = ParcelUtils.readFromParcel(in);
        maxLiaoMoney = ParcelUtils.readIntFromParcel(in);
        message = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, invitationRemindImg);
        ParcelUtils.writeToParcel(dest, maxLiaoMoney);
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInvitationRemindImg() {
        return invitationRemindImg;
    }

    public void setInvitationRemindImg(String invitationRemindImg) {
        this.invitationRemindImg = invitationRemindImg;
    }

    public int getMaxLiaoMoney() {
        return maxLiaoMoney;
    }

    public void setMaxLiaoMoney(int maxLiaoMoney) {
        this.maxLiaoMoney = maxLiaoMoney;
    }

    /**
     * Android finds this static CREATOR to rebuild instances from a Parcel, and it delegates to
     * the Parcel constructor.
     */
    public static final Creator<DailyInvitationRemindMsg> CREATOR = new Creator<DailyInvitationRemindMsg>() {
        @Override
        public DailyInvitationRemindMsg createFromParcel(Parcel source) {
            return new DailyInvitationRemindMsg(source);
        }

        @Override
        public DailyInvitationRemindMsg[] newArray(int size) {
            return new DailyInvitationRemindMsg[size];
        }
    };
}
