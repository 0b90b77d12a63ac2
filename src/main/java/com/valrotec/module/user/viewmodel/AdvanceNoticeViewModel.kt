/*
 * Loads a host's live-room announcement and a statistics summary for the current user, exposing
 * both through LiveData next to an avatar adapter. When the screen was opened from a room, a
 * loaded announcement is also posted as a VoiceRoomAddReservationEvent on EventBus. initExtra sets
 * the from-room flag, and handleCreateAndSendEvent reads it when the announcement reply arrives,
 * so initExtra has to run before then.
 */
package com.valrotec.module.user.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.AdvanceNoticeBean
import com.valrotec.android.tl.common.bean.AdvanceNoticeDataBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.chatroom.VoiceRoomAddReservationEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.user.adapter.AdvanceNoticeAvatarAdapter
import org.greenrobot.eventbus.EventBus

/**
 * @desc 直播间预告ViewModel
 */
class AdvanceNoticeViewModel : BaseViewModel() {

    /**
     * Both requests start together; their replies can arrive in either order and update separate
     * LiveData.
     */
    override fun init() {
        geChatRoomBroadcastNotice()
        anchorStatisticDetailSumList(2)
    }

    /**
     * Becomes true when a reply has no announcement and stays true until an event is posted, so
     * the next posted event reports isCreate true.
     */
    private var mIsCreate: Boolean = false
    private var mIsEnterFromRoom : Boolean = false //是否从直播间进入

    val mAdapter: AdvanceNoticeAvatarAdapter = AdvanceNoticeAvatarAdapter()
    val mAdvanceNoticeBean = MutableLiveData<AdvanceNoticeBean>()
    val mAdvanceNoticeDataBean = MutableLiveData<AdvanceNoticeDataBean>()

    fun geChatRoomBroadcastNotice() {
        UserRepository.getIns().geChatRoomBroadcastNotice(
            ConfigManager.userId.toLong(),
            object : MoreResponseCallback<AdvanceNoticeBean> {
                override fun onSuccess(response: MoreResponse<AdvanceNoticeBean>) {
                    // On a success code the LiveData receives the data even when it is null.
                    if (HttpCode.isSuccessCode(response.code)) {
                        mAdvanceNoticeBean.value = response.data
                        //设置是否为创建数据
                        handleCreateAndSendEvent(response)
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<AdvanceNoticeBean>) {
                    super.onFail(response)
                }

            })
    }

    /**
     * status is passed straight to the repository, and init uses 2; failures are ignored and error
     * codes show as a toast.
     */
    fun anchorStatisticDetailSumList(status: Int) {
        UserRepository.getIns().anchorStatisticDetailSumList(
            ConfigManager.userId,
            status,
            object : MoreResponseCallback<AdvanceNoticeDataBean> {
                override fun onSuccess(response: MoreResponse<AdvanceNoticeDataBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        mAdvanceNoticeDataBean.value = response.data
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<AdvanceNoticeDataBean>) {
                }

            })
    }

    fun initExtra(intent: Intent?){
        mIsEnterFromRoom = intent?.getBooleanExtra("ANCHOR_CENTER_FROM_ROOM", false)?:false
    }

    private fun handleCreateAndSendEvent(response: MoreResponse<AdvanceNoticeBean>) {
        if (response.data == null) {
            mIsCreate = true
        }
        // Example: entering from a room, a reply with null data sets mIsCreate true and sends
        // nothing; a later reply with an id sends an event with isCreate true and then resets the
        // flag.
        if (mIsEnterFromRoom && response.data != null) {
            val event = VoiceRoomAddReservationEvent()
            event.isCreate = mIsCreate
            // Any exception while converting the id or posting is printed and the event is
            // dropped.
            try {
                response.data?.let { advanceNoticeBean ->
                    advanceNoticeBean.id?.let { id ->
                        event.reservationId = id.toLong()
                        event.topic = advanceNoticeBean.broadcastSubject ?: ""
                        // The time prefers broadcastTimeReplace, then broadcastTime, then the
                        // literal 待定.
                        var time = advanceNoticeBean.broadcastTimeReplace
                        if (time == null) {
                            time = advanceNoticeBean.broadcastTime ?: "待定"
                        }
                        event.time = time
                        EventBus.getDefault().post(event)
                        mIsCreate = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
