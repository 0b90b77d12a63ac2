/*
 * Sends a gift in private chat. sendGift checks the cached balance and routes to the charge page
 * when it is short; for gifts tagged as CP it first fetches the pair's CP activity data.
 * sendPrivateChatGift fills one shared request bean and calls the gift repository. On a success
 * code it posts EventBus events to refresh the balance and add the gift message, and it posts the
 * group CP tips message when a matching CP gift has no remaining count. Error codes and failed
 * calls only show the response message.
 */
package com.valrotec.android.tl.common.giftmanager

import android.text.TextUtils
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.user.CpActivityData
import com.valrotec.android.tl.common.bean.user.CpGiftInfo
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.SendGiftMessageInPrivateChatEvent
import com.valrotec.android.tl.common.event.SendGroupCPSuccessTipsMsgEvent
import com.valrotec.android.tl.common.event.UpdateUserBalanceEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GiftRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.request.GiftSendRequestBean
import com.valrotec.android.tl.common.http.response.SendGiftResponseData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UserLabelUtil
import com.valrotec.module.umeng.statistics.StatisticHelper
import org.greenrobot.eventbus.EventBus

abstract class BaseGiftController : GiftController {
    /**
     * One request object, created on first use and reused for every send; each send overwrites its
     * gift and user fields before the call.
     */
    private val giftSendRequestBean by lazy {
        GiftSendRequestBean()
    }

    /**
     * 跳转充值页面
     */
    private fun jumpChargePage(toUserId: String, sceneSourceType: Int) {
        // Records a "recharge" statistic with both fields set to the private chat scene, then
        // opens the charge page for the given user and scene.
        StatisticHelper.statistics("recharge") { map ->
            map["fromView"] = "privatechat"
            map["rechargeScene"] = "privatechat"
        }
        PageRouterManager.getIns().jumpChargePage(toUserId, sceneSourceType, true)
    }

    /**
     * 发送礼物成功后，更新用户余额
     */
    private fun getUserBalance() {
        // Does not fetch the balance here; it only posts UpdateUserBalanceEvent for subscribers.
        EventBus.getDefault().post(UpdateUserBalanceEvent())
    }

    /**
     * 发送礼物文本消息
     */
    private fun sendGiftMessageInPrivateChat(giftItem: GiftItem) {
        EventBus.getDefault().post(SendGiftMessageInPrivateChatEvent(giftItem))
    }

    override fun sendGift(giftItem: GiftItem, toUserId: String, sceneSourceType: Int) {
        val userInfo = ConfigManager.userInfo
        // Missing user info counts as a zero balance, so any gift with a positive price goes to
        // the charge page. A balance equal to the price is enough to send.
        val balance = userInfo?.balance ?: 0f

        /**
         * 余额不足的时候，直接进入充值界面
         */
        if (balance < giftItem.price) {
            jumpChargePage(toUserId, sceneSourceType)
            return
        }

        /**
         * 如果是cp礼物
         */
        if (giftItem.cpGiftTag == 1) {
            // A CP gift is sent only after the activity lookup returns data, with toUserId passed
            // there as the receiver.
            checkCpActivityData(ConfigManager.userId, toUserId, giftItem)
        } else {
            sendPrivateChatGift(giftItem, null)
        }

    }

    private fun sendPrivateChatGift(giftItem: GiftItem, cpGiftVoList: List<CpGiftInfo>?) {
        giftSendRequestBean.giftId = giftItem.giftId
        // The recipient and sender come from the gift item's codes, not from the toUserId passed
        // to sendGift.
        giftSendRequestBean.toUserCode = giftItem.toRcUserCode
        giftSendRequestBean.fromUserCode = giftItem.fromRcUserCode

        GiftRepository.privateChatSendGift(
            giftSendRequestBean,
            object : MoreResponseCallback<SendGiftResponseData> {
                override fun onSuccess(response: MoreResponse<SendGiftResponseData>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        /**
                         * 发送礼物成功后，更新用户余额
                         */
                        getUserBalance()
                        // Set before the chat message event is posted, so the posted item carries
                        // the server remark, or an empty string when none is returned.
                        giftItem.giftRemark = response.data?.remark ?: ""
                        /**
                         * 发送礼物文本消息
                         */
                        sendGiftMessageInPrivateChat(giftItem)

                        /**
                         * 如果是CP礼物并且活动剩余礼物数为0，则需要发送群响应
                         */
                        if (cpGiftVoList != null) {
                            for (cpGift in cpGiftVoList) {
                                log(
                                    "sendPrivateChatGift",
                                    "giftId:" + cpGift.giftId
                                )
                                // IDs are compared as strings, so item ID 12 matches CP gift ID
                                // "12", but only when its giftNum is 0. The break means the tips
                                // message is posted at most once.
                                if (TextUtils.equals(
                                        giftItem.giftId.toString(),
                                        cpGift.giftId
                                    ) && cpGift.giftNum == 0
                                ) {
                                    log(
                                        "sendPrivateChatGift",
                                        "查找到了，发送GroupCPSuccessTipsMsg"
                                    )
                                    sendGroupCPSuccessTipsMsg(giftItem)
                                    break
                                }
                            }
                        }

                        log("sendPrivateChatGift", "循环结束")
                        /**
                         * 用户消费金额冒泡
                         */
                        UserLabelUtil.instance.addExpenseLiaoMoney(giftItem.price)
                    } else {
                        // A non-success code skips the balance refresh, chat message and expense
                        // update, and only shows the message.
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<SendGiftResponseData>) {
                    ToastUtils.show(response.msg)
                }

            })
    }

    /***
     * 满足活动条件时，插入CP规则响应消息
     */
    private fun sendGroupCPSuccessTipsMsg(giftItem: GiftItem) {
        EventBus.getDefault().post(SendGroupCPSuccessTipsMsgEvent(giftItem))
    }


    fun checkCpActivityData(sendUserId: String, receiveUserId: String, giftItem: GiftItem) {
        UserRepository.getIns()
            .getCpActivityData(sendUserId, receiveUserId, object : MoreResponseCallback<CpActivityData> {
                override fun onSuccess(response: MoreResponse<CpActivityData>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // A success response with null data sends nothing and shows no toast.
                        response.data?.let {
                            sendPrivateChatGift(giftItem, it.cpGiftVoList)
                        }
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<CpActivityData>) {
                    // The default onFail runs first, then the message is shown as a toast.
                    super.onFail(response)
                    toast(response.msg)
                }
            })
    }

}
