// Stand-in for RongCloud IM (io.rong.message.ImageMessage), written from the app's callers:
// built-in "RC:ImgMsg" image message, encoded as JSON.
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

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ImageMessage extends MediaMessageContent {
    private static final String TAG = "ImageMessage";
    private Uri thumUri;
    private boolean isFull;

    protected ImageMessage() {
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage m = new ImageMessage();
        m.thumUri = thumUri;
        m.setLocalPath(localUri);
        m.isFull = isFull;
        return m;
    }

    public static ImageMessage obtain(Uri localUri, boolean isFull) {
        return obtain(localUri, localUri, isFull);
    }

    public ImageMessage(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            parseBaseJsonObject(json);
            setMediaUrl(parse(json.optString("imageUri")));
            setLocalPath(parse(json.optString("localPath")));
            thumUri = parse(json.optString("thumUri"));
            isFull = json.optBoolean("full");
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public ImageMessage(Parcel in) {
        readFromBaseInfoParcel(in);
        setMediaUrl(parse(ParcelUtils.readFromParcel(in)));
        setLocalPath(parse(ParcelUtils.readFromParcel(in)));
        thumUri = parse(ParcelUtils.readFromParcel(in));
        Integer full = ParcelUtils.readIntFromParcel(in);
        isFull = full != null && full == 1;
    }

    static Uri parse(String s) {
        return s == null || s.isEmpty() ? null : Uri.parse(s);
    }

    static String str(Uri u) {
        return u == null ? null : u.toString();
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public void setThumUri(Uri thumUri) {
        this.thumUri = thumUri;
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

    public boolean isFull() {
        return isFull;
    }

    public void setIsFull(boolean isFull) {
        this.isFull = isFull;
    }

    @Override
    public byte[] encode() {
        JSONObject json = getBaseJsonObject();
        try {
            json.putOpt("imageUri", str(getMediaUrl()));
            json.putOpt("localPath", str(getLocalPath()));
            json.putOpt("thumUri", str(thumUri));
            json.put("full", isFull);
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
        ParcelUtils.writeToParcel(dest, str(getMediaUrl()));
        ParcelUtils.writeToParcel(dest, str(getLocalPath()));
        ParcelUtils.writeToParcel(dest, str(thumUri));
        ParcelUtils.writeToParcel(dest, isFull ? 1 : 0);
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
