package com.valrotec.android.tl.common.http.response

/**
 * A gift of the love (jujube) card.
 */
class JujubeGiftResponseData {
    var id: Long = 0L
    var name: String? = null
    var imgPath: String? = null
    var svgPath: String? = null
    var liaoMoney: Int = 0
}
