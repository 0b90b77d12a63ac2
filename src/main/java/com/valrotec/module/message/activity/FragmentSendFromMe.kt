/*
 * Shows the list of gifts the current user has sent and sends a tapped entry to the page that
 * matches where the gift was given. FragmentBaseGift drives the list, the refresh layout and the
 * gift player through the overridden getters, which hand it views from mBinding and a request
 * path. initView then puts a click handler on the view model's adapter that branches on each
 * item's belongTo key. Moment items go through the view model, group items through a repository
 * lookup, and all others straight to PageRouterManager.
 */
package com.valrotec.module.message.activity

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valrotec.android.tl.common.giftplayer.GiftPlayerView
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GroupChatRepository
import com.valrotec.android.tl.common.http.response.GroupInfoResponseBean
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.FragmentGiftFromMeLayoutBinding
import com.valrotec.module.message.enum_.GiftFrom
import com.valrotec.module.message.fragment.FragmentBaseGift
import com.valrotec.module.message.viewmodel.ViewModelGiftFromMe

class FragmentSendFromMe : FragmentBaseGift<FragmentGiftFromMeLayoutBinding, ViewModelGiftFromMe>() {

    override fun getLayoutId(): Int =
            R.layout.fragment_gift_from_me_layout
    override fun getBindingVariable(): Int =
            BR.giftFromMeViewModel

    /**
     * Request path the base class uses to load this tab's pages of sent-gift entries.
     */
    override fun getListPath(): String = "/valrotec-user/user/message/v4.3.3/listUserGiftMessageSendPage"
    override fun getRV(): RecyclerView = mBinding.rvGiftFromMe

    override fun getSmartRefreshLayout(): SmartRefreshLayout = mBinding.srlGift

    override fun getGiftPlayerView(): GiftPlayerView? = mBinding.giftPlayerView

    override fun initView() {
        super.initView()
        // Set after super.initView() so that whatever the base sets up there is already in place.
        // If giftAdapter is still null, the safe call skips the assignment and taps do nothing.
        mViewModel.giftAdapter?.itemClick = {
            when (it.belongTo) {
                GiftFrom.MOMENT.key -> {
                    // A moment and its back variant both load the moment by belongToId through the
                    // view model, so navigation for these items happens there, not here.
                    mViewModel.getMomentById(it.belongToId)
                }
                GiftFrom.MOMENT_BACK.key -> {
                    mViewModel.getMomentById(it.belongToId)
                }
                GiftFrom.HOME_PAGE.key -> {
                    jumpUserCenter(it.receiveUserId)

                }
                GiftFrom.HOME_PAGE_BACK.key -> {
                    jumpUserCenter(it.receiveUserId)

                }
                GiftFrom.PRIVATE.key -> {
                    // Private chat needs the receiver's id, rc code, nickname and age range, all
                    // taken from the tapped item.
                    PageRouterManager.getIns().jumpPrivateChat(it.receiveUserId, it.receiveUserRcCode, it.receiveNickname, it.ageRange)
                }
                GiftFrom.PRIVATE_BACK.key -> {
                    PageRouterManager.getIns().jumpPrivateChat(it.receiveUserId, it.receiveUserRcCode, it.receiveNickname, it.ageRange)
                }
                GiftFrom.CHATROOM.key -> {
                    jumpUserCenter(it.receiveUserId)
                }
                GiftFrom.CHATROOM.key -> {
                    jumpUserCenter(it.receiveUserId)
                }
                GiftFrom.CHATROOM_BACK.key -> {
                    jumpUserCenter(it.receiveUserId)
                }
                GiftFrom.IM_GROUP.key -> {
                    // Only this branch routes by belongToId, the group id, instead of the
                    // receiver. For example, belongToId "1024" becomes a group lookup for 1024L.
                    jumpGroup(it.belongToId)
                }
                GiftFrom.JUJUBE.key -> {
                    jumpJujube(it.receiveUserId)
                }
                GiftFrom.JUJUBE_BACK.key -> {
                    jumpJujube(it.receiveUserId)
                }
                GiftFrom.REFERRER.key -> {
                    jumpUserCenter(it.receiveUserId)
                }
                GiftFrom.REFERRER_BACK.key -> {
                    jumpUserCenter(it.receiveUserId)
                }
                else -> {
                    // Any belongTo key not matched above falls back to the receiver's user center.
                    jumpUserCenter(it.receiveUserId)

                }
            }
        }
    }

    private fun jumpJujube(userId: String) {
        PageRouterManager.getIns().jumpJujubePage(userId)
    }

    private fun jumpGroup(groupId: String) {
        // toLong throws NumberFormatException if groupId is not numeric, so belongToId must hold
        // digits for group items.
        GroupChatRepository.getGroupById(groupId.toLong(), object : MoreResponseCallback<GroupInfoResponseBean> {
            // Failure only defers to the callback's default handling, and no page is opened.
            override fun onFail(t: MoreResponse<GroupInfoResponseBean>) {
                super.onFail(t)
            }

            override fun onSuccess(response: MoreResponse<GroupInfoResponseBean>) {
                // Navigation happens only when both data and rcGroupCode are non-null. The chat
                // opens by rcGroupCode, not by the id that was queried.
                response.data?.rcGroupCode?.let {
                    PageRouterManager.getIns().jumpFlashChatActivity(it.toLong())
                }
            }
        })
    }

    private fun jumpUserCenter(userId: String) {
        // The flag and label strings are fixed, so every branch here opens the user center the
        // same way and only userId varies.
        PageRouterManager.getIns().jumpUserCenter(
                userId,
                false,
                "GiftActivity",
                "Item",
                "消息",
                "礼物",
                "送出的礼")
    }

}
