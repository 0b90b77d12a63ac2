/*
 * Base for dialogs that set a plain layout resource as content, sizing the window to full width at
 * getGravity's gravity during construction and calling initView from onCreate. show() delegates to
 * show(true), which skips a dialog that is already showing or whose Activity context is finishing.
 * Unlike AbsBindingDialog, the stored context is checked as is, without unwrapping to an Activity.
 */
package com.valrotec.android.tl.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import com.valrotec.android.tl.common.log.log

abstract class AbstractDialog(
    private val mCtx: Context,
    styleRes: Int
) : Dialog(mCtx, styleRes) {
    abstract fun getLayoutId(): Int
    abstract fun initView()

    /**
     * getGravity and getLayoutId run here before subclass fields are initialized.
     */
    init {
        window?.setGravity(getGravity())
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setContentView(getLayoutId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setCancelable(cancel: Boolean) {
        super.setCancelable(cancel)
        setCanceledOnTouchOutside(cancel)
        if (cancel) {
            setOnKeyListener(null)
        } else {
            setOnKeyListener(keyListener)
        }
    }

    override fun show() {
        show(true)
    }

    fun show(cancelAble: Boolean) {
        log("Show Dialog (${this.javaClass.simpleName}")
        // An already-showing dialog returns here before its cancelable setting changes.
        if (isShowing) {
            return
        }
        setCancelable(cancelAble)
        // Only a finishing Activity blocks showing, and the setCancelable call above has already
        // taken effect by then.
        if (mCtx is Activity) {
            if ((mCtx as? Activity)?.isFinishing == true) {
                return
            }
            super.show()
        } else {
            super.show()
        }
    }

    override fun dismiss() {
        //宿主 Activity 已销毁或正在结束时不执行 dismiss
        if (mCtx is Activity) {
            if (mCtx.isDestroyed) return
            if (mCtx.isFinishing) return
        }
        super.dismiss()
    }

    private val keyListener = object : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Consumes the first back press, both down and up with repeatCount 0, while the dialog
            // is not cancelable.
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
                return true
            }
            return false
        }
    }

    open fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
