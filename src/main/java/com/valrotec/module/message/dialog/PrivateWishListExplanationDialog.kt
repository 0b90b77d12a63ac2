/*
 * Shows a bottom dialog holding a WebView that loads `mUrl` with fixed color parameters, plus a
 * close button that dismisses the dialog.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogPrivateWishListExplanationBinding

class PrivateWishListExplanationDialog(mContext: Context, val mUrl: String) :
    AbsBindingBottomDialog<DialogPrivateWishListExplanationBinding>(mContext) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_private_wish_list_explanation
    }

    override fun initView() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // The parameters are joined with a literal '?', so `mUrl` must not already carry a query
        // string.
        WebViewUtils.loadData(mBinding.webView, "$mUrl?backgroundColor=FFFFFF&textColor=000000")
    }
}
