/*
 * Tip message, tagged with MSG_TAG, that carries an extra string and optional user info. Unlike
 * the guard and text messages, it bypasses ChatroomBaseMessage's encode, byte[] and Parcel steps.
 * encode builds its own JSONObject, the byte[] constructor parses the bytes itself, and the Parcel
 * constructor and writeToParcel handle only extra and the user info, in that order.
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

/**
 * MSG_TAG is the object name the IM library matches incoming messages against. No flag is given,
 * so the annotation's default applies.
 */
@MessageTag(value = ChatroomWaitForYouFeeTipsMessage.MSG_TAG)
public class ChatroomWaitForYouFeeTipsMessage extends ChatroomBaseMessage {

    private static final String	TAG	= "ChatroomWaitForYouFeeTipsMessage";

    public static final String MSG_TAG = "TL:REFERRER_ROOM@WaitForYouFeeTipsMsg";
    
    /**
     * Public and also set directly by both decoding constructors. A null or empty value is left
     * out of the encoded JSON.
     */
    public String extra;

    private ChatroomWaitForYouFeeTipsMessage(){
    }

    public static ChatroomWaitForYouFeeTipsMessage obtain(){
        return new ChatroomWaitForYouFeeTipsMessage();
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
            // TextUtils.isEmpty covers both null and empty. With extra = null the key is omitted,
            // and the receiver's optString turns it into an empty string.
            if (!TextUtils.isEmpty(extra))
                jsonObj.put("extra", extra);

            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

        } catch (JSONException e) {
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
    public ChatroomWaitForYouFeeTipsMessage(byte[] data) {

        // Stays null only if UTF-8 is unsupported. Malformed bytes are replaced rather than
        // thrown.
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            // Invalid JSON throws here and the catch logs it, leaving extra null and no user info
            // set.
            JSONObject jsonObj = new JSONObject(jsonStr);
            extra = jsonObj.optString("extra");

            // getJSONObject throws for a non-object user value. extra is already set by then and
            // keeps its value.
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * There is no super(in) call, which matches writeToParcel writing no base part. The read order
     * is extra, then user info.
     */
    public ChatroomWaitForYouFeeTipsMessage(Parcel in){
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
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * 描述当前对象的编码。
     *
     * @return 编码
     */
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }


    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     */
    public static final Parcelable.Creator<ChatroomWaitForYouFeeTipsMessage> CREATOR = new Parcelable.Creator<ChatroomWaitForYouFeeTipsMessage>() {

        public ChatroomWaitForYouFeeTipsMessage createFromParcel(Parcel source) {
            return new ChatroomWaitForYouFeeTipsMessage(source);
        }

        public ChatroomWaitForYouFeeTipsMessage[] newArray(int size) {
            return new ChatroomWaitForYouFeeTipsMessage[size];
        }
    };
}
