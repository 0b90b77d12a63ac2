/*
 * Runs the flow for starting a broadcast. It loads the room types the user may open and tracks
 * which one is selected. It then submits a room creation request built from roomName, coverUrl and
 * that type. getMyRoomTypeList fills roomTypeList and selects its first entry, reSetSelect moves
 * the selection, and createReferrer reads it through getSelectRoomType, so a request sent before
 * the list loads carries no room type. isSubmittingLiveData blocks repeat submissions and is
 * cleared one second after each response. Other calls fetch the user's text room and query or
 * leave the waiting seat, and publish the results through LiveData.
 */
package com.valrotec.module.base.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.ReferrerRoomTypeBean
import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomSubmitReq
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomSubmitResponse
import com.valrotec.android.tl.common.bean.user.UserWaitingSeatBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.ChangeWaitChatStatusEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.umeng.statistics.StatisticHelper

import org.greenrobot.eventbus.EventBus

class LaunchLiveViewModel : BaseMainAddViewModel() {

    var roomName = ""
    var coverUrl: String? = null
    var selectPicPath: String? = null
    val isSubmittingLiveData = MutableLiveData(false)
    /**
     * reSetSelect rewrites the isSelect flag of every entry here, and getSelectRoomType reads
     * those flags when a room is submitted.
     */
    val roomTypeList = ArrayList<ReferrerRoomTypeBean>()
    /**
     * Posts true after roomTypeList has been replaced and false on failure; a failure leaves the
     * previous list untouched.
     */
    val getRoomTypeLiveData = MutableLiveData<Boolean>()
    var myTextRoomResponse: ReferrerRoomResponse? = null
    var isTextChatRoomLive = MutableLiveData<Boolean>()
    val myChatInfoLiveData = MutableLiveData<MyReferrerRoomResponse>()
    /**
     * Holds the waiting seat status from the server, or 0 when the response has no data or after
     * exitWaitChat succeeds.
     */
    var checkIsWaitChatLiveData = MyMutableLiveData<Int>()

    fun getMyRoomTypeList() {
        ReferrerRepository.MYSELF.getMyRoomTypeList(object : MoreResponseCallback<List<ReferrerRoomTypeBean>> {
            override fun onSuccess(response: MoreResponse<List<ReferrerRoomTypeBean>>) {
                // Clearing first makes repeated loads replace the list instead of appending, and
                // null data leaves it empty.
                roomTypeList.clear()
                val list = response.data
                if (list != null) {
                    roomTypeList.addAll(list)
                }
                // Selects the first type by default; on an empty list nothing is selected and
                // getSelectRoomType returns null.
                reSetSelect(0)
                getRoomTypeLiveData.postValue(true)
            }

            override fun onFail(response: MoreResponse<List<ReferrerRoomTypeBean>>) {
                super.onFail(response)
                getRoomTypeLiveData.postValue(false)
            }
        })
    }

    /**
     * Marks only the entry at position as selected. For example, with three entries and position 2
     * the flags become false, false, true; an out-of-range position clears all of them.
     */
    fun reSetSelect(position: Int) {
        for ((index, value) in roomTypeList.withIndex()) {
            value.isSelect = index == position
        }
    }

