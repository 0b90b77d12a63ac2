/*
 * Carries the arguments for opening a private chat: source page, peer user code, optional user
 * info and an action. Parcelable support requires the Parcel constructor to read fields in the
 * same order writeToParcel writes them.
 */
package com.valrotec.android.tl.common.bean.privatechat

import android.os.Parcel
import android.os.Parcelable

import com.valrotec.android.tl.common.http.response.UserInfoVosData

class PrivateMessageBean() :Parcelable{

    companion object CREATOR : Parcelable.Creator<PrivateMessageBean> {

        /**
         * A named value for action, reachable through the class name.
         */
        const val ACTION_SHOW_UNLOCK_WECHAT_DIALOG = "ACTION_SHOW_UNLOCK_WECHAT_DIALOG"

        override fun createFromParcel(parcel: Parcel): PrivateMessageBean {
            return PrivateMessageBean(parcel)
        }

        override fun newArray(size: Int): Array<PrivateMessageBean?> {
            return arrayOfNulls(size)
        }
    }

    var fromPage:String = ""

    /**
     * 对方融云用户id
     */
    var friendRcUserCode = ""
    var friendInfo: UserInfoVosData? = null

    var action:String = ""

    constructor(parcel: Parcel) : this() {
        // The template turns a null read into the text null, whereas the later reads use orEmpty
        // and give an empty string.
        fromPage = "${parcel.readString()}"
        friendRcUserCode = parcel.readString().orEmpty()
        friendInfo = parcel.readParcelable(UserInfoVosData::class.java.classLoader)
        action = parcel.readString().orEmpty()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromPage)
        parcel.writeString(friendRcUserCode)
        parcel.writeParcelable(friendInfo,flags)
        parcel.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }
}
