/*
 * Puts AbstractDialog content at the top of the screen, using theme 0.
 */
package com.valrotec.android.tl.common.permission

import android.content.Context
import android.view.Gravity

abstract class AbstractTopDialog(context: Context) : AbstractDialog(context, 0){

    override val gravity: Int
        get() = Gravity.TOP

}
