/*
 * Carries a chat-room guard notice as JSON and as a Parcel. The byte[] constructor decodes
 * received JSON into the fields, encode writes the same keys back as UTF-8 JSON, and the Parcel
 * constructor and writeToParcel copy the object between processes. Each of these paths first runs
 * the ChatroomBaseMessage step (super.encode(), super(data), super(in), super.writeToParcel) and
 * then handles this class's fields. The JSON keys in encode must match the keys read in the byte[]
 * constructor, and the Parcel write order must match the read order exactly.
 */
package com.valrotec.module.liveroom.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

/**
 * Flag 0 is MessageTag.NONE in the Rong IM library, so this notice is neither stored locally nor
 * counted as unread. The value is the object name the library uses to map incoming messages to
 * this class.
 */
@MessageTag(value = "TL:TLChatRoomShowGuardMessage", flag = 0)
public class ChatroomShowGuardNoticeMessage extends ChatroomBaseMessage {
    /**
     * String fields start as empty strings, so encode writes a key for each even when nothing was
     * set. A setter given null makes org.json drop that key instead, and decoding then yields an
     * empty string.
     */
    private String tlGuardWhomUserId = "";

    private static final String FIELD_MESSAGE_TYPE = "messageType";

    private String tlWhoGuardUserId = "";

    private String tlGuardWhomPortrait = "";

    private String tlWhoGuardPortrait = "";

    private String tlGuardGiftPath = "";

    private String tlGuardWhomNickname = "";
    
    private int tlGuardWhomSex = 0;

    private String tlWhoGuardNickname = "";

    private int tlGuardType = 0;
    private int tlNoticeGuardScene = 0;
    private int messageType;

    /**
     * Guard type values 1 to 3. This class never checks tlGuardType against them, so encode and
     * decode pass any int through unchanged.
     */
    public static int GUARD_TYPE_GUARD_TA = 1;//守护TA
    public static int GUARD_TYPE_GUARD_MEDIUM = 2;
    public static int GUARD_TYPE_WHOLE_GUARD = 3;//全局守护

    /**
     * Scene values 1 to 3. As with the guard types, tlNoticeGuardScene is carried as a plain int
     * with no range check.
     */
    public static int GUARD_SCENE_PRIVATE_ENTRANCE = 1;
    public static int GUARD_SCENE_PRIVATE = 2;
    public static int GUARD_SCENE_FULL_REFERRER = 3;//代言人全局守护

    private static final String TAG = "ChatroomShowGuardNoticeMessage";

    public String getTlWhoGuardPortrait() {
        return tlWhoGuardPortrait;
    }

    public void setTlWhoGuardPortrait(String tlWhoGuardPortrait) {
        this.tlWhoGuardPortrait = tlWhoGuardPortrait;
    }

    public String getTlWhoGuardNickname() {
        return tlWhoGuardNickname;
    }

    public void setTlWhoGuardNickname(String tlWhoGuardNickname) {
        this.tlWhoGuardNickname = tlWhoGuardNickname;
    }

    public String getTlGuardWhomNickname() {
        return tlGuardWhomNickname;
    }

    public void setTlGuardWhomNickname(String tlGuardWhomNickname) {
        this.tlGuardWhomNickname = tlGuardWhomNickname;
    }

    public int getTlGuardWhomSex() {
        return tlGuardWhomSex;
    }

    public void setTlGuardWhomSex(int tlGuardWhomSex) {
        this.tlGuardWhomSex = tlGuardWhomSex;
    }

    public String getTlGuardWhomPortrait() {
        return tlGuardWhomPortrait;
    }

    public void setTlGuardWhomPortrait(String tlGuardWhomPortrait) {
        this.tlGuardWhomPortrait = tlGuardWhomPortrait;
    }

    public String getTlGuardWhomUserId() {
        return tlGuardWhomUserId;
    }

