/*
 * A BaseViewModel subclass adding no fields or methods of its own.
 */
package com.valrotec.module.commom.business.guard.vm

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class WalletNewIncomeDialogVM: BaseViewModel() {
    override fun init() {
        TODO("Not yet implemented")
    }
}
