/*
 * Shows a small draggable floating window over other apps, standing in for a minimized ringing
 * call. One inflated view is reused by every show, and each show first destroys any window under
 * TAG before building a new one. The view switches between a label and a session time, and a tap
 * reaches the caller through minimizeDialogClickListener.
 */
package com.valrotec.android.tl.common.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl_common.R
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.MoveType

class RingingCallMinimizeDialog : IDialog {
    private var contentView: View
    /**
     * Both sides are fixed at 74 dp, converted to pixels once when the object is built.
     */
    private var width = DisplayHelper.dip2px(74)
    private var height = DisplayHelper.dip2px(74)
    private var TAG = "RingingCallMinimizeDialog"
    var minimizeDialogClickListener: (() -> Unit)? = null
    var tvTime: TextView?
    var tvLabel: TextView?

    init {
        contentView = LayoutInflater.from(App.context).inflate(R.layout.dialog_ring_call_minimize, null)

        // The listener is read at tap time, so it can be set or replaced after construction.
        contentView.setOnClickListener {
            minimizeDialogClickListener?.invoke()
        }
        tvLabel = contentView.findViewById(R.id.tvLabel)
        tvTime = contentView.findViewById(R.id.tvSessionTime)
    }

    fun resetTime(){
        tvTime?.visibility = View.GONE
        tvLabel?.visibility = View.VISIBLE
    }

    fun setTime(time:String){
        // Posting to the view's queue lets setTime be called off the main thread; the text and
        // visibility change on a later main-loop pass.
        tvTime?.post{
            tvLabel?.visibility = View.GONE
            tvTime?.visibility = View.VISIBLE
            tvTime?.text = time
        }
    }

    override fun show() {
        // Destroying any earlier window under TAG first means the builder always starts with no
        // window registered for this tag.
        hide()
        FloatWindow.with(App.context)
            .setTag(TAG)
            .setView(contentView)
            .setWidth(width) //设置控件宽高
            .setHeight(height)
            .setY(DisplayHelper.getScreenHeight() / 2)
            .setX(DisplayHelper.dip2px(0))
            .setMoveType(MoveType.slide) // 设置控件移动模式
            .setDesktopShow(true)        // 桌面显示
            .setPermissionListener(null)  // 监听权限申请结果
            .build()
        FloatWindow.get(TAG).show()
    }

    fun show(timeStr: String, isConnecting: Boolean){
        hide()
        FloatWindow.with(App.context)
            .setTag(TAG)
            .setView(contentView)
            .setWidth(width) //设置控件宽高
            .setHeight(height)
            .setY(DisplayHelper.getScreenHeight() / 2)
            .setX(DisplayHelper.dip2px(0))
            .setMoveType(MoveType.slide) // 设置控件移动模式
            .setDesktopShow(true)        // 桌面显示
            .setPermissionListener(null)  // 监听权限申请结果
            .build()
        // When connecting, the time replaces the label, but as a posted change that may land after
        // the window appears; otherwise the label shows.
        if(isConnecting){
            setTime(timeStr)
        }else{
            resetTime()
        }
        FloatWindow.get(TAG).show()
    }

    override fun isShowing(): Boolean {
        return if (FloatWindow.get(TAG) == null) false else FloatWindow.get(TAG).isShowing
    }

    override fun hide() {
        try {
            FloatWindow.destroy(TAG)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}
