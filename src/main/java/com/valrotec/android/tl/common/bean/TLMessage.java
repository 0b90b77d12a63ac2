/*
 * Defines a custom message content for the io.rong IM library, carrying an extra string and
 * optional UserInfo. It has two transport paths: encode() and the byte[] constructor exchange
 * UTF-8 JSON, while writeToParcel and the Parcel constructor (via CREATOR) use ParcelUtils. Each
 * writer must agree in order and keys with its reader. obtain() returns an empty instance to fill
 * through the setters.
 */
package com.valrotec.android.tl.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class TLMessage extends MessageContent {
    protected static final String TAG = TLMessage.class.getSimpleName();

    private String extra;

    /**
     * This pair and getTLExtra/setTLExtra share the one extra field, so a change through either
     * pair is seen through both.
     */
    public String getExtraContent() {
        return extra;
    }

    public void setExtraContent(String extra) {
        this.extra = extra;
    }

    public String getTLExtra() {
        return extra;
    }

    public void setTLExtra(String extra) {
        this.extra = extra;
    }

    public TLMessage(Parcel in) {
        // Reads extra first and user info second, matching the order in writeToParcel.
        extra = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * 获取message实例
     *
     * @return 会话消息
     */
    public static TLMessage obtain() {
        return new TLMessage();
    }


    protected TLMessage() {

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null or empty extra is left out of the JSON. The decoder's optString then yields
            // an empty string, so a null extra comes back as "".
            if (!TextUtils.isEmpty(extra)) {
                jsonObj.put("extra", extra);
            }
            // The user key is written only when user info exists; the decoder checks has("user")
            // before parsing it.
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }

            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);

        } catch (Exception e) {
            // Any failure while building the JSON makes encode return null instead of bytes.
            return null;
        }
    }

    public TLMessage(byte[] data) {
        String jsonStr = null;
        try {
            // Decodes with UTF-8, the same charset encode uses.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            this.setExtraContent(jsonObj.optString("extra"));
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TLMessage> CREATOR = new Parcelable.Creator<TLMessage>() {

        @Override
        public TLMessage createFromParcel(Parcel source) {
            return new TLMessage(source);
        }

        @Override
        public TLMessage[] newArray(int size) {
            return new TLMessage[size];
        }
    };
}
