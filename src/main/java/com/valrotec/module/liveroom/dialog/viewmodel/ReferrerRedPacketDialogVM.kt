/*
 * Drives a referrer red packet dialog: it works out the packet's status and countdown, grabs the
 * packet, looks up and adds a follow to the sender, and sends the "received" chatroom message. The
 * caller must set referrerRedPacketInfoBean before calling checkStatus, getReferrerRedPacketGrab
 * or sendReceivedRedPacketMsg, because these assert it non-null. status moves among the companion
 * constants: checkStatus picks FAIL, COUNTDOWN or NORMAL, and the grab sets SUCCESS, FAIL or
 * NORMAL. Results reach the view through the LiveData fields at the end. isGrading and isFollowing
 * drop repeat requests while one is in flight.
 */
package com.valrotec.module.liveroom.dialog.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.chatroom.FollowEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.liveroom.event.GetNewRedPacketInfoEvent
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.ChatroomRedPacketReceivedMessage
import org.greenrobot.eventbus.EventBus

class ReferrerRedPacketDialogVM : BaseViewModel() {

    var referrerRedPacketInfoBean: ReferrerRedPacketInfoBean? = null
    var gradRedPacketLiaoMoney: Int? = null
    var lastTime: Long = 0 //毫秒
    /**
     * -1 means not yet evaluated, and clearData sets it back to -1.
     */
    var status: Int = -1

    var anonymous: Int = 0
    var anonymousNick: String = ""

    var isGrading: Boolean = false

    var isFollowing: Boolean = false

    /**
     * Leaves anonymous, anonymousNick, isGrading and isFollowing as they are.
     */
    fun clearData(){
        referrerRedPacketInfoBean = null
        gradRedPacketLiaoMoney = null
        status = -1
        lastTime = 0
    }

    fun getReferrerRedPacketGrab() {

        // isGrading is cleared in both callbacks, so a later tap can retry.
        if (isGrading) return

        isGrading = true

        ReferrerRepository.MYSELF.getReferrerRedPacketGrab(referrerRedPacketInfoBean?.id!!, object :
            MoreResponseCallback<ReferrerRedPacketInfoBean> {
            override fun onSuccess(response: MoreResponse<ReferrerRedPacketInfoBean>) {
                isGrading = false

                log("getRedPacketInfo ：发送 通知直播页面获取最新的红包信息")
                // Posted on every success callback, before the response code is checked.
                EventBus.getDefault().post(GetNewRedPacketInfoEvent(referrerRedPacketInfoBean?.channelName!!))

                if (HttpCode.isSuccessCode(response.code)) {
                    gradRedPacketLiaoMoney = response.data?.redPacketLiaoMoney
                    status = STATUS_SUCCESS
                    gradRedPacketLiveData.postValue(response.data)
                }else{
                    // 1015, 1016 and any other non-success code all end as FAIL with null on
                    // gradRedPacketLiveData. Only 1014 and 1017 set NORMAL and notify
                    // hotRedPacketLiveData instead.
                    if (response.code == 1015){
                        status = STATUS_FAIL
                        gradRedPacketLiveData.postValue(null)
                    }else if (response.code == 1016){
                        status = STATUS_FAIL
                        gradRedPacketLiveData.postValue(null)
                    }else if (response.code == 1014 || response.code == 1017) {
                        status = STATUS_NORMAL
                        hotRedPacketLiveData.postValue(null)
                    }else{
                        status = STATUS_FAIL
                        gradRedPacketLiveData.postValue(null)
                    }
                }
            }

            override fun onFail(response: MoreResponse<ReferrerRedPacketInfoBean>) {
                super.onFail(response)
                isGrading = false
                // Shows the toast 200 ms later and still posts null so the view can update.
                ToastUtils.showDelayed("请求失败", 200)
                gradRedPacketLiveData.postValue(null)
            }
        })
    }

