/*
 * Open base view model for message screens whose init does nothing.
 */
package com.valrotec.module.message.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

open class BaseMessageViewModel : BaseViewModel() {

    override fun init() {}

}
