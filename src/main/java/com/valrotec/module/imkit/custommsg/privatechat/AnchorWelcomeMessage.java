/*
 * Carries a host's welcome text in a private chat, which the SDK stores and counts as unread. Its
 * values are the PrivateChatBaseMessage extra and content strings and the sender's user info.
 * encode and the byte-array constructor convert these to and from UTF-8 JSON under the keys extra,
 * content and user. writeToParcel and the Parcel constructor copy them in that same order, and
 * obtainFromWelcome builds an outgoing message from just the text.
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
 * Host's welcome text sent to a viewer who stayed in the live room; the text is in content.
 */
@MessageTag(value = "TL:PRIVATE@AnchorWelcome", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class AnchorWelcomeMessage extends PrivateChatBaseMessage {
    private static final String TAG = "AnchorWelcomeMessage";


    protected AnchorWelcomeMessage() {
    }

    /**
     * Returns an instance with nothing set, for callers that fill it through setters.
     */
    public static AnchorWelcomeMessage obtain() {
        return new AnchorWelcomeMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Null or empty strings add no key, and the receiver's optString turns them back into
            // "".
            if (!TextUtils.isEmpty(getExtraContent())) json.put("extra", getExtraContent());
            if (!TextUtils.isEmpty(getContent())) json.put("content", getContent());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // Only logged; the JSON built so far is still encoded.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            // Null results only when the UTF-8 charset cannot be found.
            return null;
        }
    }

    public AnchorWelcomeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // Absent keys yield "" via optString. A body of {"content":"hi"} gives extra "" and
            // content "hi".
            setExtraContent(json.optString("extra"));
            setContent(json.optString("content"));
            // Comes last, so a malformed "user" throws after extra and content are already stored.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public AnchorWelcomeMessage(Parcel in) {
        // Reads extra, content and user info in the order writeToParcel writes them; the two lists
        // must stay in step.
        setExtraContent(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtraContent());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sets only content to the given text. Extra and user info are left as the protected
     * constructor leaves them, so encode writes only what is non-empty.
     */
    public static AnchorWelcomeMessage obtainFromWelcome(String welcome) {
        AnchorWelcomeMessage msg = new AnchorWelcomeMessage();
        msg.setContent(welcome);
        return msg;
    }

    /**
     * Android's Parcelable factory, delegating to the Parcel constructor.
     */
    public static final Creator<AnchorWelcomeMessage> CREATOR = new Creator<AnchorWelcomeMessage>() {
        @Override
        public AnchorWelcomeMessage createFromParcel(Parcel source) {
            return new AnchorWelcomeMessage(source);
        }

        @Override
        public AnchorWelcomeMessage[] newArray(int size) {
            return new AnchorWelcomeMessage[size];
        }
    };
}
