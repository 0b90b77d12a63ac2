/*
 * Base for full-width dialogs that set up their window and content in the constructor and fill
 * their views in onCreate through initView. Subclasses supply layoutId and may change gravity.
 * setCancelable ties back-key and outside-touch behavior together. show and dismiss skip work when
 * the host activity is finishing.
 */
package com.valrotec.android.tl.common.permission

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager

abstract class AbstractDialog(mContext: Context, themeResId: Int) :
    Dialog(mContext, themeResId) {

    private var mCtx: Context = mContext

    abstract fun initView()

    abstract val layoutId: Int

    open val gravity: Int
        get() = Gravity.BOTTOM

    /**
     * Runs before subclass fields are set, so layoutId and gravity overrides must be getters, not
     * stored values.
     */
    init {
        val window = this.window
        window?.setGravity(gravity)
        val view = window?.decorView
        view?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = (lp)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setContentView(layoutId)
    }

    /**
     * Consumes back-key events with repeat count zero, so they never reach the dialog's own back
     * handling while it is not cancelable.
     */
    private val keyListener = object : DialogInterface.OnKeyListener{
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setCancelable(cancel: Boolean) {
        super.setCancelable(cancel)
        setCanceledOnTouchOutside(cancel)

        if (cancel){
            setOnKeyListener(null)
        }else{
            setOnKeyListener(keyListener)
        }
    }

    override fun show() {
        show(true)
    }

    fun show(cancelAble: Boolean) {

        // Repeated calls while the dialog is visible do nothing, and leave the current cancelable
        // setting untouched.
        if (isShowing) return
        setCancelable(cancelAble)
        if (mCtx is Activity) {
            if ((mCtx as Activity).isFinishing) {
                return
            }
            super.show()
        }else {
            super.show()
        }
    }

    override fun dismiss() {
        if (mCtx is Activity){
            // Skips Dialog.dismiss when the activity is finishing or already destroyed.
            if ((mCtx as Activity).isDestroyed || (mCtx as Activity).isFinishing) return
            super.dismiss()
        }else {
            super.dismiss()
        }
    }
}
