/*
 * Shows the chat-circle quality explanation page in a WebView inside a full-width bottom sheet.
 * initView strips the window padding and background, looks up the page URL for the
 * "dynamic_quality" key on the IO dispatcher, and then loads it on the main dispatcher. The title
 * can be set both by the WebView's page title and by a rich-text config lookup that uses the same
 * key.
 */
package com.valrotec.module.moment.dialog

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.h5.DynamicH5TitleWebChromeClient
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl.common.viewmodel.ImageTextConfigViewModel
import com.valrotec.module.moment.R
import com.valrotec.module.moment.databinding.DialogChatCircleQualityBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class ChatCircleQualityDialog(ctx: Context) :
    AbsBindingBottomDialog<DialogChatCircleQualityBinding>(ctx) {

    var contextRef: WeakReference<Context>? = WeakReference<Context>(ctx)
    override fun getLayoutId(): Int {
        return R.layout.dialog_chat_circle_quality
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Removing the decor padding and background and forcing MATCH_PARENT width lets the layout
        // span the full screen width.
        window?.setGravity(getGravity())
        window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParam = window?.attributes
        layoutParam?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParam
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        // The URL lookup runs off the main thread. The WebView is touched only inside the nested
        // MAIN launch, because views must be updated on the main thread.
        CoroutineHelper.IO.launch {
            val url = TempConfigUrl.getUrlFromSystemByType("dynamic_quality")
            CoroutineHelper.MAIN.launch {
                mBinding.webView.webChromeClient = DynamicH5TitleWebChromeClient(mBinding.tvTitle)
                WebViewUtils.loadData(mBinding.webView, url)
            }
        }

        // A second source for the title; whichever of this callback or the page title arrives last
        // is what stays shown.
        ImageTextConfigViewModel.myself
            .getRichTextLocalOrRemote("dynamic_quality", "聊圈质量说明") { item ->
                mBinding.tvTitle.text = item.title
            }
    }
}
