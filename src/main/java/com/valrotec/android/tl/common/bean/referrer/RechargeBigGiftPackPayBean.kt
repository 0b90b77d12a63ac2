package com.valrotec.android.tl.common.bean.referrer

/**
 * The recharge of a big gift pack that the H5 page asks the app to pay: the recharge setting id
 * and the amount in yuan (text, as the page sends it).
 */
class RechargeBigGiftPackPayBean {
    var id: Long? = null
    var rechargeRmb: String? = null
}
