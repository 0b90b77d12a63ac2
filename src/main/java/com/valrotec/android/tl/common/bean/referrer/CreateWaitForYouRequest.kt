/*
 * Request body for creating a room with call type, cover, free call time, money amount, room type
 * and theme; the companion's create supplies video-call defaults.
 */
package com.valrotec.android.tl.common.bean.referrer

class CreateWaitForYouRequest(
    val callType: Int = 0,
    val cover: String = "",
    val freeCallTime: Int = 0,
    var liaoMoney: Number = 0,
    var roomType: Int = 0,
    var theme: String = "",
) {
    companion object {
        const val CALL_TYPE_AUDIO = 1
        const val CALL_TYPE_VIDEO = 2

        /**
         * Unlike the constructor, this defaults callType to CALL_TYPE_VIDEO (2) and roomType to 5,
         * and stores the Int liaoMoney in the Number property.
         */
        fun create(
            callType: Int = 2,
            cover: String = "",
            freeCallTime: Int = 0,
            liaoMoney: Int = 0,
            roomType: Int = 5,
            theme: String = ""
        ): CreateWaitForYouRequest {
            return CreateWaitForYouRequest(
                callType,
                cover,
                freeCallTime,
                liaoMoney,
                roomType,
                theme
            )
        }
    }
}
