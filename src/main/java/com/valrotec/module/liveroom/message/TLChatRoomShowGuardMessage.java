/*
 * Carries a chat-room guard notice: the IDs, nicknames and portraits of the two users involved,
 * the guarded user's sex, a gift path, a guard type, a notice scene and a message type. The fields
 * travel two ways. encode() builds UTF-8 JSON and the byte[] constructor reads it back.
 * writeToParcel() writes a Parcel that CREATOR reads back through the Parcel constructor. Both
 * paths handle the superclass part first, then these fields, then the optional user info last, so
 * JSON keys must match on both sides and Parcel reads must follow write order.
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
 * The tag value names this message type to the messaging library, so renaming it changes which
 * incoming messages map to this class.
 */
@MessageTag(value = "TL:TLChatRoomShowGuardMessage",flag = 1)
public class TLChatRoomShowGuardMessage extends ChatroomBaseMessage {
    private final static String TAG = TLChatRoomShowGuardMessage.class.getSimpleName();
    /**
     * Nothing in this class reads these codes; tlNoticeGuardScene and tlGuardType store whatever
     * int arrives, and 0 when the key is missing.
     */
    public static int GUARD_SCENE_PRIVATE = 2;
    public static int GUARD_SCENE_PRIVATE_ENTRANCE = 1;
    public static int GUARD_SCENE_FULL_REFERRER = 3;
    public static int GUARD_TYPE_WHOLE_GUARD = 3;
    public static int GUARD_TYPE_GUARD_TA = 1;
    public static int GUARD_TYPE_GUARD_MEDIUM = 2;
    /**
     * Shared by encode() and the byte[] constructor; the other keys are repeated as literals in
     * both places and must be kept identical by hand.
     */
    private static final String FIELD_MESSAGE_TYPE = "messageType";
    private int messageType;

    /**
     * Strings start empty rather than null, so an instance from obtain() encodes "" for each unset
     * field instead of dropping the key.
     */
    private String tlGuardWhomUserId = "";
    private String tlWhoGuardUserId = "";
    private String tlGuardWhomPortrait = "";
    private String tlWhoGuardPortrait = "";
    private String tlGuardGiftPath = "";
    private String tlGuardWhomNickname = "";
    private int tlGuardWhomSex = 0;
    private String tlWhoGuardNickname = "";
    private int tlGuardType = 0;
    private int tlNoticeGuardScene = 0;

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

    /**
     * Private, so outside code gets an empty instance only through obtain(), with every field at
     * its declared default.
     */
    private TLChatRoomShowGuardMessage() {

    }

    /**
     * Reads each field from the inherited constructorJsonObj after super(data) runs. optInt gives
     * 0 and optString gives "" for a missing key, so a payload without tlGuardGiftPath leaves it
     * "". Only getJSONObject can throw here: if "user" exists but is not an object, the error is
     * logged, user info stays unset, and every field read before it keeps its value.
     */
    public TLChatRoomShowGuardMessage(byte[] data) {
        super(data);

        try {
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

            if (constructorJsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(constructorJsonObj.getJSONObject("user")));
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    /**
     * Reads in exactly the order writeToParcel writes. Inserting or moving a field on only one
     * side shifts every later read, and user info must stay last.
     */
    public TLChatRoomShowGuardMessage(Parcel in) {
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
        UserInfo userInfo = ParcelUtils.readFromParcel(in, UserInfo.class);
        setUserInfo(userInfo);
    }

    /**
     * Returns an empty message for callers to fill through the setters before sending.
     */
    public static TLChatRoomShowGuardMessage obtain() {
        return new TLChatRoomShowGuardMessage();
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Runs the superclass encode step first and discards its return value. It then adds this
     * class's fields to the inherited encodeJsonObj and serialises the whole object. If a put
     * throws, the keys added before it are still encoded.
     */
    public byte[] encode() {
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

            // user is written only when there is user info, matching the byte[] constructor, which
            // reads it only when present.
            if (this.getJSONUserInfo() != null) {
                encodeJsonObj.putOpt("user", this.getJSONUserInfo());
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            // UTF-8 is a charset every Java platform must support, so the null return is not
            // expected in practice.
            return encodeJsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    /**
     * No file descriptors are written to the Parcel, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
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
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<TLChatRoomShowGuardMessage> CREATOR = new Parcelable.Creator<TLChatRoomShowGuardMessage>() {
        public TLChatRoomShowGuardMessage createFromParcel(Parcel source) {
            return new TLChatRoomShowGuardMessage(source);
        }

        public TLChatRoomShowGuardMessage[] newArray(int size) {
            return new TLChatRoomShowGuardMessage[size];
        }
    };
}
