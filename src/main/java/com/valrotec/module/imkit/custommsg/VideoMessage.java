/*
 * Declares a video message type that reuses its parent's JSON and Parcel handling unchanged and
 * differs only in the message tag it registers.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = VideoMessage.MESSAGE_TAG, flag = MessageTag.ISCOUNTED)
public class VideoMessage extends BaseBusinessCardMessage {
    private static final String TAG = "VideoMessage";
    /**
     * Public so other code can refer to the same type name the annotation registers.
     */
    public static final String MESSAGE_TAG = "TL:VideoMessage";

    public static final Creator<VideoMessage> CREATOR = new Creator<VideoMessage>() {
        @Override
        public VideoMessage createFromParcel(Parcel parcel) {
            return new VideoMessage(parcel);
        }

        @Override
        public VideoMessage[] newArray(int i) {
            return new VideoMessage[i];
        }
    };

    public VideoMessage(Parcel parcel) {
        super(parcel);
    }

    public static VideoMessage obtain() {
        return new VideoMessage();
    }

    protected VideoMessage() {
        super();
    }

    public VideoMessage(byte[] bytes) {
        super(bytes);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes nothing beyond the parent's fields, so the Parcel constructor needs only
        // super(parcel) to read it back.
        super.writeToParcel(parcel, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
