/*
 * Loads, masks, checks and saves a WeChat ID, both for the logged-in user and for another user
 * whose profile is being viewed, and loads the gift used to unlock that other user's ID. Each
 * repository call answers later through a MoreResponseCallback, and results are posted to LiveData
 * for observers instead of being returned. A WeChatSettingModel must first receive a friend model
 * through createFriendWeChatModel; until then showUnlockWechat only shows a toast. The nested
 * WeChatModel works out a user id from the logged-in user, a UserInfoVosData or a PersonInfoData,
 * and uses that id for every request it sends. The companion keeps one shared model for the
 * logged-in user and loads a config entry that starts that model's entrance check.
 */
package com.valrotec.android.tl.common.business

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.privatechat.UnlockWechatGiftBean
import com.valrotec.android.tl.common.bean.sytem.ShowWechatEntrance
import com.valrotec.android.tl.common.bean.user.WechatInfo
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.viewmodel.ConfigSystemKeyViewModel
import java.util.regex.Pattern

/**
 * Per-screen state for viewing another user; giftItem and friendWechatModel are replaced or filled
 * by later calls, not in the constructor.
 */
class WeChatSettingModel {

    val getUnlockWechatGiftLiveData = MutableLiveData<UnlockWechatGiftBean>()
    val showUnlockWechatLiveData = MutableLiveData<WechatInfo>()

    var giftItem = GiftItem()

    var friendWechatModel: WeChatModel? = null

