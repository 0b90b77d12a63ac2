/*
 * Holds one gift entry: id, name, image and SVGA animation URLs, price, a selection flag and a
 * specialEffects code, with plain getters and setters. It can be passed through a Parcel. Reading
 * is purely positional, so writeToParcel and the Parcel constructor must keep the same field
 * order, and any new field has to be added at the same point in both.
 */
package com.valrotec.android.tl.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatGroupGiftSendItem implements Parcelable {
    /**
     * Starts at 0 rather than null, but setGiftId or unparcelling can still make it null, and
     * getGiftId then returns null.
     */
    private Long giftId = 0L;
    private String giftName = "";
    private String imgUrl = "";
    private String svgaUrl = "";
    int price = 0;
    boolean selected = false;

    private int specialEffects;

    public ChatGroupGiftSendItem() {
    }


    public Long getGiftId() {
        return giftId;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSpecialEffects() {
        return specialEffects;
    }

    public void setSpecialEffects(int specialEffects) {
        this.specialEffects = specialEffects;
    }

    protected ChatGroupGiftSendItem(Parcel in) {
        // A leading byte marks whether giftId is present. 0 means null, and anything else means a
        // long follows, matching the marker written in writeToParcel.
        if (in.readByte() == 0) {
            giftId = null;
        } else {
            giftId = in.readLong();
        }
        // Strings that were null when written come back as null, not as the empty-string defaults.
        giftName = in.readString();
        imgUrl = in.readString();
        svgaUrl = in.readString();
        price = in.readInt();
        // selected travels as a single byte, 1 for true and 0 for false.
        selected = in.readByte() != 0;
        specialEffects = in.readInt();
    }


    public static final Creator<ChatGroupGiftSendItem> CREATOR = new Creator<ChatGroupGiftSendItem>() {
        @Override
        public ChatGroupGiftSendItem createFromParcel(Parcel in) {
            return new ChatGroupGiftSendItem(in);
        }

        @Override
        public ChatGroupGiftSendItem[] newArray(int size) {
            return new ChatGroupGiftSendItem[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker byte goes first so the reader knows whether to expect the long. Writing
        // giftId without it would misalign every field read after it.
        if (giftId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(giftId);
        }
        dest.writeString(giftName);
        dest.writeString(imgUrl);
        dest.writeString(svgaUrl);
        dest.writeInt(price);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(specialEffects);
    }
}
