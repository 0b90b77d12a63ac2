/*
 * Carries a group notice under the tag TL:GROUP@RemoveOwnNtf, with an optional extra string and
 * the sender UserInfo inherited from MessageContent. encode writes both to a UTF-8 JSON object and
 * the byte[] constructor parses that shape back. writeToParcel and the Parcel constructor copy the
 * same pair in a fixed order. With flag 0 the SDK neither stores the message nor counts it as
 * unread.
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

@MessageTag(value = "TL:GROUP@RemoveOwnNtf", flag = 0)
public class GroupChatRemoveOwnMsg extends MessageContent {
    protected static final String TAG = "GroupChatRemoveOwnMsg";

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


    public static final Creator<GroupChatRemoveOwnMsg> CREATOR = new Creator<GroupChatRemoveOwnMsg>() {
        public GroupChatRemoveOwnMsg createFromParcel(Parcel source) {
            return new GroupChatRemoveOwnMsg(source);
        }

        public GroupChatRemoveOwnMsg[] newArray(int size) {
            return new GroupChatRemoveOwnMsg[size];
        }
    };


    /**
     * The read order, extra then UserInfo, has to match writeToParcel exactly, because the parcel
     * holds the values by position and not by name.
     */
    public GroupChatRemoveOwnMsg(Parcel parcel) {
        this.extra = ParcelUtils.readFromParcel(parcel);
        setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
    }

    /**
     * Gives a blank message. The private no-argument constructor makes this the only way to create
     * one outside the Parcel and byte[] paths.
     */
    public static GroupChatRemoveOwnMsg obtain() {
        return new GroupChatRemoveOwnMsg();
    }

    private GroupChatRemoveOwnMsg() {
    }


    /**
     * Empty keys are skipped: a null or "" extra is left out and the user entry is added only if
     * getJSONUserInfo returns one, so a bare message becomes {}.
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
     * optString reads a missing extra as "", so an empty extra that encode dropped comes back as
     * "" and not null. user is only parsed when the key exists. Bad JSON is logged, and extra
     * stays null.
     */
    public GroupChatRemoveOwnMsg(byte[] bytes) {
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
