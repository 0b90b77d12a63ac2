/*
 * Visibility flags for the play or subscribe button: 0 hidden, 1 shown.
 */
package com.valrotec.android.tl.common.constant

/**
 * desc:播放或者订阅按钮是否可见
 */
class StatusVisible {
    companion object {
        const val INVISIBLE = 0
        const val VISIBLE = 1
    }
}
