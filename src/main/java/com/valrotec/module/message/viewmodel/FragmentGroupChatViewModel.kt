/*
 * Group chat view model with no state and an empty init.
 */
package com.valrotec.module.message.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class FragmentGroupChatViewModel : BaseViewModel() {
    override fun init() {

    }
}
