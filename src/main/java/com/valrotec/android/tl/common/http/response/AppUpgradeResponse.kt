package com.valrotec.android.tl.common.http.response

/**
 * Latest app version and how to update.
 */
class AppUpgradeResponse {
    var appVersion: String? = null
    var appForceUpdate: Int = 0
    var appUpdateDescription: String? = null
    var appDownloadUrl: String? = null
}
