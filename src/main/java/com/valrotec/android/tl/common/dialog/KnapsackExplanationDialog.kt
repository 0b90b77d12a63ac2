/*
 * Full-width dialog that can be closed by an outside tap or cancel, and shows the content
 * configured under package_explain in a web view. The config value is fetched on the IO scope and
 * then loaded on the main scope. The title is filled separately by the rich text lookup's
 * callback.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.graphics.Color
import android.view.WindowManager

import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.h5.DynamicH5TitleWebChromeClient
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl.common.viewmodel.ImageTextConfigViewModel
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogKnapsackExplainationBinding

import kotlinx.coroutines.launch

class KnapsackExplanationDialog(context: Context) :
    AbsBindingBottomDialog<DialogKnapsackExplainationBinding>(context) {
    override fun getLayoutId() = R.layout.dialog_knapsack_explaination

    override fun initView() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Full width, zero padding and a transparent decor background leave only the layout to
        // draw the visible dialog.
        kotlin.run {
            window?.setGravity(getGravity())
            window?.decorView?.setPadding(0, 0, 0, 0)
            val attributes = window?.attributes
            attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes = attributes
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
        CoroutineHelper.IO.launch {
            val configText = TempConfigUrl.getUrlFromSystemByType("package_explain")
             CoroutineHelper.MAIN.launch {
                 // The chrome client is attached before loadData so it is in place for this load,
                 // and all web view work stays on the main scope.
                 mBinding.webView.webChromeClient =
                     DynamicH5TitleWebChromeClient(mBinding.tvTitle)
                 WebViewUtils.loadData(mBinding.webView, configText)
             }
         }
         // This callback and the chrome client both receive tvTitle. The shown code does not order
         // them, so whichever writes last sets the title.
         ImageTextConfigViewModel.myself.getRichTextLocalOrRemote("package_explain", "背包说明"){
             mBinding.tvTitle.text = it.title
         }
     }
 }
