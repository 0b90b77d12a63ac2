/*
 * The join-success dialog's view model holds no state and does nothing on init.
 */
package com.valrotec.module.friend.dialog

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class JoinQueueSuccessDialogVM : BaseViewModel() {

    override fun init() {
        
    }

}
