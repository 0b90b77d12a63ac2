/*
 * Carries a group-dismissal notice whose only own data is an extra JSON string, plus the inherited
 * user info. encode and the byte[] constructor convert both to and from UTF-8 JSON under the keys
 * "extra" and "user". writeToParcel and the Parcel constructor keep the order extra, then user
 * info. The tag sets only the persisted flag, unlike the exit notice, which also sets the counted
 * flag.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 解散群聊消息
 */
@MessageTag(value = "TL:GROUP@DismissNtf", flag = MessageTag.ISPERSISTED)
public class GroupChatDismissMsg extends MessageContent {
    protected static final String TAG = GroupChatDismissMsg.class.getSimpleName();
    private String extra; // 透传字段，可以存任意的 json

    public String getTLExtra() {
        return extra;
    }

    public void setTLExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Must read extra before user info, the order writeToParcel uses.
     */
    public GroupChatDismissMsg(Parcel in) {
        extra = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class)); // 解析userinfo
    }

    public static GroupChatDismissMsg obtain() {
        return new GroupChatDismissMsg();
    }
    private GroupChatDismissMsg() {}
    /**
     * Omits extra when it is null or empty, and user when no user info is set, so an empty message
     * encodes as {}. It returns null only if UTF-8 is reported unsupported.
     */
    @Override public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(extra)) {
                jsonObject.put("extra", extra);
            }
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        return null;
    }

    /**
     * A missing extra decodes as "" through optString, so an extra that was null before encode is
     * "" after a round trip. User info is set only when a "user" key is present.
     */
    public GroupChatDismissMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.setTLExtra(jsonObject.optString("extra"));
            if (jsonObject.has("user")) {
                this.setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }
    @Override public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo()); // 写入 userinfo
    }
    @Override public int describeContents() { return 0; }

    public static final Creator<GroupChatDismissMsg> CREATOR = new Creator<GroupChatDismissMsg>() {
        @Override public GroupChatDismissMsg createFromParcel(Parcel source) { return new GroupChatDismissMsg(source); }
        @Override public GroupChatDismissMsg[] newArray(int size) { return new GroupChatDismissMsg[size]; }
    };
}
