// Stand-in for RongCloud IM (io.rong.message.SightMessage), written from the app's callers:
// built-in "RC:SightMsg" short video message, encoded as JSON.
package io.rong.message;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SightMessage extends MediaMessageContent {
    private static final String TAG = "SightMessage";
    private Uri thumbUri;
    private int duration;
    private long size;

    protected SightMessage() {
    }

    /** A video message for a local file; duration in seconds. */
    public static SightMessage obtain(Context context, Uri localUri, int duration) {
        SightMessage m = new SightMessage();
        m.setLocalPath(localUri);
        m.duration = duration;
        if (localUri != null && localUri.getPath() != null) {
            File f = new File(localUri.getPath());
            m.setName(f.getName());
            if (f.exists()) {
                m.size = f.length();
            }
        }
        return m;
    }

    public SightMessage(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            parseBaseJsonObject(json);
            setMediaUrl(ImageMessage.parse(json.optString("sightUrl")));
            setLocalPath(ImageMessage.parse(json.optString("localPath")));
            thumbUri = ImageMessage.parse(json.optString("thumbUri"));
            duration = json.optInt("duration");
            size = json.optLong("size");
            if (json.has("name")) {
                setName(json.optString("name"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public SightMessage(Parcel in) {
        readFromBaseInfoParcel(in);
        setMediaUrl(ImageMessage.parse(ParcelUtils.readFromParcel(in)));
        setLocalPath(ImageMessage.parse(ParcelUtils.readFromParcel(in)));
        thumbUri = ImageMessage.parse(ParcelUtils.readFromParcel(in));
        Integer d = ParcelUtils.readIntFromParcel(in);
        duration = d == null ? 0 : d;
        Long s = ParcelUtils.readLongFromParcel(in);
        size = s == null ? 0 : s;
        setName(ParcelUtils.readFromParcel(in));
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    public void setThumbUri(Uri thumbUri) {
        this.thumbUri = thumbUri;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public byte[] encode() {
        JSONObject json = getBaseJsonObject();
        try {
            json.putOpt("sightUrl", ImageMessage.str(getMediaUrl()));
            json.putOpt("localPath", ImageMessage.str(getLocalPath()));
            json.putOpt("thumbUri", ImageMessage.str(thumbUri));
            json.put("duration", duration);
            json.put("size", size);
            json.putOpt("name", getName());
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
        ParcelUtils.writeToParcel(dest, ImageMessage.str(thumbUri));
        ParcelUtils.writeToParcel(dest, duration);
        ParcelUtils.writeToParcel(dest, size);
        ParcelUtils.writeToParcel(dest, getName());
    }

    public static final Creator<SightMessage> CREATOR = new Creator<SightMessage>() {
        @Override
        public SightMessage createFromParcel(Parcel source) {
            return new SightMessage(source);
        }

        @Override
        public SightMessage[] newArray(int size) {
            return new SightMessage[size];
        }
    };
}
