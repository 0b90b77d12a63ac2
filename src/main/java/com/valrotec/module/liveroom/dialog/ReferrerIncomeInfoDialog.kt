package com.valrotec.module.liveroom.dialog

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.h5.DynamicH5TitleWebChromeClient
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl.common.viewmodel.ImageTextConfigViewModel
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogReferrerIncomeInfoBinding
import kotlinx.coroutines.launch

/**
 * 主播收入说明：the anchor info sheet's tips icon opens this full-width bottom sheet, which shows
 * the income explanation page (system config "referrer_income_info") in a WebView.
 */
class ReferrerIncomeInfoDialog(ctx: Context) :
    AbsBindingBottomDialog<DialogReferrerIncomeInfoBinding>(ctx) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_income_info
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParam = window?.attributes
        layoutParam?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParam
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        // The page URL is looked up off the main thread; the WebView is only touched on it.
        CoroutineHelper.IO.launch {
            val url = TempConfigUrl.getUrlFromSystemByType(INCOME_INFO_CODE)
            CoroutineHelper.MAIN.launch {
                mBinding.webView.webChromeClient = DynamicH5TitleWebChromeClient(mBinding.tvTitle)
                WebViewUtils.loadData(mBinding.webView, url)
            }
        }
        ImageTextConfigViewModel.myself.getRichTextLocalOrRemote(INCOME_INFO_CODE, "收入说明") {
            mBinding.tvTitle.text = it.title
        }
        mBinding.ivClose.setOnClickListener { dismiss() }
    }

    companion object {
        private const val INCOME_INFO_CODE = "referrer_income_info"
    }
}
