/*
 * Holds the current clap count as a Long and as text.
 */
package com.valrotec.android.tl.common.bean.referrer

data class ClapBean(
    var handClapNumCurrent: Long,
    var handClapNumCurrentText: String,
    var num: String,
    var numText: String
)
