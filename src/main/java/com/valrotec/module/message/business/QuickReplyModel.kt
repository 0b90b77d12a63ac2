/*
 * Loads quick-reply templates of a fixed template type from SystemRepository and publishes the
 * list through quickReplyLiveData. Each getQuickReply call sends a fresh request, with no caching.
 */
package com.valrotec.module.message.business

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.bean.privatechat.QuickReplyBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository

class QuickReplyModel: BasePrivateMessageModel() {

    /**
     * 模板类型
     */
    private val templateType = 2

    val quickReplyLiveData = MutableLiveData<List<QuickReplyBean>>()

    fun getQuickReply() {
        SystemRepository.getQuickReply(templateType, object : MoreResponseCallback<List<QuickReplyBean>> {
            override fun onSuccess(response: MoreResponse<List<QuickReplyBean>>) {
                // Failed codes and null data post nothing, so observers keep any previous list and
                // receive no error signal.
                if (!HttpCode.isSuccessCode(response.code)) return
                if (response.data != null) {
                    // postValue lets this callback deliver the list from whichever thread it runs
                    // on.
                    quickReplyLiveData.postValue(response.data)
                }
            }
        })
    }
}
