/*
 * Shows the base class's contentView as a system floating window through the FloatWindow library,
 * registered under a tag equal to the runtime class's simple name. That tag is the only link
 * between show, hide and isShowing. Every instance of the same subclass therefore shares one
 * registered window.
 */
package com.valrotec.android.tl.common.dialog

import android.app.Activity
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.util.DisplayHelper
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.MoveType

open class YHFloatWindow(activity: Activity) : BaseFloatWindow(activity) {
    protected var TAG = javaClass.simpleName

    override fun showFloatWindowDialog() {
        super.showFloatWindowDialog()

        // The library's builder takes the application context, with desktop display enabled and
        // slide movement.
        FloatWindow
            .with(App.context)
            .setTag(TAG)
            .setView(contentView)
            .setWidth(DisplayHelper.screenWidth - DisplayHelper.dip2px(20)) //设置控件宽高
            .setY(DisplayHelper.dip2px(50)).setX(DisplayHelper.dip2px(10))
            .setHeight(DisplayHelper.dip2px(150))
            .setMoveType(MoveType.slide)
            .setDesktopShow(true)
            .build()
        // The window just built is fetched back by tag to show it.
        FloatWindow.get(TAG).show()
    }

    override fun hide() {
        super.hide()
        // Any exception from destroy is printed and swallowed, so hide always returns normally.
        try {
            FloatWindow.destroy(TAG)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun isShowing(): Boolean {
        // A null lookup means no window is registered under this tag, which reads as not showing.
        if (FloatWindow.get(TAG) == null) {
            return false
        }
        return FloatWindow.get(TAG).isShowing
    }
}
