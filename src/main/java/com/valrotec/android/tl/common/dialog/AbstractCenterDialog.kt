/*
 * Non-binding dialog base at center gravity; style 0 uses the context's default dialog theme.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.Gravity

abstract class AbstractCenterDialog(context: Context): AbstractDialog(context, 0) {
    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
