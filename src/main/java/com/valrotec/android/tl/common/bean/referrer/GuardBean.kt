/*
 * Mutable record of two users' ids, portraits and nicknames, split by the tlGuardWhom and
 * tlWhoGuard prefixes; every field starts as an empty string or 0.
 */
package com.valrotec.android.tl.common.bean.referrer

class GuardBean {

    var tlGuardWhomSex = 0
    var tlGuardWhomUserId = ""
    var tlWhoGuardUserId = ""
    var tlGuardWhomPortrait = ""
    var tlWhoGuardPortrait = ""
    var tlGuardWhomNickname = ""
    var tlWhoGuardNickname = ""
    var channelName = ""

}
