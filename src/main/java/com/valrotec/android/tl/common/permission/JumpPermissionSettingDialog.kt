/*
 * Centered dialog, 258dp wide, whose confirm and cancel buttons offer to open the permission
 * settings. The binding is inflated in the constructor, so setTitle and setMessage work before
 * show. initView runs from onCreate; it applies the constructor message and wires the buttons. The
 * plain show() always makes the dialog cancelable, while show(Boolean) sets it from its argument.
 */
package com.valrotec.android.tl.common.permission

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.raltanix.android.demo.third.permission.R
import app.raltanix.android.demo.third.permission.databinding.DialogJumpPermissionSettingBinding
import com.valrotec.android.tl.common.util.DisplayHelper

class JumpPermissionSettingDialog(
    context: Context,
    val message: String? = ""
): Dialog(context, 0) {

    private lateinit var mBinding: DialogJumpPermissionSettingBinding

    /**
     * When true, tapping confirm also closes the dialog; it is set through
     * dismissAfterGoSettingIfNeeded.
     */
    private var dismissAfterClickGoSetting = true
    private var cancelRunnable: Runnable? = null

    val gravity: Int
        get() = Gravity.CENTER

    init {
        val window = this.window
        window?.setGravity(gravity)
        val view = window?.decorView
        view?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = DisplayHelper.dip2px(258)
        window?.attributes = (lp)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        mBinding = DataBindingUtil.inflate<DialogJumpPermissionSettingBinding>(
            layoutInflater,
            R.layout.dialog_jump_permission_setting,
            null,
            false
        )
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // A null or empty message leaves the layout's own text. A non-empty one overrides any
        // setMessage call made before the first show.
        if (!TextUtils.isEmpty(message)) {
            mBinding.tvMessage.text = message
        }
        mBinding.tvConfirm.setOnClickListener {
            PermissionHelper.jumpSetting(context, 1000)
            if (dismissAfterClickGoSetting) {
                dismiss()
            }
        }
        mBinding.tvCancel.setOnClickListener {
            // The runnable runs after dismiss and only for this button, not for back or
            // outside-touch cancels.
            dismiss()
            cancelRunnable?.run()
        }
    }

    fun dismissAfterGoSettingIfNeeded(needed: Boolean) {
        dismissAfterClickGoSetting = needed
    }

    fun setCancelListener(callback: (() -> Unit)? = null) {
        // Fires when the dialog is cancelled, as by the back key or an outside touch; the buttons
        // call dismiss(), which does not trigger it.
        this.setOnCancelListener {
            callback?.invoke()
        }
    }

    private val keyListener = object : DialogInterface.OnKeyListener {
        // Swallows back-key events with repeat count zero while the dialog is not cancelable.
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0
        }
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

    fun setCancelRunnable(runnable: Runnable) {
        cancelRunnable = runnable
    }

    override fun show() {
        setCancelable(true)
        super.show()
    }

    fun setTitle(title: String) {
        mBinding.tvTitle.text = title
    }

    fun setMessage(message: String) {
        mBinding.tvMessage.text = message
    }

    fun show(cancelAble: Boolean) {
        setCancelable(cancelAble)
        super.show()
    }
}
