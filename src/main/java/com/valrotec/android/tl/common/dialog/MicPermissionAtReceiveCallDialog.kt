/*
 * Shows a centered prompt during an incoming call, asking the user to grant microphone permission
 * (and camera permission for a video call) before answering. The window is sized and the layout
 * inflated during construction, so setTipsByType, setNickName and setPortrait can fill the views
 * before show. The go-setting click handling is attached only in onCreate. Plain show() locks the
 * dialog against back presses and outside touches, while show(Boolean) lets the caller decide.
 */
package com.valrotec.android.tl.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import com.valrotec.android.tl.common.constant.CallType
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogMicPermissionAtReceiveCallBinding

class MicPermissionAtReceiveCallDialog(context: Context) :
    Dialog(context, 0) {

    private lateinit var mBinding: DialogMicPermissionAtReceiveCallBinding

    /**
     * This runs at construction, so mBinding is ready for the public setters even before show()
     * triggers onCreate.
     */
    init {
        window?.setGravity(getGravity())
        window?.decorView?.setPadding(0, 0, 0, 0)
        // The attributes object is assigned back to the window, not only changed in place, so the
        // window takes up the 258 by 259 dp size.
        window?.attributes?.let {
            window?.attributes = it.apply {
                it.width = DisplayHelper.dip2px(258)
                it.height = DisplayHelper.dip2px(259)
            }
        }
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_mic_permission_at_receive_call,
            null,
            false
        )
        setContentView(mBinding.root)
    }

    /**
     * Called when the go-setting row is tapped. When it is null the tap only dismisses the dialog,
     * and only if dismissAfterClickGoSetting is true.
     */
    var onGoSettingClickListener: (() -> Unit)? = null
    private var dismissAfterClickGoSetting = true

    private var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * Every type other than CALL_TYPE_VOICE_CALL gets the video wording, which also asks for
     * camera permission.
     */
    fun setTipsByType(type: Int) {
        mBinding.tvMessage.text = if (type == CallType.CALL_TYPE_VOICE_CALL) {
            "邀请你进行语音通话\n请开启【麦克风】或【录音】权限进行接入"
        } else {
            "邀请你进行视频通话\n请开启【麦克风】或【录音】和【相机】权限进行接入"
        }
    }

    private fun initView() {
        mBinding.llGoSetting.setOnClickListener {
            onGoSettingClickListener?.apply {
                invoke()
            }
            // This defaults to true. Calling dismissAfterGoSettingIfNeeded(false) keeps the prompt
            // open after the settings tap.
            if (dismissAfterClickGoSetting) {
                dismiss()
            }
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
        // When the dialog is not cancelable, keyListener is installed to swallow back-key events.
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
     * Returns true, which consumes the event, only for a back key whose repeatCount is 0. Every
     * other key goes on to normal handling.
     */
    private val keyListener =
        DialogInterface.OnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0 }

    /**
     * Plain show() always forces non-cancelable mode, which overrides any earlier
     * setCancelable(true).
     */
    override fun show() {
        setCancelable(false)
        super.show()
    }

    fun setNickName(nickname: String) {
        mBinding.tvNickname.text = nickname
    }

    fun setPortrait(portraitUrl: String) {
        mBinding.civPortrait.load(portraitUrl)
    }

    fun show(cancelAble: Boolean) {
        setCancelable(cancelAble)
        super.show()
    }

}
