/*
 * Handles the server reply to sending a gift reward on a moment. On code 200 it fires a chat
 * reward event and two gift count events when the reply has data. It then posts a gift-play event
 * to the top activity if that activity is one of four known ones, asks the handle to send a gift
 * message and like, and posts a comment refresh. Code 1002 opens the handle's change dialog, and
 * any other code shows the server message. The gift popup is dismissed after every reply,
 * including failures.
 */
package com.valrotec.module.moment.business

import com.valrotec.android.tl.common.bean.CommentOutData
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.DiscoveryActivitySvgPlayEvent
import com.valrotec.android.tl.common.event.DynamicAddGiftNumEvent
import com.valrotec.android.tl.common.event.DynamicReceiveGiftNumEvent
import com.valrotec.android.tl.common.event.MainActivityGiftPlayEvent
import com.valrotec.android.tl.common.event.RefreshCommentEvent
import com.valrotec.android.tl.common.event.UserActivitySvgPlayEvent
import com.valrotec.android.tl.common.event.UserInfoActivitySvgPlayEvent
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.response.ChatCircleGiftResponse
import com.valrotec.android.tl.common.http.response.CommentGiftResponse
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.util.PrivateChatCircleRewardController
import com.valrotec.android.tl.common.util.ToastUtils

import org.greenrobot.eventbus.EventBus

/**
 * giftItem supplies the gift's images, name and effects. parentItem is the moment whose counts and
 * comments are refreshed. handle gives the current item and the UI actions.
 */
class RewardGiftCallback(
        private val giftItem: ChatCircleGiftResponse,
        private val handle: MomentHandle,
        private val parentItem: MomentItemResponse
) : MoreResponseCallback<MomentItemResponse> {

    override fun onSuccess(response: MoreResponse<MomentItemResponse>) {
        when (response.code) {
            200 -> {
                val centerResponse = response.data
                if (centerResponse != null) {
                    // Runs only when the reply carries data; the gift count is fixed at 1, and a
                    // missing content or svg path becomes an empty string.
                    PrivateChatCircleRewardController.sendChatCircleRewardEvent(
                            handle.item.rcCode,
                            handle.item.imgPathWithSuffix,
                            handle.item.imgPath,
                            giftItem.imgPath,
                            giftItem.name,
                            1,
                            centerResponse.content ?: "",
                            giftItem.svgPath ?: "",
                            centerResponse.id
                    )
                    // Both count events are keyed by the parent moment's id and carry the new
                    // totals and display text from the reply, with null text sent as an empty
                    // string.
                    EventBus.getDefault().post(DynamicAddGiftNumEvent(parentItem.id, centerResponse.shengMoney, centerResponse.shengMoneyText ?: ""))
                    EventBus.getDefault().post(DynamicReceiveGiftNumEvent(parentItem.id, centerResponse.giftReceivedNum, centerResponse.giftReceivedNumText ?: ""))
                }
                // The gift animation is played by whichever activity is currently on top
                val path = ActivityHelper.getTopActivity()?.localClassName
                val split = path?.split(".")
                val data = GiftPlayData()
                data.apply {
                    svgPath = giftItem.svgPath
                    mp4Path = giftItem.mp4Path
                    mp4Alpha = giftItem.mp4Alpha
                    mp4Show = giftItem.mp4Show
                    mp4Width = giftItem.mp4Width
                    mp4High = giftItem.mp4High
                    specialEffects = giftItem.specialEffects
                }
                // The last dot-separated segment of the class name selects the event, so
                // "main.MainActivity" gives "MainActivity"; a null or unlisted name posts no play
                // event.
                val activityName: String? = split?.get(split.size - 1)
                if (activityName != null) {
                    when(activityName){
                        "DiscoveryActivity" ->{
                            // DiscoveryActivity receives only the svg path, while the other three
                            // activities receive the full GiftPlayData.
                            EventBus.getDefault().post(DiscoveryActivitySvgPlayEvent(giftItem.svgPath))
                        }
                        "UserInfoActivity" ->{
                            EventBus.getDefault().post(UserInfoActivitySvgPlayEvent(data))
                        }
                        "MainActivity" ->{
                            EventBus.getDefault().post(MainActivityGiftPlayEvent(data))
                        }
                        "UserActivity" ->{
                            EventBus.getDefault().post(UserActivitySvgPlayEvent(data))
                        }
                    }
                }
                // Describes the sent gift as a comment from the current user, with the sender's
                // id, avatar and nickname taken from ConfigManager.
                var model = CommentGiftResponse().apply {
                    msgType = 2
                    isInsert = true
                    sendUserId = ConfigManager.userId.toLong()
                    sendAvatarImg = ConfigManager.userInfo?.avatarImg
                    sendNickname = ConfigManager.userInfo?.nickname
                    content = ""
                    userType = 1
                    giftImg = giftItem.imgPath
                    giftName = giftItem.name
                }
                handle.giftMessageAndAUtoLike(parentItem)
                val list = ArrayList<CommentOutData>()
                var datas = CommentOutData().apply {
                    avatarImg = model.sendAvatarImg
                    nickname = model.sendNickname
                    commentType = 1
                    giftNum = 1
                    giftName = model.giftName
                    giftImg = model.giftImg
                    // The text names the gift with a fixed count of one, which matches giftNum.
                    content = "给作者打赏[${model.giftName}]x1"
                }
                list.add(datas)
                // Posted on every 200 reply, whether or not the reply carried data.
                EventBus.getDefault().post(RefreshCommentEvent(0,parentItem.id,0))
            }
            1002 ->{
                handle.showChangeDialog()
            }
            else -> {
                ToastUtils.show(response.msg)
            }
        }
        // Sits after the when, so the popup closes on 200, 1002 and every other code; a null popup
        // is skipped.
        handle.popupGift?.dismissPop()
    }

    /**
     * The failure path closes the popup before it shows the reply's message.
     */
    override fun onFail(response: MoreResponse<MomentItemResponse>) {
        handle.popupGift?.dismissPop()
        ToastUtils.show(response.msg)
    }
}
