/*
 * Contract every more-panel entry meets: label, icon, optional drawable, click action.
 */
package com.valrotec.module.textroom.bean.bottombarmore

import android.graphics.drawable.Drawable

interface MoreDialogFunc {
    fun getName(): String
    fun getDrawableRes(): Int
    fun getDrawable(): Drawable?
    fun onClick()
}
