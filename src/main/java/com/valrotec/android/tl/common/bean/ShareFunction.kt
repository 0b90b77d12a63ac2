/*
 * Share menu entry with label and icon; execute passes itself to the optional listener.
 */
package com.valrotec.android.tl.common.bean

open class ShareFunction(private val shareListener: ShareListener? = null) {

    var itemName = ""
    var iconResId = 0

    open fun execute() {
        shareListener?.onClick(this)
    }

    interface ShareListener {
        fun onClick(function: ShareFunction)
    }
}
