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
}
