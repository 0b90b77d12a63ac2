package com.valrotec.module.imkit

import android.text.TextUtils
import com.valrotec.android.tl.common.bean.AwardPrizeMsgBean
import com.valrotec.android.tl.common.bean.BaseTLExtra
import com.valrotec.android.tl.common.bean.FriendPushLeaveTimeBean
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.module.imkit.bean.PrivateChatOneOnOneStatus
import io.rong.message.TextMessage
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Reply rewards of private chats: the "friend push" greetings that pay coins when answered before
 * a countdown ends. Keeps one [PrivateChatOneOnOneStatus] (with its running countdown) per
 * friend's IM user id, filled from the server's leave-time list, and reads the reward data carried
 * by greeting text messages and award messages.
 */
object PrivateChatRewardManager {
    /** Extra type of a greeting text message pushed by the system on a friend's behalf. */
    const val TYPE_FRIEND_PUSH = "SYSTEM_CHAT_FRIEND_PUSH"

    private val statusMap = ConcurrentHashMap<String, PrivateChatOneOnOneStatus>()

    /** The data of a greeting's extra (BaseTLExtra.data). */
    class Data {
        /** IM user ids of the users to whom the "auto greeting" tips are shown. */
        var showAiUser: ArrayList<String>? = null

        /** 1: the greeting was sent to the user (the other side says hello), else a reply reward. */
        var userType: Int = 0
        var liaoMoney: Int = 0
    }

    /** A reward just received for replying in a conversation. */
    class ReplyRewardBean(
        var rcUserCode: String = "",
        var bean: AwardPrizeMsgBean.Data? = null
    )

    /** The reward status of the conversation with [targetId], or null when it has none. */
    @JvmStatic
    fun getRewardStatus(targetId: String?): PrivateChatOneOnOneStatus? {
        if (targetId.isNullOrEmpty()) return null
        return statusMap[targetId]
    }

    /** True unless a reward countdown for [targetId] is still running. */
    @JvmStatic
    fun isCountdownEnd(targetId: String?): Boolean {
        val status = getRewardStatus(targetId) ?: return true
        return status.isCountdownEnd() || !status.isGreeting()
    }

    private fun parseExtra(data: TextMessage?): BaseTLExtra? {
        val extra = data?.extra
        if (extra.isNullOrEmpty()) return null
        return try {
            GsonHelper.fromJson(extra, BaseTLExtra::class.java)
        } catch (e: Exception) {
            null
        }
    }

    private fun parseData(data: TextMessage?): Data? {
        val tlExtra = parseExtra(data) ?: return null
        if (tlExtra.data.isEmpty()) return null
        return try {
            GsonHelper.fromJson(tlExtra.data, Data::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /** Whether [data] is a system greeting that carries a reply reward. */
    @JvmStatic
    fun isSurpriseMsgContent(data: TextMessage?): Boolean {
        return TextUtils.equals(parseExtra(data)?.type, TYPE_FRIEND_PUSH)
    }

    /** The greeting's user type (1: the other side greets the user), 0 when it has none. */
    @JvmStatic
    fun getUserType(data: TextMessage?): Int = parseData(data)?.userType ?: 0

    /** The text of an award message: its own content, else the coins it gives. */
    @JvmStatic
    fun getPrivateMessageAwardText(data: AwardPrizeMsgBean.Data?): String {
        if (data == null) return "恭喜获得聊币奖励"
        if (data.content.isNotEmpty()) return data.content
        return "恭喜获得${data.currency}聊币奖励"
    }

    /**
     * Loads the friends whose greeting rewards are still running and starts a countdown for each
     * (replacing earlier ones); friends no longer listed lose their status.
     */
    @JvmStatic
    fun getFriendPushLeaveTime() {
        UserRepository.getIns().getFriendPushLeaveTime(object :
            MoreResponseCallback<List<FriendPushLeaveTimeBean.FriendInfo>> {
            override fun onSuccess(response: MoreResponse<List<FriendPushLeaveTimeBean.FriendInfo>>) {
                if (!HttpCode.isSuccessCode(response.code)) return
                updateStatus(response.data ?: emptyList())
            }

            override fun onFail(response: MoreResponse<List<FriendPushLeaveTimeBean.FriendInfo>>) {
            }
        })
    }

    private fun updateStatus(list: List<FriendPushLeaveTimeBean.FriendInfo>) {
        val now = System.currentTimeMillis()
        val codes = HashSet<String>()
        for (info in list) {
            if (info.rcUserCode.isEmpty()) continue
            val left = leftMillis(info, now)
            if (left <= 0) continue
            codes.add(info.rcUserCode)
            statusMap.remove(info.rcUserCode)?.cancelTimer()
            val status = PrivateChatOneOnOneStatus(countDownInterval = 100, millisInFuture = left)
            status.rcUserCode = info.rcUserCode
            status.greetingLiaoMoney = info.liaoMoney
            status.rewardCoin = info.liaoMoney
            status.currentStatus = PrivateChatOneOnOneStatus.ONE_ON_ONE_STATUS_RECEIVE_GREETING
            statusMap[info.rcUserCode] = status
            status.startTimer()
        }
        val iterator = statusMap.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (!codes.contains(entry.key)) {
                entry.value.cancelTimer()
                iterator.remove()
            }
        }
    }

    /** validityTime (ms left) when given, else the end time dateTime (ms or yyyy-MM-dd HH:mm:ss). */
    private fun leftMillis(info: FriendPushLeaveTimeBean.FriendInfo, now: Long): Long {
        val validity = info.validityTime.removeSuffix("L").toLongOrNull() ?: 0L
        if (validity > 0) return validity
        val end = info.dateTime.toLongOrNull() ?: try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(info.dateTime)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
        return end - now
    }
}
