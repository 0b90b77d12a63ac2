/*
 * Implements the incoming-call permission prompt as a centred 258 by 259 dp dialog whose text,
 * nickname and portrait are filled through the call dialog interface. The init block sizes the
 * window and inflates the binding. On first show, onCreate wires the settings button and makes the
 * dialog non-cancelable, which installs a back-key interceptor. A settings tap runs the stored
 * callback and then dismisses unless that was turned off.
 */
package com.valrotec.module.callkit.callkit.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface.OnKeyListener
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogMicPermissionAtReceiveCallBinding
import com.valrotec.module.calllib.common.TLCallMediaType

open class CallReceivedPermissionDialog constructor(context: Context) : Dialog(context,0),
    IUICallDialog {

    private lateinit var mBinding:DialogMicPermissionAtReceiveCallBinding
    private var onGoSettingClickListener:(()->Unit)?=null
    private var dismissAfterClickGoSetting=true
    private var cancelRunnable:Runnable?=null
    private var confirmRunnable:Runnable?=null

    init {
        window?.apply {
            // getGravity is open and is called from the constructor, so an override must not
            // depend on subclass fields, which are not yet set.
            setGravity(getGravity())
            decorView?.setPadding(0, 0, 0, 0)
            // The attributes are edited and then assigned back to the window so the new size takes
            // effect.
            attributes?.apply {
                width = DisplayHelper.dip2px(258)
                height = DisplayHelper.dip2px(259)
            }?.run {
                this@apply.attributes = this
            }
            decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_mic_permission_at_receive_call, null, false);
        setContentView(mBinding.root)
    }

    open fun getGravity():Int{
        return Gravity.CENTER;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // This runs inside the first super.show(), after showWindow has set cancelable to true, so
        // the first display ends up non-cancelable; onCreate does not run again on later shows, so
        // those keep cancelable true.
        setCancelable(false)
    }


    override fun setTipsByType(type: TLCallMediaType) {
        // Audio gets the microphone-only tip; every other media type gets the tip that also asks
        // for the camera.
        val tipsText = when(type){
            TLCallMediaType.AUDIO->"""邀请你进行语音通话
请开启【麦克风】或【录音】权限进行接入"""
            else->"""邀请你进行视频通话
请开启【麦克风】或【录音】和【相机】权限进行接入"""
        }
        mBinding.tvMessage.text =  tipsText
    }

    private fun initView() {
        mBinding.llGoSetting.setOnClickListener {
            onGoSettingClickListener?.invoke()
            if (dismissAfterClickGoSetting) {
                dismiss()
            }
        }
    }

    /**
     * 设置 Dialog 被点击跳转系统配置页是否被关闭（不Dismiss 而是继续显示），不设置默认是 true
     */
    fun dismissAfterGoSettingIfNeeded(needed:Boolean){
        dismissAfterClickGoSetting = needed
    }

    fun setCancelRunnable(runnable: Runnable) {
        this.cancelRunnable = runnable
    }

    fun setConfirmRunnable(runnable: Runnable) {
        this.confirmRunnable = runnable
    }

    override fun showWindow() {
        setCancelable(true)
        super.show()
    }
    /**
     * 设置昵称
     */
    override fun setNickname(nickname: String) {
        mBinding.tvNickname.text =nickname
    }

    /**
     * 设置照片
     */
    override fun setPortrait(portrait: String) {
        mBinding.civPortrait.load(portrait)
    }

    override fun setGoSettingPageSelect(callback: () -> Unit) {
        onGoSettingClickListener = callback
    }

    override fun show() {
        showWindow()
    }

    /**
     * Hiding is followed by dismiss, so a hidden dialog is not kept around for reuse.
     */
    override fun hide() {
        super.hide()
        dismiss()
    }

    /**
     * 强制 Dialog 可否被取消，默认是 false
     */
    override fun setCancelable(cancel: Boolean) {
        super.setCancelable(cancel)
        setCanceledOnTouchOutside(cancel)
        // 如果不允许取消，则拦截物理键的返回键
        if (cancel){
            setOnKeyListener(null)
        }else{
            setOnKeyListener(keyListener)
        }
    }

    /**
     * This is initialised after the init block, so setCancelable(false) must not be called from
     * init or it would install null. Back events with repeat count 0 are consumed, while held-key
     * repeats and other keys return false.
     */
    private var keyListener = OnKeyListener { _, keyCode, event ->
        when(keyCode){
            KeyEvent.KEYCODE_BACK-> return@OnKeyListener event!=null && event.repeatCount == 0
        }
        return@OnKeyListener false
    }

}
