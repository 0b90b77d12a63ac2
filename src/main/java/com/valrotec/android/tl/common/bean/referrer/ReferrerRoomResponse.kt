/*
 * Models a live room returned for the referrer and text-live features, with room, host, seat and
 * statistics fields that all start with public defaults. The companion object, named CREATOR,
 * implements Parcelable.Creator. Its createFromParcel passes the Parcel to the secondary
 * constructor, which reads fields in one fixed sequence. The companion also holds the integer
 * codes for status, room type, object type, anonymity and seat application, plus predicates that
 * compare a raw code against them. Fields the parcel constructor does not read keep their
 * initializer values.
 */
package com.valrotec.android.tl.common.bean.referrer

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

open class ReferrerRoomResponse() : Serializable {

    /**
     * The constants form separate code sets, so equal values such as STATUS_ROOM_FOLLOWED and
     * STATUS_LIVE (both 1) are told apart only by the field they are compared with.
     */
    companion object CREATOR : Parcelable.Creator<ReferrerRoomResponse> {

        const val STATUS_ROOM_FOLLOWED = 1 //已关注当前直播间

        const val STATUS_ROOM_NOT_FOLLOWED = 0 //没有关注当前直播间

        const val STATUS_LIVE = 1   //直播中
        const val STATUS_NOT_LIVE = 2   //未开播
        const val STATUS_SUSPEND = 3   //暂停营业
        const val STATUS_ILLEGAL = 4   //违规封号

        const val ROOM_TYPE_FRIEND_REFERRED = 1 // 好友带荐类型的房间
        const val ROOM_TYPE_EMOTION_POUR_OUT = 2 // 情感倾诉类型的房间
        const val ROOM_TYPE_SLEEP_AID = 3 // 帮助睡眠类型的房间
        const val ROOM_TYPE_TEXT_LIVE = 4 // 文字直播类型的房间
        const val ROOM_TYPE_WAIT_FOR_YOU = 5 // 在等你类型的房间

        /**
         * Object type is a separate classification from roomType: checkIsReferrer and
         * checkIsTextLive test these values, while isReferrer and isTextLive test roomType.
         */
        const val ROOM_OBJECT_TYPE_REFERRER = 1 // 推荐位类型的房间
        const val ROOM_OBJECT_TYPE_TEXT_LIVE = 2 // 文字直播类型的房间

        const val APPLY_ANONYMOUS_NOT = 1 //不匿名
        const val APPLY_ANONYMOUS = 0 //匿名接听

        const val APPLY_SEAT_TYPE_NONE = 0 //上麦无奖励?
        const val APPLY_SEAT_TYPE_NORMAL = 1 //上麦有奖励
        const val APPLY_SEAT_TYPE_FEE = 2 //上麦要收费

        const val APPLY_APY = 1 //房主同意上麦?
        const val APPLY_FREE = 0 //免费上麦

        fun checkIsReferrer(objectType: Int): Boolean {
            return objectType == ROOM_OBJECT_TYPE_REFERRER
        }

        fun checkIsTextLive(objectType: Int): Boolean {
            return objectType == ROOM_OBJECT_TYPE_TEXT_LIVE
        }

        fun isReferrer(roomType: Int): Boolean {
            return roomType == ROOM_TYPE_FRIEND_REFERRED
        }

        /**
         * Accepts a nullable code. For null, the safe call yields null, which is not equal to
         * true, so the result is false; for 2 the result is true.
         */
        fun isEmotionPourOut(roomType: Int?): Boolean {
            return roomType?.equals(ROOM_TYPE_EMOTION_POUR_OUT) == true
        }

        fun isSleepAid(roomType: Int): Boolean {
            return roomType == ROOM_TYPE_SLEEP_AID
        }

        fun isTextLive(roomType: Int): Boolean {
            return roomType == ROOM_TYPE_TEXT_LIVE
        }

        /**
         * The parcel constructor's read order defines the layout this creator expects.
         */
        override fun createFromParcel(parcel: Parcel): ReferrerRoomResponse {
            return ReferrerRoomResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReferrerRoomResponse?> {
            return arrayOfNulls(size)
        }
    }

    var id: String = ""
    var rooName: String = ""
    var rtcToken = ""
    var banEndTimeText = ""
    var rcUserCodeOfRoom = ""//房间主播IM-id
    var userId: String = ""
    var cover = ""
    /**
     * These defaults equal ROOM_TYPE_FRIEND_REFERRED and ROOM_OBJECT_TYPE_REFERRER. objectType is
     * never read from a parcel, so a parcel-built instance always passes
     * checkIsReferrer(objectType).
     */
    var roomType = 1
    var objectType = 1
    var versionOfInterface = 0

    /**
     * 获取房间状态
     * 1：直播中
     * 2：未开播
     * 3：暂停营业
     * 4：违规封号
     */
    var status = 2

    var channelName = ""

    var wholeWebGuardType = 0

    //房间自定义颜色
    val colorValue: String? = null

    //  上麦部分
    var avatarImgOfSeat: String = ""
    var followStatusOfSeat: Int? = 0
    var hadSendGift: Int? = 0
    var rcUserCodeOfSeat: String = ""
    var nicknameOfSeat: String? = null
    var photosOfSeat: MutableList<String> = mutableListOf()
    var userIdOfSeat: String? = null

    var deleted: Int? = null
    var roomName: String? = null
    var audienceNum: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var sort: Int? = null
    var updateSystemTime: String? = null

    //房间信息部分
    var codeOfRoom: String = ""//房间Id
    var avatarImgOfRoom: String = ""
    var nicknameOfRoom: String = ""
    /**
     * Numeric counters sit beside display-text versions; the parcel constructor reads both, for
     * example handClapNumCurrent as a long and then handClapNumCurrentText as a string.
     */
    var handClapNumCurrent: Long = 0
    var handClapNumCurrentText: String = "0"
    var shengMoney: Long = 0
    var shengMoneyText: String = "0"
    var shengMoneyRewardCurrent = 0
    var shengMoneyGiftCurrent = 0
    var audienceNumText: String? = null
    var followStatus: Int? = null
    var hotNumCurrent = 0
    var hotNumCurrentText: String = "0"
    var latestUserAvatar: MutableList<String>? = null
    var rankingUserAvatar: MutableList<String>? = null
    var theme: String = "来我直播间，广交聊友" //房间标题
    var des: String = ""
    var roomId: Long = -1L
    var localJoinTime: Long? = null
    var remoteJoinTime: Long? = null
    var agoraUid: Int? = null //当前对方 uid
    var agoraUidOfRoom = 0 //房间对应的声网 uid
    var waitSeatStatus = 0

    //房间扩展
    //粉丝数
    var fansNum = 0

    //房间主播粉丝数量
    var audienceNumOfFans = 0

    //房间连续送礼用户数量
    var sendGiftUserNum = 0

    //花边
    var headDecorationSvgOfRoom = "" //花边动效
    var headDecorationOfRoom = "" //花边

    var agoraSexOfRoom = 0//房间主播性别

    var callType = 0//通话计费类型: 1、按分钟计费；2、按72小时时延计费(结束后再结算）

    var audienceNumCurrentText = "" //在线观众人数
    var viewNumCurrentText = "" //当前浏览人数

    var applySeatType: Int = 0 //上麦类型--普通/免费
    var applyFinishNum: Int = 0

    var handClapNum: Int = 0 //上麦要求用户最低抚摸值
    var broadcastTime: Long = 0 //房间广播时间 -- <1 不广播 > 1 广播时间
    var freeCallTime: Long = 0 //免费通话时长

    var liaoMoney: Int = 0


    /**
     * Each read consumes the next slot, so reordering, adding or removing a line shifts every
     * later field unless the writing side changes in the same way. objectType, callType,
     * liaoMoney, codeOfRoom and hotNumCurrent are not read and stay at their defaults.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString().toString()
        rooName = parcel.readString().toString()
        rtcToken = parcel.readString().toString()
        banEndTimeText = parcel.readString().toString()
        userId = parcel.readString().toString()
        cover = parcel.readString().toString()
        status = parcel.readInt()
        applySeatType = parcel.readInt()
        channelName = parcel.readString().toString()
        handClapNum = parcel.readInt()
        avatarImgOfSeat = parcel.readString().toString()
        // readValue plus a safe cast turns anything other than an Int in this slot into null
        // instead of throwing.
        followStatusOfSeat = parcel.readValue(Int::class.java.classLoader) as? Int
        hadSendGift = parcel.readValue(Int::class.java.classLoader) as? Int
        rcUserCodeOfSeat = parcel.readString().toString()
        nicknameOfSeat = parcel.readString()
        // createStringArrayList returns null for a list written as null. Because photosOfSeat is
        // non-null, that case becomes an empty list, while latestUserAvatar and rankingUserAvatar
        // below keep null.
        val photos = parcel.createStringArrayList()
        photosOfSeat = if (photos == null) {
            mutableListOf()
        } else {
            photos
        }
        userIdOfSeat = parcel.readString()
        deleted = parcel.readValue(Int::class.java.classLoader) as? Int
        roomName = parcel.readString()
        audienceNum = parcel.readValue(Int::class.java.classLoader) as? Int
        startTime = parcel.readString()
        endTime = parcel.readString()
        sort = parcel.readValue(Int::class.java.classLoader) as? Int
        updateSystemTime = parcel.readString()
        agoraUid = parcel.readValue(Int::class.java.classLoader) as? Int
        agoraUidOfRoom = parcel.readInt()
        avatarImgOfRoom = parcel.readString().toString()
        nicknameOfRoom = parcel.readString().toString()

        followStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        handClapNumCurrent = parcel.readLong()
        handClapNumCurrentText = parcel.readString().toString()
        viewNumCurrentText = parcel.readString().toString()
        shengMoney = parcel.readLong()
        shengMoneyText = parcel.readString().toString()
        audienceNumText = parcel.readString()
        latestUserAvatar = parcel.createStringArrayList()
        rankingUserAvatar = parcel.createStringArrayList()
        theme = parcel.readString().toString()
        des = parcel.readString().toString()
        roomType = parcel.readInt()
        roomId = parcel.readLong()
        fansNum = parcel.readInt()
        audienceNumCurrentText = parcel.readString().toString()
        audienceNumOfFans = parcel.readInt()
        sendGiftUserNum = parcel.readInt()
        // The last slot falls back to an empty string when it holds null.
        rcUserCodeOfRoom = parcel.readString() ?: ""
    }
}
