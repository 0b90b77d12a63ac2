/*
 * Holds one comment or reply with its author details and counters, and implements Parcelable so it
 * can be passed through an Android Parcel. The secondary constructor reads fields in exactly the
 * order writeToParcel writes them, and CREATOR rebuilds instances through that constructor. When a
 * field is added, both sides must be changed together and kept in the same order.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class ReplyComment() : Parcelable {
    /**
     * Strings default to empty but are nullable because Parcel.readString can return null.
     */
    var id: String? = ""

    //创建时间
    var createTime: String? = ""

    //更新时间
    var updateTime: String? = ""

    var userDynamicId: String? = ""
    var dynamicUserId: String? = ""

    //用户id
    var userId: String? = ""

    //评论内容
    var content: String? = ""

    //父级评论id
    var parentId: String? = ""

    //顶级评论id
    var topParentId: String? = ""

    //被评论者
    var beRepliedUserId: String? = ""

    //评论图片
    var imgPath: String? = ""

    /**
     * 头像
     */
    var avatarImg: String? = ""

    /**
     * 昵称
     */
    var nickname: String? = ""

    //逻辑删除(0:否，1:是)
    var deleted: Int = 0
    var sort: Int = 0

    var status: Int = 0
    var readStatus: Int = 0

    //评论数量
    var commentNum: Int = 0

    //点赞数量
    var likesNum: Int = 0

    //0:主评论 1:子评论
    var commentType: Int = 0

    //1:文本 2:图片 3:视频
    var uploadType: Int = 0

    /**
     * 性别
     * 0女,1男
     */
    var sex: Int = 0

    /**
     * 用户是否被删除
     * 0:否，1:是
     */
    var userDeleted: Int = 0

    /**
     * Reads in the write order, which is not the declaration order (deleted comes fourth). A
     * mismatch would shift every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        createTime = parcel.readString()
        updateTime = parcel.readString()
        deleted = parcel.readInt()
        userDynamicId = parcel.readString()
        dynamicUserId = parcel.readString()
        userId = parcel.readString()
        content = parcel.readString()
        sort = parcel.readInt()
        status = parcel.readInt()
        readStatus = parcel.readInt()
        parentId = parcel.readString()
        topParentId = parcel.readString()
        beRepliedUserId = parcel.readString()
        commentNum = parcel.readInt()
        likesNum = parcel.readInt()
        commentType = parcel.readInt()
        uploadType = parcel.readInt()
        imgPath = parcel.readString()
        avatarImg = parcel.readString()
        nickname = parcel.readString()
        sex = parcel.readInt()
        userDeleted = parcel.readInt()
    }

    /**
     * Writes 13 strings and 10 ints, 23 values in all; writeString also accepts null, so null
     * strings come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeInt(deleted)
        parcel.writeString(userDynamicId)
        parcel.writeString(dynamicUserId)
        parcel.writeString(userId)
        parcel.writeString(content)
        parcel.writeInt(sort)
        parcel.writeInt(status)
        parcel.writeInt(readStatus)
        parcel.writeString(parentId)
        parcel.writeString(topParentId)
        parcel.writeString(beRepliedUserId)
        parcel.writeInt(commentNum)
        parcel.writeInt(likesNum)
        parcel.writeInt(commentType)
        parcel.writeInt(uploadType)
        parcel.writeString(imgPath)
        parcel.writeString(avatarImg)
        parcel.writeString(nickname)
        parcel.writeInt(sex)
        parcel.writeInt(userDeleted)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Parcelable requires a static field with that name to unmarshal this
     * type.
     */
    companion object CREATOR : Parcelable.Creator<ReplyComment> {
        override fun createFromParcel(parcel: Parcel): ReplyComment {
            return ReplyComment(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for typed-array unmarshalling.
         */
        override fun newArray(size: Int): Array<ReplyComment?> {
            return arrayOfNulls(size)
        }
    }

}
