/*
 * Converts an official live preview notice between JSON bytes and Android Parcels. The notice
 * holds broadcast time, topic, avatar image and nickname strings plus the inherited message, title
 * and sender. encode and the byte[] constructor use the same seven JSON keys, and missing keys are
 * decoded as "". writeToParcel and the Parcel constructor must process the seven values in the
 * same order. The tag flags store the notice and count it as unread.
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
 * Official notice of a followed host's live preview (time, topic, host's avatar and nickname).
 */
@MessageTag(value = "TL:LIVE_PREVIEW", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class LivePreviewMsg extends BaseOfficialMsg {
    private static final String TAG = "LivePreviewMsg";

    /**
     * Initialised to "" so that encoding a fresh instance omits these keys and the getters never
     * start out null.
     */
    private String broadcastTime = "";
    private String topic = "";
    private String avatarImg = "";
    private String nickname = "";

    protected LivePreviewMsg() {
    }

    /**
     * Creates an empty instance for the setters to fill, because the no-argument constructor is
     * protected.
     */
    public static LivePreviewMsg obtain() {
        return new LivePreviewMsg();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Empty or null strings add no key. Only broadcastTime "20:00" set gives
            // {"broadcastTime":"20:00"}, and decoding that sets the other strings to "".
            if (!TextUtils.isEmpty(broadcastTime)) json.put("broadcastTime", broadcastTime);
            if (!TextUtils.isEmpty(topic)) json.put("topic", topic);
            if (!TextUtils.isEmpty(avatarImg)) json.put("avatarImg", avatarImg);
            if (!TextUtils.isEmpty(nickname)) json.put("nickname", nickname);
            if (!TextUtils.isEmpty(message)) json.put("message", message);
            if (!TextUtils.isEmpty(title)) json.put("title", title);
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // UTF-8 bytes of the JSON text; null is returned instead if that encoding fails.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    public LivePreviewMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optString supplies "" for absent keys, so each setter runs regardless of which keys
            // the sender included.
            setBroadcastTime(json.optString("broadcastTime"));
            setTopic(json.optString("topic"));
            setAvatarImg(json.optString("avatarImg"));
            setNickname(json.optString("nickname"));
            setMessage(json.optString("message"));
            setTitle(json.optString("title"));
            // Parsed only when "user" exists. A non-object value throws into the catch, leaving
            // the six strings already set.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Mirrors writeToParcel step by step: four preview strings, message, title, then sender.
     */
    public LivePreviewMsg(Parcel in) {
        broadcastTime = ParcelUtils.readFromParcel(in);
        topic = ParcelUtils.readFromParcel(in);
        avatarImg = ParcelUtils.readFromParcel(in);
        nickname = ParcelUtils.readFromParcel(in);
        message = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, broadcastTime);
        ParcelUtils.writeToParcel(dest, topic);
        ParcelUtils.writeToParcel(dest, avatarImg);
        ParcelUtils.writeToParcel(dest, nickname);
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Reports 0 because no file descriptors are in the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBroadcastTime() {
        return broadcastTime;
    }

    public void setBroadcastTime(String broadcastTime) {
        this.broadcastTime = broadcastTime;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Android finds this static CREATOR to recreate instances from a Parcel.
     */
    public static final Creator<LivePreviewMsg> CREATOR = new Creator<LivePreviewMsg>() {
        @Override
        public LivePreviewMsg createFromParcel(Parcel source) {
            return new LivePreviewMsg(source);
        }

        @Override
        public LivePreviewMsg[] newArray(int size) {
            return new LivePreviewMsg[size];
        }
    };
}
