/*
 * Builds a full-width, centered tip dialog whose body text can be replaced by server
 * configuration. Cancel closes it, and confirm closes it and navigates to the content-creation
 * route.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl_common.R
import kotlinx.coroutines.launch

class ReleaseCCTipDialog constructor(context: Context) : Dialog(context, R.style.ReleaseCCTips){

    init {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_release_tip)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)
        // Zero padding and a transparent decor view let the layout's own background and width fill
        // the window.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        // In the platform Dialog, setCanceledOnTouchOutside(true) also turns cancelable back on,
        // so after these two calls the back key and an outside tap both close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        initListener()
        initContent()
    }

    private fun initContent() {
        // The text is fetched on the main coroutine scope, so the layout's default text shows
        // until the fetch returns. A blank result keeps that default.
        CoroutineHelper.MAIN.launch {
            val content = TempConfigUrl.getDialogContentByType("dynamic_share_popover_text")
            if (content.isNotBlank()) {
                findViewById<TextView>(R.id.tv_content).text = content
            }
        }
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : ClickListener(){
            override fun click(v: View?) {
                dismiss()
            }

        })
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : ClickListener(){
            override fun click(v: View?) {
                // The dialog is dismissed before navigating, so it does not stay over the new
                // page.
                dismiss()
                ARouter.getInstance().build("/user/CreateContentActivity")
                    .navigation()
            }

        })
    }
}
