/*
 * Shows a 288 dp wide tips dialog with a title, a message and confirm and cancel buttons for
 * asking the user to allow microphone use. Construction sizes the window and inflates the layout,
 * so setTitle and setMessage can be called before showing. The button listeners are attached in
 * onCreate. Confirm runs confirmRunnable and leaves the dialog open, while cancel runs
 * cancelRunnable and then dismisses. Both show overloads set cancelability first and then reach
 * Dialog.show through showInternal.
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
import androidx.databinding.DataBindingUtil
import app.raltanix.android.demo.third.permission.R
import app.raltanix.android.demo.third.permission.databinding.DialogMicPermissionTipsBinding
import com.valrotec.android.tl.common.util.DisplayHelper

open class MicPermissionDialog(val mCtx: Context) : Dialog(mCtx, 0) {

    private lateinit var mBinding: DialogMicPermissionTipsBinding

    init {
        // getGravity is an open method read inside the constructor, so a subclass override runs
        // before the subclass's own fields are initialized and must not depend on them.
        window?.setGravity(getGravity())
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.let {
            window?.attributes = it.apply {
                it.width = DisplayHelper.dip2px(288)
            }
        }
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_mic_permission_tips,
            null,
            false
        );
        setContentView(mBinding.root)
    }

    private var dismissAfterClickGoSetting = true

    private var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        if (!TextUtils.isEmpty(message)) {
            mBinding.tvMessage.text = message
        }

        // Confirm never dismisses. Closing the dialog after confirm is left to confirmRunnable or
        // to the caller.
        mBinding.tvConfirm.setOnClickListener {
            confirmRunnable.apply {
                this?.run()
            }
        }
        // Cancel runs its runnable first and then always dismisses, even when no runnable was set.
        mBinding.tvCancel.setOnClickListener {
            cancelRunnable.apply {
                this?.run()
            }
            dismiss()
        }
    }

    fun dismissAfterGoSettingIfNeeded(needed: Boolean) {
        this.dismissAfterClickGoSetting = needed
    }

    /**
     * 是否可取消(back键/点击空白区域)
     */
    override fun setCancelable(cancel: Boolean) {
        super.setCancelable(cancel)
        setCanceledOnTouchOutside(cancel)
        // When the dialog is not cancelable, keyListener consumes the first back-key event.
        // Passing null restores the default key handling.
        if (cancel) {
            setOnKeyListener(null)
        } else {
            setOnKeyListener(keyListener)
        }
    }

    private var cancelRunnable: Runnable? = null
    private var confirmRunnable: Runnable? = null
    fun setCancelRunnable(runnable: Runnable) {
        cancelRunnable = runnable
    }

    fun setConfirmRunnable(runnable: Runnable) {
        confirmRunnable = runnable
    }

    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Returns true only for a back key with repeatCount 0. Every other key falls through to the
     * dialog's normal handling.
     */
    private val keyListener =
        DialogInterface.OnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0 }

    /**
     * Plain show() always makes the dialog non-cancelable. Use show(true) to allow dismissal by
     * back press or outside touch.
     */
    override fun show() {
        setCancelable(false)
        showInternal()
    }

    fun setTitle(title: String) {
        mBinding.tvTitle.text = title
    }

    /**
     * Writes straight to the view, so the text takes effect whether this is called before or after
     * show.
     */
    fun setMessage(message: String) {
        mBinding.tvMessage.text = message
    }

    fun show(cancelAble: Boolean) {
        setCancelable(cancelAble)
        showInternal()
    }

    /**
     * Both show overloads use this as their single path to Dialog.show. A subclass can call it to
     * show the dialog without changing cancelability.
     */
    fun showInternal() {
        super.show()
    }

}
