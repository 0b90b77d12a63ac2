/*
 * Defines the private-chat message type "TL:PRIVATE@UnlockWechat", which is both stored and
 * counted as unread. Next to the extra, content and user info from PrivateChatBaseMessage, it
 * carries three numbers: total, totalAlready and progressType. obtain sets the numbers. encode
 * always writes all three to UTF-8 JSON, and the byte[] constructor reads them back. writeToParcel
 * and the Parcel constructor copy the numbers first and the base fields after them, so the two
 * sides must stay in step when a field is added.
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

/**
 * Progress towards unlocking the friend's WeChat card: target, amount reached and progress kind
 * (3 = unlocked).
 */
@MessageTag(value = "TL:PRIVATE@UnlockWechat", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class UnlockWechatMessage extends PrivateChatBaseMessage {
    private static final String TAG = "UnlockWechatMessage";

    /**
     * All three numbers start at 0. Because the decoder uses optLong and optInt, a message missing
     * a key also ends up with 0.
     */
    private long total = 0L;
    private long totalAlready = 0L;
    private int progressType = 0;

    protected UnlockWechatMessage() {
    }

    /**
     * Only entry point that sets the numbers. For example, obtain(100, 40, 1) gives total 100,
     * totalAlready 40 and progressType 1, and the caller adds content or extra afterwards.
     */
    public static UnlockWechatMessage obtain(long total, long totalAlready, int progressType) {
        UnlockWechatMessage msg = new UnlockWechatMessage();
        msg.setTotal(total);
        msg.setTotalAlready(totalAlready);
        msg.setProgressType(progressType);
        return msg;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Unlike the strings below, the numbers are written even when they are 0, so the
            // receiver sees every key.
            json.put("total", total);
            json.put("totalAlready", totalAlready);
            json.put("progressType", progressType);
            // Extra and content are left out when null or empty. The decoder then reads them as
            // "".
            if (!TextUtils.isEmpty(getExtraContent())) json.put("extra", getExtraContent());
            if (!TextUtils.isEmpty(getContent())) json.put("content", getContent());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // A failed put is only logged, and the bytes keep whatever keys went in before it.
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
     * A payload from encode for obtain(100, 40, 1) decodes back to total 100, totalAlready 40 and
     * progressType 1. Absent keys fall back to 0 or "".
     */
    public UnlockWechatMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            setTotal(json.optLong("total"));
            setTotalAlready(json.optLong("totalAlready"));
            setProgressType(json.optInt("progressType"));
            setExtraContent(json.optString("extra"));
            setContent(json.optString("content"));
            // A "user" value that is not an object throws here. The catch keeps every field set on
            // the lines above.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * The typed reads must match the write order and types: long, long, int, then the three base
     * fields. A swapped read would shift every later value.
     */
    public UnlockWechatMessage(Parcel in) {
        total = ParcelUtils.readLongFromParcel(in);
        totalAlready = ParcelUtils.readLongFromParcel(in);
        progressType = ParcelUtils.readIntFromParcel(in);
        setExtraContent(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long and int overloads chosen here must stay paired with readLongFromParcel and
        // readIntFromParcel in the constructor.
        ParcelUtils.writeToParcel(dest, total);
        ParcelUtils.writeToParcel(dest, totalAlready);
        ParcelUtils.writeToParcel(dest, progressType);
        ParcelUtils.writeToParcel(dest, getExtraContent());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getTotalAlready() {
        return totalAlready;
    }

    public void setTotalAlready(long totalAlready) {
        this.totalAlready = totalAlready;
    }

    public int getProgressType() {
        return progressType;
    }

    public void setProgressType(int progressType) {
        this.progressType = progressType;
    }

    /**
     * Android rebuilds the message from a Parcel through this creator.
     */
    public static final Creator<UnlockWechatMessage> CREATOR = new Creator<UnlockWechatMessage>() {
        @Override
        public UnlockWechatMessage createFromParcel(Parcel source) {
            return new UnlockWechatMessage(source);
        }

        @Override
        public UnlockWechatMessage[] newArray(int size) {
            return new UnlockWechatMessage[size];
        }
    };
}
