/*
 * Holds one seat's occupant as top-level identity fields plus a mutable Data block with per-seat
 * avatar, nickname, photos, anonymity, age range and city. createSeatBean fills Data from its
 * arguments and passes the same agoraUid, rcUserCode and userId to both Data and the outer bean,
 * so both copies start out equal.
 */
package com.valrotec.module.liveroom.bean

open class SeatBean(
    val agoraUid: Int,

    val data: Data,

    val dataType: String,

    var nickname: String,

    val portraitUri: String,

    val rcUserCode: String,

    val userId: Long
) {

    class Data {
        /**
         * Defaults to ANONYMOUS_TYPE_NONE (0); ANONYMOUS_TYPE_ANONYMOUS is 1.
         */
        var anonymousOfSeat: Int = 0
        var agoraUid: Int = -1
        var avatarImgOfSeat: String = ""
        var nicknameOfSeat: String = ""
        var photosOfSeat: ArrayList<String> = arrayListOf()
        var rcUserCode: String = ""
        var userId: Long = -1
        /**
         * Read-only with an empty default, as is cityOfSeat, so createSeatBean cannot set either.
         */
        val ageRangeTextOfSeat: String= ""
        val cityOfSeat: String = ""
    }

    companion object{
        const val ANONYMOUS_TYPE_NONE = 0
        const val ANONYMOUS_TYPE_ANONYMOUS = 1

        fun createSeatBean(agoraUid: Int,
                           avatarImgOfSeat: String,
                           nicknameOfSeat: String,
                           photosOfSeat: ArrayList<String>,
                           rcUserCode: String,
                           userId: Long,
                           dataType: String,
                           nickname: String,
                           portraitUri: String):SeatBean{
            val data = Data()

            data.userId = userId
            data.photosOfSeat = photosOfSeat
            data.agoraUid = agoraUid
            data.rcUserCode = rcUserCode
            data.avatarImgOfSeat = avatarImgOfSeat
            data.nicknameOfSeat = nicknameOfSeat

            return SeatBean(agoraUid,data,dataType,nickname,portraitUri,rcUserCode,userId)
        }
    }
}
