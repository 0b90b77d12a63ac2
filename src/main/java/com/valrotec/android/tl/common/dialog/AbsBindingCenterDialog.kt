package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.valrotec.android.tl_common.R

/**
 * A binding dialog shown in the middle of the screen.
 */
abstract class AbsBindingCenterDialog<DB : ViewDataBinding>(
    context: Context,
    styleDialog: Int = R.style.CustomDialog
) : AbsBindingDialog<DB>(context, styleDialog) {

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Sets up the window for the centred card; subclasses call it from initView and override it to
     * size the window themselves. By default the window just stays centred.
     */
    open fun initWindow() {
        window?.setGravity(Gravity.CENTER)
    }
}
