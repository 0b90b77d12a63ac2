/*
 * Open base view model whose user-update hook and init both do nothing until overridden.
 */
package com.valrotec.module.message.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import io.rong.imlib.model.UserInfo

open class TLCommonConversationViewModel : BaseViewModel() {

    open fun onUserUpdate(info: UserInfo?) {

    }

    override fun init() {

    }
}
