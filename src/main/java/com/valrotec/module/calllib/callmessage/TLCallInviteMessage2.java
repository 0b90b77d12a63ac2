/*
 * Message content for a call invite. It carries callId, the caller id, the media type, an unlock
 * package index and a money amount, plus optional extra text and sender user info. encode writes
 * UTF-8 JSON that the byte[] constructor parses with matching keys and defaults. writeToParcel and
 * the Parcel constructor must keep the same field order. The unlock values default to -1 and 0
 * both in the fields and when the keys are missing from the JSON.
 */
package com.valrotec.module.calllib.callmessage;

import android.os.Parcel;
import android.text.TextUtils;

import com.valrotec.module.calllib.common.TLCallMediaType;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Call invite. "TL:VCInvite" is the wire type name the block notice and the push data compare with.
 * Besides the fields of the accept message it carries the unlock package chosen by the caller.
 */
@MessageTag(flag = 0, value = "TL:VCInvite")
public class TLCallInviteMessage2 extends MessageContent {

    private static final String TAG = TLCallInviteMessage2.class.getSimpleName();

    /**
     * extra starts null, while callId and tlCallerUserId start empty, so only extra can be null
     * before any setter runs.
     */
    private String extra;
    private String callId = "";
    private TLCallMediaType mediaType;
    private String tlCallerUserId = "";
    /**
     * -1 is both the field default and the JSON fallback, so a message encoded with no index still
     * reads -1 after decoding.
     */
    private int unlockPackageIndex = -1;
    private int unlockLiaoMoney = 0;

    /**
     * Private so that an empty invite is only created through obtain().
     */
    private TLCallInviteMessage2() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    public TLCallInviteMessage2(Parcel in) {
        // Parcel order is extra, user info, callId, media type int, caller id, package index,
        // money; changing either side alone shifts every later field.
        setTLExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setCallId(ParcelUtils.readFromParcel(in));
        setMediaType(TLCallMediaType.valueOf(ParcelUtils.readIntFromParcel(in)));
        setTLCallerUserId(ParcelUtils.readFromParcel(in));
        setUnlockPackageIndex(ParcelUtils.readIntFromParcel(in));
        setUnlockLiaoMoney(ParcelUtils.readIntFromParcel(in));
    }

    public TLCallInviteMessage2(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            setCallId(jsonObject.optString("callId"));
            setTLCallerUserId(jsonObject.optString("tlCallerUserId"));
            // A missing or non-numeric mediaType reaches valueOf as 0.
            setMediaType(TLCallMediaType.valueOf(jsonObject.optInt("mediaType")));
            // optString returns an empty string when the key is absent, so a null extra comes back
            // as "" after an encode and decode, because encode leaves empty extra out.
            setTLExtra(jsonObject.optString("extra"));
            // Explicit fallbacks keep the field defaults: a payload without these keys gives -1
            // and 0, not optInt's usual 0.
            setUnlockPackageIndex(jsonObject.optInt("unlockPackageIndex", -1));
            setUnlockLiaoMoney(jsonObject.optInt("unlockLiaoMoney", 0));
            if (jsonObject.has("user")) {
                // user is optional; without it the user info is not touched.
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            // On malformed JSON, fields parsed before the error keep their values and the rest
            // keep their defaults.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public static TLCallInviteMessage2 obtain() {
        return new TLCallInviteMessage2();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // putOpt drops a null value, so a null callId or caller id is left out and read back
            // as an empty string.
            jsonObj.putOpt("callId", callId);
            jsonObj.putOpt("tlCallerUserId", tlCallerUserId);
            if (mediaType != null) {
                jsonObj.putOpt("mediaType", mediaType.getValue());
            }
            // Both unlock ints are always written, even at their defaults of -1 and 0.
            jsonObj.put("unlockPackageIndex", unlockPackageIndex);
            jsonObj.put("unlockLiaoMoney", unlockLiaoMoney);
            // isEmpty is true for both null and "", so neither form of extra is written.
            if (!TextUtils.isEmpty(getTLExtra())) {
                jsonObj.put("extra", getTLExtra());
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        // Keys added before a failing put are still encoded.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getTLExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getCallId());
        // A null mediaType is written as 0 so the int slot still exists and later fields stay
        // aligned.
        ParcelUtils.writeToParcel(dest, mediaType == null ? 0 : mediaType.getValue());
        ParcelUtils.writeToParcel(dest, getTLCallerUserId());
        ParcelUtils.writeToParcel(dest, unlockPackageIndex);
        ParcelUtils.writeToParcel(dest, unlockLiaoMoney);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcel calls this to rebuild an invite through the Parcel constructor.
     */
    public static final Creator<TLCallInviteMessage2> CREATOR = new Creator<TLCallInviteMessage2>() {
        @Override
        public TLCallInviteMessage2 createFromParcel(Parcel in) {
            return new TLCallInviteMessage2(in);
        }

        @Override
        public TLCallInviteMessage2[] newArray(int size) {
            return new TLCallInviteMessage2[size];
        }
    };

    public String getTLExtra() {
        return extra;
    }

    public void setTLExtra(String extra) {
        this.extra = extra;
    }

    public String getTLCallerUserId() {
        return tlCallerUserId;
    }

    public void setTLCallerUserId(String callerUserId) {
        this.tlCallerUserId = callerUserId;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public TLCallMediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(TLCallMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public int getUnlockPackageIndex() {
        return unlockPackageIndex;
    }

    public void setUnlockPackageIndex(int unlockPackageIndex) {
        this.unlockPackageIndex = unlockPackageIndex;
    }

    public int getUnlockLiaoMoney() {
        return unlockLiaoMoney;
    }

    public void setUnlockLiaoMoney(int unlockLiaoMoney) {
        this.unlockLiaoMoney = unlockLiaoMoney;
    }
}
