/*
 * Runs three requests for one dynamic through UserRepository: it reports a browse, loads the gift
 * history into historyGiftList and pages the messages into messageListData. Each request has its
 * own callback, and a failed call shows the server message as a toast. Paging reads and writes
 * ChatCircleDetailsActivity.currentPage, a counter reached through the activity class, so its
 * value carries over between calls and between instances of this model.
 */
package com.valrotec.module.moment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.event.AddBrowseNumEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.CommentGiftResponse
import com.valrotec.android.tl.common.http.response.UserGiftMessageVoResponseData
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.moment.activity.ChatCircleDetailsActivity
import org.greenrobot.eventbus.EventBus

class ChatCircleFragmentModel : BaseViewModel() {

    /**
     * This fixed size is sent with each message-page request.
     */
    private var pageSize = 10
    /**
     * Each successful load replaces the whole value, so observers only ever see the latest list.
     */
    var historyGiftList = MutableLiveData<List<UserGiftMessageVoResponseData>>()

    override fun init() {

    }

    /**
     * Only a success code posts AddBrowseNumEvent with the same id so listeners can raise their
     * count; any other code shows msg and posts nothing.
     */
    fun updateUserDynamicBrowseNum(dynamicId: Long) {
        UserRepository.getIns().updateUserDynamicBrowseNum(
            dynamicId,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        EventBus.getDefault().post(AddBrowseNumEvent(dynamicId))
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    ToastUtils.show(response.msg)
                }

            }
        )
    }

    fun getDynamicGiftList(dynamicId: Long) {
        UserRepository.getIns().getUserGiftMessageVo(
            dynamicId,
            object : MoreResponseCallback<List<UserGiftMessageVoResponseData>> {
                override fun onSuccess(response: MoreResponse<List<UserGiftMessageVoResponseData>>) {
                    // A success code with null data also lands in the else branch and shows msg.
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        historyGiftList.value = response.data as MutableList<UserGiftMessageVoResponseData>?
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<List<UserGiftMessageVoResponseData>>) {
                    ToastUtils.show(response.msg)
                }

            }
        )
    }

    /**
     * Each successful page replaces the value with only that page's items; any joining with
     * earlier pages is left to the observer.
     */
    val messageListData = MutableLiveData<List<CommentGiftResponse>>()
    fun getCurrentMessageList(dynamicId:Long) {
        // The page advances before the request so the request names the page it fetches. For
        // example, from 1 it asks for page 2, and on failure it drops back to 1 so the next call
        // asks for page 2 again.
        ChatCircleDetailsActivity.currentPage++
        UserRepository.getIns().getListUserDynamicDetailMessagePage(
            ChatCircleDetailsActivity.currentPage,
            dynamicId,
            pageSize,
            object : MoreResponseCallback<List<CommentGiftResponse>> {
                override fun onSuccess(response: MoreResponse<List<CommentGiftResponse>>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        messageListData.value = response.data as MutableList<CommentGiftResponse>?
                    } else {
                        // A success code with null data also rolls the page back but shows no
                        // toast; only a failure code shows one.
                        ChatCircleDetailsActivity.currentPage--
                        if (!HttpCode.isSuccessCode(response.code)) {
                            ToastUtils.show(response.msg)
                        }
                    }
                }

                override fun onFail(response: MoreResponse<List<CommentGiftResponse>>) {
                    ToastUtils.show(response.msg)
                    // A failed call rolls the page back the same way as an error code does.
                    ChatCircleDetailsActivity.currentPage--
                }

            }
        )
    }
}
