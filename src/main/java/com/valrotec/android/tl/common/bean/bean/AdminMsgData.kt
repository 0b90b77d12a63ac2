/*
 * Holds an admin message, its flag, channel name and user ID; each may be null.
 */
package com.valrotec.android.tl.common.bean.bean

data class AdminMsgData(
    val msg: String? = null,
    val isAdmin: Boolean? = null,
    val channelName: String? = null,
    val userId: String? = null
)
