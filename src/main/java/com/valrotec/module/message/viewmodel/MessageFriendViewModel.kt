/*
 * An empty view model whose init does nothing and which holds no state.
 */
package com.valrotec.module.message.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class MessageFriendViewModel : BaseViewModel() {

    override fun init() {
    }
}
