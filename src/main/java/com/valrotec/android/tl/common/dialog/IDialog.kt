/*
 * Minimal contract for something that can be shown, hidden and asked whether it is showing.
 */
package com.valrotec.android.tl.common.dialog

interface IDialog {
    fun show()
    fun hide()
    fun isShowing(): Boolean
}
