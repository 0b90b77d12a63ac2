/*
 * Pairs a boolean result with optional ban details.
 */
package com.valrotec.android.tl.common.bean

class FlagBean(
    val isFlag: Boolean,
    val data: DataBanBean?
)
