// Stand-in for RongCloud IM (io.rong.message.HQVoiceMessage), written from the app's callers:
// built-in "RC:HQVCMsg" voice message (audio file + duration in seconds), encoded as JSON.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HQVoiceMessage extends MediaMessageContent {
    private static final String TAG = "HQVoiceMessage";
    private int duration;

    protected HQVoiceMessage() {
    }

    public static HQVoiceMessage obtain(Uri localUri, int duration) {
        HQVoiceMessage m = new HQVoiceMessage();
        m.setLocalPath(localUri);
        m.duration = duration;
        return m;
    }

    public HQVoiceMessage(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            parseBaseJsonObject(json);
            setMediaUrl(ImageMessage.parse(json.optString("remoteUrl")));
            setLocalPath(ImageMessage.parse(json.optString("localPath")));
            duration = json.optInt("duration");
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public HQVoiceMessage(Parcel in) {
        readFromBaseInfoParcel(in);
        setMediaUrl(ImageMessage.parse(ParcelUtils.readFromParcel(in)));
        setLocalPath(ImageMessage.parse(ParcelUtils.readFromParcel(in)));
        Integer d = ParcelUtils.readIntFromParcel(in);
        duration = d == null ? 0 : d;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public byte[] encode() {
        JSONObject json = getBaseJsonObject();
        try {
            json.putOpt("remoteUrl", ImageMessage.str(getMediaUrl()));
            json.putOpt("localPath", ImageMessage.str(getLocalPath()));
            json.put("duration", duration);
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeToBaseInfoParcel(dest);
        ParcelUtils.writeToParcel(dest, ImageMessage.str(getMediaUrl()));
        ParcelUtils.writeToParcel(dest, ImageMessage.str(getLocalPath()));
        ParcelUtils.writeToParcel(dest, duration);
    }

    public static final Creator<HQVoiceMessage> CREATOR = new Creator<HQVoiceMessage>() {
        @Override
        public HQVoiceMessage createFromParcel(Parcel source) {
            return new HQVoiceMessage(source);
        }

        @Override
        public HQVoiceMessage[] newArray(int size) {
            return new HQVoiceMessage[size];
        }
    };
}
