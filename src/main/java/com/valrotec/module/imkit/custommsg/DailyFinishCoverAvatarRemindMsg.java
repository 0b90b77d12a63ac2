/*
 * Converts a daily reminder between the Rong IM wire format and Android Parcels. The reminder
 * holds one picture string plus the inherited message, title and sender. encode and the byte[]
 * constructor are a pair: both use the same JSON keys over UTF-8 text. writeToParcel and the
 * Parcel constructor are the second pair, and they must handle fields in the same order. The tag
 * flags make Rong store the message locally and count it as unread.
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
 * Daily reminder to upload profile photos; carries the picture to show.
 */
@MessageTag(value = "TL:DAILY_FINISH_COVER_AVATAR_REMIND", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class DailyFinishCoverAvatarRemindMsg extends BaseOfficialMsg {
    private static final String TAG = "DailyFinishCoverAvatarRemindMsg";

    /**
     * Starts as an empty string, so a fresh instance encodes no picture key.
     */
    private String finishCoverAvatarRemindImg = "";

    protected DailyFinishCoverAvatarRemindMsg() {
    }

    public static DailyFinishCoverAvatarRemindMsg obtain() {
        return new DailyFinishCoverAvatarRemindMsg();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Empty and null strings are left out of the JSON. An instance with only a title set
            // encodes as {"title":"..."}, and decoding that gives the missing keys back as empty
            // strings.
            if (!TextUtils.isEmpty(finishCoverAvatarRemindImg)) json.put("finishCoverAvatarRemindImg", finishCoverAvatarRemindImg);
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
            // Callers get null instead of an exception when the text cannot be encoded.
            return null;
        }
    }

    public DailyFinishCoverAvatarRemindMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optString returns "" for a missing key, so a payload without the picture key leaves
            // the field empty rather than null.
            setFinishCoverAvatarRemindImg(json.optString("finishCoverAvatarRemindImg"));
            setMessage(json.optString("message"));
            setTitle(json.optString("title"));
            // The sender is read last and only when present. If "user" is not a JSON object,
            // getJSONObject throws, and the catch keeps the fields already set above.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads the four values in the order writeToParcel writes them. Swapping a step on either side
     * would shift each later value into the wrong field.
     */
    public DailyFinishCoverAvatarRemindMsg(Parcel in) {
        finishCoverAvatarRemindImg = ParcelUtils.readFromParcel(in);
        message = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, finishCoverAvatarRemindImg);
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFinishCoverAvatarRemindImg() {
        return finishCoverAvatarRemindImg;
    }

    public void setFinishCoverAvatarRemindImg(String finishCoverAvatarRemindImg) {
        this.finishCoverAvatarRemindImg = finishCoverAvatarRemindImg;
    }

    public static final Creator<DailyFinishCoverAvatarRemindMsg> CREATOR = new Creator<DailyFinishCoverAvatarRemindMsg>() {
        @Override
        public DailyFinishCoverAvatarRemindMsg createFromParcel(Parcel source) {
            return new DailyFinishCoverAvatarRemindMsg(source);
        }

        @Override
        public DailyFinishCoverAvatarRemindMsg[] newArray(int size) {
            return new DailyFinishCoverAvatarRemindMsg[size];
        }
    };
}
