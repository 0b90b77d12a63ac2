/*
 * Drives the wish-list banner in a private chat by reacting to friend info, the friend's wish-list
 * setting and an entrance state held in PrivateWishListModel. bannerModel is filled either with
 * the friend's wish-list gift items or with an empty-wish-list placeholder. onActivityCreated
 * wires every observer and the close handler, then starts the config and own-setting requests.
 * Friend observation starts only after friendInfoLiveData emits, because the friend setting is
 * built from that info. Closing the banner is recorded for the current user and friend ids, and a
 * recorded close stops the gift banner from showing.
 */
package com.valrotec.module.message.business

import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.valrotec.android.tl.common.bean.privatechat.PrivateWishConfigList
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.module.imkit.custommsg.GiftMessage
import com.valrotec.module.message.adapter.PrivateBannerMultiAdapter
import com.valrotec.module.message.dialog.PrivateWishListDialog
import com.valrotec.module.message.im.conversationfragment.PrivateMessageConversationFragment
import com.valrotec.module.message.viewmodel.PrivateMessageViewModel
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

import kotlinx.coroutines.launch

/**
 * 愿望单
 * 礼物愿望单入口
 */
class PrivateWishListUI(
    val fragmentActivity: FragmentActivity,
    val banner: Banner<Any, BannerAdapter<Any, *>>,
    lifecycleOwner: LifecycleOwner,
    val friendInfoLiveData: MutableLiveData<UserInfoVosData>,
    val inSendRechargeWhiteListLiveData: MutableLiveData<Boolean>,
    val receivedGiftLiveData: MutableLiveData<GiftMessage>,
    val bannerModel: BannerModel?,
    val ivClose: ImageView,
    val privateMessageConversationFragment: PrivateMessageConversationFragment?
) : BasePrivateMessageUi(lifecycleOwner) {

    /**
     * Last friend info received. It stays null until friendInfoLiveData first emits, and until
     * then showWishListDialog does nothing.
     */
    private var userInfo: UserInfoVosData? = null
    /**
     * Scoped to the activity through ViewModelProvider, so other users of this activity share the
     * same entrance state.
     */
    val model by lazy { ViewModelProvider(fragmentActivity).get(PrivateWishListModel::class.java) }

    override fun onActivityCreated() {
        super.onActivityCreated()
        PrivateWishListModel.wishConfigListLiveData.observe(lifecycleOwner, object : Observer<List<PrivateWishConfigList>> {
            override fun onChanged(t: List<PrivateWishConfigList>?) {
                PrivateWishListModel.myWishListSetting.wishListUsingLiveData.value
            }
        })
        // State 1 makes the placeholder bean the only banner item, stored under its own item type.
        model.entranceStateLiveData.observe(lifecycleOwner) {
            when (it) {
                1 -> {  // 显示空愿望单
                    val bannerList = ArrayList<PrivateBannerMultiAdapter.PrivateBannerBean>()
                    val emptyBanner = PrivateBannerMultiAdapter.PrivateWishListEmptyBean()
                    bannerList.add(emptyBanner)
                    bannerModel?.setData(emptyBanner.itemType(), bannerList)
                }
            }
        }
        // createFriendSetting runs before observeFriendWishList because the latter reads
        // model.friendWishListSetting, which can be null.
        friendInfoLiveData.observe(lifecycleOwner) {
            userInfo = it
            model.createFriendSetting(userInfo)
            observeFriendWishList()
            model.showWishListEntranceIfNeeded()
        }
        ivClose.setOnClickListener {
            // The close is recorded before the close icon and banner are hidden. A missing
            // fragment gives an empty friend id.
            CoroutineHelper.MAIN.launch {
                val myUserId = ConfigManager.userId
                val friendUserId = privateMessageConversationFragment?.getFriendUserId() ?: ""
                model.updateTodayClosePrivateChatWish(myUserId, friendUserId)
                ivClose.visibility = View.GONE
                banner.visibility = View.GONE
            }
        }
        // These requests start after the observers above are attached, so their results reach
        // them.
        PrivateWishListModel.getWishConfigList()
        isMySettingClose()
    }

    // 判断我的愿望单是否开启
    private fun isMySettingClose() {
        PrivateWishListModel.updateMyWishListClose()
    }

    private fun observeFriendWishList() {
        model.friendWishListSetting?.wishListUsingLiveData?.observe(lifecycleOwner) {
            CoroutineHelper.MAIN.launch {
                val myUserId = ConfigManager.userId
                val friendUserId = privateMessageConversationFragment?.getFriendUserId() ?: ""
                // Gift items show only when no close is recorded for this pair and the fragment
                // reports containing the wish-list help. Otherwise control falls through to the
                // entrance-state check.
                if (model.hasTodayClosePrivateChatWish(myUserId, friendUserId).not()) {
                    // 显示愿望单
                    if (privateMessageConversationFragment?.isContainWishListHelp() == true) {
                        val wishList = ArrayList<PrivateBannerMultiAdapter.PrivateBannerBean>()
                        // Stays null when the gift list is null or empty, and then nothing is
                        // written to the banner. Otherwise it holds the type of the last bean
                        // added, and the whole list is stored under that type.
                        var bannerType: Int? = null
                        it?.giftList?.forEach { list ->
                            PrivateBannerMultiAdapter.PrivateWishListBean(list).apply {
                                bannerType = itemType()
                                wishList.add(this)
                            }
                        }
                        bannerType?.let { type ->
                            bannerModel?.delete(PrivateBannerMultiAdapter.TYPE_PRIVATE_WISH_EMPTY)
                            bannerModel?.setData(type, wishList)
                        }
                        ivClose.visibility = View.VISIBLE
                        // Returning skips the state check below, so showing gifts never moves the
                        // entrance to the empty state. The close icon becomes visible even when no
                        // gift beans were added.
                        return@launch
                    }
                }
                // Only state 3 becomes 1, which triggers the placeholder branch of the entrance
                // observer; other states and a null value are left unchanged.
                model.entranceStateLiveData.value?.let { state ->
                    if (state == 3) {
                        model.entranceStateLiveData.postValue(1)
                    }
                }
            }
        }
    }

    fun showWishListDialog(privateMessageViewModel: PrivateMessageViewModel) {
        userInfo?.let {
            PrivateWishListDialog(
                fragmentActivity,
                it,
                model.entranceStateLiveData,
                privateMessageViewModel,
                receivedGiftLiveData
            ) {
            }.show()
        }
    }
}
