/*
 * Carries a CP-success tip, a gift id plus text, as a custom chat message in two forms: UTF-8 JSON
 * for sending and a Parcel for passing between Android components. encode() writes giftId, extra,
 * content and user under fixed keys, and the byte[] constructor reads the same keys back, so a key
 * renamed on one side must be renamed on the other. writeToParcel and the Parcel constructor share
 * one field order, which CREATOR relies on.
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
 * Tip that the two users became a CP by a gift; the text is in content.
 */
@MessageTag(value = "TL:PRIVATE@GroupCPSuccessTips", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class GroupCPSuccessTipsMsg extends PrivateChatBaseMessage {
    private static final String TAG = "GroupCPSuccessTipsMsg";

    /**
     * Starts as "" so that a message from obtain(), or one decoded from invalid JSON, still holds
     * a non-null id.
     */
    private String giftId = "";

    protected GroupCPSuccessTipsMsg() {
    }

    public static GroupCPSuccessTipsMsg obtain() {
        return new GroupCPSuccessTipsMsg();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // TextUtils.isEmpty is true for both null and "", so an unset field is left out of the
            // JSON instead of being sent empty; the decoder's optString then reads the missing key
            // back as "".
            if (!TextUtils.isEmpty(giftId)) json.put("giftId", giftId);
            if (!TextUtils.isEmpty(getExtraContent())) json.put("extra", getExtraContent());
            if (!TextUtils.isEmpty(getContent())) json.put("content", getContent());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // expected to run.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    /**
     * Decodes everything itself rather than through PrivateChatBaseMessage(byte[]), because the
     * implicit super() runs the base no-arg constructor; every key must therefore be read here.
     */
    public GroupCPSuccessTipsMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            // Invalid JSON throws here before any setter runs, so giftId stays "" and the other
            // fields keep their defaults.
            JSONObject json = new JSONObject(jsonStr);
            setGiftId(json.optString("giftId"));
            setExtraContent(json.optString("extra"));
            setContent(json.optString("content"));
            // Read last: a "user" value that is not an object makes getJSONObject throw, but
            // giftId, extra and content are already set by then, so only the user info is lost.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public GroupCPSuccessTipsMsg(Parcel in) {
        // Reads must follow writeToParcel's order (giftId, extra, content, user info); swapping
        // two lines would load values into the wrong fields.
        giftId = ParcelUtils.readFromParcel(in);
        setExtraContent(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, giftId);
        ParcelUtils.writeToParcel(dest, getExtraContent());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    /**
     * Sets only the id and text; extra and user info stay unset and are left out of encode() until
     * a caller sets them.
     */
    public static GroupCPSuccessTipsMsg obtain(String giftId, String content) {
        GroupCPSuccessTipsMsg msg = new GroupCPSuccessTipsMsg();
        msg.setGiftId(giftId);
        msg.setContent(content);
        return msg;
    }

    public static final Creator<GroupCPSuccessTipsMsg> CREATOR = new Creator<GroupCPSuccessTipsMsg>() {
        @Override
        public GroupCPSuccessTipsMsg createFromParcel(Parcel source) {
            return new GroupCPSuccessTipsMsg(source);
        }

        @Override
        public GroupCPSuccessTipsMsg[] newArray(int size) {
            return new GroupCPSuccessTipsMsg[size];
        }
    };
}
