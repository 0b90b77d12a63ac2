/*
 * Permission names and allow/deny results. ALLOW and DENY match ParamsValue.allow and
 * ParamsValue.deny.
 */
package com.valrotec.module.umeng.statistics

object PermissionEventId {
    const val RecordAudio = "recordAudio"
    const val CallPhone = "callPhone"
    const val Notification = "notification"
    const val PERMISSION_ALLOW = "allow"
    const val PERMISSION_DENY = "deny"

    const val BT_AUTHORITY_KEY = "BT_AUTHORITY"
}
