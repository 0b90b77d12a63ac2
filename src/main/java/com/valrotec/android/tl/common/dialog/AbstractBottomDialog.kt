/*
 * Non-binding dialog base using the bottom sheet dialog style and bottom gravity, applied during
 * AbstractDialog's construction.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.Gravity
import com.valrotec.android.tl_common.R

abstract class AbstractBottomDialog(context: Context) : AbstractDialog(context, R.style.Theme_Design_BottomSheetDialog) {
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
