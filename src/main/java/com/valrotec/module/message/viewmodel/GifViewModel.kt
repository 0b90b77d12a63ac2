/*
 * Drives the GIF picker in a private chat. It fills GifListAdapter with GIFs for a tab, pages
 * further results into it, and sends a picked GIF to targetInfo's RongCloud user. The first page
 * of each tab is cached in TempConfigUrl and reused by getMemoryGifsByTabId, while currentPage
 * tracks the last page loaded so loadMoreGif asks for the next one. Refresh outcomes go to
 * refreshStateLiveData, and load-more outcomes go to BindingEvent.setMultipleStatus on the passed
 * SmartRefreshLayout. targetInfo must be set before sendGif, since its rcUserCode is the message
 * target.
 */
package com.valrotec.module.message.viewmodel

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.BindingEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GifRepository
import com.valrotec.android.tl.common.http.response.GifResponseBean.GifListResponseBean
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.module.imkit.TLIMMessageViewModel
import com.valrotec.module.message.adapter.GifListAdapter
import com.valrotec.module.umeng.statistics.StatisticHelper

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.GIFMessage

class GifViewModel : BaseViewModel() {
    var targetInfo: UserInfoVosData? = null
    var gifList = mutableListOf<GifListResponseBean>()
    var gifAdapter = GifListAdapter(gifList)
    /**
     * Last page shown in the adapter. It is reset to 1 on every first-page load and only raised
     * after a non-empty extra page.
     */
    var currentPage = 1
    /**
     * The same size is used for the first page and every later page.
     */
    var pageSize = 15
    var gifListLiveData = MutableLiveData<MutableList<GifListResponseBean>?>()
    val tlImMessageViewModel = TLIMMessageViewModel.myself
    override fun init() {

    }

    /**
     * A cached first page is shown without a network call, and refreshStateLiveData is not posted
     * in that case.
     */
    fun getMemoryGifsByTabId(tabId: Long) {
        if (TempConfigUrl.getGifData(tabId) != null) {
            gifAdapter.setList(TempConfigUrl.getGifData(tabId)!!.data)
            currentPage = 1
        } else {
            getGifsByTabId(tabId)
        }
    }

    fun getGifsByTabId(tabId: Long) {
        GifRepository.getGifsByTabId(tabId, 1, pageSize, object : MoreResponseCallback<List<GifListResponseBean>> {

            override fun onSuccess(response: MoreResponse<List<GifListResponseBean>>) {
                // A success with null data changes nothing and posts no refresh state.
                if (HttpCode.isSuccessCode(response.code)) {
                    if (response.data != null) {
                        gifAdapter.setList(response.data)
                        currentPage = 1
                        refreshStateLiveData.postValue(true)
                        // The whole response is cached by tabId, so the next getMemoryGifsByTabId
                        // call for this tab skips the request.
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
        // Asks for the page after currentPage. With currentPage 1 it requests page 2 and, if items
        // come back, appends them and moves currentPage to 2.
        GifRepository.getGifsByTabId(tabId, currentPage + 1, pageSize, object : MoreResponseCallback<List<GifListResponseBean>> {
            override fun onSuccess(response: MoreResponse<List<GifListResponseBean>>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    if (response.data != null) {
                        if (!response.data.isNullOrEmpty()) {
                            gifAdapter.addData(response.data!!)
                            currentPage += 1
                            BindingEvent.setMultipleStatus(srl, gifAdapter, 2)
                            return
                        }
                    }
                    // An empty or null page leaves currentPage as it is, so the next call asks for
                    // the same page again. Status 3 is passed here, 2 after appending, and 1 on an
                    // error code or failure.
                    BindingEvent.setMultipleStatus(srl, gifAdapter, 3)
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

    /**
     * 发送动画表情
     */
    fun sendGif(item: GifListResponseBean) {
        // The GIF is built from the local uri with the remote url attached. It is sent as a
        // private message to targetInfo's rcUserCode with "[动画表情]" as push text.
        val message = GIFMessage.obtain(item.localUri)
        message.remoteUri = Uri.parse(item.url)
        val obtain: Message = Message.obtain(
            targetInfo?.rcUserCode, Conversation.ConversationType.PRIVATE,
            message
        )
        tlImMessageViewModel.sendMediaMessage(
            obtain, "[动画表情]",
            object : IRongCallback.ISendMediaMessageCallback {

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                }

                override fun onAttached(message: Message?) {

                }

                // Only a successful send is recorded, and errors, cancels and progress are
                // ignored. The statistics key joins the user's own code and the target's code with
                // an underscore.
                override fun onSuccess(message: Message?) {
                    StatisticHelper.statistics("BT_MESSAGE_SESSION") {
                        it.put("action", "toSendGifExpression")
                        it.put("private_message_send_key", "${ConfigManager.userInfo?.code}_${targetInfo?.code}")

                    }
                }

                override fun onCanceled(message: Message?) {

                }

                override fun onProgress(message: Message?, progress: Int) {

                }
            })
    }
}
