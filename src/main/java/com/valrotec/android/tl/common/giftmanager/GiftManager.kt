/*
 * Sends gifts from the current user to another user over several paths, and reports the outcome
 * through an optional SendGiftCallback. The private-chat entry points write recipient fields onto
 * a GiftItem, stamp sender fields from ConfigManager.userInfo, and pass the item to a new
 * PrivateChatGiftController. sendPrivateGift and sendCallGift check the cached balance and call
 * GiftRepository themselves. sendGift and sendKnapsackGift take the selected item from a list and
 * post it through ReferrerRepository or WalletRepository. Response code 1002 leads to the charge
 * page, and any other non-success code shows the server message as a toast.
 */
package com.valrotec.android.tl.common.giftmanager

import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GiftRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.http.request.GiftSendRequestBean
import com.valrotec.android.tl.common.http.request.ReferrerPresentGiftRequestBean
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.http.response.SendGiftResponseData
import com.valrotec.android.tl.common.event.SendGiftMessageInPrivateChatEvent
import com.valrotec.android.tl.common.event.UpdateUserBalanceEvent
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UserLabelUtil
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.umeng.statistics.StatisticHelper
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

/**
 * 礼物管理
 *
 */
object GiftManager {

    /**
     * 赠送私聊列表礼物
     * @param toNickname    收礼人昵称
     * @param toRcUserCode  收礼人融云id
     * @param giftItem  礼物item
     */
    @JvmStatic
    fun sendTwinkleListGift(toNickname: String, toRcUserCode: String, giftItem: GiftItem, toUserId:String ,sceneSourceType: Int) {
        // The caller's GiftItem is changed in place, so the caller still sees these recipient
        // fields after the send.
        giftItem.toRcUserCode = toRcUserCode
        giftItem.toNickname = toNickname
        // 接收人id
        sendPrivateChatGift(giftItem, toUserId, sceneSourceType)
    }

    /**
     * 私聊动态发送礼物
     *
     *
     * @param toNickname    收礼人昵称
     * @param toRcUserCode  收礼人融云id
     * @param giftItem       礼物item
     */
    @JvmStatic
    fun sendPrivateChatGift(
        toNickname: String,
        toRcUserCode: String,
        giftItem: GiftItem,
        toUserId:String ,
        sceneSourceType: Int
    ) {
        giftItem.toRcUserCode = toRcUserCode
        giftItem.toNickname = toNickname
        // This call resolves to the private overload that takes a GiftItem, because its argument
        // types match that overload and not this public one.
        sendPrivateChatGift(giftItem, toUserId, sceneSourceType)
    }

    /**
     * 私聊动态发送礼物
     * @param toNickname        收礼人昵称
     * @param toRcUserCode      收礼人融云id
     * @param giftId            礼物id
     * @param giftName          礼物名字
     * @param imgUrl            礼物缩略图
     * @param svgaUrl           礼物动画
     * @param mp4Path           礼物动画
     * @param mp4Width          礼物动画
     * @param mp4High           礼物动画
     * @param mp4Alpha          礼物动画
     * @param mp4Show           礼物动画
     * @param specialEffects    礼物动画
     * @param price             礼物价格
     * @param toUserId          接收人id
     */
    @JvmStatic
    fun sendPrivateChatGift(
        toNickname: String, toRcUserCode: String, giftId: Long, giftName: String, imgUrl: String, svgaUrl: String,
        mp4Path: String, mp4Width: Int, mp4High: Int, mp4Alpha: Int, mp4Show: Int, specialEffects: Int,
        price: Int ,toUserId:String ,sceneSourceType: Int) {

        // Builds a new item from raw values for callers that have no GiftItem. Any field not set
        // here keeps the GiftItem default.
        val giftItem = GiftItem()
        giftItem.giftName = giftName

        giftItem.price = price

        giftItem.imgUrl = imgUrl
        giftItem.svgaUrl = svgaUrl
        giftItem.giftId = giftId

        giftItem.selected = false

        giftItem.toNickname = toNickname
        giftItem.toRcUserCode = toRcUserCode

        giftItem.mp4Path = mp4Path
        giftItem.mp4Width = mp4Width
        giftItem.mp4High = mp4High
        giftItem.mp4Alpha = mp4Alpha
        giftItem.mp4Show = mp4Show
        giftItem.specialEffects = specialEffects

        sendPrivateChatGift(giftItem,toUserId, sceneSourceType)
    }

