/*
 * Centered loading dialog with an animated GIF and an optional message. Its setters chain by
 * returning this. show starts the GIF through Glide and dismiss stops it. setCanceled decides
 * whether the back key and outside taps may close the dialog.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl_common.R

class LoadingDialog(context: Context) : AbstractCenterDialog(context) {
    private var loadingMessage: TextView? = null
    private var ivLoadView: ImageView? = null
    /**
     * Keeps the last non-empty message so initView can apply it if setMessage ran before the views
     * were bound.
     */
    private var message: String = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun initView() {
        loadingMessage = findViewById(R.id.xframe_loading_message)
        ivLoadView = findViewById(R.id.iv_loading)
        loadingMessage?.setPadding(15, 0, 0, 0)
        if (!TextUtils.isEmpty(message)){
            loadingMessage?.text = message
        }
    }

    override fun show() {
        super.show()
        log("ivLoadView?:${ivLoadView}")
        val requestBuilder = Glide.with(context)
            .asGif()
            .load(R.drawable.ic_loading)

        // ivLoadView is asserted non-null, so initView must have bound it by the time super.show()
        // returns.
        requestBuilder.into(ivLoadView!!)
        log("ivLoadView?.drawable:${ivLoadView?.drawable}")
    }

    override fun dismiss() {
        super.dismiss()
        log("ivLoadView?.drawable dismiss :${ivLoadView?.drawable}")
        // A null drawable, or one that is not a GIF, fails the is-check and is skipped.
        ivLoadView?.drawable.let {
            if (it is GifDrawable){
                if (it.isRunning){
                    it.stop()
                }
            }
        }
    }


    fun setCanceled(cancel: Boolean): LoadingDialog {
        setCanceledOnTouchOutside(cancel)
        setCancelable(cancel)
        if (cancel) {
            //可以手动取消时移除监听，返回键可关闭Dialog
            setOnKeyListener(null)
        } else {
            //如果不可以手动取消则添加监听阻止Dialog消失。
            setOnKeyListener(keyListener)
        }
        return this
    }

    fun setMessage(message: String): LoadingDialog {
        if (!TextUtils.isEmpty(message)) {
            loadingMessage?.text = message
            this.message = message
        }
        return this
    }

    fun setMessageColor(color: Int): LoadingDialog {
        // Unlike the message, the color is not stored, so this does nothing if called before
        // initView binds the view.
        loadingMessage?.setTextColor(color)
        return this
    }

    /**
     * Returning true consumes the event. Back key events with a repeat count of 0 are swallowed,
     * so with cancel false the back key does not close the dialog.
     */
    private var keyListener =
        DialogInterface.OnKeyListener { dialog, keyCode, event ->
            //capture the back key event
            keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0
        }
}