    /**
     * No request is sent when there is no friend model or its id is null; a toast is shown
     * instead. A success code posts response.data even when it is null.
     */
    fun showUnlockWechat() {
        val userId = friendWechatModel?.getUserId()
        userId?.apply {
            UserRepository.getIns().showUnlockWechat(
                this, object : MoreResponseCallback<WechatInfo?> {
                    override fun onSuccess(response: MoreResponse<WechatInfo?>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            showUnlockWechatLiveData.postValue(response.data)
                        } else {
                            "网络异常".toast()
                        }
                    }
                }
            )
        } ?: kotlin.run { "用户不存在".toast() }
    }

    /**
     * A non-success code or null data posts nothing and leaves giftItem as it was.
     */
    fun getUnLockWechatGift() {
        SystemRepository.getUnlockWechatGift(object : MoreResponseCallback<UnlockWechatGiftBean> {
            override fun onSuccess(response: MoreResponse<UnlockWechatGiftBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    if (response.data != null) {
                        // A missing id becomes 0L, and the price becomes 0 whenever liaoMoney is
                        // not an Int.
                        giftItem.giftId = response.data!!.id ?: 0L
                        giftItem.price = response.data!!.liaoMoney as? Int ?: 0
                        giftItem.imgUrl = response.data!!.imgPath
                        giftItem.svgaUrl = response.data!!.svgPath
                        giftItem.specialEffects = response.data!!.specialEffects
                        giftItem.mp4Path = response.data!!.mp4Path
                        giftItem.mp4Width = response.data!!.mp4Width
                        giftItem.mp4High = response.data!!.mp4High
                        giftItem.mp4Alpha = response.data!!.mp4Alpha
                        giftItem.mp4Show = response.data!!.mp4Show
                        getUnlockWechatGiftLiveData.postValue(response.data)
                    }
                }
            }
        })
    }

    /**
     * A null argument leaves any earlier friend model in place. The new model has myself false, so
     * getUserId reads the stored data.
     */
    fun createFriendWeChatModel(userInfoVosData: UserInfoVosData?) {
        userInfoVosData?.let {
            friendWechatModel = WeChatModel()
            friendWechatModel?.setUserInfo(userInfoVosData)
        }
    }

    fun createFriendWeChatModel(personInfoData: PersonInfoData?) {
        personInfoData?.let {
            friendWechatModel = WeChatModel()
            friendWechatModel?.setPersonInfo(personInfoData)
        }
    }

    /**
     * With myself true, the user id always comes from ConfigManager and the stored profile data is
     * ignored.
     */
    class WeChatModel(
        val myself: Boolean = false
    ) {
        var showEntrance: Boolean = false
        private var userInfoVosData: UserInfoVosData? = null
        private var personInfoData: PersonInfoData? = null
        val showEntranceLiveData = MutableLiveData<Boolean>()
        var wechatInfo: WechatInfo? = null
        val getWechatLiveData = MutableLiveData<WechatInfo>()
        val saveWechatLiveData = MyMutableLiveData<Boolean>()
        var formatWechatCode = ""
        fun getUserInfo(): UserInfoVosData? {
            return this.userInfoVosData
        }

        fun setPersonInfo(personInfoData: PersonInfoData?) {
            this.personInfoData = personInfoData
        }

        fun setUserInfo(userInfoVosData: UserInfoVosData?) {
            this.userInfoVosData = userInfoVosData
        }

        /**
         * Checks sources in order: the logged-in user, then userInfoVosData, then personInfoData.
         * If both data objects are set, the userInfoVosData id wins. With neither set, the result
         * is null.
         */
        fun getUserId(): Long? {
            if (myself) return ConfigManager.userId.safeConvertToLong()
            if (userInfoVosData != null) {
                return userInfoVosData?.id
            } else {
                personInfoData?.let {
                    if (personInfoData != null) {
                        return personInfoData?.id
                    }
                }
                return null
            }
        }

        /**
         * With a null id nothing is requested, and showEntrance keeps its previous value.
         */
        fun showEntranceIfNeeded() {
            val uid = getUserId()
            uid?.let {
                UserRepository.getIns().getShowWechat(uid, object : MoreResponseCallback<WechatInfo?> {
                    override fun onSuccess(response: MoreResponse<WechatInfo?>) {
                        postShow(response)
                    }
                })
            }
        }

        /**
         * For the own model, any success code shows the entrance. For another user, a non-empty
         * wxCode is also needed, so a success with an empty wxCode gives false.
         */
        private fun postShow(response: MoreResponse<WechatInfo?>) {
            if (myself) {
                showEntrance = HttpCode.isSuccessCode(response.code)
                showEntranceLiveData.postValue(showEntrance)
            } else {
                showEntrance = (HttpCode.isSuccessCode(response.code)) && !TextUtils.isEmpty(response.data?.wxCode)
                showEntranceLiveData.postValue(showEntrance)
            }

        }

        /**
         * On success, wechatInfo and the masked code are both set before posting, so observers can
         * read formatWechatCode at once. A non-success code posts nothing.
         */
        fun getWechat() {
            val uid = getUserId()
            uid?.let {
                UserRepository.getIns().getWechatInfo(uid, object : MoreResponseCallback<WechatInfo?> {
                    override fun onSuccess(response: MoreResponse<WechatInfo?>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            wechatInfo = response.data
                            formatWechatCode(wechatInfo)
                            getWechatLiveData.postValue(wechatInfo)
                        }
                    }
                })
            }
        }

        /**
         * The callback gets "" when there is no id or the code is not a success, and the raw
         * wxCode on success. On failure this override only shows a toast and does not call the
         * callback.
         */
        fun getWechatWithCallback(callback: ((String) -> Unit)? = null) {
            val uid = getUserId()
            if (uid == null) {
                callback?.invoke("")
            } else {
                UserRepository.getIns().getWechatInfo(uid, object : MoreResponseCallback<WechatInfo> {
                    override fun onSuccess(response: MoreResponse<WechatInfo>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            wechatInfo = response.data
                            formatWechatCode(wechatInfo)
                            callback?.invoke(wechatInfo?.wxCode ?: "")
                        } else {
                            callback?.invoke("")
                        }
                    }

                    override fun onFail(response: MoreResponse<WechatInfo>) {
                        super.onFail(response)
                        "网络不稳定".toast()
                    }
                })
            }
        }

        // Masks the WeChat ID: keeps the first and last characters, at most 10 stars in between
        private fun formatWechatCode(wechatInfo: WechatInfo?) {
            // Worked examples: "abcdefgh" (8 chars) gives "a******h" with 6 stars, and a 15-char
            // ID gives first char + 10 stars + last char. "a" gives "aa", because num is -1 and
            // the loop does not run. An empty code gives "", and a null code leaves the previous
            // value.
            wechatInfo?.wxCode?.let {
                var wxCode = it
                val sb = StringBuffer()
                var start = ""
                var end = ""
                if (wxCode.isNotEmpty()) {
                    start = wxCode[0].toString()
                    end = wxCode[wxCode.length - 1].toString()
                    var num = wxCode.length - 2
                    if (num > 10) num = 10
                    for (i in 0 until num) {
                        sb.append("*")
                    }
                }
                formatWechatCode = "$start$sb$end"
            }
        }

        /**
         * The input is trimmed first. An empty string skips the format check and is still sent.
         */
        fun saveWechat(wechat: String) {

            val mWechat = wechat.trim()

            if (mWechat.isNotEmpty() && !check(mWechat)) {
                "微信号格式有误，请重新填写".toast()
                return
            }
            UserRepository.getIns().saveWechat(mWechat, object : MoreResponseCallback<WechatInfo> {
                override fun onSuccess(response: MoreResponse<WechatInfo>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // Only an already loaded wechatInfo is updated, and formatWechatCode is
                        // not recomputed here.
                        wechatInfo?.wxCode = mWechat
                        saveWechatLiveData.postValue(true)
                    } else {
                        saveWechatLiveData.postValue(false)
                    }
                }

                override fun onFail(response: MoreResponse<WechatInfo>) {
                    super.onFail(response)
                    saveWechatLiveData.postValue(false)
                }
            })
        }
    }

    companion object {

        /**
         * The ID must start with a letter or underscore, followed by 5 to 19 letters, digits,
         * underscores or hyphens, for 6 to 20 characters in total. "a12345" passes; "1abcde" and
         * "abcde" fail.
         */
        fun check(wechat: String): Boolean {
            val compile = Pattern.compile("^[a-zA-Z_][a-zA-Z0-9_-]{5,19}$")
            val matcher = compile.matcher(wechat)
            return matcher.matches()
        }

        /**
         * Set only when getWechatConfig succeeds, and the result itself may be null.
         */
        var config: ShowWechatEntrance? = null
        /**
         * A single shared model for the logged-in user, kept as long as the companion is loaded.
         */
        val myWeChatModel = WeChatModel(true)

        val configLiveData = MutableLiveData<ShowWechatEntrance?>()

        /**
         * Starts the config request and then, without waiting, the own-ID fetch, so the two
         * answers can arrive in either order. The entrance check runs only after the config
         * arrives; on failure, config stays as it was and no check runs.
         */
        fun getWechatConfig() {
            ConfigSystemKeyViewModel.getConfigByKey("wx_person_info",
                object : ConfigSystemKeyViewModel.GetConfigCallback<ShowWechatEntrance> {
                    override fun onSuccess(result: ShowWechatEntrance?) {
                        config = result
                        configLiveData.postValue(config)
                        myWeChatModel?.showEntranceIfNeeded()
                    }

                    override fun onFailure() {

                    }
                })
            myWeChatModel?.getWechat()

        }
    }
}
