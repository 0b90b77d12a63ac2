/*
 * Keeps a process-wide cache of exclusive gift beans in a companion object and fetches it from
 * SystemRepository only while that cache is empty. A successful response replaces the list
 * contents and posts the same list instance to specialGiftLiveData, so observers receive the
 * cached list itself.
 */
package com.valrotec.module.message.business

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.bean.privatechat.MessageGiftBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository

class PrivateSpecialGift {

    companion object {
        val data = ArrayList<MessageGiftBean>()

        val specialGiftLiveData = MutableLiveData<ArrayList<MessageGiftBean>>()

        /**
         * 本地没有缓存时拉取专属礼物列表
         */
        fun updateSpecialGift() {
            // Calls made before the first successful response arrives each start a request,
            // because the list is still empty until then.
            if (data.isEmpty()) {
                SystemRepository.getSpecialGift(object : MoreResponseCallback<List<MessageGiftBean>> {
                    override fun onSuccess(response: MoreResponse<List<MessageGiftBean>>) {
                        // Non-success codes and null data leave the cache empty, so a later call
                        // tries again.
                        if (!HttpCode.isSuccessCode(response.code)) return
                        if (response.data != null) {
                            data.clear()
                            data.addAll(response.data!! as Collection<MessageGiftBean>)
                            specialGiftLiveData.postValue(data)
                        }
                    }

                    override fun onFail(response: MoreResponse<List<MessageGiftBean>>) {
                    }

                })
            }
        }
    }
}
