/*
 * A parcelable container for a page of audience members: an int total and a list of AudienceItem.
 * The Parcel constructor reads total and then the list, in exactly the order writeToParcel writes
 * them. Reordering either side would misread the data.
 */
package com.valrotec.module.liveroom.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrotec.module.liveroom.bean.AudienceItem;

import java.util.List;

public class AudienceListMessageContent implements Parcelable {

    /**
     * Held as given and never derived from list.size(), so the two can differ (for example total
     * 120 with a list of 20 items).
     */
    private int total;
    private List<AudienceItem> list;


    public AudienceListMessageContent() {
    }

    protected AudienceListMessageContent(Parcel in) {
        total = in.readInt();
        // A list written as null through writeTypedList comes back as null here, not as an empty
        // list.
        list = in.createTypedArrayList(AudienceItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<AudienceListMessageContent> CREATOR = new Creator<AudienceListMessageContent>() {
        @Override
        public AudienceListMessageContent createFromParcel(Parcel in) {
            return new AudienceListMessageContent(in);
        }

        @Override
        public AudienceListMessageContent[] newArray(int size) {
            return new AudienceListMessageContent[size];
        }
    };

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<AudienceItem> getList() {
        return list;
    }

    public void setList(List<AudienceItem> list) {
        this.list = list;
    }

}
