/*
 * Carries a group notice under the tag TL:GROUP@WelcomeNtf, with an optional extra string and the
 * sender UserInfo inherited from MessageContent. encode writes the two values as a UTF-8 JSON
 * object for sending, and the byte[] constructor parses them back. writeToParcel and the Parcel
 * constructor pass the same pair between processes in one fixed order. Flag 3 makes the SDK store
 * the message and count it as unread.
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

@MessageTag(value = "TL:GROUP@WelcomeNtf", flag = 3)
public class GroupChatWelcomeMsg extends MessageContent {
    protected static final String TAG = "GroupChatWelcomeMsg";

    /**
     * 额外字段
     */
    private String extra;

    public String getTLExtra() {
        return this.extra;
    }

    public void setTLExtra(String extra) {
        this.extra = extra;
    }


    public static final Creator<GroupChatWelcomeMsg> CREATOR = new Creator<GroupChatWelcomeMsg>() {
        public GroupChatWelcomeMsg createFromParcel(Parcel source) {
            return new GroupChatWelcomeMsg(source);
        }

        public GroupChatWelcomeMsg[] newArray(int size) {
            return new GroupChatWelcomeMsg[size];
        }
    };


    /**
     * extra is read before UserInfo because writeToParcel writes them in that order, and the
     * parcel has no field names to match on.
     */
    public GroupChatWelcomeMsg(Parcel parcel) {
        this.extra = ParcelUtils.readFromParcel(parcel);
        setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
    }

    /**
     * Returns a message with no fields set. The private constructor makes this the only way to get
     * one apart from parsing a Parcel or bytes.
     */
    public static GroupChatWelcomeMsg obtain() {
        return new GroupChatWelcomeMsg();
    }

    private GroupChatWelcomeMsg() {
    }


    /**
     * Keys are added only when they have content, so extra "" or null is omitted. Example: extra
     * "hi" with no user encodes as {"extra":"hi"}.
     */
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(this.extra))
                jsonObject.put("extra", this.extra);
            if (getJSONUserInfo() != null)
                jsonObject.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    /**
     * optString turns a missing extra into "", so a round trip of an empty extra yields "" rather
     * than null. user is read only if present. A parse failure is logged, which leaves extra null.
     */
    public GroupChatWelcomeMsg(byte[] bytes) {
        String str = null;
        try {
            str = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            setTLExtra(jsonObject.optString("extra"));
            if(jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils.writeToParcel(parcel, this.extra);
        ParcelUtils.writeToParcel(parcel, getUserInfo());
    }

}
