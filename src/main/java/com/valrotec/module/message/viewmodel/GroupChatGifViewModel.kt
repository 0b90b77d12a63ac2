/*
 * Loads GIF lists per tab into gifAdapter, pages through them, and sends a chosen GIF into the
 * group chat. getMemoryGifsByTabId first uses data cached in TempConfigUrl for the tab and fetches
 * only when nothing is cached. getGifsByTabId loads page 1, replaces the list, posts the result on
 * refreshStateLiveData and caches the response. loadMoreGif requests the page after currentPage,
 * appends it, and reports the outcome to the refresh layout through BindingEvent. currentPage is
 * shared by these methods and is reset to 1 whenever the list is replaced.
 */
package com.valrotec.module.message.viewmodel

import android.net.Uri

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.event.BindingEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GifRepository
import com.valrotec.android.tl.common.http.response.GifResponseBean.GifListResponseBean
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.module.message.adapter.GifListAdapter
import com.valrotec.module.message.im.groupchat.GroupChatSendManager

import io.rong.message.GIFMessage

class GroupChatGifViewModel : BaseViewModel() {

    var targetInfo: UserInfoVosData? = null

    private var gifList: MutableList<GifListResponseBean> = ArrayList()
    /**
     * The adapter is built on gifList.
     */
    var gifAdapter = GifListAdapter(gifList)

    var currentPage = 1
    var pageSize = 15

    override fun init() {

    }

    fun getMemoryGifsByTabId(tabId: Long) {
        // The cached path replaces the list without posting anything to refreshStateLiveData.
        if (TempConfigUrl.getGifData(tabId) != null) {
            gifAdapter.setList(TempConfigUrl.getGifData(tabId)!!.data)
            // Resetting to 1 makes the next loadMoreGif ask for page 2.
            currentPage = 1
        } else {
            getGifsByTabId(tabId)
        }
    }

    fun getGifsByTabId(tabId: Long) {
        GifRepository.getGifsByTabId(tabId, 1, pageSize, object : MoreResponseCallback<List<GifListResponseBean>> {
            override fun onSuccess(response: MoreResponse<List<GifListResponseBean>>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // A success code with null data posts nothing and leaves the list and the
                    // cache unchanged.
                    if (response.data != null) {
                        gifAdapter.setList(response.data)
                        currentPage = 1
                        refreshStateLiveData.postValue(true)
                        // The whole response is cached per tab, and getMemoryGifsByTabId reads it
                        // back later.
                        TempConfigUrl.saveGifData(tabId, response)
                    }
                } else {
                    refreshStateLiveData.postValue(false)
                }
            }

            override fun onFail(response: MoreResponse<List<GifListResponseBean>>) {
                refreshStateLiveData.postValue(false)
            }
        })
    }

    fun loadMoreGif(tabId: Long, srl: SmartRefreshLayout) {
        // Requests the next page; e.g. with currentPage 1 and pageSize 15, this asks for page 2
        // with 15 items.
        GifRepository.getGifsByTabId(tabId, currentPage + 1, pageSize,
                object : MoreResponseCallback<List<GifListResponseBean>> {
                    override fun onSuccess(response: MoreResponse<List<GifListResponseBean>>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            // A null or empty page counts as no more data, and currentPage stays
                            // the same.
                            if (response.data != null && response.data!!.isNotEmpty()) {
                                gifAdapter.addData(response.data!!)
                                // The page number grows only after a page is appended, so a failed
                                // or empty load asks for the same page again.
                                currentPage += 1
                                // Each outcome passes its own status number to BindingEvent: 2
                                // after appending, 3 for an empty page, 1 on error or failure.
                                BindingEvent.setMultipleStatus(srl, gifAdapter, 2)
                            } else {
                                BindingEvent.setMultipleStatus(srl, gifAdapter, 3)
                            }
                        } else {
                            BindingEvent.setMultipleStatus(srl, gifAdapter, 1)
                        }
                    }

                    override fun onFail(response: MoreResponse<List<GifListResponseBean>>) {
                        super.onFail(response)
                        BindingEvent.setMultipleStatus(srl, gifAdapter, 1)
                    }
                })
    }

    fun sendGif(item: GifListResponseBean) {
        // Builds the message from the item's local URI, sets its remote URI from the item's url,
        // then hands it to GroupChatSendManager.
        val gif = GIFMessage.obtain(item.localUri)
        gif.remoteUri = Uri.parse(item.url)
        GroupChatSendManager.sendGiftMessage(gif)
    }
}
