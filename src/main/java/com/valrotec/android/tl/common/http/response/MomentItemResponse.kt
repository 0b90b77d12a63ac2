/*
 * Holds one feed post as the server returns it, plus local-only state for uploads and list
 * display, and lets the whole item travel between Android components as a Parcel. The secondary
 * constructor and writeToParcel must handle the same fields in the same order with the same
 * primitive types, because a Parcel has no field names. The CREATOR companion builds instances
 * from that stream and also holds the like, grade and delete codes. Identity for equals and
 * hashCode comes from id and uuid only. The small predicates read uploadType, the three upload
 * flags, onlineStatus, followStatus and the logged-in user id to answer display questions.
 */
package com.valrotec.android.tl.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.valrotec.android.tl.common.bean.ChatCircleTagResponseBean
import com.valrotec.android.tl.common.bean.CommentOutData
import com.valrotec.android.tl.common.bean.chatcircle.ImageInfo
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.datastore.ConfigManager
import java.util.Date
import java.util.Objects

/**
 * Open, and carries itemType for MultiItemEntity, so a multi-type list adapter can pick a row
 * layout per item from that field.
 */
open class MomentItemResponse() : Parcelable, MultiItemEntity {
    var postAt: Date = Date()
    var grade: Int = 1
    var nickname: String? = ""
    var avatarImg: String? = ""
    var createTime: String? = null
    var publishTime: String? = null
    var content: String? = ""
    var imgPath: String? = ""
    var imgPathWithSuffix: String? = ""
    var systemRecommend: Int = 1
    var likesNum: Int = 0
    var likesStatus: Int = 0
    var id: Long = 0
    var uploading: Boolean = false
    var userId: String? = null
    var deleted: Int = 0
    var onDemandId: String? = ""
    var uploadType: Int = 0
    var playAuthorization: String? = ""
    var commentNumOfUserText: String? = ""
    var commentNumOfUser: Int = 0
    var likesNumText: String? = ""
    var snapshotPath: String? = ""
    var address: String? = ""
    var shareUrl: String? = ""
    var browseNum = 0
    var browseNumText: String? = ""
    var mInitPosition: Int = 0
    var mShareText: String? = ""
    var mGiftText: String? = ""
    var mAction: Int = 0
    var channelName: String = ""
    var commentsOfUser: MutableList<CommentOutData>? = mutableListOf()
    var comments: MutableList<CommentOutData>? = mutableListOf()
    var rcCode: String? = ""
    var ageRange: Int = -1
    var failed = false
    var giftReceivedNum = 0
    var waiting = false
    var uuid: String? = ""
    var roomCode: String? = ""
    var recommend: Int? = null
    var newWaitSeatStatus = 0

    var status = 0
    var onlineStatus = 1
    var shengMoney = 0.0
    var shengMoneyText: String? = ""
    var ipProvince: String? = ""
    var ipCity: String? = ""
    var registerType = 0
    var userType = 1
    var snapshotPathWithShareMp: String? = ""
    var imgPathWithShareMp: String? = ""
    var avatarImgWithShareMp: String? = ""
    var qualityLevel = 2
    var qualityLevelText: String? = ""
    var province: String? = ""
    var city: String? = ""
    var ageRangeText: String? = ""
    var constellationText: String? = ""
    var sex = 0
    var userDynamicTopics: MutableList<ChatCircleTagResponseBean>? = mutableListOf()
    var imageInfoList: List<ImageInfo>? = mutableListOf()

    var progress: Int = 0
    /**
     * Defaults to SYSTEM_GRADE_HEAT (4) until it is set or read back from a Parcel.
     */
    override var itemType: Int = MomentItemResponse.SYSTEM_GRADE_HEAT
    var commentsOfHot: MutableList<CommentOutData>? = mutableListOf()
    var duration: Double = 0.0
    var friendNotes: String? = ""
    var guideTopic: String? = ""
    var guideImage: String? = ""
    var guideTitle: String? = ""
    var giftReceivedNumText: String? = ""

