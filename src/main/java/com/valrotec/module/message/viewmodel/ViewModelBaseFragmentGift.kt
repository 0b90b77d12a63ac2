/*
 * Gift counterpart of the comment view model. refresh and loadMore page through
 * MessageRepository's gift list into giftAdapter in the same way, replacing on refresh and
 * appending on load-more. It also loads a list of ChatCircleGiftResponse entries, one of which
 * sendGift passes to GiftRepository.giftSendBack. Results go out through LiveData: the list in
 * chatCircleGiftLiveData, copied gift fields in giftSendBackLiveData and code 1002 in
 * noChangeLiveData. getMomentById fetches a moment and opens its detail screen as the comment view
 * model does.
 */
package com.valrotec.module.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.bean.GiftBean
import com.valrotec.android.tl.common.event.DetailDataTranslationEvent
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GiftRepository
import com.valrotec.android.tl.common.http.repository.MessageRepository
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.response.ChatCircleGiftResponse
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.message.adapter.GiftAdapter
import org.greenrobot.eventbus.EventBus

open class ViewModelBaseFragmentGift : BaseMsgFragmentViewModel() {

    public var giftAdapter: GiftAdapter? = null
    public val gifts: MutableList<GiftBean> = mutableListOf()
    /**
     * Receives the response code when giftSendBack answers 1002; observers get the code itself,
     * not gift data.
     */
    public var noChangeLiveData = MutableLiveData<Int>()
    public var giftSendBackLiveData = MutableLiveData<GiftPlayData>()
    var chatCircleGiftLiveData = MutableLiveData<List<ChatCircleGiftResponse>>()

    override fun init() {
        // Takes the giftAdapter reference held when init runs, so giftAdapter must be set first.
        adapter = giftAdapter
    }

    open fun getSendBackGiftList() {
        // Only a response with code 200 and non-null data reaches chatCircleGiftLiveData; any
        // other outcome posts nothing. postValue allows the callback to run off the main thread,
        // and observers are notified on the main thread.
        SystemRepository.getListGiftInfoOfDynamic(object : MoreResponseCallback<List<ChatCircleGiftResponse>> {
            override fun onSuccess(response: MoreResponse<List<ChatCircleGiftResponse>>) {
                if ((response.data != null) && (response.code == 200)) {
                    chatCircleGiftLiveData.postValue(response.data)
                }
            }
        })
    }

    public fun getMomentById(momentId: String) {
        MomentRepository.getIns()
            .getMomentById(momentId.toLong(), object: MoreResponseCallback<MomentItemResponse> {
                override fun onFail(response: MoreResponse<MomentItemResponse>) {
                }

                override fun onSuccess(response: MoreResponse<MomentItemResponse>) {
                    // Compares the code with 200 directly. A non-200 code or null data shows the
                    // server message instead of navigating.
                    if (response.code == 200) {
                        if (response.data != null) {
                            var momentInfo = java.util.ArrayList<MomentItemResponse>()
                            momentInfo.add(response.data!!)
                            EventBus.getDefault().postSticky(DetailDataTranslationEvent(momentInfo))
                            ARouter.getInstance()
                                .build("/moment/ChatCircleDetailsActivity")
                                .withParcelableArrayList(
                                    "details", momentInfo
                                ).withInt(
                                    "detailsType",
                                    2
                                )
                                .withBoolean("onlyOne", true)
                                .withInt("position", 0)
                                .withBoolean("isUserPage", false)
                                .withInt("itemPosition", 0)
                                .navigation()
                        } else {
                            ToastUtils.show(response.msg)
                        }
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }
            })
    }

    override fun loadMore() {
        // Asks for currentPage + 1 and appends the result. It passes false to getResponseCallback,
        // where refresh passes true.
        MessageRepository.MYSELF.getGiftList(listPath, currentPage + 1, pageSize, getResponseCallback<GiftBean>(object: ListListener<GiftBean>

        {
            override fun onGetList(data: List<GiftBean>) {
                giftAdapter?.apply {
                    this.addData(data)
                }
            }

        }, false))
    }

    override fun refresh() {
        // Restarts at page 1 and replaces the adapter's list.
        MessageRepository.MYSELF.getGiftList(listPath, 1, pageSize, getResponseCallback<GiftBean>(object: ListListener<GiftBean>

        {
            override fun onGetList(data: List<GiftBean>) {
                giftAdapter?.apply {
                    this.setList(data)
                }
            }

        }, true))
    }

    fun sendGift(belongId: String?, giftInfo: ChatCircleGiftResponse) {
        // Without a belongId, no request is sent and no LiveData changes.
        if (belongId == null) {
            return
        }

        GiftRepository.giftSendBack(belongId, giftInfo.id.toString(), 1, object : MoreResponseCallback<String> {
            override fun onSuccess(response: MoreResponse<String>) {
                when (response.code) {
                    // On 200, the svg, mp4 and specialEffects fields of giftInfo are copied into a
                    // new GiftPlayData and posted to giftSendBackLiveData. Any code other than 200
                    // or 1002 posts nothing.
                    200 -> {
                        var giftPlayData = GiftPlayData()
                        giftPlayData.svgPath = giftInfo.svgPath
                        giftPlayData.mp4Path = giftInfo.mp4Path
                        giftPlayData.mp4Alpha = giftInfo.mp4Alpha
                        giftPlayData.mp4Show = giftInfo.mp4Show
                        giftPlayData.mp4Width = giftInfo.mp4Width
                        giftPlayData.mp4High = giftInfo.mp4High
                        giftPlayData.specialEffects = giftInfo.specialEffects
                        giftSendBackLiveData.postValue(giftPlayData)
                    }
                    1002 -> {
                        noChangeLiveData.postValue(response.code)
                    }
                }
            }

        })
    }
}
