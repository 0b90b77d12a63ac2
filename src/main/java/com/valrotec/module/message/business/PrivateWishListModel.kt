/*
 * Works out wish-list state for a private chat between the current user and one friend, and turns
 * it into an entrance state for the UI. Each WishListSetting holds one user's state and posts
 * every change to its LiveData: the closed flag, the helper count and list, and two configs. The
 * "using" config is what the server reports as set, and the "showing" config is what is being
 * previewed. The companion holds the shared config catalog and a single MyWishListSetting for the
 * current user. Per-pair close times are kept in LitePal so a tip can stay hidden for the rest of
 * the day.
 */
package com.valrotec.module.message.business

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishConfigList
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishedGiftListPushBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.db.PrivateChatWishCloseTip
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.repository.WishListRepository
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

class PrivateWishListModel : BasePrivateMessageModel() {

    /**
     * Stays null until createFriendSetting gets a non-null user; while null,
     * showWishListEntranceIfNeeded treats the friend as both closed and empty.
     */
    var friendWishListSetting: WishListSetting? = null

    /**
     * Posted values: 1 when the friend is closed or has no list and the current user may set one,
     * 2 for the same case without permission, 3 when the friend has an active list and the user
     * may set one, 4 when the friend has an active list and the user may not.
     */
    val entranceStateLiveData = MutableLiveData<Int>()

    /**
     * A null argument leaves any earlier friend setting in place.
     */
    fun createFriendSetting(userInfoVosData: UserInfoVosData?) {
        if (userInfoVosData != null) {
            friendWishListSetting = WishListSetting()
            friendWishListSetting!!.userInfo = userInfoVosData
        }
    }

    /**
     * Unlike the base version, a null config falls back to the first catalog entry, and it posts
     * null when the catalog is empty.
     */
    class MyWishListSetting : WishListSetting(true) {
        override fun postShowing(configShowing: PrivateWishConfigList?) {
            var config = configShowing
            if (config == null) {
                config = if (giftListConfig.isNotEmpty()) {
                    giftListConfig[0]
                } else {
                    null
                }
            }
            wishListConfigShowing = config
            showingLivedata.postValue(wishListConfigShowing)
        }

    }

    /**
     * myself decides whether getUserId reads the current user from ConfigManager or the friend
     * from userInfo.
     */
    open class WishListSetting (val myself: Boolean = false){
        var userInfo: UserInfoVosData? = null
        /**
         * Starts true and changes only through a successful setWishListClose or a refresh in
         * isWishListClose.
         */
        var disabled: Boolean = true
        private var inWhiteList: Boolean = false
        /**
         * Set by changeWishList and cleared after the close flag is toggled.
         */
        var hasChange: Boolean = false
        private var hasRequestWhiteList: Boolean = false

        var helpCount: Int = 0

        val disabledLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        val helpCountLiveData: MutableLiveData<Int> =
            MutableLiveData<Int>()

        val wishListUsingLiveData: MutableLiveData<PrivateWishConfigList?> = MutableLiveData<PrivateWishConfigList?>()
        val showingLivedata: MutableLiveData<PrivateWishConfigList?> = MutableLiveData<PrivateWishConfigList?>()

        var wishListConfigUsing: PrivateWishConfigList? = null
        var wishListConfigShowing: PrivateWishConfigList? = null

        /**
         * The same ArrayList instance is cleared, refilled and posted on every fetch.
         */
        private var helpList = arrayListOf<PrivateWishedGiftListPushBean>()
        val helpListLiveData: MutableLiveData<ArrayList<PrivateWishedGiftListPushBean>> =
            MutableLiveData<ArrayList<PrivateWishedGiftListPushBean>>()
        val wishListSetLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

        /**
         * Returns null when the stored id cannot be parsed or no friend info is set; every caller
         * then skips its request.
         */
        fun getUserId(): Long? {
            val userId = if (myself) {
                ConfigManager.userId.safeConvertToLong()
            } else {
                userInfo?.id
            }
            return userId
        }
        /**
         * Without a user id it returns false and makes no request.
         */
        suspend fun enableSetWishList(): Boolean {
            val currentUserId = getUserId() ?: return false
            inWhiteList = WishListRepository.MYSELF.enableSetWishList(currentUserId)
            hasRequestWhiteList = true
            return inWhiteList
        }

        fun setWishListClose() {
            // The value sent comes from the current flag: 0 when disabled, 1 when enabled. On
            // success the local flag is inverted, so each successful call toggles the state.
            UserRepository.getIns().setWishListClose(
                if (disabled) 0 else 1,
                object : MoreResponseCallback<Any> {
                    override fun onSuccess(response: MoreResponse<Any>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            // The flag flips only after a success code; a failed response leaves
                            // all state unchanged.
                            disabled = !disabled
                            hasChange = false
                            disabledLiveData.postValue(disabled)
                            // After toggling, the list is reloaded; help data is either cleared or
                            // refreshed with the first page of three.
                            getWishList()
                            if (disabled) {
                                helpCountLiveData.postValue(0)
                                helpListLiveData.postValue(null)
                            } else {
                                getWishListHelpList(1, 3)
                            }
                        }
                    }
                })
        }

