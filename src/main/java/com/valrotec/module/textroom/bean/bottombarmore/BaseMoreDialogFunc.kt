/*
 * Gives more-panel entries defaults: an empty label, the notice icon, a null drawable and a no-op
 * click. It also keeps the activity that subclasses use to show dialogs.
 */
package com.valrotec.module.textroom.bean.bottombarmore

import android.app.Activity
import android.graphics.drawable.Drawable
import com.valrotec.module.liveroom.R

abstract class BaseMoreDialogFunc(val activity: Activity) : MoreDialogFunc{
    override fun getName(): String {
        return ""
    }

    override fun getDrawableRes(): Int {
        return R.mipmap.ic_text_chat_room_more_notice
    }

    override fun getDrawable(): Drawable? {
        return null
    }

    override fun onClick() {
    }
}
