package com.valrotec.module.message.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

/**
 * View model shared by the two pages of the private-chat wish list dialog (my wish list and the
 * friend's wish list). The pages load and hold their own data, so there is nothing to set up here.
 */
class PrivateWishListDialogViewModel : BaseViewModel() {

    override fun init() {

    }
}