    var userInfoVOS: List<CCListRecommendFriendData>? = mutableListOf()
    var chatRoomVOS: List<CCListRecommendVoiceRoomData>? = mutableListOf()
    var followStatus: Int = 0
    var likeByReward = false
    var userLabel: UserPrivilegeResponseData? = null
    var roomType = 0
    var adAccount = 0
    /**
     * An empty string here means no link; the Parcel read also maps a null back to "".
     */
    var adLink: String = ""//跳转地址

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * one on either side without the other shifts every later read onto the wrong bytes. Fields
     * not read here, such as postAt, grade, channelName, newWaitSeatStatus, likeByReward and
     * roomType, keep their declared defaults in the rebuilt copy.
     */
    constructor(parcel: Parcel) : this() {
        nickname = parcel.readString()
        friendNotes = parcel.readString()
        avatarImg = parcel.readString()
        createTime = parcel.readString()
        publishTime = parcel.readString()
        content = parcel.readString()
        imgPath = parcel.readString()
        imgPathWithSuffix = parcel.readString()
        systemRecommend = parcel.readInt()
        likesNum = parcel.readInt()
        likesStatus = parcel.readInt()
        id = parcel.readLong()
        // Booleans travel as one byte, 1 for true and 0 for false, so any nonzero byte reads as
        // true.
        uploading = parcel.readByte() != 0.toByte()
        userId = parcel.readString()
        deleted = parcel.readInt()
        onDemandId = parcel.readString()
        uploadType = parcel.readInt()
        playAuthorization = parcel.readString()
        commentNumOfUserText = parcel.readString()
        commentNumOfUser = parcel.readInt()
        likesNumText = parcel.readString()
        snapshotPath = parcel.readString()
        address = parcel.readString()
        shareUrl = parcel.readString()
        browseNum = parcel.readInt()
        browseNumText = parcel.readString()
        mInitPosition = parcel.readInt()
        mShareText = parcel.readString()
        mGiftText = parcel.readString()
        mAction = parcel.readInt()
        // If the writer passed a null list, writeTypedList marks it and this returns null rather
        // than an empty list.
        commentsOfUser = parcel.createTypedArrayList(CommentOutData.CREATOR)
        comments = parcel.createTypedArrayList(CommentOutData.CREATOR)
        rcCode = parcel.readString()
        ageRange = parcel.readInt()
        failed = parcel.readByte() != 0.toByte()
        giftReceivedNum = parcel.readInt()
        waiting = parcel.readByte() != 0.toByte()
        uuid = parcel.readString()
        roomCode = parcel.readString()
        // The writer stores a null recommend as 0, so a null comes back as 0 after a round trip.
        recommend = parcel.readInt()
        status = parcel.readInt()
        onlineStatus = parcel.readInt()
        shengMoney = parcel.readDouble()
        shengMoneyText = parcel.readString()
        ipProvince = parcel.readString()
        ipCity = parcel.readString()
        registerType = parcel.readInt()
        userType = parcel.readInt()
        snapshotPathWithShareMp = parcel.readString()
        imgPathWithShareMp = parcel.readString()
        avatarImgWithShareMp = parcel.readString()
        qualityLevel = parcel.readInt()
        qualityLevelText = parcel.readString()
        province = parcel.readString()
        city = parcel.readString()
        ageRangeText = parcel.readString()
        constellationText = parcel.readString()
        sex = parcel.readInt()
        userDynamicTopics =
            parcel.createTypedArrayList(ChatCircleTagResponseBean.CREATOR)
        imageInfoList = parcel.createTypedArrayList(ImageInfo.CREATOR)
        itemType = parcel.readInt()
        progress = parcel.readInt()
        commentsOfHot = parcel.createTypedArrayList(CommentOutData.CREATOR)
        guideTopic = parcel.readString()
        guideImage = parcel.readString()
        guideTitle = parcel.readString()
        giftReceivedNumText = parcel.readString()
        duration = parcel.readDouble()
        userInfoVOS = parcel.createTypedArrayList(CCListRecommendFriendData.CREATOR)
        chatRoomVOS = parcel.createTypedArrayList(CCListRecommendVoiceRoomData.CREATOR)
        followStatus = parcel.readInt()
        // Uses the class loader of UserPrivilegeResponseData so the nested Parcelable can be
        // found; a null written by writeParcelable reads back as null.
        userLabel = parcel.readParcelable(UserPrivilegeResponseData::class.java.classLoader)
        adAccount = parcel.readInt()
        // orEmpty keeps adLink non-null even when the stream held a null string.
        adLink = parcel.readString().orEmpty()
    }

