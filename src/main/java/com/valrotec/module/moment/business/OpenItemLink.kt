/*
 * Opens a moment's ad link, routing to the anchor recruitment screen when the link matches the
 * configured recruitment URL and to a web view otherwise.
 */
package com.valrotec.module.moment.business

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.util.WebViewUtils

internal suspend fun openItemLink(item: MomentItemResponse) {
    // TextUtils.equals counts two nulls as equal, so a null adLink also matches a null configured
    // URL.
    if (TextUtils.equals(item.adLink, TempConfigUrl.getUrlFromSystemByType("AnchorRecruitment"))) {
        ARouter.getInstance().build("/user/AnchorRecruitActivity").navigation()
    } else {
        WebViewUtils.jump("", item.adLink)
    }
}
