/*
 * View model whose init override is empty, so it does no setup.
 */
package com.valrotec.module.liveroom.model

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class ReferrerAnchorSeatViewModel : BaseViewModel() {

    override fun init() {
    }
}
