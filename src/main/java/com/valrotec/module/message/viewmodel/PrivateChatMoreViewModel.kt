/*
 * Backs a private-chat settings screen. initExtra reads the peer's profile and flags from the
 * launching Intent and fills moreList with the fixed menu entries; moreList is handed to
 * moreAdapter. Later add/remove calls swap paired admin entries in the adapter's data, matching
 * them by itemId. Requests through UserRepository and FriendRepository report back by posting to
 * LiveData fields or by showing toasts. They read userId or userRcUserCode, so initExtra must run
 * before any of them.
 */
package com.valrotec.module.message.viewmodel

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.viewmodel.PrivateChatAdminViewModel
import com.valrotec.module.imkit.TLIMMessageViewModel
import com.valrotec.module.message.adapter.PrivateChatMoreAdapter
import com.valrotec.module.message.bean.PrivateChatMoreItem

class PrivateChatMoreViewModel : BaseViewModel() {

    /**
     * Derived as this instance's hashCode() plus one, so it differs per instance; a hash of 100
     * gives 101, and Int.MAX_VALUE wraps to Int.MIN_VALUE.
     */
    val rcSelectFriendSendContactCardFromFriend = hashCode() + 1

    /**
     * Left empty; the state is set up in initExtra, which needs the Intent.
     */
    override fun init() {

    }

    var userSex = 0

    var bgUrl: String = ""
    var userPortrait: String = ""
    var userNickname: String = ""
    var userCity: String = ""
    var userAgeRange: Int = 1
    var userAgeRangeText: String = ""
    var userConstellation: String = ""
    var userId: String = ""
    var userRcUserCode: String = ""
    /**
     * Written only by getUserInfo.
     */
    val userInfoLiveData = MutableLiveData<UserInfoVosData>()
    var isUserTop = false
    var isUserInBlackList = false
    var showWishGiftSettingEntrance = false

