/*
 * Bundles a nullable status, text parameter and BannerBean activity; all fields are read-only.
 */
package com.valrotec.android.tl.common.bean.referrer

import com.valrotec.android.tl.common.bean.BannerBean

class RechargeBigGiftPackInBean {
    val status: Int? = 0
    val paramValue: String? = null
    val systemActivity : BannerBean? = null
}
