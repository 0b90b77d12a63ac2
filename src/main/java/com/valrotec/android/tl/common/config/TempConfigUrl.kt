/*
 * Holds a process-wide cache of server system-configuration values, keyed by parameter codes, plus
 * cached gift and GIF responses. Plain values live in configMap and are fetched per code from
 * SystemRepository. Keys listed in h5ConfigMap are instead turned into page URLs built from the H5
 * domain. getAllConfigValues prefetches every seeded configMap code and the dialog texts once, in
 * background coroutines. The suspend getters fill any entry still blank on demand, and the plain
 * getters read only what is already cached.
 */
package com.valrotec.android.tl.common.config

import android.text.TextUtils
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.response.ChatCircleGiftResponse
import com.valrotec.android.tl.common.http.response.GifResponseBean
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.WebViewUtils
import kotlinx.coroutines.launch

object TempConfigUrl {

    // system param code
    const val private_chat_remind_msg_url = "private_chat_recharge_set_meal_url"
    const val private_chat_recharge_set_meal_msg = "private_chat_recharge_set_meal_msg"
    const val h5_domain = "h5_domain"
    const val user_agreement = "user_agreement"
    const val private_agreement = "private_agreement"
    const val cancellation_notice = "cancellation_notice"
    const val private_agreement_dialog = "private_agreement_dialog"
    const val community_self_discipline_convention = "community_self_discipline_convention"
    const val user_recharge_agreement = "user_recharge_agreement"
    const val face_verification_service_protocol = "face_verification_service_protocol"
    const val entry_agreement = "entry_Agreement"
    const val dynamic_url = "dynamic_url"
    const val dynamic_url_html = "dynamic_url_html"
    const val private_chat_url_html = "private_chat_url_html"
    const val private_chat_url = "private_chat_url"
    const val chatroom_url = "chatroom_url"
    const val chatroom_url_html = "chatroom_url_html"
    const val anchorRecruitment = "AnchorRecruitment"
    const val anchor_sign = "anchor_sign"
    const val dynamic_share_popover_text = "dynamic_share_popover_text"
    const val album_share_popover_text = "album_share_popover_text"
    const val person_info_share_popover_text = "person_info_share_popover_text"
    const val dynamic_quality = "dynamic_quality"
    const val package_explain = "package_explain"
    const val ranking_rule = "ranking_rule"
    const val private_chat_income_rules = "private_chat_income_description"
    const val dynamic_guide_copywriting = "dynamic_guide_copywriting"
    const val popularity_list_rule = "popularity_list_rule"
    const val invite_rule_h5 = "invite_rule_h5"
    const val improve_my_info_in_other_dialog_text = "improve_personal_data_modal"
    const val improve_my_info_in_other_lock_text = "improve_personal_data_photo"
    const val improve_my_info_in_me_text = "improve_personal_data_my_page"
    const val improve_personal_data_private_chat = "improve_personal_data_private_chat"
    const val message_keyword_warning_content = "message_keyword_warning_content"
    const val third_pay_company_alipay_h5_place_order =
        "third_pay_company_alipay_h5_place_order"    //第三方充值 支付宝下单H5路径
    const val love_card_view_free_num = "love_card_view_free_num"
    const val love_card_lock_liao_money = "love_card_lock_liao_money"
    const val love_card_refresh_liao_money = "love_card_refresh_liao_money"
    const val greenhand_tab_opentime = "greenhand_tab_opentime"  // 小白推荐
    const val invite_join_group_url = "invite_join_group_url"  // 邀请加群小程序路径
    const val share_friends_earn_liao_money_config = "share_friends_earn_liao_money_config"  // 分享好友赚聊豆
    const val ultragroup_warning = "ultragroup_warning"
    const val whole_station_big = "whole_station_big"
    const val referrer_room_income_description = "referrer_room_income_description"
    const val love_default_introduction = "love_default_introduction"
    const val face_love_text = "face_love_text"
    const val improve_the_album = "improve_the_album"
    const val guardTa = "guardTa"
    const val guardBoth = "guardBoth"
    const val unlock_look_love_text = "unlock_look_love_text"
    const val love_pay = "love_pay"
    const val join_love = "join_love"
    const val chat_waittingroom_label = "chat_waittingroom_label"
    const val chat_waittingroom_fee_tips = "chat_waittingroom_fee_tips"
    const val privateWishListExplanation = "private_chat_wish"

    /**
     * gifType is only ever indexed by this one key, so it holds a single GIF type response and
     * each save replaces the last.
     */
    const val GIF_TYPE = "GIF_TYPE"

