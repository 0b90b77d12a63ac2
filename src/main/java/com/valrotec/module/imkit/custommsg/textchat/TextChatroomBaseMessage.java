/*
 * Carries one text chatroom message's sender and room details in two interchangeable forms: a
 * UTF-8 JSON byte array and an Android Parcel. encode passes each field through put into
 * encodeJsonObj, and the byte[] constructor reads the same keys back through the FIELD_ constants.
 * writeToParcel and the Parcel constructor move all sixteen fields in one fixed order. The raw
 * JSON text, its parsed object and the object encode fills are kept in protected fields, so
 * subclasses can reach them. JSON and encoding errors are logged through RLog rather than thrown.
 */
package com.valrotec.module.imkit.custommsg.textchat;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valrotec.android.tl.common.bean.TLMessage;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class TextChatroomBaseMessage extends TLMessage {

    /**
     * The sixteen fields below make up the message, each with a matching FIELD_ key for the JSON
     * form; all sixteen also travel in the Parcel form.
     */
    private int anonymous;
    private String anonymousNick;
    private String content;
    private String userId;
    private String rcUserCode;
    private String nickname;
    private String avatar;
    private int roleType;
    private int sex;
    private String roomCode;
    private String messageUid;
    private String targetId;
    private int sentStatus;
    private int privateCall;
    private int recharge;
    private int expense;
    private static final String TAG = TextChatroomBaseMessage.class.getSimpleName();
    /**
     * Key names shared by encode and the byte[] constructor, so renaming one changes the JSON
     * format for both sending and reading.
     */
    private static final String FIELD_ANONYMOUS = "anonymous";
    private static final String FIELD_ANONYMOUS_NICK = "anonymousNick";
    private static final String FIELD_CONTENT = "content";
    private static final String FIELD_USER_ID = "userId";
    private static final String FIELD_RC_USER_CODE = "rcUserCode";
    private static final String FIELD_NICKNAME = "nickname";
    private static final String FIELD_AVATAR = "avatar";
    private static final String FIELD_ROLE_TYPE = "roleType";
    private static final String FIELD_SEX = "sex";
    private static final String FIELD_ROOM_CODE = "roomCode";
    private static final String FIELD_MESSAGE_UID = "messageUid";
    private static final String FIELD_TARGET_ID = "targetId";
    private static final String FIELD_SENT_STATUS = "sentStatus";
    private static final String FIELD_PRIVATE_CALL = "privateCall";
    private static final String FIELD_RECHARGE = "recharge";
    private static final String FIELD_EXPENSE = "expense";
    /**
     * Public and starts at 0; neither encode, writeToParcel nor either decoding constructor
     * touches it, so its value is lost in both conversions.
     */
    public int level = 0;
    /**
     * Raw UTF-8 text of the byte array given to the byte[] constructor; stays null for objects
     * built any other way.
     */
    protected String constructorJson = null;
    /**
     * Created once per instance and reused by every encode call, so a later encode overwrites the
     * same keys with current values instead of starting from an empty object.
     */
    protected JSONObject encodeJsonObj = new JSONObject();
    /**
     * Parsed form of constructorJson, kept after construction; stays null when the bytes were not
     * valid JSON or the object was not built from bytes.
     */
    protected JSONObject constructorJsonObj;

    /**
     * Lets Android rebuild the object from a Parcel by delegating to the Parcel constructor;
     * newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<TextChatroomBaseMessage> CREATOR = new Parcelable.Creator<TextChatroomBaseMessage>() {

        @Override
        public TextChatroomBaseMessage createFromParcel(Parcel source) {
            return new TextChatroomBaseMessage(source);
        }

        @Override
        public TextChatroomBaseMessage[] newArray(int size) {
            return new TextChatroomBaseMessage[size];
        }
    };

    /**
     * Leaves every int field at 0 and every String field at null until setters are called.
     */
    public TextChatroomBaseMessage() {
    }

    public static TextChatroomBaseMessage obtain() {
        return new TextChatroomBaseMessage();
    }

    /**
     * 构建对象， 参数使用Parcel
     *
     * @param data
     */
    public TextChatroomBaseMessage(Parcel data) {
        // Reads in exactly the order writeToParcel writes; ints and strings interleave, so reading
        // one out of place shifts every later field. A new field must be added at the same
        // position on both sides.
        this.anonymous = ParcelUtils.readIntFromParcel(data);
        this.anonymousNick = ParcelUtils.readFromParcel(data);
        this.content = ParcelUtils.readFromParcel(data);
        this.userId = ParcelUtils.readFromParcel(data);
        this.rcUserCode = ParcelUtils.readFromParcel(data);
        this.nickname = ParcelUtils.readFromParcel(data);
        this.avatar = ParcelUtils.readFromParcel(data);
        this.roleType = ParcelUtils.readIntFromParcel(data);
        this.sex = ParcelUtils.readIntFromParcel(data);
        this.roomCode = ParcelUtils.readFromParcel(data);
        this.messageUid = ParcelUtils.readFromParcel(data);
        this.targetId = ParcelUtils.readFromParcel(data);
        this.sentStatus = ParcelUtils.readIntFromParcel(data);
        this.privateCall = ParcelUtils.readIntFromParcel(data);
        this.recharge = ParcelUtils.readIntFromParcel(data);
        this.expense = ParcelUtils.readIntFromParcel(data);
    }

    /**
     * 构建对象， 参数使用byte[]
     *
     * @param data
     */
    public TextChatroomBaseMessage(byte[] data) {
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run.
            constructorJson = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            // Only this parse can throw a JSONException, because the opt getters return defaults
            // instead of throwing; on malformed input no field below is set.
            constructorJsonObj = new JSONObject(constructorJson);
            // optInt yields 0 and optString yields an empty string, not null, when a key is
            // missing. For example, JSON without nickname or sex gives nickname "" and sex 0.
            this.setAnonymous(constructorJsonObj.optInt(FIELD_ANONYMOUS));
            this.setAnonymousNick(constructorJsonObj.optString(FIELD_ANONYMOUS_NICK));
            this.setContent(constructorJsonObj.optString(FIELD_CONTENT));
            this.setUserId(constructorJsonObj.optString(FIELD_USER_ID));
            this.setRcUserCode(constructorJsonObj.optString(FIELD_RC_USER_CODE));
            this.setNickname(constructorJsonObj.optString(FIELD_NICKNAME));
            this.setAvatar(constructorJsonObj.optString(FIELD_AVATAR));
            this.setRoleType(constructorJsonObj.optInt(FIELD_ROLE_TYPE));
            this.setSex(constructorJsonObj.optInt(FIELD_SEX));
            this.setRoomCode(constructorJsonObj.optString(FIELD_ROOM_CODE));
            this.setSentStatus(constructorJsonObj.optInt(FIELD_SENT_STATUS));
            this.setPrivateCall(constructorJsonObj.optInt(FIELD_PRIVATE_CALL));
            this.setRecharge(constructorJsonObj.optInt(FIELD_RECHARGE));
            this.setExpense(constructorJsonObj.optInt(FIELD_EXPENSE));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     */
    @Override
    public int describeContents() {
        // 0 tells Android the Parcel holds no file descriptors.
        return 0;
    }

    /**
     * 编码当前子类对象
     */
    @Override
    public byte[] encode() {
        try {
            // Each int is boxed, so it is never null and is always written, 0 included; a String
            // key is left out only when its field is null.
            this.put(encodeJsonObj, FIELD_ANONYMOUS, anonymous);
            this.put(encodeJsonObj, FIELD_ANONYMOUS_NICK, anonymousNick);
            this.put(encodeJsonObj, FIELD_CONTENT, content);
            this.put(encodeJsonObj, FIELD_USER_ID, userId);
            this.put(encodeJsonObj, FIELD_RC_USER_CODE, rcUserCode);
            this.put(encodeJsonObj, FIELD_NICKNAME, nickname);
            this.put(encodeJsonObj, FIELD_AVATAR, avatar);
            this.put(encodeJsonObj, FIELD_ROLE_TYPE, roleType);
            this.put(encodeJsonObj, FIELD_SEX, sex);
            this.put(encodeJsonObj, FIELD_ROOM_CODE, roomCode);
            this.put(encodeJsonObj, FIELD_MESSAGE_UID, messageUid);
            this.put(encodeJsonObj, FIELD_TARGET_ID, targetId);
            this.put(encodeJsonObj, FIELD_SENT_STATUS, sentStatus);
            this.put(encodeJsonObj, FIELD_PRIVATE_CALL, privateCall);
            this.put(encodeJsonObj, FIELD_RECHARGE, recharge);
            this.put(encodeJsonObj, FIELD_EXPENSE, expense);
        } catch (JSONException e) {
            // Keys added before the exception stay in encodeJsonObj and are still turned into
            // bytes below.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // Returns null only when UTF-8 encoding fails; otherwise callers get the JSON text as
            // bytes.
            return encodeJsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        return null;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor reads back, so the two lists must stay
        // identical.
        ParcelUtils.writeToParcel(dest, anonymous);
        ParcelUtils.writeToParcel(dest, anonymousNick);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, rcUserCode);
        ParcelUtils.writeToParcel(dest, nickname);
        ParcelUtils.writeToParcel(dest, avatar);
        ParcelUtils.writeToParcel(dest, roleType);
        ParcelUtils.writeToParcel(dest, sex);
        ParcelUtils.writeToParcel(dest, roomCode);
        ParcelUtils.writeToParcel(dest, messageUid);
        ParcelUtils.writeToParcel(dest, targetId);
        ParcelUtils.writeToParcel(dest, sentStatus);
        ParcelUtils.writeToParcel(dest, privateCall);
        ParcelUtils.writeToParcel(dest, recharge);
        ParcelUtils.writeToParcel(dest, expense);
    }

    /**
     * Adds value under name whenever it is non-null. A non-empty String takes the first branch,
     * and an empty String or any other non-null value takes the second, so "" is still written and
     * only null is skipped. It is public and takes any JSONObject, so other callers can use it
     * too.
     */
    public void put(JSONObject jsonObj, String name, Object value) throws JSONException {
        if (value instanceof String && !TextUtils.isEmpty((String) value)) {
            jsonObj.put(name, value);
        } else if (value != null) {
            jsonObj.put(name, value);
        }
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getAnonymousNick() {
        return anonymousNick;
    }

    public void setAnonymousNick(String anonymousNick) {
        this.anonymousNick = anonymousNick;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRcUserCode() {
        return rcUserCode;
    }

    public void setRcUserCode(String rcUserCode) {
        this.rcUserCode = rcUserCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getMessageUid() {
        return messageUid;
    }

    public void setMessageUid(String messageUid) {
        this.messageUid = messageUid;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(int sentStatus) {
        this.sentStatus = sentStatus;
    }

    public int getPrivateCall() {
        return privateCall;
    }

    public void setPrivateCall(int privateCall) {
        this.privateCall = privateCall;
    }

    public int getRecharge() {
        return recharge;
    }

    public void setRecharge(int recharge) {
        this.recharge = recharge;
    }

    public int getExpense() {
        return expense;
    }

    public void setExpense(int expense) {
        this.expense = expense;
    }
}
