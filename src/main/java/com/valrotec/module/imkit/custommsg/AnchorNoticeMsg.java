/*
 * Carries an image-and-text notice along three paths: encode turns the fields into UTF-8 JSON for
 * sending, the byte[] constructor rebuilds them from a received payload, and the Parcel
 * constructor with writeToParcel moves the message between processes. Each path handles the
 * inherited message and title, the four fields of this class and the sender's user info. The byte
 * and Parcel constructors fill every field themselves rather than calling the matching
 * BaseOfficialMsg constructors.
 */
package com.valrotec.module.imkit.custommsg;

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
 * Image-and-text notice from an official account (title, description, full content, cover image and
 * the page to open on click).
 */
@MessageTag(value = "TL:IMG_TEXT_ADVERTISING", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class AnchorNoticeMsg extends BaseOfficialMsg {
    private static final String TAG = "AnchorNoticeMsg";

    private String description = "";
    private String content = "";
    private String cover = "";
    private String url = "";

    protected AnchorNoticeMsg() {
    }

    public static AnchorNoticeMsg obtain() {
        return new AnchorNoticeMsg();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Empty strings are left out of the JSON, and decoding with optString turns a missing
            // key back into "", so a description of "" encodes to no key and decodes to "" again.
            if (!TextUtils.isEmpty(description)) json.put("description", description);
            if (!TextUtils.isEmpty(content)) json.put("content", content);
            if (!TextUtils.isEmpty(cover)) json.put("cover", cover);
            if (!TextUtils.isEmpty(url)) json.put("url", url);
            if (!TextUtils.isEmpty(message)) json.put("message", message);
            if (!TextUtils.isEmpty(title)) json.put("title", title);
            // The sender's user info goes under "user" only when there is some; the decoder checks
            // for that key with has before parsing it.
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    /**
     * A key absent from the JSON becomes "" through optString. On a JSONException the error is
     * logged, and fields set before the failure keep their values while the rest keep their ""
     * defaults.
     */
    public AnchorNoticeMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            setDescription(json.optString("description"));
            setContent(json.optString("content"));
            setCover(json.optString("cover"));
            setUrl(json.optString("url"));
            setMessage(json.optString("message"));
            setTitle(json.optString("title"));
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: the four fields of this class, then
     * message, title and the user info. Changing one side without the other shifts every field
     * that follows.
     */
    public AnchorNoticeMsg(Parcel in) {
        description = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        cover = ParcelUtils.readFromParcel(in);
        url = ParcelUtils.readFromParcel(in);
        message = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, description);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, cover);
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Lets Android rebuild the message from a Parcel through the Parcel constructor, which makes
     * the class usable as a Parcelable.
     */
    public static final Creator<AnchorNoticeMsg> CREATOR = new Creator<AnchorNoticeMsg>() {
        @Override
        public AnchorNoticeMsg createFromParcel(Parcel source) {
            return new AnchorNoticeMsg(source);
        }

        @Override
        public AnchorNoticeMsg[] newArray(int size) {
            return new AnchorNoticeMsg[size];
        }
    };
}
