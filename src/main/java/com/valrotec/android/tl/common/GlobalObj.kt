/*
 * Holds app-wide mutable state in a singleton: app version, current and disliked room codes,
 * quick-reply lists, tab indices, base URLs and launch flags, which other code reads and writes
 * directly. Derived getters work out from the tab indices which screen is showing. Quick-reply
 * lists are fetched through UserRepository and fall back to fixed defaults. getSendUserInfo builds
 * the RongCloud UserInfo sent with messages from the user, label, privilege and address data held
 * in ConfigManager.
 */
package com.valrotec.android.tl.common

import android.net.Uri
import android.text.TextUtils
import com.valrotec.android.tl.common.bean.SendUserInfo
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.ReferrerMedalUtil
import com.valrotec.android.tl.common.util.toJson
import io.rong.imlib.model.UserInfo

object GlobalObj {
    const val MAIN_BOTTOM_TAB_INDEX_MESSAGE = 1

    const val TAB_KEY_CHAT = 2
    const val TAB_KEY_PRIVATE_CHAT = 4 // 私聊
    const val TAB_KEY_PRIVATE_MESSAGE = 3

    var appVersion: String = "" // 外部传进来的版本

    /** 当前进入的房间 code */
    var currentRoomCode: String = ""
    var disLikeRoomCode: String = "" // 点了不喜欢的房间

    val voiceRoomQuickReplyList: MutableList<String> = mutableListOf() // 语音房快速回复列表

    val privateChatQuickReplyList: MutableList<String> = mutableListOf() // 私聊快速回复列表

    var isNeedUpPreviewRoomHasDefault = false

    var isLaunchLive: Boolean = false //是否是直播拉起

    var umengQuickLoinSecret: String = "" // 友盟秒登的key

    var APP_START_TIME = 0L
    var waitWelcomeTips = ""
    var isNewerShowing = false // 新人版首页显示
    var mainTabIndex = 0 //底部tab位置索引 ,与是否新人版无关
    var tlTabIndex = 0 // 天聊tab位置索引， 0、新人版为新人，老人版为推荐  1、新人版为推荐，老人版为附近
    var TAB_TL_KEY = -1
    var isOpenReferrerDetail: Boolean = false
    var baseUrl: String = ""
    var baseH5Url: String = ""

    /**
     * True only while the bottom tab index equals MAIN_BOTTOM_TAB_INDEX_MESSAGE (1).
     */
    val isConversationListShowing: Boolean
        get() = mainTabIndex == MAIN_BOTTOM_TAB_INDEX_MESSAGE

    /**
     * The referrer tab sits at a different tlTabIndex per home variant; with mainTabIndex 0 and
     * tlTabIndex 1 this is true in the newer version but false in the older one.
     */
    val isReferrerTabShow: Boolean
        get() = if (isNewerShowing) {
            mainTabIndex == 0 && tlTabIndex == 1
        } else {
            mainTabIndex == 0 && tlTabIndex == 0
        }

    /**
     * Hardcoded, so it is false whatever the tab state.
     */
    val isPlayLetTabShow: Boolean
        get() = false


    /**
     * Requests reply-list type 1 and hands the result to block asynchronously from the callback;
     * failure still calls block, with the default list.
     */
    private fun getVoiceRoomQuickReplyList(block: (List<String>) -> Unit) {
        UserRepository.getIns()
            .getQuickReplyList(1, object : MoreResponseCallback<List<String>> {
                // Lazy per callback object, so each request gets its own fresh mutable default.
                val default by lazy { mutableListOf("初来乍到，请多关照", "主播你好呀") }
                override fun onSuccess(response: MoreResponse<List<String>>) {
                    // A null or empty server list is replaced by the default, so block receives a
                    // non-empty list here and in onFail.
                    val data =
                        if (response.data.isNullOrEmpty()) default
                        else response.data ?: default
                    block(data)
                }

                override fun onFail(response: MoreResponse<List<String>>) {
                    block(default)
                }
            })
    }

    /**
     * Same flow as the voice-room version, but with type 2 and a different second default phrase.
     */
    private fun getPrivateChatQuickReplyList(block: (List<String>) -> Unit) {
        UserRepository.getIns()
            .getQuickReplyList(2, object : MoreResponseCallback<List<String>> {
                val default by lazy { mutableListOf("初来乍到，请多关照", "你好呀") }

                override fun onSuccess(response: MoreResponse<List<String>>) {
                    val data =
                        if (response.data.isNullOrEmpty()) default
                        else response.data ?: default
                    block(data)
                }

                override fun onFail(response: MoreResponse<List<String>>) {
                    block(default)
                }
            })
    }

    fun getSendUserInfo(channelName: String? = null): UserInfo? {
        // Returns null when ConfigManager holds no user.
        val userInfo = ConfigManager.userInfo ?: return null
        val target = UserInfo(
            userInfo.rcUserCode,
            userInfo.nickname,
            Uri.parse(userInfo.avatarImg)
        )
        // The extra payload is a SendUserInfo serialized to JSON with toJson.
        target.extra = SendUserInfo().apply {
            os = 1
            valrotecUserId = userInfo.id.toString()
            code = userInfo.code ?: ""
            sex = userInfo.sex ?: 0
            // The medal is looked up only when a channel name is passed; with no medal, guardType
            // keeps its default.
            channelName?.let {
                ReferrerMedalUtil.getMyShowMedal(it)?.let { medal ->
                    guardType = medal
                }
            }
            ConfigManager.myUserLabel?.let {
                LogUtils.d(" userInfo.expenseLevel: it.expenseLevel ${it.expenseLevel}")
                expenseLevel = it.expenseLevel
            }

            // An empty ageRangeText is derived from the numeric ageRange through AgeRangeType.
            ageRangeText =
                if (TextUtils.isEmpty(userInfo.ageRangeText)) AgeRangeType.getAgeRangeText(userInfo.ageRange)
                else userInfo.ageRangeText ?: ""
            constellationText = userInfo.constellationText ?: ""
            // 没有城市时取发布地址的中间一段
            if (TextUtils.isEmpty(userInfo.city)) {
                // Only a three-part address is used: "A B C" gives city "B"; any other count
                // leaves city at its default.
                val list = ConfigManager.releaseAddress.split(" ")
                if (list.size == 3) {
                    city = list[1]
                }
            } else {
                city = userInfo.city
            }
            userType = 1
            // Privilege flags are copied only when ConfigManager has a privilege object.
            ConfigManager.userPrivilege?.let {
                privateCall = it.privateCall
                recharge = it.recharge
                expense = it.expense
            }
        }.toJson()
        return target
    }
}
