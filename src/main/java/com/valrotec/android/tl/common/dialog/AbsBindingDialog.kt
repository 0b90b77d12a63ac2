/*
 * Base for dialogs whose content is a data-binding layout. Construction sizes the window to full
 * width with getGravity's gravity and inflates the binding as the content, and initView runs later
 * from onCreate. setCancelable also governs outside touches and the back key, and dismiss is
 * skipped while the host Activity is destroyed or finishing.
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
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.manager.ActivityHelper

abstract class AbsBindingDialog<DB : ViewDataBinding>(context: Context, styleRes : Int) : Dialog(context, styleRes) {

    lateinit var mBinding: DB
        protected set

    /**
     * The same binding as mBinding, for subclasses that read it with a getter call.
     */
    @JvmName("binding")
    fun getMBinding(): DB = mBinding

    abstract fun getLayoutId(): Int
    abstract fun initView()

    /**
     * Runs in the constructor, so getGravity and getLayoutId are called before subclass fields are
     * initialized; overrides must return constants.
     */
    init {
        window?.setGravity(getGravity())
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)!!
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog calls onCreate once, on first show, so the binding already exists here.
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
        // Resets any earlier show(false), so a plain show is always cancelable.
        setCancelable(true)
        super.show()
        log("Show Dialog (${this.javaClass.simpleName}")
    }

    override fun dismiss() {
        //宿主 Activity 已销毁或正在结束时不执行 dismiss
        val activity = ActivityHelper.findActivity(context)
        // Dismissing against a destroyed or finishing Activity is skipped entirely; the dialog's
        // context wraps the Activity, so it is looked for through the wrappers.
        if (activity is Activity) {
            if (activity.isDestroyed) return
            if (activity.isFinishing) return
        }
        super.dismiss()
    }

    fun show(cancelAble: Boolean) {
        setCancelable(cancelAble)
        // Calls Dialog.show directly, skipping the reset and the log done by show().
        super.show()
    }

    private val keyListener = object : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // The down and up events of a first back press both have repeatCount 0, so both are
            // consumed; other keys fall through.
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
