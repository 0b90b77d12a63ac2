/*
 * Shared chat room message that carries sender, room, anonymity, spending and mention data in two
 * independent serialized forms. encode turns every field into a JSON object and UTF-8 bytes. The
 * byte[] constructor reads the same keys back, with optString and optInt turning missing keys into
 * empty strings and zeros. writeToParcel and the Parcel constructor move the same fields through a
 * Parcel in one fixed order that both sides must share. Subclasses extend both paths: they read
 * extra keys from constructorJsonObj after super(data), add keys to encodeJsonObj after
 * super.encode(), and append parcel values after the base ones.
 */
package com.valrotec.module.liveroom.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.valrotec.android.tl.common.bean.TLMessage;
import com.valrotec.module.liveroom.bean.AtBean;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The FIELD_ constants below are the JSON keys both encode and the byte[] constructor use, so
 * renaming one changes the keys on both sides at once.
 */
public class ChatroomBaseMessage extends TLMessage {

    private final static String TAG = ChatroomBaseMessage.class.getSimpleName();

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
    private static final String FIELD_AT_TARGETS = "atTargets";
    /**
     * atTarget and atTargetBean travel as single strings, while FIELD_AT_TARGETS holds the
     * structured mention list as a JSON array.
     */
    private static final String AT_TARGET = "atTarget";
    private static final String AT_TARGET_BEAN = "atTargetBean";
    /**
     * Must stay non-null: encode and writeToParcel read it directly without a check.
     */
    private ArrayList<AtBean> atTargets = new ArrayList<>();

    /**
     * level and hasSensitive appear in neither encode nor the parcel, so neither survives
     * serialization in either form.
     */
    public int level;
    public int hasSensitive;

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
    // JSON map of mentioned users
    private String atTarget;

    /**
     * Carried as an opaque string through JSON and parcel; nothing here parses it.
     */
    private String atTargetBean;

    public ArrayList<AtBean> getAtTargets() {
        return atTargets;
    }

    public void setAtTargets(ArrayList<AtBean> atTargets) {
        this.atTargets = atTargets;
    }

