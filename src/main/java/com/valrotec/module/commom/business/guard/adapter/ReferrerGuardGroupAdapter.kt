/*
 * Binds GuardGroupUserInfoBean rows to an avatar, a nickname, an expenseLevel badge, a guard medal
 * taken from ConfigManager's setting for the row's guardType, and presence indicators. The owner
 * sets isLiveRoom before binding. When it is true, the chat button is hidden, no presence
 * indicator is shown and avatar taps are ignored. Otherwise, chat and avatar taps go to
 * onGuardClickListener. Each indicator's visibility is reset on every bind, so recycled rows don't
 * carry state over.
 */
package com.valrotec.module.commom.business.guard.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.GuardGroupUserInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.LiveRoomLevelUtil
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.WaveView
import com.valrotec.module.commom.business.R

import de.hdodenhof.circleimageview.CircleImageView

class ReferrerGuardGroupAdapter(mData: MutableList<GuardGroupUserInfoBean>) :
    BaseQuickAdapter<GuardGroupUserInfoBean, BaseViewHolder>(
        R.layout.item_referrer_guard_group,
        mData
    ) {
    /**
     * When null, chat and avatar taps do nothing.
     */
    var onGuardClickListener: OnGuardClickListener? = null
    /**
     * Read while binding and again when the avatar is tapped, so visibility follows a change only
     * after the rows are rebound.
     */
    var isLiveRoom: Boolean = true

    override fun convert(holder: BaseViewHolder, item: GuardGroupUserInfoBean) {
        val avatar = holder.getView<CircleImageView>(R.id.ivAvatar)
        val nickName = holder.getView<TextView>(R.id.tvNickName)
        val level = holder.getView<ImageView>(R.id.ivLevel)
        val chat = holder.getView<LinearLayout>(R.id.llChat)

        val onlineStatusView = holder.getView<View>(R.id.viewOnlineStatus)
        val waitSeatView = holder.getView<View>(R.id.tvWaitSeat)
        val roomChattingView = holder.getView<View>(R.id.tvRoomChatting)
        val waveView = holder.getView<WaveView>(R.id.waveChatting)

        avatar.load(item.avatar)
        nickName.setText(item.nickname.toString())
        // A level of 0 or below hides the badge. If LiveRoomLevelUtil returns no image, the view
        // keeps the resource it already had.
        level.visibility = if (item.expenseLevel > 0) View.VISIBLE else View.GONE
        if (item.expenseLevel > 0) {
            val levelImg = LiveRoomLevelUtil.instance.getLevelImg(item.expenseLevel)
            levelImg?.let {
                level.setImageResource(it)
            }
        }
        val guardType = holder.getView<ImageView>(R.id.ivGuardType)

        // guardType 4 or 5 gets a 77dp-wide medal slot and every other type gets 66dp; the height
        // is 17dp in both cases.
        if (item.guardType == 4 || item.guardType == 5) {
            ViewHelper.setViewWidthHeight(
                guardType,
                UiUtils.dp2px(77f),
                UiUtils.dp2px(17f)
            )
        } else {
            ViewHelper.setViewWidthHeight(
                guardType,
                UiUtils.dp2px(66f),
                UiUtils.dp2px(17f)
            )
        }
        // Hidden first, so a guardType with no setting in ConfigManager shows no medal left over
        // from an earlier binding.
        guardType.visibility = View.GONE
        val guardSettingByType = ConfigManager.getGuardSettingByType(item.guardType)
        guardSettingByType?.let {
            guardType.load(it.imgPathOfMedal)
            guardType.visibility = View.VISIBLE
        }

        chat.visibility = if (isLiveRoom) View.GONE else View.VISIBLE
        // All four indicators are hidden before the branch below picks at most one set to show.
        onlineStatusView.visibility = View.GONE
        waitSeatView.visibility = View.GONE
        roomChattingView.visibility = View.GONE
        waveView.visibility = View.GONE
        // Stopped on every bind, so a recycled row doesn't keep running a wave started for another
        // item.
        waveView.stop()
        if (!isLiveRoom) {
            // The checks run in order: first the chatting label with the wave, then the wait-seat
            // label, then the online-status view; any other case shows none. For example,
            // onlineStatus 3, waitSeatStatus 1 and newWaitSeatStatus 0 show nothing.
            if (item.onlineStatus == 3 && item.waitSeatStatus != 1) {//房间聊天中
                roomChattingView.visibility = View.VISIBLE
                waveView.visibility = View.VISIBLE
                waveView.start()
            } else {
                if (item.newWaitSeatStatus == 1) {//等待连麦
                    waitSeatView.visibility = View.VISIBLE
                } else {
                    if (item.onlineStatus == 0) {//不在线
                        onlineStatusView.visibility = View.VISIBLE
                    }
                }
            }
        }
        // This listener is attached even in the live room, where the chat view is hidden.
        chat.setOnClickListener {
            onGuardClickListener?.let {
                it.toChat(item)
            }
        }
        // isLiveRoom is checked when the tap happens, not when the row was bound.
        avatar.setOnClickListener {
            if (!isLiveRoom) {
                onGuardClickListener?.let {
                    it.clickAvatar(item)
                }
            }
        }
    }
}
