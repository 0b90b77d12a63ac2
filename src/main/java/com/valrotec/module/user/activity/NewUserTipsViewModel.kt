/*
 * View model for the new-user tips screen, with an empty init.
 */
package com.valrotec.module.user.activity

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class NewUserTipsViewModel : BaseViewModel(){

    override fun init() {}
}