    /**
     * Named CREATOR so Android finds it as the Parcelable factory; it also holds the status
     * constants below.
     */
    companion object CREATOR : Parcelable.Creator<MomentItemResponse> {

        // 点赞/取消点赞状态
        // 0: 取消点赞，1: 赞
        const val LIKE_STATUS_UNLIKE = 0
        const val LIKE_STATUS_LIKE = 1

        // 帖子列表加精类型
        // 0: 都不是；1: 普通; 2: 精选; 3: 热点; 4: 低质
        const val HAND_PICK_GRADE_NONE = 0
        /**
         * Hand-pick codes run 0 to 4 and do not match the SYSTEM_GRADE codes; for example heat is
         * 3 here and 4 there.
         */
        const val HAND_PICK_GRADE_COMMON = 1
        const val HAND_PICK_GRADE_WELL_CHOSEN = 2
        const val HAND_PICK_GRADE_HEAT = 3
        const val HAND_PICK_GRADE_BAD = 4

        // 帖子等级枚举
        const val SYSTEM_GRADE_BAD = 1
        /**
         * SYSTEM_GRADE_HEAT is the value itemType starts with.
         */
        const val SYSTEM_GRADE_COMMON = 2
        const val SYSTEM_GRADE_WELL_CHOSEN = 3
        const val SYSTEM_GRADE_HEAT = 4

        // 帖子删除状态
        // 0: 未删除；1: 已删除
        const val MOMENT_UNDELETED = 0
        /**
         * Compare deleted against these two codes.
         */
        const val MOMENT_DELETED = 1

        override fun createFromParcel(parcel: Parcel): MomentItemResponse {
            return MomentItemResponse(parcel)
        }

        override fun newArray(size: Int): Array<MomentItemResponse?> {
            // Allocates an array of nulls that the Parcel machinery fills when it reads an array
            // of items.
            return arrayOfNulls(size)
        }
    }

    /**
     * Prints only the fields from postAt to recommend; later fields such as status, itemType and
     * the ad fields are left out.
     */
    override fun toString(): String {
        return "MomentItemResponse(postAt=$postAt, nickname=$nickname" +
                ",friendNotes=$friendNotes" +
                " ,avatarImg=$avatarImg, createTime=$createTime, publishTime=$publishTime, " +
                "content=$content, imgPath=$imgPath, imgPathWithSuffix=$imgPathWithSuffix, systemRecommend=$systemRecommend, likesNum=$likesNum, likesStatus=$likesStatus, id=$id, " +
                "isUploading=$uploading, userId=$userId, deleted=$deleted, onDemandId=$onDemandId, uploadType=$uploadType, playAuthorization=$playAuthorization, " +
                "commentNumText=$commentNumOfUserText, commentNum=$commentNumOfUser, likesNumText=$likesNumText, snapshotPath=$snapshotPath" +
                ", address=$address, shareUrl=$shareUrl" +
                ", browseNum=$browseNum, browseNumText=$browseNumText, mShareText=$mShareText, mGiftText=$mGiftText" +
                ", mInitPosition=$mInitPosition, mAction=$mAction" +
                ", comments=$commentsOfUser" +
                ", rcCode=$rcCode, ageRange=$ageRange, isFail=$failed" +
                ", giftReceivedNum=$giftReceivedNum, isWaiting=$waiting, uuid=$uuid" +
                ", roomCode=$roomCode" +
                ",recommend=${recommend})"
    }

    /**
     * Hashes only id. Two items that are equal always share an id, so they also share a hash,
     * which keeps sets and maps consistent.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(id)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        // Compares simple class names, so two different classes with the same simple name would
        // pass this check and reach the cast.
        if (other != null && other.javaClass.simpleName == this.javaClass.simpleName) {

            val info = other as MomentItemResponse

            // Both id and uuid must match. For example, id 5 with uuid null equals another id 5
            // with uuid null, but not an id 5 with uuid "a".
            return if (info.id != this.id || info.uuid != this.uuid) {
                false
            } else {
                true
            }

        }

        return false
    }

    /**
     * uploadType 2 is text, 0 is image and 1 is video; any other value makes all three of these
     * predicates false.
     */
    fun isTextType() = uploadType == 2

    fun isImageType() = uploadType == 0

    fun isVideoType() = uploadType == 1

    /**
     * A null userId is never "mine", even when ConfigManager.userId is also null.
     */
    fun isMySelf(): Boolean {
        return userId != null && userId == ConfigManager.userId
    }