    fun getMyTextRoom() {
        ReferrerRepository.MYSELF.getMyTextRoom(object : MoreResponseCallback<MyReferrerRoomResponse> {
            override fun onFail(response: MoreResponse<MyReferrerRoomResponse>) {
                super.onFail(response)
            }

            // Stores the same data as a field for direct reads and in myChatInfoLiveData for
            // observers; null data clears both.
            override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                myTextRoomResponse = response.data
                myChatInfoLiveData.value = response.data
            }
        })
    }

    /**
     * Calls result with true only after navigating to the new room. Returns without calling result
     * when ctx is null or a submission is already running, and also when a success code arrives
     * with no data.
     */
    fun createReferrer(ctx: Context?, result: ((Boolean) -> Unit)? = null) {
        if (ctx == null) return
        // Reads the flag set by an earlier call, so a second tap shows a toast and does not send a
        // second request.
        if (isSubmittingLiveData.value == true) {
            toast("正在创建")
            return
        }
        // 标记创建中
        isSubmittingLiveData.postValue(true)
        val req = ReferrerRoomSubmitReq(roomName, coverUrl)
        // The room type and the begin_live statistic are added only when a type is selected; a
        // type key of 4 is logged as "1V1" and any other key as "1Vn".
        getSelectRoomType()?.let {
            req.roomType = it
            if (it == 4) {
                StatisticHelper.statistics("begin_live") { map ->
                    map["live_type"] = "1V1"
                }
            } else {
                StatisticHelper.statistics("begin_live") { map ->
                    map["live_type"] = "1Vn"
                }
            }
        }
        ReferrerRepository.MYSELF.createReferrerRoom(req, object : MoreResponseCallback<ReferrerRoomSubmitResponse> {
            override fun onSuccess(response: MoreResponse<ReferrerRoomSubmitResponse>) {
                // Every success branch re-enables submission, whichever result code is returned.
                updateSubmitStatus()
                // Code 2014 is checked before the general success test, so it sets
                // isTextChatRoomLive and reports failure even if isSuccessCode would accept it.
                if (response.code == 2014) {
                    isTextChatRoomLive.postValue(true)
                    result?.invoke(false)
                } else if (HttpCode.isSuccessCode(response.code)) {
                    val submitResponse = response.data
                    // With a success code and null data, no navigation happens and result is never
                    // invoked.
                    if (submitResponse != null) {
                        val type = ConfigManager.roomType
                        ConfigManager.roomType = type
                        // Stores the channel name in ConfigManager before opening the referrer
                        // page for that channel.
                        ConfigManager.agoraChannelName = submitResponse.channelName
                        PageRouterManager.getIns().goReferrerPage(false, submitResponse.channelName, response.data, -1, false)
                        result?.invoke(true)
                    }
                } else {
                    val data = response.data
                    // On an error code whose data has status 4, opens the ban page with the room's
                    // details, then still shows the error toast and reports failure.
                    if (data != null && data.status == 4) {
                        response.data?.apply {
                            PageRouterManager.getIns().goBanReferrerPage(channelName, nicknameOfRoom, avatarImgOfRoom, userId, banEndTimeText)
                        }
                    }
                    toast(response.msg ?: "开播失败")
                    result?.invoke(false)
                }
            }

            override fun onFail(response: MoreResponse<ReferrerRoomSubmitResponse>) {
                super.onFail(response)
                updateSubmitStatus()
                result?.invoke(false)
            }
        })
    }

    /**
     * Returns the dictKey of the last selected entry, or null when the list is empty or nothing is
     * selected.
     */
    private fun getSelectRoomType(): Int? {
        return if (roomTypeList.isNotEmpty()) {
            var type: Int? = null
            for (value in roomTypeList) {
                if (value.isSelect) {
                    type = value.dictKey
                }
            }
            type
        } else {
            null
        }
    }


    /**
     * Uses the main handler, so the flag is set on the main thread, and keeps submission blocked
     * for 1000 ms after each response.
     */
    private fun updateSubmitStatus() {
        // 延迟1秒恢复为可提交状态
        App.mainHandler.postDelayed({
            isSubmittingLiveData.value = false
        }, 1000)
    }

    /**
     * 查询用户的等待席位状态
     */
    fun checkIsWaitChat() {
        UserRepository.getIns().getUserWaitingSeatDetail(object : MoreResponseCallback<UserWaitingSeatBean> {
            override fun onSuccess(response: MoreResponse<UserWaitingSeatBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // Missing data is published as 0, so observers always receive a status value
                    // on success.
                    if (response.data != null) checkIsWaitChatLiveData.postValue(response.data?.status)
                    else checkIsWaitChatLiveData.postValue(0)
                } else
                    ToastUtils.show("请求失败")
            }

            override fun onFail(response: MoreResponse<UserWaitingSeatBean>) {
                ToastUtils.show("请求失败")
            }
        })
    }

    fun exitWaitChat() {
        UserRepository.getIns().exitUserWaitingSeat(object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // Posts the event to EventBus subscribers and resets the status to 0, the same
                    // value used when no seat data is returned.
                    EventBus.getDefault().post(ChangeWaitChatStatusEvent(true))
                    checkIsWaitChatLiveData.postValue(0)
                } else
                    ToastUtils.show("请求失败")
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show("请求失败")
            }
        })
    }

    override fun init() {
    }
}
