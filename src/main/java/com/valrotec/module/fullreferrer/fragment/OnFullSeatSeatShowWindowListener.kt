package com.valrotec.module.fullreferrer.fragment

/**
 * Told by FullReferrerSeatPhotosFragment when its seat switches between the large (max) window
 * and the small one.
 */
interface OnFullSeatSeatShowWindowListener {
    fun onIsShowMaxWindow(isMaxWindow: Boolean)
}
