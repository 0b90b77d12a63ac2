/*
 * Loads the GIFs of one category, caching each category's list in PrivateChatUtils.gifMapList
 * under its id as a string. It also sends a chosen GIF as a GIF message. A refresh shows the
 * cached list when one exists; otherwise it requests a page from GifRepository and stores the
 * result if that category has no cache yet. Sending wraps the caller's callback and passes every
 * event through.
 */
package com.valrotec.module.message.emotion

import android.net.Uri
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GifRepository
import com.valrotec.android.tl.common.http.response.GifResponseBean
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.viewmodel.BaseDataListViewModel
import com.valrotec.module.imkit.TLIMMessageViewModel
import com.valrotec.module.message.adapter.GifListAdapter
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.GIFMessage

class GifViewModel : BaseDataListViewModel<GifResponseBean.GifListResponseBean>() {

    var targetInfo: UserInfoVosData? = null
    var conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE

    /**
     * The default of -1 blocks loading until a real id of 1 or more is set.
     */
    var gifTypeId: Long = -1
    var targetRcUserCode = ""

    /**
     * Messages are sent through this instance.
     */
    val tlImMessageViewModel = TLIMMessageViewModel.myself

    override fun init() {
        // Used as the page size of each request.
        defaultSize = 40
        adapter = GifListAdapter(data = arrayListOf())
    }

    override fun refreshOrLoadMore(isRefresh: Boolean) {
        if (gifTypeId < 1) {
            return
        }
        val map = PrivateChatUtils.gifMapList.getOrDefault(gifTypeId.toString(), arrayListOf())
        // On a cache hit, currentPage becomes 2, so a later non-refresh call asks for page 2
        // instead of reloading page 1.
        if (isRefresh && map.isNotEmpty()) {
            multipleStatus.value = 5
            adapter.setList(map)
            currentPage = 2
            return
        }
        GifRepository.getGifsByTabId(gifTypeId,
            currentPage = if (isRefresh) 1 else currentPage,
            pageSize = defaultSize,
            object : MoreResponseCallback<List<GifResponseBean.GifListResponseBean>> {
                override fun onSuccess(response: MoreResponse<List<GifResponseBean.GifListResponseBean>>) {
                    // The base handler runs first. The list is then set again and cached, but only
                    // on a success code while this category's cache is still empty.
                    this@GifViewModel.onSuccess(isRefresh, response as MoreResponse<MutableList<GifResponseBean.GifListResponseBean>>)
                    if (HttpCode.isSuccessCode(response.code) && PrivateChatUtils.gifMapList.getOrDefault(
                            gifTypeId.toString(), arrayListOf()
                        ).isEmpty()
                    ) {
                        response.data?.let {
                            adapter.setList(it)
                            // The first successful response for a category is kept, and later
                            // refreshes are served from it.
                            PrivateChatUtils.gifMapList[gifTypeId.toString()] = it
                        }
                    }
                }

                override fun onFail(response: MoreResponse<List<GifResponseBean.GifListResponseBean>>) {
                    this@GifViewModel.onFail(isRefresh)
                }
            })
    }

    /**
     * 发送动画表情
     * item
     * 动图bean对象
     */
    fun sendGif(item: GifResponseBean.GifListResponseBean, callback: IRongCallback.ISendMediaMessageCallback? = null) {
        // Built from the item's local URI, with its url added as the remote URI.
        val imageMessage = GIFMessage.obtain(item.localUri)
        imageMessage.setRemoteUri(Uri.parse(item.url))
        val message = Message.obtain(
            targetRcUserCode,
            conversationType,
            imageMessage
        )
        // Every callback event is passed to the optional caller callback. Success also records a
        // BT_MESSAGE_SESSION statistics event.
        tlImMessageViewModel.sendMediaMessage(message, "[动画表情]",
            object : IRongCallback.ISendMediaMessageCallback {
                override fun onAttached(message: Message?) {
                    callback?.onAttached(message)
                }

                override fun onSuccess(message: Message?) {
                    callback?.onSuccess(message)
                    StatisticHelper.statistics("BT_MESSAGE_SESSION") { }
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    callback?.onError(message, errorCode)
                }

                override fun onProgress(message: Message?, progress: Int) {
                    callback?.onProgress(message, progress)
                }

                override fun onCanceled(message: Message?) {
                    callback?.onCanceled(message)
                }
            }
        )
    }
}
