/*
 * Holds one comment's author, text, gift, like and reply details, plus a list of child comments of
 * the same type, so it can be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor move the fields in one shared fixed order. The companion CREATOR rebuilds
 * instances from a Parcel, and it is used again for each child comment, so nested comments
 * round-trip recursively.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class CommentOutData() : Parcelable {
    /**
     * These defaults only apply to objects built with the no-argument constructor. The Parcel
     * constructor overwrites every field, and the String? fields can come back null.
     */
    var avatarImg: String? = ""

    //昵称
    var nickname: String? = ""

    //评论内容
    var content: String? = ""

    //	被对话用户id
    var beRepliedUserId: Long = -1

    //	子评论
    var comments: List<CommentOutData>? = ArrayList()

    //	所在城市
    var city: String? = ""

    //    评论id
    var code: String? = ""

    //	星座
    var constellation = 0

    //	星座
    var constellationText: String? = ""

    //	创建时间
    var createTime: String? = ""

    //	被评论用户id
    var dynamicUserId: Long = -1

    //	用户是否关注
    var followStatus = -1

    var giftId: Long = 0

    //	礼物图片
    var giftImg: String? = ""

    //	礼物名称
    var giftName: String? = ""

    //	礼物数量
    var giftNum: Int = 0

    //	点赞数量
    var likesNum: Int = 0

    //	在线状态
    var onlineStatus: Int = 0

    //	父评论id(对话消息时需要)
    var parentId: Long = 0

    /**
     * Starts as an empty ReplyComment, but can be null after unparcelling, because readParcelable
     * returns null when null was written.
     */
    var replyComment: ReplyComment? = ReplyComment()

    //	顶级评论id
    var topParentId: Long = 0


    //	评论动态id
    var userDynamicId: Long = 0

    //	评论用户id
    var userId: Long = 0

    //	id
    var id: Long = 0

    //	被对话用户昵称
    var beRepliedUserNickname: String? = ""

    //	子评论数量
    var commentNum: Int = 0

    //	评论类型
    var commentType: Int = 0

    /**
     * Reads the fields by position, in exactly the order writeToParcel writes them. Adding,
     * dropping or moving a field on only one side shifts every later value. Note that commentNum
     * and commentType come fifth and sixth, not in declaration order.
     */
    constructor(parcel: Parcel) : this() {
        avatarImg = parcel.readString()
        nickname = parcel.readString()
        content = parcel.readString()
        beRepliedUserId = parcel.readLong()
        commentNum = parcel.readInt()
        commentType = parcel.readInt()
        city = parcel.readString()
        code = parcel.readString()
        constellation = parcel.readInt()
        constellationText = parcel.readString()
        createTime = parcel.readString()
        dynamicUserId = parcel.readLong()
        followStatus = parcel.readInt()
        giftId = parcel.readLong()
        giftImg = parcel.readString()
        giftName = parcel.readString()
        giftNum = parcel.readInt()
        likesNum = parcel.readInt()
        onlineStatus = parcel.readInt()
        parentId = parcel.readLong()
        topParentId = parcel.readLong()
        userDynamicId = parcel.readLong()
        userId = parcel.readLong()
        id = parcel.readLong()
        // Passes ReplyComment's class loader so the nested object's class can be resolved while
        // reading.
        replyComment = parcel.readParcelable(ReplyComment::class.java.classLoader)
        beRepliedUserNickname = parcel.readString()
        // Each child is rebuilt through this same CREATOR, so replies nest to any depth. A null
        // list written on the other side is read back as null.
        comments = parcel.createTypedArrayList(CREATOR)
    }

    /**
     * The comments list is written last, so a copy rebuilt from a Parcel keeps its child comments.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarImg)
        parcel.writeString(nickname)
        parcel.writeString(content)
        parcel.writeLong(beRepliedUserId)
        parcel.writeInt(commentNum)
        parcel.writeInt(commentType)
        parcel.writeString(city)
        parcel.writeString(code)
        parcel.writeInt(constellation)
        parcel.writeString(constellationText)
        parcel.writeString(createTime)
        parcel.writeLong(dynamicUserId)
        parcel.writeInt(followStatus)
        parcel.writeLong(giftId)
        parcel.writeString(giftImg)
        parcel.writeString(giftName)
        parcel.writeInt(giftNum)
        parcel.writeInt(likesNum)
        parcel.writeInt(onlineStatus)
        parcel.writeLong(parentId)
        parcel.writeLong(topParentId)
        parcel.writeLong(userDynamicId)
        parcel.writeLong(userId)
        parcel.writeLong(id)
        // Must stay paired with the readParcelable call at the same position in the constructor.
        parcel.writeParcelable(replyComment, flags)
        parcel.writeString(beRepliedUserNickname)
        parcel.writeTypedList(comments)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android requires
     * for Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<CommentOutData> {
        override fun createFromParcel(parcel: Parcel): CommentOutData {
            return CommentOutData(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CommentOutData?> {
            return arrayOfNulls(size)
        }
    }
}
