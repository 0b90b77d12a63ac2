/*
 * A counted custom message under the tag TL:PhotoMessage whose content, encoding and parcel layout
 * all come from BaseBusinessCardMessage; it adds no state, so every constructor and writeToParcel
 * only pass on to the base.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

@MessageTag(value = PhotoMessage.MESSAGE_TAG, flag = MessageTag.ISCOUNTED)
public class PhotoMessage extends BaseBusinessCardMessage {
    private static final String TAG = "PhotoMessage";
    public static final String MESSAGE_TAG = "TL:PhotoMessage";

    /**
     * Android needs this static CREATOR to unparcel the type; it rebuilds through the Parcel
     * constructor, so reading follows the base class's write order.
     */
    public static final Creator<PhotoMessage> CREATOR = new Creator<PhotoMessage>() {
        @Override
        public PhotoMessage createFromParcel(Parcel parcel) {
            return new PhotoMessage(parcel);
        }

        @Override
        public PhotoMessage[] newArray(int i) {
            return new PhotoMessage[i];
        }
    };

    public PhotoMessage(Parcel parcel) {
        super(parcel);
    }

    public static PhotoMessage obtain() {
        return new PhotoMessage();
    }

    protected PhotoMessage() {
        super();
    }

    public PhotoMessage(byte[] bytes) {
        super(bytes);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