        /**
         * Without a user id the list counts as closed and no request is made.
         */
        suspend fun isWishListClose(): Boolean {
            val currentUserId = getUserId() ?: return true
            disabled = WishListRepository.MYSELF.isWishListClose(currentUserId)
            disabledLiveData.postValue(disabled)
            return disabled
        }


        fun getWishListHelpList(
            currentPage: Int,
            pageSize: Int
        ) {
            // Does nothing when there is no user id.
            getUserId()?.let { userId ->
                WishListRepository.MYSELF.getWishListHelpList(
                    userId, currentPage, pageSize,
                    object : MoreResponseCallback<MutableList<PrivateWishedGiftListPushBean>> {
                        override fun onSuccess(response: MoreResponse<MutableList<PrivateWishedGiftListPushBean>>) {
                            if (HttpCode.isSuccessCode(response.code)) {
                                // dataTotal is the count across all pages, while helpList holds
                                // only the page just fetched.
                                helpCount = response.dataTotal
                                helpCountLiveData.postValue(helpCount)
                                // Clearing first keeps stale entries from an earlier page out; a
                                // null data field leaves the list empty.
                                helpList.clear()
                                if (response.data != null) {
                                    helpList.addAll(response.data!!)
                                }
                                helpListLiveData.postValue(helpList)
                            }
                        }
                    })
            }

        }

        /**
         * Sets the previewed config as the active one; wishListSetLiveData gets true or false on
         * both the success and failure paths.
         */
        fun addWishList() {
            val wishId = wishListConfigShowing?.id
            if (wishId == null){
                toast("心愿单不存在")
                return
            }
            UserRepository.getIns().addWishList(
                wishId,
                object : MoreResponseCallback<Any> {
                    override fun onSuccess(response: MoreResponse<Any>) {
                        wishListSetLiveData.postValue(HttpCode.isSuccessCode(response.code))
                        if (HttpCode.isSuccessCode(response.code)) {
                            // The preview becomes the "using" config only after the server accepts
                            // it.
                            wishListConfigUsing = wishListConfigShowing
                        }
                    }

                    override fun onFail(response: MoreResponse<Any>) {
                        super.onFail(response)
                        wishListSetLiveData.postValue(false)
                    }
                })

        }

        /**
         * Moves the preview to the next catalog entry and wraps around. With catalog ids [5,7,9],
         * showing 7 (index 1) moves to 9; showing 9 (index 2) gives 3, which is not below 3, so it
         * wraps to index 0 and shows 5. No preview, or an id missing from the catalog, also starts
         * at index 0.
         */
        fun changeWishList() {
            if (giftListConfig.isEmpty()) {
                toast("没有心愿单了")
                return
            }
            val wishId = wishListConfigShowing?.id
            var nextPosition = 0
            wishId?.let { id ->
                giftListConfig.forEachIndexed { index, gift ->
                    if (id == gift.id) {
                        if (index + 1 < giftListConfig.size) {
                            nextPosition = index + 1
                        }
                        // Stops scanning at the first matching id.
                        return@let
                    }
                }
            }
            if (nextPosition < giftListConfig.size) {
                hasChange = true
                postShowing(giftListConfig[nextPosition])
            }
        }

