/*
 * Passes each non-empty page title to the callback and then to the optional TextView, skipping
 * titles found inside the current URL, e.g. title "page.html" on url ".../page.html".
 */
package com.valrotec.android.tl.common.h5

import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView

/**
 * 动态 H5 页面标题的 WebChromeClient
 */
class DynamicH5TitleWebChromeClient(
    val tvTitle: TextView? = null,
    val callback: ((String) -> Unit)? = null,
) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (title != null && !TextUtils.isEmpty(title)) {
            // 标题是页面地址的一部分时不显示
            if (view?.url?.contains(title) != true) {
                // The callback runs before the TextView is updated.
                callback?.invoke(title)
                tvTitle?.text = title
            }
        }
    }
}
