/*
 * One level with its inclusive score range; every field defaults to zero.
 */
package com.valrotec.android.tl.common.util

class UserLabel(
    val level: Int = 0,
    val startRange: Int = 0,
    val endRange: Int = 0)
