/*
 * Holds one user's entry in a twinkle card list, with profile texts, liaoMoney, rank, ids and
 * expiry time, and makes it Parcelable. The secondary constructor and writeToParcel must visit the
 * fields in the same order, and that order is not the declaration order. CREATOR rebuilds
 * instances through that constructor.
 */
package com.valrotec.android.tl.common.bean.chatgroup

import android.os.Parcel
import android.os.Parcelable

/**
 * 光卡返回 Bean
 */
open class TwinkleListResponseBean() : Parcelable {
    var ageRangeText: String = ""       // 年龄
    var avatarImg: String = ""          // 头像
    var cityText: String = ""           // 城市
    var constellationText: String = ""  // 星座
    var createTime: String = ""         // 创建时间
    var liaoMoney: Int = 0              // 僚币
    var nickname: String = ""           // 昵称
    var ranking: Int = 1                // 排名
    var sexText: String = ""            // 性别
    var userId: Long = 0
    var rcUserCode: String = ""         // 融云 ID
    /**
     * selected is never written to the Parcel, so an instance rebuilt from one always starts with
     * false.
     */
    var selected: Boolean = false       // 是否选中
    var expiresTime: String = ""        // 过期时间

    constructor(parcel: Parcel) : this() {
        ageRangeText = parcel.readString().toString()
        avatarImg = parcel.readString().toString()
        cityText = parcel.readString().toString()
        constellationText = parcel.readString().toString()
        createTime = parcel.readString().toString()
        liaoMoney = parcel.readInt()
        nickname = parcel.readString().toString()
        ranking = parcel.readInt()
        sexText = parcel.readString().toString()
        userId = parcel.readLong()
        // expiresTime is read before rcUserCode, matching writeToParcel. Reordering only one side
        // would hand each value to the wrong field.
        expiresTime = parcel.readString().toString()
        rcUserCode = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ageRangeText)
        parcel.writeString(avatarImg)
        parcel.writeString(cityText)
        parcel.writeString(constellationText)
        parcel.writeString(createTime)
        parcel.writeInt(liaoMoney)
        parcel.writeString(nickname)
        parcel.writeInt(ranking)
        parcel.writeString(sexText)
        parcel.writeLong(userId)
        parcel.writeString(expiresTime)
        parcel.writeString(rcUserCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TwinkleListResponseBean> {
        /**
         * Rank values to compare against ranking, which defaults to RANKING_FIRST.
         */
        const val RANKING_FIRST = 1
        const val RANKING_SECOND = 2
        const val RANKING_THIRD = 3

        override fun createFromParcel(parcel: Parcel): TwinkleListResponseBean {
            return TwinkleListResponseBean(parcel)
        }

        override fun newArray(size: Int): Array<TwinkleListResponseBean?> {
            return arrayOfNulls(size)
        }
    }
}
