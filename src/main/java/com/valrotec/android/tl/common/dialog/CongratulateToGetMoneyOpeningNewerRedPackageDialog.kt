/*
 * Shows the amount received from a new-user red packet and offers two next steps. "去看看" asks the
 * server for a random room, logs a live_join event and routes into that room. "去邀请" routes to the
 * invite page and logs the tap. Either button closes the dialog. The room request runs on its own
 * loading dialog, so its result is handled after this dialog is gone.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.valrotec.android.tl.common.bean.referrer.RandomRoomBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl_common.R
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * 新人红包领取成功
 */
class CongratulateToGetMoneyOpeningNewerRedPackageDialog(
    val ctx: Context, val openSharingRedPacketBean: Number
) : AbstractCenterDialog(ctx) {
    private val loadingDialog = LoadingDialog(ctx)

    override fun getLayoutId(): Int {
        return R.layout.dialog_congratulate_to_get_money_opening_newer_red_package
    }

    override fun initView() {
        setCancelable(true)
        // The amount is cut to a whole number, so 12.8 shows "12".
        findViewById<TextView>(R.id.tvMoney).text = openSharingRedPacketBean.toInt().toString()
        findViewById<TextView>(R.id.tvToUse).setOnClickListener {
            //去看看
            randomRoom()
            // Called right after starting the request. The callback then works only through
            // loadingDialog, routing and toasts.
            dismiss()
        }
        findViewById<ImageView>(R.id.tvToInvite).setOnClickListener {
            //去邀请
            PageRouterManager.getIns().navigate("/main/ShareToFriendToGetLiaoActivity")
            StatisticHelper.statistics("BT_MY_INPUT_INVITE_FRIENDS") {
                it.put("fromView","open_first_invite_friends")
            }
            dismiss()
        }
    }

    /**
     * 随机加在移到房间内
     */
    private fun randomRoom() {
        // Both callbacks dismiss this spinner, so it closes whether the request succeeds or fails.
        loadingDialog.show()
        ReferrerRepository.MYSELF.randomRoom(object : MoreResponseCallback<RandomRoomBean> {
            override fun onSuccess(response: MoreResponse<RandomRoomBean>) {
                loadingDialog.dismiss()
                if (HttpCode.isSuccessCode(response.code)) {
                    if (response.data != null) {
                        val bean = response.data!!
                        // A referrer room takes priority. The text chat room is used only when
                        // referrerRoom is null.
                        if (bean.referrerRoom != null){
                            // roomType 2 logs "1V1" and roomType 1 logs "1Vn". Any other value
                            // logs an empty live_type.
                            var liveType = ""
                            if (bean.referrerRoom!!.roomType == 2) {
                                liveType = "1V1"
                            } else if (bean.referrerRoom!!.roomType == 1) {
                                liveType = "1Vn"
                            }
                            StatisticHelper.statistics("live_join") {
                                it.put("fromView","open_first_invite_friends")
                                it.put("live_type",liveType)
                            }
                            PageRouterManager.getIns()
                                .goReferrerPage(
                                    false,
                                    bean.referrerRoom!!.channelName,
                                    bean.referrerRoom!!,
                                    0,
                                    true
                                )
                        }else if (bean.textChatRoom != null){
                            StatisticHelper.statistics("live_join") {
                                it.put("fromView","open_first_invite_friends")
                                it.put("live_type","textChatRoom")
                            }
                            // objectType is set on the bean before it is passed to the text chat
                            // route.
                            bean.textChatRoom!!.objectType = 2
                            // This route gets -1 and false, where the referrer route gets 0 and
                            // true.
                            PageRouterManager.getIns().goTextChatReferrerPage(false, bean.textChatRoom!!.channelName, bean.textChatRoom!!,-1,false)
                        }else {
                            // The same toast covers three cases: neither room present, null data,
                            // or a non-success code.
                            ToastUtils.show("没有直播间了")
                        }
                    } else {
                        ToastUtils.show("没有直播间了")
                    }

                } else {
                    ToastUtils.show("没有直播间了")
                }
            }

            // On failure only the spinner is closed here. Any other feedback comes from
            // super.onFail.
            override fun onFail(response: MoreResponse<RandomRoomBean>) {
                super.onFail(response)
                loadingDialog.dismiss()
            }
        })
    }
}
