/*
 * Reuses PersonInfoData's fields and parcel layout unchanged; both constructors only pass through
 * to it.
 */
package com.valrotec.android.tl.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class LoginResponseData extends PersonInfoData implements Parcelable {


    public LoginResponseData() {
    }


    public LoginResponseData(Parcel in) {
        super(in);
    }
}
