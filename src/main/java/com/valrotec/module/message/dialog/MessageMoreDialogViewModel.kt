package com.valrotec.module.message.dialog

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

/**
 * Holds no state; init is required by BaseViewModel.
 */
class MessageMoreDialogViewModel : BaseViewModel()
{
    override fun init()
    {

    }
}