        /**
         * On success the same config becomes both "using" and "showing". The base postShowing
         * ignores null, so the old preview stays when no list is set; MyWishListSetting falls back
         * to the first catalog entry instead.
         */
        fun getWishList() {
            val userId = getUserId()
            log("testMultiWishList", "getWishList${userId}")
            UserRepository.getIns()
                .getWishList(userId, object : MoreResponseCallback<PrivateWishConfigList> {
                    override fun onSuccess(response: MoreResponse<PrivateWishConfigList>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            postUsing(response.data)
                            postShowing(wishListConfigUsing)
                        }

                    }
                })
        }
        /**
         * Stores the active config without posting it; showWishListEntranceIfNeeded posts it later
         * when the friend's list is open and not empty.
         */
        suspend fun isWishListEmpty(): Boolean {
            val userId = getUserId() ?: return true
            val result = WishListRepository.MYSELF.getWishList(userId) ?: return true
            wishListConfigUsing = result.data
            // Counts as empty when giftList is null or has no items.
            return result.data?.giftList == null || result.data?.giftList?.isEmpty() == true
        }


        private fun postUsing(configUsing: PrivateWishConfigList?) {
            this.wishListConfigUsing = configUsing
            wishListUsingLiveData.postValue(configUsing)
        }

        /**
         * A null config is ignored, so the current preview is kept.
         */
        protected open fun postShowing(configShowing: PrivateWishConfigList?) {
            if (configShowing != null) {
                wishListConfigShowing = configShowing
                showingLivedata.postValue(configShowing)
            }
        }

    }


    /**
     * Starts three requests at the same time and awaits all of them before deciding: friend
     * closed, friend list empty, and whether the current user may set a list. The friend's closed
     * state is checked before emptiness.
     */
    fun showWishListEntranceIfNeeded() {
        CoroutineHelper.IO.launch {
            val friendWishClosed = async {
                friendWishListSetting?.isWishListClose() ?: true
            }
            val friendWishListEmpty = async {
                friendWishListSetting?.isWishListEmpty() ?: true
            }
            val mySelfCanSet = async {
                myWishListSetting.enableSetWishList()
            }
            val friendClosed = friendWishClosed.await()
            val canSet = mySelfCanSet.await()
            val friendEmpty = friendWishListEmpty.await()

            if (friendClosed) { //好友关闭了
                if (canSet) {
                    entranceStateLiveData.postValue(1)   //显示入口
                } else {
                    entranceStateLiveData.postValue(2)   //没有权限
                }
                //好友没有心愿单
            } else if (friendEmpty) {
                if (canSet) {
                    entranceStateLiveData.postValue(1)
                } else {
                    entranceStateLiveData.postValue(2)
                }
            } else {
                if (canSet) {
                    // Posts the config that isWishListEmpty stored, so observers see the friend's
                    // active list.
                    friendWishListSetting?.wishListUsingLiveData?.postValue(friendWishListSetting?.wishListConfigUsing)
                    entranceStateLiveData.postValue(3)
                } else {
                    friendWishListSetting?.wishListUsingLiveData?.postValue(friendWishListSetting?.wishListConfigUsing)
                    entranceStateLiveData.postValue(4)
                }
            }
        }

    }

    /**
     * Returns true only when a record exists for this owner/target pair and its positive closeTime
     * falls on the current day according to TimeUtils.isToday.
     */
    suspend fun hasTodayClosePrivateChatWish(ownerUserId: String?, toUserId: String?): Boolean {
        return withContext(Dispatchers.IO) {
            val privateChatWishCloseTip =
                LitePal.where("ownerUserId=? and toUserId=?", ownerUserId, toUserId)
                    .findFirst(PrivateChatWishCloseTip::class.java)
            privateChatWishCloseTip?.closeTime?.let {
                return@withContext if (it > 0) TimeUtils.isToday(Date(it)) else false
            }
            return@withContext false
        }
    }

    /**
     * saveOrUpdate updates the row that matches the pair, or inserts one, so each pair keeps a
     * single latest close time.
     */
    suspend fun updateTodayClosePrivateChatWish(ownerUserId: String?, toUserId: String?) {
        withContext(Dispatchers.IO) {
            PrivateChatWishCloseTip().run {
                this.ownerUserId = ownerUserId ?: ""
                this.toUserId = toUserId ?: ""
                this.closeTime = System.currentTimeMillis()
                saveOrUpdate("ownerUserId=? and toUserId=?", ownerUserId, toUserId)
            }
        }
    }

    companion object {
        /**
         * Shared by every instance and read by changeWishList and MyWishListSetting.postShowing;
         * it stays empty until getWishConfigList succeeds.
         */
        val giftListConfig = ArrayList<PrivateWishConfigList>()

        val wishConfigListLiveData: MyMutableLiveData<List<PrivateWishConfigList>> =
            MyMutableLiveData<List<PrivateWishConfigList>>()

        /**
         * One instance in the companion, shared by every model.
         */
        var myWishListSetting = MyWishListSetting()

        fun getWishConfigList() {
            UserRepository.getIns().getWishConfigList(object : MoreResponseCallback<List<PrivateWishConfigList>> {
                override fun onSuccess(response: MoreResponse<List<PrivateWishConfigList>>) {
                    // The catalog is replaced only on a success code with non-null data; otherwise
                    // the earlier catalog stays.
                    if (HttpCode.isSuccessCode(response.code) && response.`data` != null) {
                        giftListConfig.clear()
                        giftListConfig.addAll(
                            response.`data`!!
                        )
                        wishConfigListLiveData.postValue(giftListConfig)
                        log("testMultiWishList", "getWishConfigList")

                    }
                }
            })
        }

        /**
         * Refreshes the current user's closed flag in the background; the result arrives through
         * disabledLiveData.
         */
        fun updateMyWishListClose() {
            CoroutineHelper.IO.launch {
                myWishListSetting.isWishListClose()
            }
        }
    }


}
