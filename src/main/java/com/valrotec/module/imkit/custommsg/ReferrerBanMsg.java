/*
 * Official ban notice holding the reason and the start and end of the ban as plain strings, plus
 * BaseOfficialMsg's message and title and optional sender user info. encode writes only non-empty
 * strings into UTF-8 JSON, and the byte[] constructor restores each string with optString, so any
 * missing key becomes "". The times are never parsed or checked here; whatever text is set is
 * carried through unchanged. writeToParcel and the Parcel constructor share one order: reason,
 * start, end, message, title, user info.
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
 * Official notice that the user's live room was banned: reason and ban period.
 */
@MessageTag(value = "TL:REFERRER_ROOM_BAN", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ReferrerBanMsg extends BaseOfficialMsg {
    private static final String TAG = "ReferrerBanMsg";

    /**
     * The three ban fields default to "" so encode skips any that are never set.
     */
    private String banReason = "";
    private String banStartTime = "";
    private String banEndTime = "";

    protected ReferrerBanMsg() {
    }

    /**
     * Public factory for outgoing ban notices, since the no-argument constructor is protected.
     */
    public static ReferrerBanMsg obtain() {
        return new ReferrerBanMsg();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Example: banReason "spam" and banEndTime "2h" with everything else empty encode as
            // {"banReason":"spam","banEndTime":"2h"}; decoding that gives banStartTime "".
            if (!TextUtils.isEmpty(banReason)) json.put("banReason", banReason);
            if (!TextUtils.isEmpty(banStartTime)) json.put("banStartTime", banStartTime);
            if (!TextUtils.isEmpty(banEndTime)) json.put("banEndTime", banEndTime);
            if (!TextUtils.isEmpty(message)) json.put("message", message);
            if (!TextUtils.isEmpty(title)) json.put("title", title);
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // Only logged, so the keys already put are still encoded and sent.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            // Callers receive null when UTF-8 is unavailable.
            return null;
        }
    }

    public ReferrerBanMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // Each optString yields "" for an absent key, so a null field on the sender becomes ""
            // after decoding.
            setBanReason(json.optString("banReason"));
            setBanStartTime(json.optString("banStartTime"));
            setBanEndTime(json.optString("banEndTime"));
            setMessage(json.optString("message"));
            setTitle(json.optString("title"));
            // A user value that is not an object throws; the error is logged below and the five
            // strings already set remain.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public ReferrerBanMsg(Parcel in) {
        // Six reads in the exact order writeToParcel writes; inserting a field in only one of the
        // two shifts every later value.
        banReason = ParcelUtils.readFromParcel(in);
        banStartTime = ParcelUtils.readFromParcel(in);
        banEndTime = ParcelUtils.readFromParcel(in);
        message = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, banReason);
        ParcelUtils.writeToParcel(dest, banStartTime);
        ParcelUtils.writeToParcel(dest, banEndTime);
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        // 0 declares no file descriptors in the parcel.
        return 0;
    }

    public String getBanReason() {
        return banReason;
    }

    public void setBanReason(String banReason) {
        this.banReason = banReason;
    }

    public String getBanStartTime() {
        return banStartTime;
    }

    public void setBanStartTime(String banStartTime) {
        this.banStartTime = banStartTime;
    }

    public String getBanEndTime() {
        return banEndTime;
    }

    public void setBanEndTime(String banEndTime) {
        this.banEndTime = banEndTime;
    }

    /**
     * Lets Android recreate ban notices from a Parcel via the Parcel constructor.
     */
    public static final Creator<ReferrerBanMsg> CREATOR = new Creator<ReferrerBanMsg>() {
        @Override
        public ReferrerBanMsg createFromParcel(Parcel source) {
            return new ReferrerBanMsg(source);
        }

        @Override
        public ReferrerBanMsg[] newArray(int size) {
            return new ReferrerBanMsg[size];
        }
    };
}