    /**
     * Parses atTarget with Gson into a string-to-string map, for example {"u1":"Ann"} gives one
     * entry mapping u1 to Ann. Returns null when atTarget is null or empty, which covers a message
     * decoded without the atTarget key because optString yields an empty string. Also returns null
     * when the JSON is malformed.
     */
    public Map<String, String> getAtTargetMap() {
        try {
            if (!TextUtils.isEmpty(atTarget)) {
                Gson gson = new Gson();
                Type type = new TypeToken<HashMap<String, String>>(){}.getType();
                HashMap<String,String> map = gson.fromJson(atTarget, type);

                return map;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores the map as a JSON object string for getAtTargetMap to read back; if building it
     * throws, the exception is only printed and atTarget keeps its previous value.
     */
    public void setAtTarget(HashMap<String,String> map) {
        try {
            JSONObject obj = new JSONObject(map);
            atTarget = obj.toString();
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Set only by the byte[] constructor and kept afterward so subclasses can read their own keys;
     * stays null for instances built any other way.
     */
    protected JSONObject constructorJsonObj;
    protected String constructorJson = null;
    /**
     * Created once per instance and filled in place by encode; subclass encode methods add their
     * keys here after super.encode() and serialize it themselves.
     */
    protected JSONObject encodeJsonObj = new JSONObject();

    public ChatroomBaseMessage() {

    }

    /**
     * Reads 19 values in exactly the order writeToParcel writes them; the Parcel carries no names,
     * so any mismatch shifts every later value.
     */
    public ChatroomBaseMessage(Parcel p) {

        anonymous = ParcelUtils.readIntFromParcel(p);
        anonymousNick = ParcelUtils.readFromParcel(p);
        content = ParcelUtils.readFromParcel(p);
        userId = ParcelUtils.readFromParcel(p);
        rcUserCode = ParcelUtils.readFromParcel(p);
        nickname = ParcelUtils.readFromParcel(p);
        avatar = ParcelUtils.readFromParcel(p);
        roleType = ParcelUtils.readIntFromParcel(p);

        sex = ParcelUtils.readIntFromParcel(p);
        roomCode = ParcelUtils.readFromParcel(p);
        messageUid = ParcelUtils.readFromParcel(p);
        targetId = ParcelUtils.readFromParcel(p);
        sentStatus = ParcelUtils.readIntFromParcel(p);

        privateCall = ParcelUtils.readIntFromParcel(p);
        recharge = ParcelUtils.readIntFromParcel(p);
        expense = ParcelUtils.readIntFromParcel(p);
        atTarget = (String) ParcelUtils.readFromParcel(p);
        atTargetBean = (String) ParcelUtils.readFromParcel(p);
        atTargets = ParcelUtils.readListFromParcel(p, AtBean.class);

    }

    /**
     * Decodes UTF-8 JSON bytes in the shape encode produces. A JSONException stops the parse at
     * the failing key: fields set before it keep their values and the rest keep their defaults.
     */
    public ChatroomBaseMessage(byte[] data) {
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run.
            constructorJson = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            constructorJsonObj = new JSONObject(constructorJson);

            setAnonymous(constructorJsonObj.optInt(FIELD_ANONYMOUS));
            setAnonymousNick(constructorJsonObj.optString(FIELD_ANONYMOUS_NICK));

            setContent(constructorJsonObj.optString(FIELD_CONTENT));

            setUserId(constructorJsonObj.optString(FIELD_USER_ID));
            setRcUserCode(constructorJsonObj.optString(FIELD_RC_USER_CODE));
            setNickname(constructorJsonObj.optString(FIELD_NICKNAME));
            setAvatar(constructorJsonObj.optString(FIELD_AVATAR));
            setRoleType(constructorJsonObj.optInt(FIELD_ROLE_TYPE));

            setSex(constructorJsonObj.optInt(FIELD_SEX));
            setRoomCode(constructorJsonObj.optString(FIELD_ROOM_CODE));
            // messageUid and targetId are written by encode and are read back here, so they
            // survive a JSON round trip.
            setMessageUid(constructorJsonObj.optString(FIELD_MESSAGE_UID));
            setTargetId(constructorJsonObj.optString(FIELD_TARGET_ID));
            setSentStatus(constructorJsonObj.optInt(FIELD_SENT_STATUS));

            setPrivateCall(constructorJsonObj.optInt(FIELD_PRIVATE_CALL));
            setRecharge(constructorJsonObj.optInt(FIELD_RECHARGE));
            setExpense(constructorJsonObj.optInt(FIELD_EXPENSE));

            // An absent key becomes an empty string, which getAtTargetMap treats as no mentions.
            atTarget = constructorJsonObj.optString(AT_TARGET);
            atTargetBean = constructorJsonObj.optString(AT_TARGET_BEAN);

            ArrayList<AtBean> aList = new ArrayList<>();
            // optJSONArray gives null when the key is absent or not an array, leaving the mention
            // list empty.
            JSONArray aArray = constructorJsonObj.optJSONArray(FIELD_AT_TARGETS);
            if (aArray != null) {
                for (int i = 0; i < aArray.length(); i++) {
                    JSONObject atObj = aArray.optJSONObject(i);
                    AtBean atBean = new AtBean();
                    // getInt and getString throw on a missing key, which jumps to the catch before
                    // setAtTargets runs, so the message keeps its initial empty list even if
                    // earlier entries parsed.
                    atBean.setMentionedSex(atObj.getInt("mentionedSex"));
                    atBean.setMentionedName(atObj.getString("mentionedName"));
                    atBean.setMentionedUserId(atObj.getString("mentionedUserId"));
                    aList.add(atBean);
                }
            }
            setAtTargets(aList);

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Returns a message with every field at its default and an empty mention list.
     */
    public static ChatroomBaseMessage obtain() {
        return new ChatroomBaseMessage();
    }

    /**
     * Writes every field into encodeJsonObj through put and returns the object as UTF-8 bytes.
     * Ints are boxed and therefore always written, for example anonymous 0 becomes "anonymous":0.
     * Mentions become an atTargets array of objects keyed mentionedName, mentionedSex and
     * mentionedUserId, the keys the byte[] constructor reads. A JSONException stops the filling,
     * but the bytes of whatever was added are still returned.
     */
    @Override
    public byte[] encode() {
        try {
            put(encodeJsonObj, FIELD_ANONYMOUS, anonymous);
            put(encodeJsonObj, FIELD_ANONYMOUS_NICK, anonymousNick);

            put(encodeJsonObj, FIELD_CONTENT, content);

            put(encodeJsonObj, FIELD_USER_ID, userId);
            put(encodeJsonObj, FIELD_RC_USER_CODE, rcUserCode);
            put(encodeJsonObj, FIELD_NICKNAME, nickname);
            put(encodeJsonObj, FIELD_AVATAR, avatar);
            put(encodeJsonObj, FIELD_ROLE_TYPE, roleType);

            put(encodeJsonObj, FIELD_SEX, sex);
            put(encodeJsonObj, FIELD_ROOM_CODE, roomCode);
            put(encodeJsonObj, FIELD_MESSAGE_UID, messageUid);
            put(encodeJsonObj, FIELD_TARGET_ID, targetId);
            put(encodeJsonObj, FIELD_SENT_STATUS, sentStatus);

            put(encodeJsonObj, FIELD_PRIVATE_CALL, privateCall);
            put(encodeJsonObj, FIELD_RECHARGE, recharge);
            put(encodeJsonObj, FIELD_EXPENSE, expense);

            put(encodeJsonObj, AT_TARGET, atTarget);
            put(encodeJsonObj, AT_TARGET_BEAN, atTargetBean);

            // Rebuilt on each call, so the array holds exactly the current list, for example two
            // AtBeans give an array of two objects.
            JSONArray aArray = new JSONArray();
            for (int i = 0; i < atTargets.size(); i++) {
                AtBean atBean = atTargets.get(i);
                JSONObject atObj = new JSONObject();
                atObj.put("mentionedName", atBean.getMentionedName());
                atObj.put("mentionedSex", atBean.getMentionedSex());
                atObj.put("mentionedUserId", atBean.getMentionedUserId());
                aArray.put(atObj);
            }
            put(encodeJsonObj, FIELD_AT_TARGETS, aArray);
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return encodeJsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }


    /**
     * Must keep the Parcel constructor's order. ChatRoomFollowMessage appends its own values after
     * these, so a new field has to be added at the same position on both the writing and the
     * reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        ParcelUtils.writeToParcel(dest, atTarget);
        ParcelUtils.writeToParcel(dest, atTargetBean);
        ParcelUtils.writeListToParcel(dest, atTargets);

    }

    /**
     * Android calls this to rebuild the message from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<ChatroomBaseMessage> CREATOR = new Parcelable.Creator<ChatroomBaseMessage>() {

        @Override
        public ChatroomBaseMessage createFromParcel(Parcel source) {
            return new ChatroomBaseMessage(source);
        }

        @Override
        public ChatroomBaseMessage[] newArray(int size) {
            return new ChatroomBaseMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Adds value under name whenever it is non-null. A non-empty string takes the first branch; an
     * empty string or any other non-null object takes the second. A null value adds nothing, and a
     * key never added decodes to optString's empty string or optInt's zero.
     */
    public void put(JSONObject json, String name, Object value) throws JSONException {

        if (value instanceof String && !TextUtils.isEmpty((String) value)) {
            json.put(name, value);
            return;
        }
        if (value != null) {
            json.put(name, value);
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
