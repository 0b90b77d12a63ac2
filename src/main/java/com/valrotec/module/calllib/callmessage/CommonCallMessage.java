/*
 * Serves as a parent for call messages: encode builds an empty JSON object, lets a subclass fill
 * it through the protected encode(JSONObject) hook, and returns its UTF-8 bytes. The Parcel and
 * byte-array constructors read nothing and writeToParcel writes nothing, so a subclass keeps its
 * own fields across a parcel only by overriding these.
 */
package com.valrotec.module.calllib.callmessage;

import android.os.Parcel;

import io.rong.common.RLog;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonCallMessage extends MessageContent {

    public CommonCallMessage(Parcel in){}

    public CommonCallMessage() {
        super();
    }

    public CommonCallMessage(byte[] data) {
        super();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // A JSONException from the hook is logged and the partly filled object is still
            // encoded, so encode does not throw for it.
            encode(jsonObj);
        } catch (JSONException e) {
            RLog.e("VoIPInviteMessage",
                    "JSONException, " + e.getMessage());
        }
        byte[] bytes = null;
        try {
            bytes = jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommonCallMessage> CREATOR = new Creator<CommonCallMessage>() {

        @Override
        public CommonCallMessage createFromParcel(Parcel in) {
            return new CommonCallMessage(in);
        }

        @Override
        public CommonCallMessage[] newArray(int size) {
            return new CommonCallMessage[size];
        }
    };

    protected void encode(JSONObject jsonObj) throws JSONException {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
