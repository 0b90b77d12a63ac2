/*
 * Shows an unlocked WeChat ID with a copy button. `initView` fills the text from the model's
 * cached info and subscribes to its WeChat LiveData. It requests a fetch only when the cached code
 * is empty; `dismiss` removes the subscription.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.valrotec.android.tl.common.bean.user.WechatInfo
import com.valrotec.android.tl.common.business.WeChatSettingModel
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.android.tl.common.util.ClipboardUtil
import com.valrotec.module.message.R

class WechatGuideDialog(ctx: Context, val model: WeChatSettingModel?) : AbstractCenterDialog(ctx) {
    private var tvWechat: TextView? = null
    override fun getLayoutId(): Int = R.layout.dialog_wechat_guide

    override fun initView() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }

        tvWechat = findViewById(R.id.tvWechat)
        val wxCode = model?.friendWechatModel?.wechatInfo?.wxCode
        tvWechat?.text = wxCode
        model?.friendWechatModel?.getWechatLiveData?.observeForever(updateWechatObserver)

        if (TextUtils.isEmpty(wxCode)) {
            model?.friendWechatModel?.getWechat()
        }

        findViewById<TextView>(R.id.tvCopy).setOnClickListener {
            // Copies whatever text is currently shown, or an empty string if the view is missing.
            val copyText = tvWechat?.text ?: ""
            ClipboardUtil.toastIfCopySuccessfully(context, copyText)
        }
    }

    override fun dismiss() {
        model?.friendWechatModel?.getWechatLiveData?.removeObserver(updateWechatObserver)
        super.dismiss()
    }

    private val updateWechatObserver = Observer<WechatInfo?> {
        // A null value clears the text instead of leaving an old ID on screen.
        if (null == it) tvWechat?.text = "" else tvWechat?.text = it?.wxCode

    }
}
