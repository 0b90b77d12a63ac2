/*
 * Shows a friend's wish list of gifts in a horizontal list and lets the user send one of them to
 * that friend as a private gift. On init it observes two LiveData on the activity-scoped model's
 * friendWishListSetting and asks it to load the list. Each wish-list result switches between the
 * empty and non-empty layouts and refills the adapter's list. A send tap first notifies the host
 * through event, then builds a GiftItem from the wished gift and the friend's userInfo and hands
 * it to GiftManager. On success the list is reloaded, and the new result reaches showGift through
 * the same observer; a null friendWishListSetting means nothing is observed or loaded.
 */
package com.valrotec.module.message.fragment

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishConfigList
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishListGift
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishedGiftListPushBean
import com.valrotec.android.tl.common.giftmanager.GiftManager
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.WishedGiftAudienceAdapter
import com.valrotec.module.message.business.PrivateWishListModel
import com.valrotec.module.message.databinding.FragmentPrivateFriendWishListBinding
import com.valrotec.module.message.viewmodel.PrivateWishListDialogViewModel

class FragmentPrivateFriendWishList :
    BaseFragment<FragmentPrivateFriendWishListBinding, PrivateWishListDialogViewModel>() {
    companion object {
        /**
         * The listener is stored on the instance, not in the arguments bundle.
         */
        fun newInstance(event: FragmentPrivateWishListEvent? = null) = FragmentPrivateFriendWishList().apply {
            this.event = event
        }
    }

    /**
     * The host activity's wish list model, the one PrivateWishListUI fills, so a fragment the
     * system recreates reads the same friend's list.
     */
    private val model by lazy { ViewModelProvider(requireActivity()).get(PrivateWishListModel::class.java) }

    /**
     * Set by the dialog that shows this page; a recreated fragment has no dialog to tell, and none.
     */
    var event: FragmentPrivateWishListEvent? = null

    /**
     * The host's onClickSend runs on every tap, even when the checks below stop the gift from
     * being sent; sending needs both a giftId on the item and the friend's userInfo already
     * loaded.
     */
    private val clickSendEvent = object : WishedGiftAudienceAdapter.WishedGiftEvent {
        override fun onClickPresentGift(item: PrivateWishListGift) {
            event?.onClickSend()
            val userInfo = model.friendWishListSetting?.userInfo
            if (item.giftId != null && userInfo != null) {
                // A missing gift object leaves empty asset paths and zero sizes, while mp4Alpha
                // and mp4Show fall back to -1.
                val sendProps = GiftItem().apply {
                    giftId = item.giftId!!
                    toRcUserCode = userInfo.getRcUserCode()
                    specialEffects = item.gift?.specialEffects ?: 0
                    toUserAvatar = userInfo.getAvatarImg()
                    toNickname = userInfo.getNickname()
                    svgaUrl = item.gift?.svgPath ?: ""
                    imgUrl = item.gift?.imgPath ?: ""
                    mp4Path = item.gift?.mp4Path ?: ""
                    mp4Width = item.gift?.mp4Width ?: 0
                    mp4High = item.gift?.mp4High ?: 0
                    mp4Alpha = item.gift?.mp4Alpha ?: -1
                    mp4Show = item.gift?.mp4Show ?: -1
                }
                if (TextUtils.isEmpty(userInfo.getId().toString())) {
                    toast("用户不存在")
                } else {
                    // Nickname, code and id all come from the same userInfo that filled the
                    // GiftItem, so both describe the same recipient.
                    GiftManager.sendPrivateGift(userInfo.getNickname(),
                        userInfo.getRcUserCode(),
                        sendProps,
                        userInfo.getId().toString(),
                        2,
                        object : GiftManager.SendGiftCallback {
                            override fun onSuccess(giftItem: GiftItem) {
                                // 送礼成功后刷新心愿单
                                model.friendWishListSetting?.getWishList()
                            }
                        })
                }
            }
        }
    }
    /**
     * showGift clears and refills this one list in place and passes it to the adapter again on
     * each result.
     */
    private val giftList = mutableListOf<PrivateWishListGift>()
    private val adapter = WishedGiftAudienceAdapter(giftList, clickSendEvent)

    override fun getLayoutId(): Int {
        return R.layout.fragment_private_friend_wish_list
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    /**
     * Both observers use the fragment as lifecycle owner, and they are registered before the load
     * request is made, so the loaded list reaches showGift.
     */
    override fun init() {
        model.friendWishListSetting?.wishListUsingLiveData
            ?.observe(this) {
                showGift(it)
            }
        model.friendWishListSetting?.helpListLiveData
            ?.observe(this, Observer {
                updateHelpList(it)
            })
        model.friendWishListSetting?.getWishList()
    }

    private fun showGift(configList: PrivateWishConfigList?) {
        // A null config, a null giftList and an empty giftList all show the empty layout; a config
        // with three gifts shows clNonEmpty with those three items.
        if (configList == null || configList.giftList == null || configList.giftList
                .isEmpty()
        ) {
            mBinding.clEmpty.visibility = View.VISIBLE
            mBinding.clNonEmpty.visibility = View.GONE
        } else {
            mBinding.clEmpty.visibility = View.GONE
            mBinding.clNonEmpty.visibility = View.VISIBLE
            // Shows the total value the config reports, not a sum of the listed gifts.
            mBinding.tvValue.text = "(共${configList.totalLiaoMoney}聊币)"
            // The adapter and horizontal layout manager are attached only on the first non-empty
            // result, and later results reuse them.
            if (mBinding.rvGift.adapter == null) {
                mBinding.rvGift.adapter = adapter
                mBinding.rvGift.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            giftList.clear()
            giftList.addAll(configList.giftList)
            adapter.setList(giftList)
        }
    }

    private fun updateHelpList(helpList: ArrayList<PrivateWishedGiftListPushBean>?) {

    }

    /**
     * Implemented by the dialog that shows this page, so it can react when the user taps send.
     */
    interface FragmentPrivateWishListEvent{
        fun onClickSend()
    }
}
