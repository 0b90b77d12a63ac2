/*
 * Shows a centred, fixed-width permission tip dialog. Its data-bound layout is inflated and set as
 * content in the constructor, so setTitle and setMessage can write to the views before the dialog
 * is shown. Click listeners are attached later, by initView from onCreate, when the dialog is
 * first shown. Cancelability always goes through setCancelable, which also toggles outside-touch
 * cancelling and adds or removes a key listener that consumes the back key. show() always forces
 * the non-cancelable mode, while show(Boolean) lets the caller choose.
 */
package com.valrotec.android.tl.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.raltanix.android.demo.third.permission.R
import app.raltanix.android.demo.third.permission.databinding.DialogCameraPermissionTipsBinding
import com.valrotec.android.tl.common.util.DisplayHelper

class CameraPermissionDialog(context: Context) : Dialog(context, 0) {
    private lateinit var mBinding: DialogCameraPermissionTipsBinding
    private var message: String = ""
        private var cancelRunnable: Runnable? = null
        private var confirmRunnable:Runnable? = null
    private var dismissAfterClickGoSetting = true
        // Swallows the first press of the back key while the dialog is not cancelable
        private var keyListener =
        DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
                true
            } else {
                false
            }
        }

        fun getGravity(): Int {
            return Gravity.CENTER
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            initView()
        }

        private fun initView() {
            if (!TextUtils.isEmpty(message)) {
                mBinding.tvMessage.setText(message)
            }
            // Confirm only runs its callback and leaves the dialog open. Cancel runs its callback
            // and then dismisses.
            mBinding.tvConfirm.setOnClickListener { confirmRunnable?.run() }
            mBinding.tvCancel.setOnClickListener {
                cancelRunnable?.run()
                dismiss()
            }
        }

    fun dismissAfterGoSettingIfNeeded(needed: Boolean) {
        this.dismissAfterClickGoSetting = needed
    }

    /**
     * Keeps back-key cancel, outside-touch cancel and the back-swallowing key listener in step.
     * With false, both ways of closing are blocked; with true, the listener is removed again.
     */
    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        if (cancelable) {
            setOnKeyListener(null)
        } else {
            setOnKeyListener(keyListener)
        }
    }

    fun setCancelRunnable(runnable: Runnable) {
        this.cancelRunnable = runnable
    }

    fun setConfirmRunnable(runnable: Runnable) {
        this.confirmRunnable = runnable
    }

    override fun show() {
        // Overrides any earlier setCancelable(true), so a caller that wants a cancelable dialog
        // must use show(true).
        setCancelable(false)
        super.show()
    }

    init {
        window?.setGravity(getGravity())
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes: WindowManager.LayoutParams? = window?.attributes
        // Only the width is changed, to the value DisplayHelper.dip2px(258) returns; the height
        // keeps the window's existing value.
        attributes?.width = DisplayHelper.dip2px(258)
        window?.attributes = attributes
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.dialog_camera_permission_tips, null, false)
        mBinding = inflate as DialogCameraPermissionTipsBinding
        setContentView(mBinding.root)
    }

    fun setTitle(title: String){
        mBinding.tvTitle.text = title
    }
    fun setMessage(message: String){
        mBinding.tvMessage.text = message
    }

    fun show(cancelAble: Boolean){
        this.setCancelable(cancelAble)
        super.show()
    }
}
