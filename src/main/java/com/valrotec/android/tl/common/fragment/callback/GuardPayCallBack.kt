/*
 * Callback that reports a completed guard payment with its item.
 */
package com.valrotec.android.tl.common.fragment.callback

import com.valrotec.android.tl.common.bean.referrer.GuardPayItem

interface GuardPayCallBack {
    fun onGuardPaySuccess(guardPayItem: GuardPayItem)
}
