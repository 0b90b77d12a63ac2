/*
 * Refreshes the shared TempConfigUrl.ccGiftList from a gift-list response and then runs block. It
 * checks the literal code 200 instead of using HttpCode.
 */
package com.valrotec.module.moment.viewmodel

import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.response.ChatCircleGiftResponse

class GiftDataCallback(private val block: () -> Unit): MoreResponseCallback<List<ChatCircleGiftResponse>> {

    override fun onSuccess(response: MoreResponse<List<ChatCircleGiftResponse>>) {
        if (response.data != null && response.code == 200) {
            // Clearing and then adding replaces the list's contents in place; any other code or
            // null data keeps the old list and skips block.
            TempConfigUrl.ccGiftList.clear()
            TempConfigUrl.ccGiftList.addAll((response.data as MutableList<ChatCircleGiftResponse>))

            block.invoke()
        }
    }

}
