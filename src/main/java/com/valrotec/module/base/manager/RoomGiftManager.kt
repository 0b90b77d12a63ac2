/*
 * Sends room gifts through GiftManager, either as paid gifts or from the knapsack, and handles
 * each successful send locally before telling the caller. Both send methods wrap the caller's
 * RoomSendGiftCallback in a GiftManager.SendGiftCallback. sendBefore and onBalanceNotEnough pass
 * straight through. onSuccess first records the spending, sets the receiver name, queues any
 * full-screen SVGA effect and posts the chat message. The caller owns svgPlayQueue and passes it
 * to every call. Its head is the effect currently playing, and the playback callback pops the head
 * and starts the next one. The message step checks WishedGiftManager's cached wish list and may
 * send a wish-list notice before the gift message.
 */
package com.valrotec.module.base.manager

import com.opensource.svgaplayer.SVGAImageView
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.giftmanager.GiftManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.UserLabelUtil
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.manager.RoomManager
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage

object RoomGiftManager {

    /**
     * 独立的礼物发送逻辑
     */
    fun sendRoomGift(listReferrerResponse: ReferrerRoomResponse?,
        giftList: List<GiftItem>,
        toAvatar: String,
        toNickname: String,
        channelName: String,
        toUserId: String,
        anchorUserId: String?,
        sceneSourceType: Int,
        anonymous: Int,
        callback: RoomSendGiftCallback? = null,
        svgPlayQueue: MutableList<GiftBean>,
        svgAImageView: SVGAImageView?,
        isAnonymous: Boolean,
        anonymousNick: String?

    ) {
        // A null anchorUserId is passed on as an empty string.
        GiftManager.sendGift(giftList, toAvatar, toNickname, channelName, toUserId, anchorUserId ?: "", sceneSourceType,
            object : GiftManager.SendGiftCallback {
                override fun sendBefore(giftItem: GiftItem) {
                    callback?.sendBefore(giftItem)
                }

                override fun onBalanceNotEnough() {
                    callback?.onBalanceNotEnough()
                }

                override fun onSuccess(giftItem: GiftItem) {
                    UserLabelUtil.instance
                        .addExpenseLiaoMoney(giftItem.price)
                    // 送给主播时，接收者昵称显示为“主播”
                    val toNickName = if (listReferrerResponse?.userId == toUserId) "主播" else toNickname
                    // This must be set before sendGiftMessage, which builds its own GiftBean from
                    // giftItem.toNickname rather than from the local value.
                    giftItem.toNickname = toNickName
                    val giftBean = GiftBean(anonymous, toNickName, toUserId, giftItem.giftName,
                        1, giftItem.imgUrl, giftItem.svgaUrl, giftItem.specialEffects)

                    // The queue bean takes the raw anonymous Int from the caller, while the chat
                    // message later derives its flag from isAnonymous.
                    addSvgPlayQueue(giftBean, svgPlayQueue, svgAImageView, channelName)

                    // 发送消息
                    sendGiftMessage(giftItem, channelName, toUserId, isAnonymous, anonymousNick)

                    // The caller's onSuccess runs only after effect queuing and message sending
                    // have been started.
                    callback?.onSuccess(giftItem)
                }
            })
    }

    /**
     * 独立的背包礼物发送逻辑
     */
    fun sendKnapsackGift(listReferrerResponse: ReferrerRoomResponse?,
        giftList: List<GiftItem>,
        toAvatar: String,
        toNickname: String,
        channelName: String,
        toUserId: String,
        anchorUserId: String?,
        sceneSourceType: Int,
        anonymous: Int,
        callback: RoomSendGiftCallback? = null,
        svgPlayQueue: MutableList<GiftBean>,
        svgAImageView: SVGAImageView?,
        isAnonymous: Boolean,
        anonymousNick: String?) {
        // This runs the same success pipeline as sendRoomGift, differing only in the GiftManager
        // entry point.
        GiftManager.sendKnapsackGift(giftList, toAvatar, toNickname, channelName, toUserId, anchorUserId ?: "", sceneSourceType,
            object : GiftManager.SendGiftCallback {
                override fun sendBefore(giftItem: GiftItem) {
                    callback?.sendBefore(giftItem)
                }

                override fun onBalanceNotEnough() {
                    callback?.onBalanceNotEnough()
                }

                override fun onSuccess(giftItem: GiftItem) {
                    UserLabelUtil.instance
                        .addExpenseLiaoMoney(giftItem.price)
                    // 送给主播时，接收者昵称显示为“主播”
                    val toNickName = if (listReferrerResponse?.userId == toUserId) "主播" else toNickname
                    giftItem.toNickname = toNickName
                    val giftBean = GiftBean(anonymous, toNickName, toUserId, giftItem.giftName,
                        1, giftItem.imgUrl, giftItem.svgaUrl, giftItem.specialEffects)

                    addSvgPlayQueue(giftBean, svgPlayQueue, svgAImageView, channelName)

                    // 发送消息
                    sendGiftMessage(giftItem, channelName, toUserId, isAnonymous, anonymousNick)

                    callback?.onSuccess(giftItem)
                }
            })
    }

