/*
 * Immutable holder for nullable text, a validity time and a status that defaults to 0.
 */
package com.valrotec.android.tl.common.bean

data class MyPrivateMsgVIPBean(
    val text: String? = null,
    val validTime: String? = null,
    val status: Int? = 0,
)
