/*
 * Starts a live session for the logged-in user by fetching the user's own room from
 * ReferrerRepository and routing on its status. It first stores the room's channel name in
 * ConfigManager. Status 1 opens the add page when objectType is 2, and otherwise opens the
 * referrer page once checkIsVerify passes. Status 4 opens the ban page, and any other status,
 * including a missing room, opens the add page. Nothing happens when the user is not logged in.
 */
package com.valrotec.module.main.manager

import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.R

object LaunchLiveManager {

    /**
     *  发起直播
     * */
    fun launchLive() {
        if (ConfigManager.isLogin) {
            ReferrerRepository.MYSELF.getMyTextRoom(object :
                MoreResponseCallback<MyReferrerRoomResponse> {
                override fun onFail(response: MoreResponse<MyReferrerRoomResponse>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                    val refereRoom = response.data
                    // Stored before routing because the status 1 branch reads
                    // ConfigManager.agoraChannelName; a null room leaves the previous value
                    // unchanged.
                    refereRoom?.let { ConfigManager.agoraChannelName = it.channelName }
                    // A null room maps to -1 and falls to the else branch, so the status 4 branch
                    // only runs with a non-null room.
                    when (refereRoom?.status ?: -1) {
                        1 -> {
                            if (refereRoom != null && refereRoom.objectType == 2) {
                                PageRouterManager.getIns().goAddActivity(refereRoom)
                            } else if (checkIsVerify()) {
                                PageRouterManager.getIns().goReferrerPage(false,ConfigManager.agoraChannelName,refereRoom,-1,  false)
                            }
                        }
                        4 -> PageRouterManager.getIns().goBanReferrerPage(refereRoom!!.channelName,refereRoom.nicknameOfRoom,refereRoom.avatarImgOfRoom,refereRoom.userId,refereRoom.banEndTimeText)

                        else -> PageRouterManager.getIns().goAddActivity(refereRoom)
                    }
                }

            })
        }
    }

    /**
     * Returns true when verified; otherwise it shows a toast, opens the certification screen,
     * records a statistic and returns false, so the caller skips routing.
     */
    private fun checkIsVerify() = if (!ConfigManager.verifyResult) {
        ToastUtils.show(R.string.toast_verify_tip)
        ARouter.getInstance().build("/user/CertificationActivity").navigation()
        StatisticHelper.statistics("id_ authentication")
        false
    } else {
        true
    }

    private fun toTextLiveRoom(referrerRoomResponse: MyReferrerRoomResponse) {
        PageRouterManager.getIns().goTextChatReferrerPage(
            false,
            referrerRoomResponse.channelName,
            referrerRoomResponse,
            -1,
            false
        )
    }
}