    /**
     * An empty string marks a code that has not been loaded yet; the keys present when
     * getAllConfigValues runs are exactly the codes it batch-requests.
     */
    private var configMap = mutableMapOf<String, String>()//内嵌的没有H5
    private var h5ConfigMap = mutableMapOf<String, String>()//内嵌H5

    /**
     * An empty list means not loaded; getSusListGiftInfoOfDynamic requests the gifts only in that
     * state.
     */
    var ccGiftList = mutableListOf<ChatCircleGiftResponse>()//礼物列表
    /**
     * Keyed by GIF type id; saving again for the same id overwrites the earlier response.
     */
    private val gifData = mutableMapOf<Long, MoreResponse<List<GifResponseBean.GifListResponseBean>>>()
    private val gifType = mutableMapOf<String, MoreResponse<List<GifResponseBean>>>()

    /**
     * Starts true and is cleared by the first getAllConfigValues call before its requests start,
     * so the batch prefetch happens at most once even if it fails.
     */
    var isGetAllConfigValues = true

    fun saveGifData(typeId: Long, response: MoreResponse<List<GifResponseBean.GifListResponseBean>>) {
        gifData[typeId] = response
    }

    fun saveGifType(response: MoreResponse<List<GifResponseBean>>) {
        gifType[GIF_TYPE] = response
    }

    fun getGifData(typeId: Long): MoreResponse<List<GifResponseBean.GifListResponseBean>>? {
        return gifData[typeId]
    }

    fun getGifType(): MoreResponse<List<GifResponseBean>>? {
        return gifType[GIF_TYPE]
    }

    /**
     * Emptying the list makes the next getSusListGiftInfoOfDynamic call request it again.
     */
    fun resetCCGiftList() {
        ccGiftList.clear()
    }

    /**
     * Seeds both maps. A key in h5ConfigMap always takes the URL branch of getUrlFromSystemByType,
     * so for codes seeded in both maps (such as user_agreement) that method never returns the
     * configMap value.
     */
    init {
        configMap[private_chat_remind_msg_url] = ""
        configMap[private_chat_recharge_set_meal_msg] = ""
        configMap[h5_domain] = ""
        configMap[user_agreement] = ""
        configMap[private_agreement] = ""
        configMap[cancellation_notice] = ""
        configMap[private_agreement_dialog] = ""
        configMap[community_self_discipline_convention] = ""
        configMap[user_recharge_agreement] = ""
        configMap[face_verification_service_protocol] = ""
        configMap[entry_agreement] = ""
        configMap[dynamic_url] = ""
        configMap[dynamic_url_html] = ""
        configMap[private_chat_url_html] = ""
        configMap[private_chat_url] = ""
        configMap[chatroom_url] = ""
        configMap[chatroom_url_html] = ""
        configMap[anchorRecruitment] = ""
        configMap[dynamic_share_popover_text] = ""
        configMap[album_share_popover_text] = ""
        configMap[person_info_share_popover_text] = ""
        configMap[dynamic_quality] = ""
        configMap[package_explain] = ""
        configMap[ranking_rule] = ""
        configMap[private_chat_income_rules] = ""
        configMap[dynamic_guide_copywriting] = ""
        configMap[popularity_list_rule] = ""
        configMap[invite_rule_h5] = ""
        configMap[improve_my_info_in_other_dialog_text] = ""
        configMap[improve_my_info_in_other_lock_text] = ""
        configMap[improve_my_info_in_me_text] = ""
        configMap[improve_personal_data_private_chat] = ""
        configMap[message_keyword_warning_content] = ""
        configMap[third_pay_company_alipay_h5_place_order] = ""
        // These two non-blank defaults are never replaced: the batch fill and the lazy fetch both
        // act only on blank entries.
        configMap[greenhand_tab_opentime] = "3"
        configMap[invite_join_group_url] = "pages/joingroup/index?groupId="
        configMap[chat_waittingroom_label] = ""
        configMap[chat_waittingroom_fee_tips] = ""

        // Values here stay empty until getUrlFromSystemByType builds a URL for the key; the batch
        // prefetch never writes to this map.
        h5ConfigMap[user_agreement] = ""
        h5ConfigMap[private_agreement] = ""
        h5ConfigMap[cancellation_notice] = ""
        h5ConfigMap[community_self_discipline_convention] = ""
        h5ConfigMap[user_recharge_agreement] = ""
        h5ConfigMap[face_verification_service_protocol] = ""
        h5ConfigMap[entry_agreement] = ""

        //H5界面
        h5ConfigMap[anchorRecruitment] = ""
        h5ConfigMap[dynamic_quality] = ""
        h5ConfigMap[package_explain] = ""
        h5ConfigMap[popularity_list_rule] = ""
        h5ConfigMap[invite_rule_h5] = ""
        h5ConfigMap[ranking_rule] = ""
        h5ConfigMap[private_chat_income_rules] = ""
        h5ConfigMap[referrer_room_income_description] = ""
        h5ConfigMap[guardTa] = ""
        h5ConfigMap[privateWishListExplanation] = ""
        h5ConfigMap[whole_station_big] = ""
        h5ConfigMap[guardBoth] = ""
        isGetAllConfigValues = true
    }

