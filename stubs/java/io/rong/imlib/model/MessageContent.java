// Stand-in for RongCloud IM (io.rong.imlib.model.MessageContent), written from the app's callers:
// base of every message body. Subclasses encode themselves to JSON bytes and decode from them in
// a byte[] constructor; the base keeps the sender's user info, an extra string and burn-after-
// reading settings and offers helpers to put them into / read them from the JSON object.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;

public abstract class MessageContent implements Parcelable {
    private static final String TAG = "MessageContent";

    private UserInfo userInfo;
    private String extra;
    private boolean destruct;
    private long destructTime;
    private String searchableWord;
    private MentionedInfo mentionedInfo;

    protected MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    /** The content as JSON bytes (UTF-8). */
    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo info) {
        this.userInfo = info;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    public long getDestructTime() {
        return destructTime;
    }

    public void setDestructTime(long destructTime) {
        this.destructTime = destructTime;
    }

    public String getSearchableWord() {
        return searchableWord;
    }

    public void setSearchableWord(String searchableWord) {
        this.searchableWord = searchableWord;
    }

    /** The "@" information of this message, or null when it mentions nobody. */
    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }

    /** The user info as {"id","name","portrait","extra"}, or null when none is set. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            if (!TextUtils.isEmpty(userInfo.getName())) {
                json.put("name", userInfo.getName());
            }
            if (userInfo.getPortraitUri() != null) {
                json.put("portrait", userInfo.getPortraitUri().toString());
            }
            if (!TextUtils.isEmpty(userInfo.getExtra())) {
                json.put("extra", userInfo.getExtra());
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        return json;
    }

    /** Reads the object written by {@link #getJSONUserInfo()}; null when it has no id. */
    public UserInfo parseJsonToUserInfo(JSONObject json) {
        if (json == null) {
            return null;
        }
        String id = json.optString("id");
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        String portrait = json.optString("portrait");
        UserInfo info = new UserInfo(id, json.optString("name"),
                TextUtils.isEmpty(portrait) ? null : Uri.parse(portrait));
        if (json.has("extra")) {
            info.setExtra(json.optString("extra"));
        }
        return info;
    }

    /** A JSON object holding the base fields (user, extra, burn settings). */
    protected JSONObject getBaseJsonObject() {
        JSONObject json = new JSONObject();
        try {
            JSONObject user = getJSONUserInfo();
            if (user != null) {
                json.put("user", user);
            }
            if (extra != null) {
                json.put("extra", extra);
            }
            if (destruct) {
                json.put("isBurnAfterRead", true);
                json.put("burnDuration", destructTime);
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        return json;
    }

    /** Reads the base fields written by {@link #getBaseJsonObject()}. */
    protected void parseBaseJsonObject(JSONObject json) {
        if (json == null) {
            return;
        }
        if (json.has("user")) {
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        }
        if (json.has("extra")) {
            setExtra(json.optString("extra"));
        }
        setDestruct(json.optBoolean("isBurnAfterRead"));
        setDestructTime(json.optLong("burnDuration"));
    }

    protected void writeToBaseInfoParcel(Parcel dest) {
        ParcelUtils.writeToParcel(dest, userInfo);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, destruct ? 1 : 0);
        ParcelUtils.writeToParcel(dest, destructTime);
    }

    protected void readFromBaseInfoParcel(Parcel in) {
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setExtra(ParcelUtils.readFromParcel(in));
        Integer d = ParcelUtils.readIntFromParcel(in);
        setDestruct(d != null && d == 1);
        Long t = ParcelUtils.readLongFromParcel(in);
        setDestructTime(t == null ? 0 : t);
    }
}
