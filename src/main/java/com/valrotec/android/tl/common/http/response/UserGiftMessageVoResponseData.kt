/*
 * Holds values only; id is a Long defaulting to 0, while onDemandId is a nullable String.
 */
package com.valrotec.android.tl.common.http.response

/**
 * A gift given on a moment.
 */
class UserGiftMessageVoResponseData {
    var id: Long = 0L
    var onDemandId: String? = null
    var sendAvatarImg: String? = null
    var sendNickname: String? = null
    var receiveNickname: String? = null
    var giftImg: String? = null
    var giftName: String? = null
}