    fun sendReceivedRedPacketMsg(){
        // Sends the message only after a grab ended in STATUS_SUCCESS.
        if(status == STATUS_SUCCESS){
            val message = ChatroomRedPacketReceivedMessage.obtain()
            message.redPacketSendName = referrerRedPacketInfoBean!!.nickname
            message.redPacketSendUserId = referrerRedPacketInfoBean!!.userId.toString()
            // The anonymous flag and the money overwrite the message fields only when they are
            // non-null.
            referrerRedPacketInfoBean?.anonymous?.let {
                message.redPacketSenderAnonymous = it
            }
            gradRedPacketLiaoMoney?.let {
                message.redPacketMoney = it
            }
            // Passes this ViewModel's own anonymous and anonymousNick, which are separate from the
            // packet's anonymous field.
            TLChatroomManager.myself.sendReceivedRedPacketMessage(referrerRedPacketInfoBean!!.channelName!!,
                anonymous, anonymousNick, message)
        }
    }

    fun checkStatus() {
        referrerRedPacketInfoBean?.let {

            // Every checkStatus call also starts a relationship lookup for the sender.
            getRelationShip(it.userId)

            // With no packets left the status is FAIL, and the countdown is not computed.
            if (referrerRedPacketInfoBean?.redPacketNum!! <= 0) {
                status = STATUS_FAIL
            } else {
                //判断红包相应的状态
                if (referrerRedPacketInfoBean?.countdown!! > 0) {
                    val currentTime = System.currentTimeMillis()
                    // Countdown is in seconds and localTime is in milliseconds. With countdown 10
                    // and 3000 ms elapsed, lastTime is 7000 and the status is COUNTDOWN. With 9500
                    // ms elapsed, 500 is under 1000, so lastTime becomes 0 and the status is
                    // NORMAL.
                    val diffTime = currentTime - referrerRedPacketInfoBean!!.localTime
                    lastTime = referrerRedPacketInfoBean!!.countdown * 1000 - diffTime
                    if (lastTime >= 1000) {
                        status = STATUS_COUNTDOWN
                    } else {
                        lastTime = 0
                        status = STATUS_NORMAL
                    }
                } else {
                    lastTime = 0
                    status = STATUS_NORMAL
                }
            }
        }
    }

    override fun init() {

    }

    private fun getRelationShip(userId: Long){

        // No lookup is made when the sender is the current user.
        if (ConfigManager.userId == userId.toString()) return

        // Anonymous senders (anonymous == 1) are skipped. The relation value is posted only for a
        // success code with non-null data, and failures post nothing.
        if (!(referrerRedPacketInfoBean?.anonymous != null && referrerRedPacketInfoBean?.anonymous == 1)){
            FriendRepository.getIns().getRelationship(userId, object : MoreResponseCallback<Int> {
                override fun onSuccess(response: MoreResponse<Int>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null){
                        getIsFollowLiveData.postValue(response.data!!)
                    }
                }

                override fun onFail(response: MoreResponse<Int>) {
                    super.onFail(response)
                }
            })
        }
    }

    fun addFollow() {
        // Both guards return before isFollowing is set.
        if (referrerRedPacketInfoBean?.anonymous != null && referrerRedPacketInfoBean?.anonymous == 1) return
        if (isFollowing) return
        isFollowing = true
        referrerRedPacketInfoBean?.apply {
            // Inside apply, userId is the packet sender's id.
            FriendRepository.getIns().addUserFollow(userId.toString(), object :
                MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    isFollowing = false
                    // A non-success code only clears isFollowing, with no toast and no event.
                    if (HttpCode.isSuccessCode(response.code)) {
                        //添加关注成功后，发送关注事件
                        ToastUtils.show("关注成功")
                        EventBus.getDefault().post(FollowEvent(userId.toString()))
                        followLiveData.postValue(true)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    isFollowing = false
                    ToastUtils.show("关注失败")
                }
            })
        }
    }

    /**
     * Values stored in status, read by the view to choose the dialog state.
     */
    companion object {
        val STATUS_COUNTDOWN = 0
        val STATUS_NORMAL = 1
        val STATUS_SUCCESS = 2
        val STATUS_FAIL = 3
    }

    /**
     * Carries the grab response data on success, and null on every failure path except 1014 and
     * 1017.
     */
    val gradRedPacketLiveData = MyMutableLiveData<ReferrerRedPacketInfoBean>()
    val hotRedPacketLiveData = MyMutableLiveData<Boolean>()
    val getIsFollowLiveData = MyMutableLiveData<Int>()
    val followLiveData = MyMutableLiveData<Boolean>()
}
