/*
 * Holds an official account's identifiers, account type and tag, and moves them across Android
 * Parcels through the RongCloud ParcelUtils helpers. writeToParcel emits the five fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR.createFromParcel, reads them
 * back in that same order. Both lists must therefore change together.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils

/**
 * 官方帐户的信息
 */
class OfficialAccountBean() : Parcelable {

    /**
     * 官方账户的唯一标识
     */
    var code: String = ""

    /**
     * 官方账户绑定的融云rcUserId字段
     */
    var rcUserCode: String = ""

    /**
     * 官方账户userId
     */
    var id: Long = 0

    /**
     * 账户类型
     */
    var registerType: Int = 0

    /**
     * 用户身份类型，1：小甜甜
     */
    var userTag: Int = 0

    /**
     * Reads in exactly the order writeToParcel writes: code, id, rcUserCode, registerType,
     * userTag. Any mismatch would assign values to the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        code = ParcelUtils.readFromParcel(parcel)
        id = ParcelUtils.readLongFromParcel(parcel)
        rcUserCode = ParcelUtils.readFromParcel(parcel)
        registerType = ParcelUtils.readIntFromParcel(parcel)
        userTag = ParcelUtils.readIntFromParcel(parcel)
    }

    /**
     * Adding a field means writing it here and reading it at the same position in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(parcel, code)
        ParcelUtils.writeToParcel(parcel, id)
        ParcelUtils.writeToParcel(parcel, rcUserCode)
        ParcelUtils.writeToParcel(parcel, registerType)
        ParcelUtils.writeToParcel(parcel, userTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable machinery finds it as the static creator;
     * USER_TAG_XIAO_TIAN_TIAN is the userTag value 1.
     */
    companion object CREATOR : Parcelable.Creator<OfficialAccountBean> {
        /**
         * 小甜甜
         */
        const val USER_TAG_XIAO_TIAN_TIAN = 1

        override fun createFromParcel(parcel: Parcel): OfficialAccountBean {
            return OfficialAccountBean(parcel)
        }

        override fun newArray(size: Int): Array<OfficialAccountBean?> {
            return arrayOfNulls(size)
        }
    }

}
