// Stand-in for RongCloud IM (io.rong.message.GIFMessage), written from the app's callers:
// built-in "RC:GIFMsg" animated image message, encoded as JSON.
package io.rong.message;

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

@MessageTag(value = "RC:GIFMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GIFMessage extends MediaMessageContent {
    private static final String TAG = "GIFMessage";
    private long gifDataSize;
    private int width;
    private int height;

    protected GIFMessage() {
    }

    /** A GIF message for a local file; its size is read from the file when it exists. */
    public static GIFMessage obtain(Uri localUri) {
        GIFMessage m = new GIFMessage();
        m.setLocalPath(localUri);
        if (localUri != null && localUri.getPath() != null) {
            File f = new File(localUri.getPath());
            if (f.exists()) {
                m.gifDataSize = f.length();
            }
        }
        return m;
    }

    public GIFMessage(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            parseBaseJsonObject(json);
            setMediaUrl(ImageMessage.parse(json.optString("remoteUrl")));
            setLocalPath(ImageMessage.parse(json.optString("localPath")));
            gifDataSize = json.optLong("gifDataSize");
            width = json.optInt("width");
            height = json.optInt("height");
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public GIFMessage(Parcel in) {
        readFromBaseInfoParcel(in);
        setMediaUrl(ImageMessage.parse(ParcelUtils.readFromParcel(in)));
        setLocalPath(ImageMessage.parse(ParcelUtils.readFromParcel(in)));
        Long size = ParcelUtils.readLongFromParcel(in);
        gifDataSize = size == null ? 0 : size;
        Integer w = ParcelUtils.readIntFromParcel(in);
        width = w == null ? 0 : w;
        Integer h = ParcelUtils.readIntFromParcel(in);
        height = h == null ? 0 : h;
    }

    public Uri getLocalUri() {
        return getLocalPath();
    }

    public void setLocalUri(Uri localUri) {
        setLocalPath(localUri);
    }

    public Uri getRemoteUri() {
        return getMediaUrl();
    }

    public void setRemoteUri(Uri remoteUri) {
        setMediaUrl(remoteUri);
    }

    public long getGifDataSize() {
        return gifDataSize;
    }

    public void setGifDataSize(long gifDataSize) {
        this.gifDataSize = gifDataSize;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public byte[] encode() {
        JSONObject json = getBaseJsonObject();
        try {
            json.putOpt("remoteUrl", ImageMessage.str(getMediaUrl()));
            json.putOpt("localPath", ImageMessage.str(getLocalPath()));
            json.put("gifDataSize", gifDataSize);
            json.put("width", width);
            json.put("height", height);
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
        ParcelUtils.writeToParcel(dest, gifDataSize);
        ParcelUtils.writeToParcel(dest, width);
        ParcelUtils.writeToParcel(dest, height);
    }

    public static final Creator<GIFMessage> CREATOR = new Creator<GIFMessage>() {
        @Override
        public GIFMessage createFromParcel(Parcel source) {
            return new GIFMessage(source);
        }

        @Override
        public GIFMessage[] newArray(int size) {
            return new GIFMessage[size];
        }
    };
}
