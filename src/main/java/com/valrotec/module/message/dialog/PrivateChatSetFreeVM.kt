/*
 * View model that holds only an observable selected option index. Its init does nothing.
 */
package com.valrotec.module.message.dialog

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.livedata.MyMutableLiveData

class PrivateChatSetFreeVM : BaseViewModel() {

    val selectOption = MyMutableLiveData<Int>()
    override fun init() {
    }
}
