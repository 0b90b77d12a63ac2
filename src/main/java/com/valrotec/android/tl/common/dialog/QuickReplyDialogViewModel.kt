/*
 * Empty view model for QuickReplyDialog, and init does no setup.
 */
package com.valrotec.android.tl.common.dialog

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class QuickReplyDialogViewModel : BaseViewModel() {
    override fun init() {

    }

}