    /**
     * Nothing is queued when svgAImageView is null, and only beans with specialEffects == 1 enter
     * the queue.
     */
    private fun addSvgPlayQueue(giftBean: GiftBean ,
                        svgPlayQueue: MutableList<GiftBean>,
                        svgAImageView: SVGAImageView?,
                        channelName: String){
        log("礼物消息：addSvgPlayQueue")
        if (svgAImageView!=null){
            // 全屏特效
            val playCallback = object :GiftUtils.PlayCallback{
                // The callback that started a playback chain is reused through this for every
                // later item, so one chain drains the whole queue.
                override fun onFinish() {

                    if (svgPlayQueue.isNotEmpty()) {
                        svgPlayQueue.removeAt(0)
                    }
                    // If the user has left channelName, the remaining entries are dropped by the
                    // clear below instead of being played.
                    if (svgPlayQueue.size > 0 && RoomManager.getInstance().hasInThisRoom(channelName)) {
                        log("礼物消息：play onFinish 继续播放")

                        GiftUtils.playSvg(svgAImageView.context, svgAImageView,
                            svgPlayQueue[0].svgPath,this)
                    } else {
                        log("礼物消息：play onFinish 完成所有播放")
                        svgPlayQueue.clear()
                    }
                }
            }
            if (giftBean.specialEffects == 1) {
                log("礼物消息：addSvgPlayQueue 全屏特效")
                svgPlayQueue.add(giftBean)
                // Playback starts only when the new bean is the sole entry; otherwise a running
                // chain reaches it through onFinish. Example: A is added to an empty queue, giving
                // size 1, so A plays. B arrives, giving size 2, so it waits. A finishes, is
                // removed, and B plays. B finishes, the queue is empty, and it is cleared.
                if (svgPlayQueue.size == 1) {
                    log("礼物消息：playSvg")
                    GiftUtils.playSvg(svgAImageView.context, svgAImageView,
                        giftBean.svgPath ,playCallback)
                } else {
                    log("礼物消息：没有 playSvg")
                }
            }else {
                log("礼物消息：addSvgPlayQueue 不是全屏特效")
            }
        }

    }

    /**
     * This is the caller's hook into a send; onSuccess is called only after local handling has
     * been started.
     */
    interface RoomSendGiftCallback {
        fun sendBefore(giftItem: GiftItem)

        fun onSuccess(giftItem: GiftItem)

        fun onBalanceNotEnough()

    }

    /**
     * When the gift's id is in the cached wish list, the wish-list notice is sent before the gift
     * message itself.
     */
    private fun sendGiftMessage(giftItem: GiftItem, channelName: String, toUserId: String, isAnonymous: Boolean,anonymousNick: String?){
        // 中了心愿单的礼物
        if (WishedGiftManager.myself.containWishedGift(giftItem)){
            sendPresentGiftMessage(channelName)
        }
        val giftMessage = VoiceRoomGiftMessage.obtain()
        // The message object itself always carries non-anonymous values; the actual anonymity
        // travels in the GiftBean sent alongside it.
        giftMessage.anonymous = 0
        giftMessage.anonymousNick = ""

        val gifBean = GiftBean(if (isAnonymous)1 else 0, giftItem.toNickname, toUserId, giftItem.giftName,
            1, giftItem.imgUrl, giftItem.svgaUrl, giftItem.specialEffects)
        // The anonymous nickname is kept only for anonymous sends, and a null value becomes an
        // empty string.
        gifBean.anonymousNick = if (isAnonymous) anonymousNick ?: "" else ""
        gifBean.anonymous = if (isAnonymous)1 else 0

        LogUtils.d("message.userInfo.name it.anonymous gifBean"+gifBean.anonymous)
        LogUtils.d("message.userInfo.name it.anonymous _anonymousNick"+gifBean.anonymousNick)

        TLChatroomManager.myself.sendMessage(channelName, giftMessage, gifBean)
    }

    /**
     * 在房间内发送心愿单礼物已送出的通知消息
     */
    private fun sendPresentGiftMessage(channelName: String){
        // WishedGiftManager.getWishListForAnchorByMessage reacts to this notice name by refetching
        // the wish list for the anchor or a selected user.
        TLChatroomManager.myself.sendNoticeMessage(
            channelName,
            "WISH_LIST_GIFT_ROOM_Ntf",
            ""
        )
    }

    /**
     * 文字直播间送礼，目前为空实现
     */
    fun sendTextLiveRoomGift() {
    }

}
