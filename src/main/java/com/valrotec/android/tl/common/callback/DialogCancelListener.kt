package com.valrotec.android.tl.common.callback

/**
 * Told when a dialog has gone away.
 */
interface DialogCancelListener {
    fun dismiss()
}
