/*
 * Queues online gift push messages and shows them one at a time as popups over the current top
 * activity. addNewMessage unwraps an event, and addNewGiftMessage appends the message to
 * messageList and calls showPopup. showPopup posts showPopupRunnable on the main handler, which
 * takes the oldest message and picks the large or standard popup by syetemOnlinePushType. Each
 * popup closes after 5000 ms and calls showPopup again, so the queue drains in order.
 */
package com.valrotec.module.main.ui.popup

import android.app.Activity

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.event.OnlineGiftPushMessageEvent
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.module.imkit.custommsg.privatechat.OnlineGiftPushMessage

/**
 * 用户在线礼物推送
 */
class OnlineGiftPushManager {
    var isShowIng: Boolean = false//礼物框是否正在显示
    var showIngTime: Long = 0L//礼物框开始显示的时间
    /**
     * Queue of pending messages: new ones are appended at the end, and showPopupRunnable removes
     * from index 0.
     */
    val messageList = mutableListOf<OnlineGiftPushMessage>()

    companion object {
        // Single shared instance, so every caller shares the same queue and display state.
        val instance: OnlineGiftPushManager = OnlineGiftPushManager()
    }

    //新增
    fun addNewMessage(event: OnlineGiftPushMessageEvent) {
        // Events without a message or content are ignored, and content of any other type returns
        // without queuing anything.
        if (event.message != null && event.message.content != null) {
            val onlineGiftPushMessage = when (event.message.content) {
                is OnlineGiftPushMessage -> {
                    event.message.content as OnlineGiftPushMessage
                }
                else -> {
                    return
                }
            }
            addNewGiftMessage(onlineGiftPushMessage)
        }
    }

    fun addNewGiftMessage(giftPushMessage: OnlineGiftPushMessage) {
        messageList.add(giftPushMessage)
        // With no top activity the message stays queued and is shown only when a later showPopup
        // call finds one.
        if (ActivityHelper.getTopActivity() != null) {
            showPopup()
        }
    }

    // 未在显示或显示已超过 5S 时,才弹出下一条
    private fun showPopup() {
        // Worked example: if a popup started at t=1000 and is still flagged as showing, a call at
        // t=4000 does nothing (3000 ≤ 5000), while a call at t=6500 proceeds (5500 > 5000).
        if ((!isShowIng || (System.currentTimeMillis() - showIngTime) > 5000) && ActivityHelper.getTopActivity() != null && messageList.isNotEmpty()) {
            // The state is set before posting, so a second call that arrives before the runnable
            // runs finds isShowIng true and skips.
            isShowIng = true
            showIngTime = System.currentTimeMillis()
            App.mainHandler.postDelayed(showPopupRunnable, 1)
        }
    }

    var showPopupRunnable: Runnable = Runnable {
        val currentActivity = ActivityHelper.getTopActivity()
        if (currentActivity != null && messageList.isNotEmpty()) {
            val onlineGiftPushMessage = messageList.removeAt(0)
            when (onlineGiftPushMessage.syetemOnlinePushType) {
                2 -> {
                    showBigGifPopup(currentActivity, onlineGiftPushMessage)
                }
                else -> {
                    showGifPopup(currentActivity, onlineGiftPushMessage)
                }
            }
        }
    }

    private fun showGifPopup(activity: Activity, onlineGiftPushMessage: OnlineGiftPushMessage) {
        val onlineGiftPushPopup = OnlineGiftPushPopup(activity, onlineGiftPushMessage)
        onlineGiftPushPopup.show()
        //等待5S关闭
        App.mainHandler.postDelayed({
            isShowIng = false
            onlineGiftPushPopup.dismiss()
            showPopup()
        }, 5000)
    }

    private fun showBigGifPopup(activity: Activity, onlineGiftPushMessage: OnlineGiftPushMessage) {
        val onlineGiftPushPopup = OnlineGiftPushBigPopup(activity, onlineGiftPushMessage)
        onlineGiftPushPopup.show()
        //等待5S关闭
        App.mainHandler.postDelayed({
            // Same close-and-chain step as the standard popup.
            isShowIng = false
            onlineGiftPushPopup.dismiss()
            showPopup()
        }, 5000)
    }

}