    public void setTlGuardWhomUserId(String tlGuardWhomUserId) {
        this.tlGuardWhomUserId = tlGuardWhomUserId;
    }

    public String getTlWhoGuardUserId() {
        return tlWhoGuardUserId;
    }

    public void setTlWhoGuardUserId(String tlWhoGuardUserId) {
        this.tlWhoGuardUserId = tlWhoGuardUserId;
    }

    public int getTlGuardType() {
        return tlGuardType;
    }

    public void setTlGuardType(int tlGuardType) {
        this.tlGuardType = tlGuardType;
    }

    public int getTlNoticeGuardScene() {
        return tlNoticeGuardScene;
    }

    public void setTlNoticeGuardScene(int tlNoticeGuardScene) {
        this.tlNoticeGuardScene = tlNoticeGuardScene;
    }

    public String getTlGuardGiftPath() {
        return tlGuardGiftPath;
    }

    public void setTlGuardGiftPath(String tlGuardGiftPath) {
        this.tlGuardGiftPath = tlGuardGiftPath;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Leaves every field at its default: empty strings, and 0 for tlGuardType, tlNoticeGuardScene,
     * tlGuardWhomSex and messageType.
     */
    protected ChatroomShowGuardNoticeMessage(){     }

    public static ChatroomShowGuardNoticeMessage obtain(){
        return new ChatroomShowGuardNoticeMessage();
    }

    @Override
    public byte[] encode() {

        // The base step runs first, and the fields below are then added to the inherited
        // encodeJsonObj, so the output holds both sets of keys.
        super.encode();

        try {

            encodeJsonObj.put("tlGuardType", tlGuardType);
            encodeJsonObj.put("tlNoticeGuardScene", tlNoticeGuardScene);
            encodeJsonObj.put("tlGuardWhomUserId", tlGuardWhomUserId);
            encodeJsonObj.put("tlWhoGuardUserId", tlWhoGuardUserId);
            encodeJsonObj.put("tlGuardWhomPortrait", tlGuardWhomPortrait);
            encodeJsonObj.put("tlGuardWhomNickname", tlGuardWhomNickname);
            encodeJsonObj.put("tlGuardWhomSex", tlGuardWhomSex);
            encodeJsonObj.put("tlWhoGuardNickname", tlWhoGuardNickname);
            encodeJsonObj.put("tlWhoGuardPortrait", tlWhoGuardPortrait);
            encodeJsonObj.put("tlGuardGiftPath", tlGuardGiftPath);
            put(encodeJsonObj, FIELD_MESSAGE_TYPE, messageType);

            // The user key is written only when user info converts to a JSON object, so decoders
            // must treat it as optional, as the byte[] constructor does with has("user").
            if (getJSONUserInfo() != null) {
                encodeJsonObj.putOpt("user", getJSONUserInfo());
            }

        } catch (JSONException e) {
            // A JSONException stops the remaining puts but is only logged, so the JSON built up to
            // that point is still returned.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return encodeJsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        // Reached only when UTF-8 is unsupported, which the Java platform rules out, so callers
        // get null only in that case.
        return null;
    }

    public ChatroomShowGuardNoticeMessage(Parcel in){
        // Reads must follow writeToParcel exactly: base part, tlGuardType, tlNoticeGuardScene,
        // tlGuardWhomUserId, tlWhoGuardUserId, tlGuardWhomPortrait, tlGuardWhomNickname,
        // tlGuardWhomSex, tlWhoGuardNickname, tlWhoGuardPortrait, tlGuardGiftPath, messageType,
        // user info. Any reordering shifts every later value.
        super(in);
        setTlGuardType(ParcelUtils.readIntFromParcel(in));
        setTlNoticeGuardScene(ParcelUtils.readIntFromParcel(in));
        setTlGuardWhomUserId(ParcelUtils.readFromParcel(in));
        setTlWhoGuardUserId(ParcelUtils.readFromParcel(in));
        setTlGuardWhomPortrait(ParcelUtils.readFromParcel(in));
        setTlGuardWhomNickname(ParcelUtils.readFromParcel(in));
        setTlGuardWhomSex(ParcelUtils.readIntFromParcel(in));
        setTlWhoGuardNickname(ParcelUtils.readFromParcel(in));
        setTlWhoGuardPortrait(ParcelUtils.readFromParcel(in));
        setTlGuardGiftPath(ParcelUtils.readFromParcel(in));
        setMessageType(ParcelUtils.readIntFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }


    /**
     * 将对象的映像写入一个 Parcel 对象。
     *
     * @param dest  存放当前对象数据的 Parcel
     * @param flags 标志，用于确定如何写入对象
     */
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor. A new field must be
        // inserted at the same position in both.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, tlGuardType);
        ParcelUtils.writeToParcel(dest, tlNoticeGuardScene);
        ParcelUtils.writeToParcel(dest, tlGuardWhomUserId);
        ParcelUtils.writeToParcel(dest, tlWhoGuardUserId);
        ParcelUtils.writeToParcel(dest, tlGuardWhomPortrait);
        ParcelUtils.writeToParcel(dest, tlGuardWhomNickname);
        ParcelUtils.writeToParcel(dest, tlGuardWhomSex);
        ParcelUtils.writeToParcel(dest, tlWhoGuardNickname);
        ParcelUtils.writeToParcel(dest, tlWhoGuardPortrait);
        ParcelUtils.writeToParcel(dest, tlGuardGiftPath);
        ParcelUtils.writeToParcel(dest, messageType);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * 描述当前对象的编码。
     *
     * @return 编码
     */
    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field when unparceling. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates.
     */
    public static final Parcelable.Creator<ChatroomShowGuardNoticeMessage> CREATOR = new Parcelable.Creator<ChatroomShowGuardNoticeMessage>() {

        public ChatroomShowGuardNoticeMessage createFromParcel(Parcel source) {
            return new ChatroomShowGuardNoticeMessage(source);
        }

        public ChatroomShowGuardNoticeMessage[] newArray(int size) {
            return new ChatroomShowGuardNoticeMessage[size];
        }
    };

    /**
     * 构造函数。
     *
     * @param data 消息内容
     */
    public ChatroomShowGuardNoticeMessage(byte[] data) {
        // super(data) handles the bytes first, and the fields are then read from the inherited
        // constructorJsonObj.
        super(data);
        try {
            // optInt yields 0 and optString yields an empty string when a key is missing. For
            // example, a payload of {"tlGuardType":3} decodes with scene 0, sex 0 and every string
            // empty.
            setTlGuardType(constructorJsonObj.optInt("tlGuardType"));
            setTlNoticeGuardScene(constructorJsonObj.optInt("tlNoticeGuardScene"));
            setTlGuardWhomUserId(constructorJsonObj.optString("tlGuardWhomUserId"));
            setTlWhoGuardUserId(constructorJsonObj.optString("tlWhoGuardUserId"));
            setTlGuardWhomPortrait(constructorJsonObj.optString("tlGuardWhomPortrait"));
            setTlGuardWhomNickname(constructorJsonObj.optString("tlGuardWhomNickname"));
            setTlGuardWhomSex(constructorJsonObj.optInt("tlGuardWhomSex"));
            setTlWhoGuardNickname(constructorJsonObj.optString("tlWhoGuardNickname"));
            setTlWhoGuardPortrait(constructorJsonObj.optString("tlWhoGuardPortrait"));
            setTlGuardGiftPath(constructorJsonObj.optString("tlGuardGiftPath"));
            setMessageType(constructorJsonObj.optInt(FIELD_MESSAGE_TYPE));

            // getJSONObject throws if user is present but is not an object. The catch logs it, and
            // the fields already set above stay in place.
            if (constructorJsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(constructorJsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

}
