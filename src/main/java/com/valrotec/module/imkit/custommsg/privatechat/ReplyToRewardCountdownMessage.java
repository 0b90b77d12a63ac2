/*
 * Defines the persisted private-chat tip "TL:PRIVATE@ReplyToRewardCountdown". Its extra, content
 * and user info travel as UTF-8 JSON through encode and the byte[] constructor, and through a
 * Parcel via writeToParcel, the Parcel constructor and CREATOR. The instance also holds a
 * listener, which is local state shared only between whoever sets it and whoever calls it. The
 * listener takes part in neither the JSON path nor the Parcel path, so every decoded or
 * unparcelled copy starts without one.
 */
package com.valrotec.module.imkit.custommsg.privatechat;

import android.os.Parcel;
import android.text.TextUtils;
import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;
import java.io.UnsupportedEncodingException;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tip that replying earns a reward before a countdown ends.
 */
@MessageTag(value = "TL:PRIVATE@ReplyToRewardCountdown", flag = MessageTag.ISPERSISTED)
public class ReplyToRewardCountdownMessage extends PrivateChatBaseMessage {
    private static final String TAG = "ReplyToRewardCountdownMessage";

    /** Receives the remaining time text (e.g. "05:00") while the reward countdown runs; not encoded. */
    private transient Function1<String, Unit> listener;


    /**
     * Hidden so that creation goes through obtain.
     */
    protected ReplyToRewardCountdownMessage() {
    }

    public static ReplyToRewardCountdownMessage obtain() {
        return new ReplyToRewardCountdownMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Null or empty strings are left out of the JSON, and the receiving side then reads
            // them as "".
            if (!TextUtils.isEmpty(getExtraContent())) json.put("extra", getExtraContent());
            if (!TextUtils.isEmpty(getContent())) json.put("content", getContent());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // The exception is logged and encoding goes on with the keys already added.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    /**
     * Fills only the three wire fields. The listener stays null until a caller sets it on the
     * decoded instance.
     */
    public ReplyToRewardCountdownMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            setExtraContent(json.optString("extra"));
            setContent(json.optString("content"));
            // A non-object "user" makes getJSONObject throw, and the catch keeps extra and content
            // as already set.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * The reads must keep the extra, content, user order of writeToParcel. The listener is not in
     * the Parcel.
     */
    public ReplyToRewardCountdownMessage(Parcel in) {
        setExtraContent(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The listener is not written here, so a message passed through a Parcel loses its
        // callback.
        ParcelUtils.writeToParcel(dest, getExtraContent());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Function1<String, Unit> getListener() {
        return listener;
    }

    /**
     * Replaces any earlier callback. Passing null removes it. Only this instance sees the value; a
     * copy made by CREATOR or the byte[] constructor keeps its own null listener.
     */
    public void setListener(Function1<String, Unit> listener) {
        this.listener = listener;
    }

    /**
     * Required by Android's Parcelable contract to rebuild the message on the receiving side.
     */
    public static final Creator<ReplyToRewardCountdownMessage> CREATOR = new Creator<ReplyToRewardCountdownMessage>() {
        @Override
        public ReplyToRewardCountdownMessage createFromParcel(Parcel source) {
            return new ReplyToRewardCountdownMessage(source);
        }

        @Override
        public ReplyToRewardCountdownMessage[] newArray(int size) {
            return new ReplyToRewardCountdownMessage[size];
        }
    };
}
