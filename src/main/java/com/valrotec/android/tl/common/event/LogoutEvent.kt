/*
 * Logout result with success flag and nullable message defaulting to empty.
 */
package com.valrotec.android.tl.common.event

class LogoutEvent constructor(
    val success: Boolean,
    val msg: String? = ""
){
    companion object
}
