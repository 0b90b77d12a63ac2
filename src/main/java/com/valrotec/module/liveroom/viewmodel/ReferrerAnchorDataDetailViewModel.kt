/*
 * Reads a ReferrerAnchorInfoBean passed in the launching Intent and posts it to mData for the
 * view.
 */
package com.valrotec.module.liveroom.viewmodel

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.textchat.ReferrerAnchorInfoBean
import com.valrotec.android.tl.common.log.log

class ReferrerAnchorDataDetailViewModel : BaseViewModel() {

    override fun init() {
    }

    val mData = MutableLiveData<ReferrerAnchorInfoBean>()

    fun getIntentData(intent: Intent?) {
        if (intent != null) {
            try {
                // A missing extra or one of another type makes the cast throw; the exception is
                // logged and mData is not posted.
                mData.postValue(intent.getSerializableExtra("referrerAnchorInfoBean") as ReferrerAnchorInfoBean)
            } catch (e: Exception) {
                log("异常：e$e")
            }
        }
    }
}
