/*
 * Carries a call-accept signal as an IM message under the type name "TL:VCAccept", holding a call
 * id, media type, caller user id, optional extra text and optional sender user info. encode writes
 * these as JSON and the byte-array constructor reads them back by the same keys, while
 * writeToParcel and the Parcel constructor copy them in one fixed order. Instances come from
 * obtain plus the setters, as the no-argument constructor is private.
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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 0, value = "TL:VCAccept")
public class TLCallAcceptMessage2 extends MessageContent {

    private static final String TAG = TLCallAcceptMessage2.class.getSimpleName();

    private String extra;
    /**
     * The two ids default to empty strings, not null, so an unset id is still written as "" by
     * encode.
     */
    private String callId = "";
    private TLCallMediaType mediaType;

    private String tlCallerUserId = "";

    private TLCallAcceptMessage2() {
    }

    /**
     * Reads must follow writeToParcel's order exactly (extra, user info, call id, media type int,
     * caller id), or values land in the wrong fields.
     */
    public TLCallAcceptMessage2(Parcel in) {
        setTLExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setCallId(ParcelUtils.readFromParcel(in));
        setMediaType(TLCallMediaType.valueOf(ParcelUtils.readIntFromParcel(in)));
        setTLCallerUserId(ParcelUtils.readFromParcel(in));
    }

    public TLCallAcceptMessage2(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Missing keys fall back to "" or 0 rather than throwing; only unparsable JSON or a
            // non-object "user" reaches the catch, which just logs.
            setCallId(jsonObject.optString("callId"));
            setTLCallerUserId(jsonObject.optString("tlCallerUserId"));
            setMediaType(TLCallMediaType.valueOf(jsonObject.optInt("mediaType")));
            setTLExtra(jsonObject.optString("extra"));
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public void setObserverUserIds(List<String> observerUserIds) {
    }

    public String getTLExtra() {
        return extra;
    }

    public void setTLExtra(String extra) {
        this.extra = extra;
    }

    public void setTLCallerUserId(String callerUserId) {
        this.tlCallerUserId = callerUserId;
    }

    public String getTLCallerUserId() {
        return this.tlCallerUserId;
    }

    /**
     * The returned instance has no media type, and encode and writeToParcel both read
     * mediaType.getValue(), so setMediaType must be called first.
     */
    public static TLCallAcceptMessage2 obtain() {
        return new TLCallAcceptMessage2();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.putOpt("callId", callId);
            jsonObj.putOpt("tlCallerUserId", tlCallerUserId);
            jsonObj.putOpt("mediaType", mediaType.getValue());
            // Extra is written only when non-empty, so an empty and an absent extra both read back
            // as "" from optString.
            if (!TextUtils.isEmpty(getTLExtra())) {
                jsonObj.put("extra", getTLExtra());
            }
            // user is added only when sender info exists, matching the has("user") check in the
            // byte-array constructor.
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        // 将json字符串转换成二进制数据
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getTLExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getCallId());
        ParcelUtils.writeToParcel(dest, mediaType.getValue());
        ParcelUtils.writeToParcel(dest, getTLCallerUserId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TLCallAcceptMessage2> CREATOR = new Creator<TLCallAcceptMessage2>() {
        @Override
        public TLCallAcceptMessage2 createFromParcel(Parcel in) {
            return new TLCallAcceptMessage2(in);
        }

        @Override
        public TLCallAcceptMessage2[] newArray(int size) {
            return new TLCallAcceptMessage2[size];
        }
    };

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
}