    /**
     * Needs both onlineStatus 2 and a non-blank roomCode; a blank code with status 2 returns
     * false.
     */
    fun isInChatRoom() = onlineStatus == 2 && !roomCode.isNullOrBlank()

    /**
     * waiting overrides the other flags. uploading=true, failed=false, waiting=false gives
     * uploading; with failed=true it gives failed instead; with waiting=true both isUploading and
     * isFailed return false.
     */
    fun isUploading(): Boolean {
        return uploading && !failed && !waiting
    }

    fun isWaiting() = waiting

    fun isFailed(): Boolean {
        return uploading && failed && !waiting
    }

    /**
     * Counts mutual follows and one-way follows.
     */
    fun isFollow() = followStatus == FollowStatus2.EACH_FOLLOW
            || followStatus == FollowStatus2.FOLLOWED


    /**
     * Must stay field-for-field in step with the Parcel constructor. Nullable strings and lists
     * may be written as null, and each read comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(friendNotes)
        parcel.writeString(avatarImg)
        parcel.writeString(createTime)
        parcel.writeString(publishTime)
        parcel.writeString(content)
        parcel.writeString(imgPath)
        parcel.writeString(imgPathWithSuffix)
        parcel.writeInt(systemRecommend)
        parcel.writeInt(likesNum)
        parcel.writeInt(likesStatus)
        parcel.writeLong(id)
        // Written as one byte, 1 or 0, to match the readByte check in the constructor.
        parcel.writeByte(if (uploading) 1 else 0)
        parcel.writeString(userId)
        parcel.writeInt(deleted)
        parcel.writeString(onDemandId)
        parcel.writeInt(uploadType)
        parcel.writeString(playAuthorization)
        parcel.writeString(commentNumOfUserText)
        parcel.writeInt(commentNumOfUser)
        parcel.writeString(likesNumText)
        parcel.writeString(snapshotPath)
        parcel.writeString(address)
        parcel.writeString(shareUrl)
        parcel.writeInt(browseNum)
        parcel.writeString(browseNumText)
        parcel.writeInt(mInitPosition)
        parcel.writeString(mShareText)
        parcel.writeString(mGiftText)
        parcel.writeInt(mAction)
        parcel.writeTypedList(commentsOfUser)
        parcel.writeTypedList(comments)
        parcel.writeString(rcCode)
        parcel.writeInt(ageRange)
        parcel.writeByte(if (failed) 1 else 0)
        parcel.writeInt(giftReceivedNum)
        parcel.writeByte(if (waiting) 1 else 0)
        parcel.writeString(uuid)
        parcel.writeString(roomCode)
        // always write an int so the reader, which reads one unconditionally, stays aligned
        parcel.writeInt(recommend ?: 0)
        parcel.writeInt(status)
        parcel.writeInt(onlineStatus)
        parcel.writeDouble(shengMoney)
        parcel.writeString(shengMoneyText)
        parcel.writeString(ipProvince)
        parcel.writeString(ipCity)
        parcel.writeInt(registerType)
        parcel.writeInt(userType)
        parcel.writeString(snapshotPathWithShareMp)
        parcel.writeString(imgPathWithShareMp)
        parcel.writeString(avatarImgWithShareMp)
        parcel.writeInt(qualityLevel)
        parcel.writeString(qualityLevelText)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(ageRangeText)
        parcel.writeString(constellationText)
        parcel.writeInt(sex)
        parcel.writeTypedList(userDynamicTopics)
        // Lists go through writeTypedList, so each element is written by its own writeToParcel and
        // rebuilt by the CREATOR named in the constructor.
        parcel.writeTypedList(imageInfoList)
        parcel.writeInt(itemType)
        parcel.writeInt(progress)
        parcel.writeTypedList(commentsOfHot)
        parcel.writeString(guideTopic)
        parcel.writeString(guideImage)
        parcel.writeString(guideTitle)
        parcel.writeString(giftReceivedNumText)
        parcel.writeDouble(duration)
        parcel.writeTypedList(userInfoVOS)
        parcel.writeTypedList(chatRoomVOS)
        parcel.writeInt(followStatus)
        // flags are passed on so the nested object sees the same write context as this one.
        parcel.writeParcelable(userLabel, flags)
        parcel.writeInt(adAccount)
        parcel.writeString(adLink)
    }

    /**
     * Returns 0 because none of the fields written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

}
