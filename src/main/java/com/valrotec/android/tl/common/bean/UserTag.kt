/*
 * Holds one user tag, which may be a predefined name or a custom userTagName and userTagId, along
 * with status, deleted and sort values, and passes it through a Parcel. The Parcel constructor
 * reads the fields in the same order writeToParcel writes them. That order differs from the
 * declaration order.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class UserTag() : Parcelable {
    /**
     * id 标签ID
     */
    var id: String? = ""

    /**
     * 标签分类ID
     */
    var userTagCategoryId: String? = ""

    /**
     * 标签名称
     */
    var name: String? = ""

    /**
     * 自定义标签的名称
     */
    var userTagName: String? = ""

    /**
     * 自定义标签的ID
     */
    var userTagId: String? = ""

    /**
     * 状态
     */
    var status = 0

    /**
     * 是否删除
     */
    var deleted = 0

    /**
     * 排序
     */
    var sort: Long = 0

    /**
     * The order here is id, status, deleted, sort, then the four remaining Strings; a String
     * written as null stays null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        status = parcel.readInt()
        deleted = parcel.readInt()
        sort = parcel.readLong()
        userTagCategoryId = parcel.readString()
        name = parcel.readString()
        userTagName = parcel.readString()
        userTagId = parcel.readString()
    }

    /**
     * Any reordering here must be mirrored in the Parcel constructor, since values are matched by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(status)
        parcel.writeInt(deleted)
        parcel.writeLong(sort)
        parcel.writeString(userTagCategoryId)
        parcel.writeString(name)
        parcel.writeString(userTagName)
        parcel.writeString(userTagId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserTag> {
        override fun createFromParcel(parcel: Parcel): UserTag {
            return UserTag(parcel)
        }

        override fun newArray(size: Int): Array<UserTag?> {
            return arrayOfNulls(size)
        }
    }
}
