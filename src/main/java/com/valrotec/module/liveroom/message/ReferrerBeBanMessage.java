/*
 * Message tagged with MSG_TAG that carries content, extra and optional user info. It overrides
 * ChatroomBaseMessage's content and extra accessors so they read and write this class's own
 * fields. encode builds its own JSON object and skips empty values, and the byte[] constructor
 * reads that JSON back through the setters. The Parcel constructor and writeToParcel copy content,
 * extra and user info, in that order, with no base-class step.
 */
package com.valrotec.module.liveroom.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = ReferrerBeBanMessage.MSG_TAG)
public class ReferrerBeBanMessage extends ChatroomBaseMessage {

    private static final String	TAG	= "ReferrerBeBanMessage";

    /**
     * The IM library maps incoming messages with this object name to this class.
     */
    public static final String MSG_TAG = "TL:REFERRER_ROOM@downSeatNtf";
    /**
     * extra
     */
    private String extra;
    /**
     * content
     */
    private String content;

    /**
     * Overrides the base accessor so that calls made through the ChatroomBaseMessage type reach
     * this class's extra field.
     */
    @Override
    public String getExtraContent() {
        return extra;
    }

    @Override
    public void setExtraContent(String extra) {
        this.extra = extra;
    }

    /**
     * Like the extra accessors, this routes content through the field declared here rather than
     * anything in the base class.
     */
    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    private ReferrerBeBanMessage(){
    }

    public static ReferrerBeBanMessage obtain(){
        return new ReferrerBeBanMessage();
    }

    /**
     * 将消息内容封装成 byte[]。
     *
     * @return 消息内容的 byte[]。
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // Empty or null content and extra are left out. Decoding turns a missing key back into
            // an empty string, so a null value does not survive a JSON round trip.
            if (!TextUtils.isEmpty(content))
                jsonObj.put("content", content);
            if (!TextUtils.isEmpty(extra))
                jsonObj.put("extra", extra);

            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

        } catch (JSONException e) {
            // A JSONException is only logged, and the partially built object is still encoded.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        return null;
    }

    /**
     * 构造函数。
     *
     * @param data 消息内容
     */
    public ReferrerBeBanMessage(byte[] data) {

        // Stays null only when UTF-8 is unsupported.
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            // Invalid JSON is caught below, leaving content, extra and user info unset.
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Goes through the overridden setters, so the values land in this class's fields.
            setContent(jsonObj.optString("content"));
            setExtraContent(jsonObj.optString("extra"));

            // A user value that is not an object makes getJSONObject throw. content and extra are
            // already set at that point and stay set.
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads content, extra and user info in the same order writeToParcel writes them. Neither side
     * handles a base-class part.
     */
    public ReferrerBeBanMessage(Parcel in){
        content = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }


    /**
     * 将对象的映像写入一个 Parcel 对象。
     *
     * @param dest  存放当前对象数据的 Parcel
     * @param flags 标志，用于确定如何写入对象
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * 描述当前对象的编码。
     *
     * @return 编码
     */
    public int describeContents() {
        return 0;
    }


    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     */
    public static final Parcelable.Creator<ReferrerBeBanMessage> CREATOR = new Parcelable.Creator<ReferrerBeBanMessage>() {

        // createFromParcel delegates to the Parcel constructor, and newArray only allocates.
        public ReferrerBeBanMessage createFromParcel(Parcel source) {
            return new ReferrerBeBanMessage(source);
        }

        public ReferrerBeBanMessage[] newArray(int size) {
            return new ReferrerBeBanMessage[size];
        }
    };
}
