/*
 * Shows a full-width bottom dialog that explains private chat income. The content URL is looked up
 * on the IO coroutine helper, then control hops to the main helper to attach a title-aware chrome
 * client and load the page into the web view. In parallel, the title text is filled from the
 * image-text config under the same key, with a fixed Chinese fallback title. The close icon and a
 * touch outside both dismiss the dialog.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import android.graphics.Color
import android.view.WindowManager
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.h5.DynamicH5TitleWebChromeClient
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl.common.viewmodel.ImageTextConfigViewModel
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogPrivateChatIncomeRulesBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class DialogPrivateChatIncomeRules(ctx: Context) : AbsBindingBottomDialog<DialogPrivateChatIncomeRulesBinding>(ctx) {
    var context: WeakReference<Context>? = WeakReference(ctx)

    override fun getLayoutId(): Int {
        return R.layout.dialog_private_chat_income_rules
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.run {
            setGravity(getGravity())
            // Zero decor padding plus a MATCH_PARENT width let the sheet span the whole screen
            // width.
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
            decorView?.setBackgroundColor(Color.TRANSPARENT)
        }

        // The URL lookup stays off the main thread, while the nested MAIN launch touches the
        // binding, because views may only be changed on the UI thread.
        CoroutineHelper.IO.launch {
            val url = TempConfigUrl.getUrlFromSystemByType("private_chat_income_description")
            CoroutineHelper.MAIN.launch {
                // The chrome client is handed the title view so the loaded page's title can be
                // shown there.
                mBinding.webView.webChromeClient = DynamicH5TitleWebChromeClient(mBinding.tvTitle)
                WebViewUtils.loadData(mBinding.webView, url)
            }
        }
        ImageTextConfigViewModel.myself.getRichTextLocalOrRemote(
            "private_chat_income_description","收入说明"
        ) {
            mBinding.tvTitle.text = it.title
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

    }
}
