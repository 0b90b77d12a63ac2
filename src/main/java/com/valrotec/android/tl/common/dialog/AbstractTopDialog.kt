/*
 * Non-binding dialog base at top gravity with style 0, the context's default dialog theme.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.Gravity

abstract class AbstractTopDialog(context: Context) : AbstractDialog(context, 0) {
    override fun getGravity(): Int {
        return Gravity.TOP
    }
}