    /**
     * 优先返回本地缓存的链接，为空时才去请求
     */
    suspend fun getUrlFromSystemByType(key: String): String {
        // Membership in h5ConfigMap picks the branch. For example, with domain D, key ranking_rule
        // resolves to D/RichText/ranking_rule and is cached for later calls.
        if (h5ConfigMap.containsKey(key)) {
            log("TempConfigUrl", "进入h5ConfigMap")
            if (TextUtils.isEmpty(h5ConfigMap[key])) {
                // The domain is cached in ConfigManager, which is shared outside this object, and
                // mirrored into configMap under h5_domain.
                var h5Domain = ConfigManager.h5domain
                if (h5Domain.isNullOrEmpty()) {
                    // This request is not wrapped in try/catch, so a failure here propagates to
                    // the caller, unlike the configMap branch below.
                    val result = SystemRepository.getSystemConfigByParams(h5_domain)
                    h5Domain = result.data?.paramValue ?: ""
                    ConfigManager.h5domain = h5Domain
                    configMap[h5_domain] = h5Domain
                }

                // The anchor recruitment page sits at the domain root; every other H5 key is
                // served under "/RichText/". If the domain lookup returned no value, nothing is
                // cached and "" is returned, so a later call fetches the domain again.
                if (!h5Domain.isNullOrEmpty()) {
                    h5ConfigMap[key] = if (key == anchorRecruitment) {
                        "$h5Domain/$key"
                    } else "$h5Domain/RichText/$key"
                }


            }
            log("拼接url = ${h5ConfigMap[key]}")
            return (h5ConfigMap[key] ?: "")
        } else {
            log("TempConfigUrl", "进入configMap")
            // Unknown codes are added as blank entries, so any key passed here is cached from then
            // on.
            if (!configMap.containsKey(key)) {
                log("TempConfigUrl", "configMap没包含")
                configMap[key] = ""
            }
            // A whitespace-only value also counts as missing. On an exception the entry stays
            // blank and "" is returned, so the next call tries again.
            if (configMap[key].isNullOrBlank()) {
                try {
                    val result = SystemRepository.getSystemConfigByParams(key)
                    log("TempConfigUrl", "内容:${result.data?.paramValue ?: ""}")
                    // A missing data object or paramValue is stored as "", which keeps the entry
                    // eligible for a retry.
                    configMap[key] = result.data?.paramValue ?: ""

                } catch (e: Exception) {
                    e.printStackTrace()
                    log("TempConfigUrl", e.message)
                }
            }
            return (configMap[key] ?: "")
        }
    }


