/*
 * Runs the creation of a referrer room. On init it loads the user's own room to get the theme and
 * the cover (or avatar). It loads room-type options with the first one preselected, then sends a
 * create request built from roomName, coverUrl and the chosen type. isSubmittingLiveData guards
 * the request: it turns on when the request is sent and turns off one second after any response,
 * and calls made in that window only show a toast. A response takes one of three paths: code 2014
 * raises isTextChatRoomLive, a failure whose data has status 4 opens the ban page, and success
 * saves the channel name and opens the room. The optional result callback gets true only on
 * success.
 */
package com.valrotec.module.liveroom.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.ReferrerRoomTypeBean
import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomSubmitReq
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomSubmitResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.rtcroom.RtcManager
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * @Description: 创建红娘助手
 */
class CreateReferrerViewModel : BaseViewModel() {

    /**
     * Starts as false so that the first createReferrer call passes the guard.
     */
    var isSubmittingLiveData = MutableLiveData(false)
    var themeLiveData = MutableLiveData<String>()
    var myTextRoomResponse: ReferrerRoomResponse? = null
    var isTextChatRoomLive = MutableLiveData<Boolean>()

    //我自己的信息
    val myChatInfoLiveData = MutableLiveData<MyReferrerRoomResponse?>()

    var selectPicPath: String? = null //上传的封面路径

    override fun init() {
        getMyChatRoomInfo()
    }

    var roomName = ""

    //红娘综合-----------------------------------
    var roomCoverLiveData = MutableLiveData<String>()
    var coverUrl: String? = null//封面地址
    fun getMyTextRoom() {
        ReferrerRepository.MYSELF.getMyTextRoom(object :
            MoreResponseCallback<MyReferrerRoomResponse> {

            override fun onFail(response: MoreResponse<MyReferrerRoomResponse>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                myTextRoomResponse = response.data
                // Both fields get the same object, so when the response has no data the LiveData
                // is set to null.
                myChatInfoLiveData.value = response.data
            }
        })
    }


    //红娘综合-----------------------------------
    val roomTypeList: MutableList<ReferrerRoomTypeBean> = mutableListOf()
    val getRoomTypeLiveData = MutableLiveData<Boolean>()

    fun getMyRoomTypeList() {
        ReferrerRepository.MYSELF.getMyRoomTypeList(object : MoreResponseCallback<List<ReferrerRoomTypeBean>> {
            override fun onSuccess(response: MoreResponse<List<ReferrerRoomTypeBean>>) {
                // The list is cleared first so that repeated loads do not add duplicates. If data
                // is null the list stays empty and reSetSelect(0) marks nothing.
                roomTypeList.clear()
                response.data?.let { roomTypeList.addAll(it) }
                // Preselects the first type, so getSelectRoomType returns its dictKey unless the
                // user picks another.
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
     * Returns the dictKey of the last selected entry, or null when the list is empty or nothing is
     * selected. reSetSelect leaves at most one entry selected.
     */
    private fun getSelectRoomType(): Int? {
        var roomType: Int? = null
        if (roomTypeList.isNotEmpty()) {
            roomTypeList.forEach {
                if (it.isSelect) {
                    roomType = it.dictKey
                }
            }
        }
        return roomType
    }
    //结束---------------------------------------------


    fun createReferrer(ctx: Context?, result: ((Boolean) -> Unit)? = null) {
        // The statistic is sent before the ctx check and before the guard, so it is sent even when
        // ctx is null or the call is turned away.
        StatisticHelper.statistics("begin_live") {
            it["live_type"] = "referrer"
        }
        ctx ?: return
        // Audio is turned on before the guard, so this also happens when a repeat call is turned
        // away.
        RtcManager.instance()?.enableAudio() //开播提前打开拾音
        // Stays true from the moment a request is sent until one second after its response.
        if (isSubmittingLiveData.value == true) {
            toast("正在创建")
            return
        }
        isSubmittingLiveData.postValue(true)
        val req = ReferrerRoomSubmitReq(roomName, coverUrl)
        // If no type is selected, req.roomType keeps the value set by the request's constructor.
        getSelectRoomType()?.let {
            req.roomType = it
        }
        ReferrerRepository.MYSELF
            .createReferrerRoom(req, object :
                MoreResponseCallback<ReferrerRoomSubmitResponse> {
                override fun onSuccess(response: MoreResponse<ReferrerRoomSubmitResponse>) {
                    // Called first in the success callback and also in onFail, so the guard is
                    // released whatever the outcome.
                    updateSubmitStatus()
                    // This code is handled on its own, before the general success check: it only
                    // raises isTextChatRoomLive and reports false.
                    if (response.code == 2014) {
                        isTextChatRoomLive.postValue(true)
                        result?.invoke(false)
                        return
                    }
                    if (!HttpCode.isSuccessCode(response.code)) {//这里统一做batStatus检查
                        var status = false
                        response.data?.let {
                            // Only status 4 leads to the ban page; any other failure just reports
                            // false.
                            if (it.status == 4) {
                                status = true
                            }
                        }
                        if (status) {
                            response.data?.let {
                                PageRouterManager.getIns().goBanReferrerPage(
                                    it.channelName, it.nicknameOfRoom, it.avatarImgOfRoom, it.userId,
                                    it.banEndTimeText
                                )
                            }
                        }
                        result?.invoke(false)
                        return
                    }
                    response.data?.let {
                        //跳转语聊房间
                        ConfigManager.roomType = ConfigManager.roomType
                        // The channel name is saved in ConfigManager before the room page opens
                        // with the full response data.
                        ConfigManager.agoraChannelName = it.channelName
                        PageRouterManager.getIns()
                            .goReferrerPage(false, it.channelName, response.data, -1, false)
                        // If a successful response has null data, no page opens and result is
                        // never called.
                        result?.invoke(true)
                    }
                }

                override fun onFail(response: MoreResponse<ReferrerRoomSubmitResponse>) {
                    super.onFail(response)
                    updateSubmitStatus()
                    result?.invoke(false)
                }
            })
    }

    private fun updateSubmitStatus() {
        // The one-second delay keeps repeat calls blocked for a short time after the response
        // arrives.
        App.mainHandler.postDelayed(Runnable {
            isSubmittingLiveData.value = false
        }, 1000)
    }


    private fun getMyChatRoomInfo() {
        ReferrerRepository.MYSELF.getMyReferrerRoom(object :
            MoreResponseCallback<MyReferrerRoomResponse> {

            override fun onFail(response: MoreResponse<MyReferrerRoomResponse>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                // 最后一次公屏主题
                response.data?.let {
                    themeLiveData.value = it.theme
                    // TextUtils.isEmpty is true for both null and "", so either case falls back to
                    // the room avatar.
                    if (!TextUtils.isEmpty(it.cover)) {
                        roomCoverLiveData.postValue(it.cover)
                    } else {
                        roomCoverLiveData.postValue(it.avatarImgOfRoom)
                    }
                }
            }
        })
    }

    /**
     * Marks only the entry at position as selected and clears all the others. A position outside
     * the list clears every selection.
     */
    fun reSetSelect(position: Int) {
        roomTypeList?.let {
            for (i in it.indices) {
                it.get(i)?.isSelect = position == i
            }
        }
    }


}
