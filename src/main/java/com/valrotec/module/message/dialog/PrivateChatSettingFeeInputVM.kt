/*
 * Empty view model for the fee input dialog; init does nothing.
 */
package com.valrotec.module.message.dialog

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class PrivateChatSettingFeeInputVM : BaseViewModel() {
    override fun init() {
    }
}
