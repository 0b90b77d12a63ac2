/*
 * Carries a receiver-busy notice as an IM message under the type name
 * "TL:PRIVATE@ReceiverBusyNtf", holding only optional extra text and sender user info. encode
 * writes them as JSON and the byte-array constructor reads them back; writeToParcel and the Parcel
 * constructor copy extra first, then user info, and the two must keep that order.
 */
package com.valrotec.module.calllib.callmessage;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 0, value = "TL:PRIVATE@ReceiverBusyNtf")
public class TLCallBusyMessage extends MessageContent {
    private static final String TAG = TLCallBusyMessage.class.getSimpleName();

    private String extra;

    public String getTLExtra() {
        return extra;
    }

    public void setTLExtra(String extra) {
        this.extra = extra;
    }

    public TLCallBusyMessage(Parcel in) {
        setTLExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * obtain is the public way to get an empty instance, since the no-argument constructor is
     * private.
     */
    public static TLCallBusyMessage obtain() {
        return new TLCallBusyMessage();
    }

    public void setObserverUserIds(List<String> observerUserIds) {
    }

    private TLCallBusyMessage() {
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // TextUtils.isEmpty is true for both null and "", so neither adds an extra key.
            if (!TextUtils.isEmpty(getTLExtra())) {
                jsonObj.put("extra", getTLExtra());
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        // 将json字符串转换成二进制数据
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public TLCallBusyMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString returns "" for a missing key, so a message sent with no extra decodes to
            // "" rather than null.
            setTLExtra(jsonObject.optString("extra"));
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            // Malformed bytes are only logged; the object is still built, with extra and user info
            // left unset.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getTLExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Creator<TLCallBusyMessage> CREATOR = new Creator<TLCallBusyMessage>() {
        @Override
        public TLCallBusyMessage createFromParcel(Parcel in) {
            return new TLCallBusyMessage(in);
        }

        @Override
        public TLCallBusyMessage[] newArray(int size) {
            return new TLCallBusyMessage[size];
        }
    };
}
