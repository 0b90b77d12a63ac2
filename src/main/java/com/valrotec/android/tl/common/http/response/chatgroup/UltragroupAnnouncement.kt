package com.valrotec.android.tl.common.http.response.chatgroup

/**
 * An ultra group's announcement.
 */
class UltragroupAnnouncement {
    var content: String? = null
    var updateTime: String? = null
}
