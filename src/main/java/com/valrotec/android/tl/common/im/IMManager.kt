package com.valrotec.android.tl.common.im

/**
 * The app's IM side as one object: the IM-backed helpers (such as [ChatImUserInfoManager]) are
 * made for it.
 */
class IMManager private constructor() {
    companion object {
        private val ins = IMManager()

        fun instance() = ins
    }
}
