/*
 * Read-only teen model settings: time window, allowed minutes and two integer flags.
 */
package com.valrotec.android.tl.common.bean

class TeenModelConfigInfo(
        val startTime: String,
        val endTime: String,
        val canUseMinute: String,
        val teenModelOpen: Int,
        val canUseApp: Int
)
