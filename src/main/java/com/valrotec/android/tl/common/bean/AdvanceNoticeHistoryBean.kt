/*
 * Wraps a mutable list of AdvanceNoticeBean records, fixed at construction.
 */
package com.valrotec.android.tl.common.bean

class AdvanceNoticeHistoryBean(
    val records: MutableList<AdvanceNoticeBean>
)
