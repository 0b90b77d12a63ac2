/*
 * Models a notification entry with an unread count, text, an avatar URL, a timestamp, and the
 * sender's ids and nickname. These are stored as one flat JSON object in the message body and as
 * seven values in a Parcel. Instances come from one of two obtain factories or are decoded from
 * bytes. encode and the byte constructor use the same seven keys, and writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统通知
 */
@MessageTag(value = "TL:PushItemMsg", flag = 3)
public class PushItemMessage extends MessageContent {

    private static final String TAG = "PushItemMessage";

    public final static Parcelable.Creator<PushItemMessage> CREATOR = new Parcelable.Creator<PushItemMessage>() {

        @Override
        public PushItemMessage createFromParcel(Parcel source) {

            return new PushItemMessage(source);
        }

        @Override
        public PushItemMessage[] newArray(int size) {

            return new PushItemMessage[size];
        }
    };

    /**
     * 消息未读数目
     *
     */
    private String count;
    /**
     * 消息内容
     */
    private String content;
    /**
     * 头像url
     */
    private String headUrl;

    /**
     * 时间戳
     */
    private Long time;

    /**
     * 发送者的融云id
     */
    private String fromRcUserId;

    /**
     * 发送者的业务id
     */
    private String fromUserId;
    /**
     * 发送者的用户名
     */
    private String fromUserNickname;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getFromRcUserId() {
        return fromRcUserId;
    }

    public void setFromRcUserId(String fromRcUserId) {
        this.fromRcUserId = fromRcUserId;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserNickname() {
        return fromUserNickname;
    }

    public void setFromUserNickname(String fromUserNickname) {
        this.fromUserNickname = fromUserNickname;
    }

    /**
     * Reads seven values in exactly the order writeToParcel writes them. time goes through
     * readLongFromParcel because it is a Long, and the rest are read as strings.
     */
    public PushItemMessage(Parcel in) {
        count = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        headUrl = ParcelUtils.readFromParcel(in);
        time = ParcelUtils.readLongFromParcel(in);
        fromRcUserId = ParcelUtils.readFromParcel(in);
        fromUserId = ParcelUtils.readFromParcel(in);
        fromUserNickname = ParcelUtils.readFromParcel(in);
    }

    /**
     * Leaves fromUserId and fromUserNickname null, so encode omits those two keys. For example,
     * obtain("3", "hi", url, 1000L, "rc1") encodes only count, content, headUrl, time 1000 and
     * fromRcUserId.
     */
    public static PushItemMessage obtain(String count, String content, String headUrl, Long time, String fromRcUserId) {
        PushItemMessage pushItemMessage = new PushItemMessage();
        pushItemMessage.count = count;
        pushItemMessage.content = content;
        pushItemMessage.headUrl = headUrl;
        pushItemMessage.time = time;
        pushItemMessage.fromRcUserId = fromRcUserId;
        return pushItemMessage;
    }

    public static PushItemMessage obtain(String count, String content, String headUrl, Long time, String fromRcUserId, String fromUserId, String fromUserNickname) {
        PushItemMessage pushItemMessage = new PushItemMessage();
        pushItemMessage.count = count;
        pushItemMessage.content = content;
        pushItemMessage.headUrl = headUrl;
        pushItemMessage.time = time;
        pushItemMessage.fromRcUserId = fromRcUserId;
        pushItemMessage.fromUserId = fromUserId;
        pushItemMessage.fromUserNickname = fromUserNickname;
        return pushItemMessage;
    }

    /**
     * Private, so outside code goes through obtain or one of the decoding constructors.
     */
    private PushItemMessage() {
    }

    /**
     * A null array leaves every field null. The 40 KB check only logs, so larger bodies are still
     * parsed.
     */
    public PushItemMessage(byte[] data) {

        if (data == null) {
            RLog.e(TAG, "data is null ");
            return;
        }
        if (data.length >= 40 * 1024) {
            RLog.e(TAG, "TextMessage length is larger than 40KB, length :" + data.length);
        }

        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Each field is set only when its key is present, so absent keys stay null instead of
            // becoming "" as optString alone would give.
            if (jsonObject.has("count")) {
                // count is kept as text: a numeric 3 in the body is read back as "3".
                setCount(jsonObject.optString("count"));
            }
            if (jsonObject.has("content")) {
                setContent(jsonObject.optString("content"));
            }
            if (jsonObject.has("fromUserId")) {
                setFromUserId(jsonObject.optString("fromUserId"));
            }
            if (jsonObject.has("fromUserNickname")) {
                setFromUserNickname(jsonObject.optString("fromUserNickname"));
            }
            if (jsonObject.has("headUrl")) {
                setHeadUrl(jsonObject.optString("headUrl"));
            }
            // optLong falls back to 0 when the value is not a number, so "time":"abc" gives 0,
            // while a missing key leaves time null.
            if (jsonObject.has("time")) {
                setTime(jsonObject.optLong("time"));
            }
            if (jsonObject.has("fromRcUserId")) {
                setFromRcUserId(jsonObject.optString("fromRcUserId"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * put with a null value removes the key, so any null field is missing from the output rather
     * than written as JSON null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("count", count);
            jsonObject.put("content", content);
            jsonObject.put("headUrl", headUrl);
            jsonObject.put("time", time);
            jsonObject.put("fromRcUserId", fromRcUserId);

            jsonObject.put("fromUserId", fromUserId);
            jsonObject.put("fromUserNickname", fromUserNickname);
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the Parcel layout and must match the Parcel constructor field by field. A
     * new field has to be added in the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, count);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, headUrl);
        ParcelUtils.writeToParcel(dest, time);
        ParcelUtils.writeToParcel(dest, fromRcUserId);

        ParcelUtils.writeToParcel(dest, fromUserId);
        ParcelUtils.writeToParcel(dest, fromUserNickname);
    }
}
