/*
 * Holds a channel name and call type, with mutable anchor id and name defaulting to empty.
 */
package com.valrotec.module.imkit.custommsg.waitforyou

class WaitForYouInviteExtraData(
    val channelName: String, val callType: Int, var anchorUserId: String = "",
    var anchorName: String = "",
)
