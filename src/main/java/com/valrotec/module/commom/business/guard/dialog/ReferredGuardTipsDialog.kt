/*
 * Bottom dialog that loads a guard explanation page into a WebView, with a close button that
 * dismisses it.
 */
package com.valrotec.module.commom.business.guard.dialog

import android.content.Context

import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.DialogGuardTipsBinding

/**
 * 守护说明（网页）
 */
class ReferredGuardTipsDialog(
    mContext: Context,
    val mUrl: String
) : AbsBindingBottomDialog<DialogGuardTipsBinding>(mContext) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_guard_tips
    }

    override fun initView() {
        mBinding!!.ivClose.setOnClickListener {
            dismiss()
        }
        log( "webView mUrl: $mUrl")
        // Background and text color query parameters are appended after "?", so the page is styled
        // with the given colors.
        WebViewUtils.loadData(mBinding!!.webView, "${mUrl}?backgroundColor=1A191E&textColor=FFFFFF")
    }
}