    /**
     * Filled in a fixed order by initExtra; the paired admin entries are later changed through
     * moreAdapter.
     */
    val moreList: MutableList<PrivateChatMoreItem> = mutableListOf()
    val moreAdapter = PrivateChatMoreAdapter(moreList)
    val tlImMessageViewModel = TLIMMessageViewModel.myself
    val privateChatAdminViewModel = PrivateChatAdminViewModel()
    var mRelationShip = MutableLiveData(0)
    /**
     * Posts only when the code counts as success, and the posted data may itself be null. No
     * onFail is overridden, so a failed request leaves the previous value in place.
     */
    fun getUserInfo() {
        UserRepository.getIns()
            .getUserByRcUserCode(userRcUserCode, object : MoreResponseCallback<UserInfoVosData>{
                override fun onSuccess(response: MoreResponse<UserInfoVosData>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        userInfoLiveData.postValue(response.data)
                    }
                }
            })

    }

    // 功能列表
    val audioVideoFee = PrivateChatMoreItem(16, "音视频通话设置")
    val contactCard = PrivateChatMoreItem(5, "把ta推荐给聊友")
    val background = PrivateChatMoreItem(1, "设置聊天背景")
    val top = PrivateChatMoreItem(2, "聊天置顶", 2)
    val blackList = PrivateChatMoreItem(3, "加入黑名单", 2)
    val report = PrivateChatMoreItem(4,"举报")
    val wishListEntrance = PrivateChatMoreItem(17,"心愿单设置")
    val setRemarksName = PrivateChatMoreItem(18, "设置备注名")

    val addBlackListLiveData = MutableLiveData<Boolean>()
    val removeBlackListLiveData = MutableLiveData<Boolean>()
    val inBlackLiveLiveData = MutableLiveData<Boolean>()

    /**
     * A missing string extra gives null, and Kotlin's toString() on a null String gives the text
     * "null", not an empty string. The entries are appended on every call, so a second call lists
     * each entry twice.
     */
    fun initExtra(intent: Intent) {
        userSex = intent.getIntExtra("ACTIVITY_INTENT_EXTRA_USER_SEX", 0)
        userPortrait = intent.getStringExtra("ACTIVITY_INTENT_EXTRA_USER_PORTRAIT").toString()
        userNickname = intent.getStringExtra("ACTIVITY_INTENT_EXTRA_USER_NICKNAME").toString()
        userId = intent.getStringExtra("ACTIVITY_INTENT_EXTRA_USER_ID").toString()
        userRcUserCode = intent.getStringExtra("ACTIVITY_INTENT_EXTRA_USER_RC_USER_CODE").toString()
        isUserTop = intent.getBooleanExtra("ACTIVITY_INTENT_EXTRA_USER_TOP", false)
        isUserInBlackList = intent.getBooleanExtra("ACTIVITY_INTENT_EXTRA_USER_BLACK_LIST", false)
        bgUrl = intent.getStringExtra("ACTIVITY_INTENT_EXTRA_USER_BG_URL").toString()
        showWishGiftSettingEntrance = intent.getBooleanExtra("ACTIVITY_INTENT_EXTRA_SHOW_WISH_LIST_SETTING_ENTRANCE", false)
        // The top entry's switch takes the pinned state from the Intent before the list is built.
        top.isSwitchChecked = isUserTop
        moreList.add(setRemarksName)
        moreList.add(top)
        moreList.add(audioVideoFee)
        moreList.add(contactCard)
        moreList.add(background)
        moreList.add(report)
        moreList.add(blackList)
    }

    /**
     * Removes the opposite entry first, so at most one of the ban-speaking pair is shown.
     * addItemIfNeeded then skips the add if that itemId is already present, so repeated calls add
     * no duplicates.
     */
    fun addBanSpeakingItem() {
        val banSpeaking = PrivateChatMoreItem.banSpeaking()
        removeCancelBanSpeakingItem()
        addItemIfNeeded(banSpeaking)
    }

    fun removeBanSpeakingItem() {
        removeItem(PrivateChatMoreItem.banSpeaking())
    }

    fun removeCancelBanSpeakingItem() {
        removeItem(PrivateChatMoreItem.cancelBanSpeaking())
    }

    fun removeCloseAccountItem() {
        removeItem(PrivateChatMoreItem.closeAccount())
    }

    fun removeUncloseAccount() {
        removeItem(PrivateChatMoreItem.uncloseAccount())
    }

    /**
     * Matches by itemId only; the factory builds a new item just to supply that id. With ids [18,
     * 2, 16] and item id 2, index 1 is removed; an absent id removes nothing.
     */
    private fun removeItem(item: PrivateChatMoreItem) {
        val itemIds: List<Int?> = moreAdapter.data.map { it.itemId }
        val index: Int = itemIds.indexOf(item.itemId)
        if (itemIds.contains(item.itemId)) {
            moreAdapter.removeAt(index)
        }
    }

    /**
     * Mirror of addBanSpeakingItem: drops the ban-speaking entry, then adds the cancel entry once.
     */
    fun addCancelBanSpeakingItem() {
        val cancelBanSpeaking = PrivateChatMoreItem.cancelBanSpeaking()
        removeBanSpeakingItem()
        addItemIfNeeded(cancelBanSpeaking)
    }

    /**
     * Same swap pattern for the account pair: the unclose entry goes out, and the close entry goes
     * in if absent.
     */
    fun addCloseAccountItem() {
        val closeAccount = PrivateChatMoreItem.closeAccount()
        removeUncloseAccount()
        addItemIfNeeded(closeAccount)
    }

    fun addUnCloseAccountItem() {
        val uncloseAccount = PrivateChatMoreItem.uncloseAccount()
        removeCloseAccountItem()
        addItemIfNeeded(uncloseAccount)
    }

    /**
     * New entries go to the end of the adapter's data, after the entries set by initExtra.
     */
    private fun addItemIfNeeded(item: PrivateChatMoreItem) {
        val itemIds: List<Int?> = moreAdapter.data.map { it.itemId }
        if (!itemIds.contains(item.itemId)) {
            moreAdapter.addData(item)
        }
    }

    /**
     * Each call ends in one posted Boolean: true only for a success code with non-null data. A
     * success code with null data, an error code or onFail all post false.
     */
    fun setBlackListAddUser() {
        UserRepository.getIns().setBlackListAddUser(userId, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                addBlackListLiveData.postValue(
                    response.data != null && HttpCode.isSuccessCode(response.code)
                )
            }

            override fun onFail(response: MoreResponse<Any>) {
                addBlackListLiveData.postValue(
                    false
                )
            }

        })
    }

    /**
     * Posts to removeBlackListLiveData under the same rule as setBlackListAddUser.
     */
    fun removeBlackListUser() {
        UserRepository.getIns().removeBlackListUser(userId, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                removeBlackListLiveData.postValue(
                    response.data != null && HttpCode.isSuccessCode(response.code)
                )
            }

            override fun onFail(response: MoreResponse<Any>) {
                removeBlackListLiveData.postValue(
                    false
                )
            }
        })
    }

    /**
     * An empty userId skips the request and posts nothing. Otherwise true is posted only for a
     * success code with non-null data; every other outcome posts false.
     */
    fun checkBlackListDelUser() {
        if (TextUtils.isEmpty(userId)) return
        UserRepository.getIns()
            .checkBlackListDelUser(userId, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    inBlackLiveLiveData.postValue(response.data != null)
                } else {
                    inBlackLiveLiveData.postValue(false)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                inBlackLiveLiveData.postValue(false)
            }

        })
    }

    /**
     * userId.toLong() throws NumberFormatException before any request is sent if userId is empty,
     * "null" or not numeric. Only the success callback is overridden.
     */
    fun getRelationship() {
        FriendRepository.getIns()
            .getRelationship(userId.toLong(), object: MoreResponseCallback<Int> {
                override fun onSuccess(response: MoreResponse<Int>) {
                    // On any failure mRelationShip keeps its previous value, initially 0.
                    if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                        mRelationShip.postValue(response.data)
                    }
                }
            })
    }

    /**
     * A success code shows a toast and then calls getRelationship to refresh mRelationShip. An
     * error code and onFail both show the failure toast and leave the relationship as it was.
     */
    fun addFollow(){
        FriendRepository.getIns()
            .addUserFollow(userId, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show("关注成功")
                        getRelationship()
                    } else {
                        ToastUtils.show("关注失败")
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    ToastUtils.show("关注失败")
                }

            })
    }

    /**
     * Same flow as addFollow for unfollowing: a success code calls getRelationship and shows a
     * toast, and every other outcome shows only the failure toast.
     */
    fun deleteFollow() {
        FriendRepository.getIns()
            .delUserFollow(userId, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        getRelationship()
                        ToastUtils.show("取关成功")
                    } else {
                        ToastUtils.show("取关失败")
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    ToastUtils.show("取关失败")
                }
            })
    }
}