    /**
     * 获取聊天圈的礼物特效列表
     */
    suspend fun getSusListGiftInfoOfDynamic(): List<ChatCircleGiftResponse> {
        // The request runs only when the list is empty. A failed or unsuccessful response leaves
        // it empty, and the same mutable list instance is returned either way.
        if (ccGiftList.isEmpty()) {
            try {
                val response = SystemRepository.getSusListGiftInfoOfDynamic()
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    // Clearing before addAll makes the list hold just this response's gifts.
                    ccGiftList.clear()
                    ccGiftList.addAll(response.data!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ccGiftList
    }

    /**
     * Does not wait for anything: it launches two independent IO coroutines and returns, so values
     * arrive later and in no fixed order.
     */
    fun getAllConfigValues() {
        if (!isGetAllConfigValues) {
            return
        }
        isGetAllConfigValues = false
        log("t-listGiftInfoOfDynami","getGiftList initSusListGiftInfoOfDynamic getAllConfigValues")
        // The key set is copied now, so codes added to configMap afterwards are not part of this
        // batch.
        val keys = ArrayList<String>(configMap.keys)
        CoroutineHelper.IO.launch {
            try {
                val result = SystemRepository.preGetSystemConfigs(keys)
                if (HttpCode.isSuccessCode(result.code) && result.data != null) {
                    result.data!!.forEach {
                        // Only codes already cached and still blank are filled; returned codes
                        // that were not requested, and entries that already have a value (such as
                        // the invite_join_group_url default), are left alone.
                        if (configMap.containsKey(it.code) && configMap[it.code].isNullOrBlank()) {
                            configMap[it.code] = it.paramValue
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        CoroutineHelper.IO.launch {
            try {
                getDialogContent()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Unlike getSusListGiftInfoOfDynamic, this refetches without checking whether the list is
     * empty, and it replaces the contents only on a successful, non-null response.
     */
    private fun initSusListGiftInfoOfDynamic() {
        CoroutineHelper.IO.launch {
            try {
                log("t-listGiftInfoOfDynami","getGiftList initSusListGiftInfoOfDynamic")
                val response = SystemRepository.getSusListGiftInfoOfDynamic()
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    ccGiftList.clear()
                    ccGiftList.addAll(response.data!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Resolves the URL on the IO dispatcher, then opens it with the given title; if resolution
     * yields "", jump receives an empty URL.
     */
    fun showUrlWebView(title: String, key: String) {
        CoroutineHelper.IO.launch {
            val url = getUrlFromSystemByType(key)
            log("showUrlWebView key :$key")
            log("showUrlWebView title :$title")
            log("showUrlWebView url :$url")
            WebViewUtils.jump(title, url)
        }
    }

    /**
     * Reads only the cache and never starts a request, so the built-in fallback text is returned
     * until a non-empty server value has been loaded.
     */
    fun improveInfo(): String {
        var str = "你的个人资料尚未完善，完善后 \n更容易获得对方的关注和回复！"
        if (configMap.containsKey(improve_personal_data_private_chat)) {
            val improveInfo = configMap[improve_personal_data_private_chat] ?: ""
            if (!TextUtils.isEmpty(improveInfo)) {
                str = improveInfo
            }
        }
        return str
    }

    /**
     * Although declared suspend, it launches its own coroutine and returns at once. Message types
     * 1, 2 and 3 overwrite the person, album and dynamic share popover texts whether or not they
     * already hold a value; any other type is ignored.
     */
    private suspend fun getDialogContent() {
        CoroutineHelper.IO.launch {
            try {
                val result = SystemRepository.getAllDialogMessageText()
                if (HttpCode.isSuccessCode(result.code) && result.data != null) {
                    result.data!!.messageTexts?.forEach {
                        when (it.messageTextType) {
                            1 -> {
                                configMap[person_info_share_popover_text] = "${it.content}"
                            }
                            2 -> {
                                configMap[album_share_popover_text] = "${it.content}"
                            }
                            3 -> {
                                configMap[dynamic_share_popover_text] = "${it.content}"
                            }
                        }
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * When the key is blank, all dialog texts are requested, but only the three share popover keys
     * can be filled. For example, album_share_popover_text is set from type 2, while any other key
     * stays "" and causes a new request on each call.
     */
    suspend fun getDialogContentByType(key: String): String {
        if (!configMap.containsKey(key)) {
            configMap[key] = ""
        }
        if (configMap[key].isNullOrBlank()) {
            try {
                val result = SystemRepository.getAllDialogMessageText()
                if (HttpCode.isSuccessCode(result.code) && result.data != null) {
                    result.data!!.messageTexts?.forEach {
                        when (it.messageTextType) {
                            1 -> {
                                configMap[person_info_share_popover_text] = "${it.content}"
                            }
                            2 -> {
                                configMap[album_share_popover_text] = "${it.content}"
                            }
                            3 -> {
                                configMap[dynamic_share_popover_text] = "${it.content}"
                            }
                        }
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return (configMap[key] ?: "")
    }


    /**
     * Returns the seeded default path until a non-blank server value replaces it.
     */
    fun getJoinGroupMiniAppPath(): String? {
        return configMap[TempConfigUrl.invite_join_group_url]
    }

    /**
     * Builds the path from its arguments alone, with no cache lookup, so the result is never null
     * despite the nullable type.
     */
    fun getShareContactCardToMiniAppPath(userId: String, rcUserCode: String): String? {
        return "pages/chat/index?targetId=$rcUserCode&id=$userId"
    }

    /**
     * Reads the cache only: it returns null for a code never cached and "" for one seeded but not
     * yet loaded.
     */
    fun getConfigByKey(key: String): String? {
        return configMap[key]
    }


}
