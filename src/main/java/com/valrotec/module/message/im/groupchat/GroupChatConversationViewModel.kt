/*
 * Supplies the group chat screen with the list of GIF categories through gifTypeLiveData. It
 * serves them from the TempConfigUrl in-memory cache when available. Otherwise it fetches them
 * from GifRepository, stores a successful result in the cache, and posts it.
 */
package com.valrotec.module.message.im.groupchat

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GifRepository
import com.valrotec.android.tl.common.http.response.GifResponseBean

class GroupChatConversationViewModel : BaseViewModel() {

    var gifTypeLiveData: MutableLiveData<List<GifResponseBean>?> = MutableLiveData()

    /**
     * Observers receive the result through gifTypeLiveData. postValue lets this be called from any
     * thread.
     */
    fun getGifTypeInMemory() {
        //内存中有数据则返回
        if (TempConfigUrl.getGifType() != null) {
            // Posts the cached response's data, which may itself be null.
            gifTypeLiveData.postValue(TempConfigUrl.getGifType()!!.data)
        } else {
            getGifType()
        }
    }

    override fun init() {
    }

    /**
     * On failure the response's data is still posted, which may be null, but nothing is cached, so
     * the next getGifTypeInMemory call asks the network again.
     */
    private fun getGifType() {
        GifRepository.getGifType(object :MoreResponseCallback<List<GifResponseBean>> {
            override fun onSuccess(data: MoreResponse<List<GifResponseBean>>) {
                gifTypeLiveData.postValue(data.data)
                TempConfigUrl.saveGifType(data)
            }

            override fun onFail(data: MoreResponse<List<GifResponseBean>>) {
                gifTypeLiveData.postValue(data.data)
            }

        })
    }
}