    /**
     * 私聊动态发送礼物
     *
     * @param giftItem 礼物对象
     */
    private fun sendPrivateChatGift(giftItem: GiftItem,toUserId:String ,sceneSourceType: Int) {
        // A new controller is created for each send, so no controller state is shared between
        // calls.
        send(PrivateChatGiftController(),giftItem,toUserId,sceneSourceType)
    }

    /**
     * 发送礼物
     *
     * @param giftItem          礼物对象
     */
    private fun send(giftController: GiftController, giftItem: GiftItem,toUserId:String ,sceneSourceType: Int) {
        // Sender fields are copied only when a cached profile exists. When userInfo is null, the
        // item keeps whatever sender values it already had.
        val info = ConfigManager.userInfo
        if (info != null) {
            giftItem.fromNickname = info.nickname
            giftItem.fromUserAvatar = info.avatarImg
            giftItem.fromRcUserCode = info.rcUserCode
        }

        // No balance check happens in GiftManager on this path before the item is handed over.
        giftController.sendGift(giftItem,toUserId, sceneSourceType)
    }

    /**
     * 发送礼物
     * @param toNickname    收礼人昵称
     * @param toRcUserCode  收礼人融云id
     * @param giftItem      礼物 item
     */
    fun sendPrivateGift(
        toNickname: String, toRcUserCode: String, giftItem: GiftItem, toUserId:String, sceneSourceType: Int,
        callback: SendGiftCallback? = null, wxGift: Int = 0
    ) {
        giftItem.toRcUserCode = toRcUserCode
        giftItem.toNickname = toNickname
        // This is the same sender stamping as in send(). It is repeated because this path calls
        // the repository directly and never goes through send().
        val info = ConfigManager.userInfo
        if (info != null) {
            giftItem.fromNickname = info.nickname
            giftItem.fromUserAvatar = info.avatarImg
            giftItem.fromRcUserCode = info.rcUserCode
        }

        val userInfo = ConfigManager.userInfo
        // A missing profile counts as zero balance. For example, with price 10 and no cached user,
        // 0f < 10 is true, so the charge page opens and no request is made. The Int price is
        // widened to Float for the comparison.
        val balance = userInfo?.balance ?: 0f
        if (balance < giftItem.price) {
            jumpChargePage(toUserId, sceneSourceType)
            return
        }
        // The request reads the rc codes from the item, so it depends on the fields written just
        // above. wxGift is 0 unless the caller passes a value.
        val bean = GiftSendRequestBean().apply {
            this.giftId = giftItem.giftId
            this.toUserCode = giftItem.toRcUserCode
            this.fromUserCode = giftItem.fromRcUserCode
            this.wxGift = wxGift
        }
        // sendBefore fires only after the local balance check passes, and before the request is
        // sent.
        callback?.sendBefore(giftItem)
        GiftRepository.privateChatSendGift(bean, object : MoreResponseCallback<SendGiftResponseData> {
            override fun onSuccess(response: MoreResponse<SendGiftResponseData>) {
                // Code 1002 is checked before isSuccessCode. It opens the charge page through
                // jumpChargePage, which also records statistics, and then calls
                // onBalanceNotEnough.
                if (response.code == 1002) {
                    jumpChargePage(toUserId, sceneSourceType)
                    callback?.onBalanceNotEnough()
                    return
                }
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    return
                }
                // The order matters here. The remark is copied (empty when data or remark is null)
                // before the chat-message event is posted, so the posted item already carries the
                // remark. After that, the expense is recorded with the item price and onSuccess
                // fires.
                EventBus.getDefault().post(UpdateUserBalanceEvent())
                giftItem.giftRemark = response.data?.remark ?: ""
                EventBus.getDefault().post(SendGiftMessageInPrivateChatEvent(giftItem))
                UserLabelUtil.instance.addExpenseLiaoMoney(giftItem.price)
                callback?.onSuccess(giftItem)
            }

            // Failure only shows a toast. The callback receives no call after sendBefore on this
            // path.
            override fun onFail(response: MoreResponse<SendGiftResponseData>) {
                ToastUtils.show(response.msg)
            }
        })
    }

    /**
     * 赠送列表中选中的礼物
     */
    fun sendGift(giftList: List<GiftItem>, toAvatar: String, toNickname: String,
                 channelName: String,
                 toUserId: String, anchorUserId: String, sceneSourceType: Int,
                 callback: SendGiftCallback? = null
    ) {
        // Picks the last item whose selected flag is true, so when several are selected the later
        // one wins. When none is selected, it shows a toast and returns before sendBefore.
        var selectedItem: GiftItem? = null
        giftList.forEach {
            if (it.selected) {
                selectedItem = it
            }
        }
        if (selectedItem == null) {
            "请选择礼物".toast()
            return
        }
        // Safe calls are used because selectedItem is a local var that the lambda above reassigns,
        // so Kotlin does not smart-cast it to non-null.
        selectedItem?.toUserAvatar = toAvatar
        selectedItem?.toNickname = toNickname
        val bean = ReferrerPresentGiftRequestBean().apply {
            this.channelName = channelName
            this.giftId = selectedItem?.giftId
            // Exactly one receiver is added, and the gift count is fixed at 1.
            this.receiveUserId.add(toUserId)
            this.giftNum = 1
        }

        callback?.sendBefore(selectedItem!!)
        ReferrerRepository.MYSELF.presentGift(bean, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                // Here the callback is notified before the charge page opens. The page opens for
                // anchorUserId without the statistics event that jumpChargePage records.
                if (response.code == 1002) {
                    callback?.onBalanceNotEnough()
                    PageRouterManager.ins.jumpChargePage(anchorUserId, sceneSourceType, true)
                    return
                }
                if (!HttpCode.isSuccessCode(response.code)) {
                    response.msg.toast()
                    return
                }
                callback?.onSuccess(selectedItem!!)
            }

        })

    }

    /**
     * 赠送背包礼物
     */
    fun sendKnapsackGift(giftList: List<GiftItem>, toAvatar: String, toNickname: String,
                         channelName: String,
                         toUserId: String, anchorUserId: String, sceneSourceType: Int,
                         callback: SendGiftCallback? = null
    ) {
        // The selection rule is the same as in sendGift: the last selected item wins, and an empty
        // selection shows a toast and returns.
        var selectedItem: GiftItem? = null
        giftList.forEach {
            if (it.selected) {
                selectedItem = it
            }
        }
        if (selectedItem == null) {
            "请选择礼物".toast()
            return
        }
        selectedItem?.toUserAvatar = toAvatar
        selectedItem?.toNickname = toNickname
        val bean = ReferrerPresentGiftRequestBean().apply {
            this.channelName = channelName
            this.giftId = selectedItem?.giftId
            this.receiveUserId.add(toUserId)
            this.giftNum = 1
        }

        // sendBefore runs before the recipient id is validated. If the id is invalid, the method
        // returns after sendBefore with no further callback.
        callback?.sendBefore(selectedItem!!)

        // The parameter is shadowed by its Long form. A result of -1L is treated as an id that
        // cannot be used.
        val toUserId = toUserId.safeConvertToLong()
        if (toUserId == -1L) {
            "请选择用户".toast()
            return
        }
        WalletRepository.ins.giveKnapsackGift(toUserId, selectedItem?.giftId!!, sceneSourceType, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                // On 1002 this path only opens the charge page. onBalanceNotEnough is not called,
                // which differs from sendGift.
                if (response.code == 1002) {
                    PageRouterManager.ins.jumpChargePage(anchorUserId, sceneSourceType, true)
                    return
                }
                if (!HttpCode.isSuccessCode(response.code)) {
                    response.msg.toast()
                    return
                }
                callback?.onSuccess(selectedItem!!)
            }

        })

    }

    /**
     * 发送礼物，在通话中发送礼物
     */
    fun sendCallGift(
        fromRcUserCode: String, toRcUserCode: String,
        giftItem: GiftItem?, fromAvatar: String, toNickname: String, toUserId: String, sceneSourceType: Int,
        callback: SendGiftCallback? = null, sceneSource: Int? = null
    ) {
        // A null item shows a toast and returns before any callback fires.
        if (giftItem == null) {
            "请选择礼物".toast()
            return
        }
        // Sender fields come from the parameters here, not from ConfigManager.
        giftItem.fromUserAvatar = fromAvatar
        giftItem.toNickname = toNickname
        giftItem.fromRcUserCode = fromRcUserCode
        giftItem.toRcUserCode = toRcUserCode
        val bean = GiftSendRequestBean().apply {
            this.giftId = giftItem.giftId
            this.toUserCode = toRcUserCode
            this.fromUserCode = fromRcUserCode
            // The nullable sceneSource goes into the request. sceneSourceType is used only for
            // routing to the charge page.
            this.sceneSourceType = sceneSource
        }

        callback?.sendBefore(giftItem)
        // The steps run in this order: sendBefore, then the id check, then the balance check.
        // Failing either check returns after sendBefore has already fired. The parsed id is only
        // checked and is never sent.
        val toUserIdLong = toUserId.safeConvertToLong()
        if (toUserIdLong == -1L) {
            "请选择用户".toast()
            return

        }
        val userInfo = ConfigManager.userInfo
        val balance = userInfo?.balance ?: 0f
        if (balance < giftItem.price) {
            jumpChargePage(toUserId, sceneSourceType)
            return
        }
        GiftRepository.privateChatSendGift(bean, object : MoreResponseCallback<SendGiftResponseData> {
            override fun onSuccess(response: MoreResponse<SendGiftResponseData>) {
                // On 1002 this path goes straight to the router. It skips the recharge statistic
                // and does not call onBalanceNotEnough.
                if (response.code == 1002) {
                    PageRouterManager.ins.jumpChargePage(toUserId, sceneSourceType, true)
                    return
                }
                if (!HttpCode.isSuccessCode(response.code)) {
                    response.msg.toast()
                    return
                }
                // Unlike sendPrivateGift, this path posts no balance or chat-message event before
                // onSuccess.
                callback?.onSuccess(giftItem)
            }

            override fun onFail(response: MoreResponse<SendGiftResponseData>) {
                ToastUtils.show(response.msg)
            }

        })

    }

    /**
     * 跳转充值页
     */
    private fun jumpChargePage(toUserId: String, sceneSourceType: Int) {
        // Records a recharge event tagged privatechat before routing. This helper is reached from
        // sendPrivateGift and from the local balance check in sendCallGift.
        StatisticHelper.statistics("recharge"){
            it["fromView"] = "privatechat"
            it["rechargeScene"] = "privatechat"
        }
        PageRouterManager.ins.jumpChargePage(toUserId, sceneSourceType, true)
    }

    /**
     * Only onSuccess must be implemented, and the other two methods default to doing nothing.
     * sendBefore comes first, followed by onSuccess, onBalanceNotEnough or nothing, depending on
     * the path.
     */
    interface SendGiftCallback {
        fun sendBefore(giftItem: GiftItem) {

        }

        fun onSuccess(giftItem: GiftItem)

        fun onBalanceNotEnough() {

        }
    }
}
