/*
 * Provides the title and message shared by official notices, together with JSON encoding and
 * decoding and Parcel plumbing that subclasses can reuse or replace. encode writes the non-empty
 * fields as UTF-8 JSON, and the byte[] constructor reads them back with optString. The no-arg
 * constructor lets subclasses start from the "" defaults and fill their fields themselves.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the official (system account) notices: a title and a message text. Subclasses add their
 * own fields and usually their own encode/parcel; the base parcel holds only the title, which is
 * what subclasses that call {@code super(parcel)} write.
 */
public class BaseOfficialMsg extends MessageContent {
    private static final String TAG = "BaseOfficialMsg";

    /**
     * Both start as "" rather than null, so the getters return a string before any decoding
     * happens; the setters accept whatever they are given, including null.
     */
    protected String message = "";
    protected String title = "";

    protected BaseOfficialMsg() {
    }

    public BaseOfficialMsg(Parcel in) {
        title = ParcelUtils.readFromParcel(in);
    }

    public BaseOfficialMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            // Missing keys become "" through optString. On a JSONException the error is logged,
            // and fields not yet set keep their "" defaults.
            JSONObject json = new JSONObject(jsonStr);
            setMessage(json.optString("message"));
            setTitle(json.optString("title"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Empty values are skipped, so an object whose two fields are both "" encodes to {}.
            if (!TextUtils.isEmpty(message)) json.put("message", message);
            if (!TextUtils.isEmpty(title)) json.put("title", title);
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Rebuilds through the Parcel constructor, so only title is restored and message stays at "".
     */
    public static final Creator<BaseOfficialMsg> CREATOR = new Creator<BaseOfficialMsg>() {
        @Override
        public BaseOfficialMsg createFromParcel(Parcel source) {
            return new BaseOfficialMsg(source);
        }

        @Override
        public BaseOfficialMsg[] newArray(int size) {
            return new BaseOfficialMsg[size];
        }
    };
}
