/*
 * Binding dialog that defaults to the bottom sheet dialog style and bottom gravity, which the
 * parent applies once during construction.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.valrotec.android.tl_common.R

abstract class AbsBindingBottomDialog<DB : ViewDataBinding>(
    context: Context,
    stytleDialog: Int = R.style.Theme_Design_BottomSheetDialog
) : AbsBindingDialog<DB>(context, stytleDialog) {

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
