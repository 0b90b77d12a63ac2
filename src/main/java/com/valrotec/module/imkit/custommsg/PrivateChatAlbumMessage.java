/*
 * Holds a photos string plus extra and optional sender user info, converting it to and from UTF-8
 * JSON for sending and to and from a Parcel inside Android. encode writes only non-empty fields
 * and the byte[] constructor reads them back, so after a round trip an empty value and a missing
 * one look the same. writeToParcel and the Parcel constructor both use the order photos, extra,
 * user info. Failures in either conversion are logged and never thrown, which can leave a partly
 * filled message.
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
 * The user's album shown in a private chat: comma-separated photo urls.
 */
@MessageTag(value = "TL:PrivateChatAlbumMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class PrivateChatAlbumMessage extends MessageContent {
    private static final String TAG = "PrivateChatAlbumMessage";

    /**
     * Starts as an empty string, so encode skips it and getPhotos returns "" for a freshly
     * obtained message.
     */
    private String photos = "";

    protected PrivateChatAlbumMessage() {
    }

    /**
     * Public factory for building outgoing album messages, since the no-argument constructor is
     * protected.
     */
    public static PrivateChatAlbumMessage obtain() {
        return new PrivateChatAlbumMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Example: photos "a.jpg,b.jpg" with no extra and no user encodes as
            // {"photos":"a.jpg,b.jpg"}.
            if (!TextUtils.isEmpty(photos)) json.put("photos", photos);
            if (!TextUtils.isEmpty(getExtra())) json.put("extra", getExtra());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // Only logged, so keys already put are still encoded.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            // Returns null rather than bytes if UTF-8 is unavailable.
            return null;
        }
    }

    public PrivateChatAlbumMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optString gives "" for a missing key, so a null or empty photos value on the sender
            // arrives as "".
            setPhotos(json.optString("photos"));
            // Unlike photos, extra is set only when the key is present; otherwise it keeps
            // whatever value the object was constructed with.
            if (json.has("extra")) setExtra(json.optString("extra"));
            // A user value that is not a JSON object throws here; photos and extra stay set and
            // the error is only logged.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public PrivateChatAlbumMessage(Parcel in) {
        // Field order must mirror writeToParcel; a new field has to be added at the same position
        // in both places.
        photos = ParcelUtils.readFromParcel(in);
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, photos);
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    /**
     * Lets Android recreate the message from a Parcel through the Parcel constructor.
     */
    public static final Creator<PrivateChatAlbumMessage> CREATOR = new Creator<PrivateChatAlbumMessage>() {
        @Override
        public PrivateChatAlbumMessage createFromParcel(Parcel source) {
            return new PrivateChatAlbumMessage(source);
        }

        @Override
        public PrivateChatAlbumMessage[] newArray(int size) {
            return new PrivateChatAlbumMessage[size];
        }
    };
}
