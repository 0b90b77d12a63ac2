/*
 * Contract that shows a given IDialog, plus a parameterless show, hide and visibility check.
 */
package com.valrotec.android.tl.common.dialog

interface IDialogManager {

    fun show(dialog: IDialog)
    fun show()
    fun hide()
    fun isShowing(): Boolean
}
