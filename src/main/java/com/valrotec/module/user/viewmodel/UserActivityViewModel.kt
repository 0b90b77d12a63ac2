package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

/**
 * Screen model of the user page hosts (UserActivity, UserInfoActivity). It only carries where the
 * page was opened from; null until a caller sets it, which the hosts pass on as an empty string.
 */
class UserActivityViewModel : BaseViewModel() {

    var from: String? = null

    override fun init() {
    }
}
