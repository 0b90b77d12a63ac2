/*
 * An empty view model: init does nothing and it holds no state.
 */
package com.valrotec.module.main.ui.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class PrivateChatRecommendViewModel : BaseViewModel() {
    override fun init() {}
}
