/*
 * Shows the result of opening referral red packets: a ranked list of invitees with their amounts,
 * the total, and two actions. The "use" button asks ReferrerRepository for a random room and sends
 * the user to a referrer room or a text chat room, depending on the returned objectType. The
 * "invite" button records a statistic and routes to the share page. A separate loading dialog
 * covers the room request and is closed in both the success and the failure callback.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.RandomRoomBean
import com.valrotec.android.tl.common.bean.user.OpenSharingRedPacketBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl_common.R
import com.valrotec.module.umeng.statistics.StatisticHelper

class CongratulateToGetMoneyOpeningRedPackageDialog(val ctx: Context, val openSharingRedPacketBean: OpenSharingRedPacketBean) : AbstractCenterDialog(ctx) {

    /**
     * A separate dialog on the same context, so it can stay visible after this dialog has been
     * dismissed.
     */
    private val loadingDialog = LoadingDialog(ctx)

    private class InviteAdapter(data: MutableList<OpenSharingRedPacketBean.InviteBean>): BaseQuickAdapter<OpenSharingRedPacketBean.InviteBean, BaseViewHolder>(R.layout.item_invite_list, data) {
        override fun convert(helper: BaseViewHolder, item: OpenSharingRedPacketBean.InviteBean) {
            // The rank comes from where the item sits in the adapter data, so position 0 shows as
            // 1 and position 4 as 5.
            val pos = getItemPosition(item)
            helper.setText(R.id.tvNo, (pos + 1).toString())
            // The amount is shown with a currency suffix, for example 30 becomes "30币".
            helper.setText(R.id.tvMoney, "${item.liaoMoney}币")
            helper.setText(R.id.tvNickname, item.inviteeNickname)
            helper.getView<ImageView>(R.id.ivPortrait).load(item.inviteeAvatarImg)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_congratulate_to_get_money_opening_red_package
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.rvInviteList).apply {
            // The adapter is given the bean's voList itself as its data.
            adapter = InviteAdapter(openSharingRedPacketBean.voList)
            layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
        }
        findViewById<TextView>(R.id.tvMoney).text = "${openSharingRedPacketBean.totalLiaoMoney}"
        // The dialog is dismissed as soon as the request starts, without waiting for it. The
        // callback only uses loadingDialog, toasts and the router, never this dialog's views.
        findViewById<TextView>(R.id.tvToUse).setOnClickListener {
            randomRoom()
            dismiss()
        }
        // Records the invite-friends event tagged with this screen before navigating by route
        // path.
        findViewById<ImageView>(R.id.tvToInvite).setOnClickListener {
            StatisticHelper.statistics("BT_MY_INPUT_INVITE_FRIENDS") {
                it.put("fromView", "open_red_envelope_success")
            }
            PageRouterManager.ins.navigate("/main/ShareToFriendToGetLiaoActivity")
            dismiss()
        }
    }

    /**
     * Resolves a random room and routes to it. Every path that ends without navigation shows the
     * same no-room toast, except onFail, which leaves feedback to the base callback.
     */
    private fun randomRoom() {
        loadingDialog.show()
        ReferrerRepository.MYSELF.randomRoom(object :
            MoreResponseCallback<RandomRoomBean> {
            override fun onSuccess(response: MoreResponse<RandomRoomBean>) {
                loadingDialog.dismiss()
                // Both a success code and non-null data are needed. A success code with null data
                // is treated like an empty result.
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    val mData: RandomRoomBean = response.data!!
                    // objectType 1 reads referrerRoom and 2 reads textChatRoom; any other value
                    // counts as no room.
                    when (mData.objectType) {
                        1 -> {
                            if (mData.referrerRoom == null) {
                                ToastUtils.show("没有直播间了")
                            } else {
                                var liveType = ""
                                // A roomType of 1 is logged as "1Vn" and any other value as "1V1".
                                // The same label set is sent with the live_join event.
                                liveType = if (mData.referrerRoom!!.roomType == 1) {
                                    "1Vn"
                                } else {
                                    "1V1"
                                }
                                StatisticHelper.statistics("live_join") {
                                    it.put("live_type", liveType)
                                    it.put("fromView", "open_red_envelope_success")
                                }
                                // The two routes take different trailing arguments (0 and true
                                // here, -1 and false for text chat). Keep each set with its own
                                // route.
                                PageRouterManager.ins.goReferrerPage(
                                    false,
                                    mData.referrerRoom!!.channelName,
                                    mData.referrerRoom!!,
                                    0,
                                    true
                                )
                            }
                        }
                        2 -> {
                            if (mData.textChatRoom == null) {
                                ToastUtils.show("没有直播间了")
                            } else {
                                StatisticHelper.statistics("live_join") {
                                    it.put("live_type", "textChatRoom")
                                    it.put("fromView", "open_red_envelope_success")
                                }
                                PageRouterManager.ins.goTextChatReferrerPage(
                                    false,
                                    mData.textChatRoom!!.channelName,
                                    mData.textChatRoom!!,
                                    -1,
                                    false
                                )
                            }
                        }
                        else -> {
                            ToastUtils.show("没有直播间了")
                        }
                    }
                } else {
                    ToastUtils.show("没有直播间了")
                }
            }
            // super.onFail runs first, then the loading dialog is closed. No toast is shown on
            // this path.
            override fun onFail(response: MoreResponse<RandomRoomBean>) {
                super.onFail(response)
                loadingDialog.dismiss()
            }
        })
    }
}
