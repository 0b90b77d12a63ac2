/*
 * Holds a currentItem that defaults to 0, plus a mutable isNeedRefresh flag that starts false.
 */
package com.valrotec.android.tl.common.event

class MainFragmentPlayletPagerChangeEvent(val currentItem: Int = 0) {
    var isNeedRefresh = false

}
