/*
 * Empty view model for the about dialog; init does nothing.
 */
package com.valrotec.module.message.dialog

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class PrivateChatSettingAboutVM : BaseViewModel() {
    override fun init() {
    }
}
