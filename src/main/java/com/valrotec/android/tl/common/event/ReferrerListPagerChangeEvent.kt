/*
 * Carries a pager index, which defaults to 1, and a refresh flag that is set after construction.
 */
package com.valrotec.android.tl.common.event

class ReferrerListPagerChangeEvent(val currentItem: Int = 1) {
    var isNeedRefresh: Boolean = false
}
