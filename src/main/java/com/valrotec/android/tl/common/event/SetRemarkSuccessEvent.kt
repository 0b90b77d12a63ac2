/*
 * Holds one read-only remark string that is set at construction.
 */
package com.valrotec.android.tl.common.event

class SetRemarkSuccessEvent(
    val remark: String
)
