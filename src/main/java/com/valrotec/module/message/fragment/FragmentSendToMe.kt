/*
 * Shows the gifts the user has received, on top of FragmentBaseGift: it supplies its own list,
 * refresh layout, player view and list path, and decides where a tap on a gift leads. The route
 * depends on the gift's belongTo source. Most sources open the sender's user center, moments are
 * loaded by id through the view model, private gifts open a chat with the sender, group gifts look
 * up the group before opening its chat, and the two jujube sources open the receiver's or the
 * sender's jujube page.
 */
package com.valrotec.module.message.fragment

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
import com.valrotec.module.message.databinding.FragmentGiftToMeLayoutBinding
import com.valrotec.module.message.enum_.GiftFrom
import com.valrotec.module.message.viewmodel.ViewModelGiftToMe

class FragmentSendToMe : FragmentBaseGift<FragmentGiftToMeLayoutBinding, ViewModelGiftToMe>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_to_me_layout
    }

    override fun getBindingVariable(): Int {
        return BR.giftToMeViewModel
    }

    override fun getRV(): RecyclerView {
        return mBinding.rvGiftToMe
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return mBinding.srlGift
    }

    override fun getGiftPlayerView(): GiftPlayerView? {
        return mBinding.giftPlayerView
    }

    override fun initView() {
        super.initView()
        // Set after super.initView(); if the adapter is still null, no click handler is attached.
        mViewModel.giftAdapter?.itemClick = { giftBean ->
            when (giftBean.belongTo) {
                // Moment gifts carry the moment id in belongToId.
                GiftFrom.MOMENT.key, GiftFrom.MOMENT_BACK.key -> {
                    mViewModel.getMomentById(giftBean.belongToId)
                }
                GiftFrom.HOME_PAGE.key, GiftFrom.HOME_PAGE_BACK.key -> {
                    jumpUserCenter(giftBean.sendUserId)
                }
                GiftFrom.PRIVATE.key, GiftFrom.PRIVATE_BACK.key -> {
                    // Opens a chat with the sender, passing their id, chat code, nickname and age
                    // range.
                    PageRouterManager.getIns().jumpPrivateChat(
                        giftBean.sendUserId,
                        giftBean.sendUserRcCode,
                        giftBean.sendNickname,
                        giftBean.ageRange
                    )
                }
                GiftFrom.CHATROOM.key -> {
                    jumpUserCenter(giftBean.sendUserId)
                }
                GiftFrom.CHATROOM.key, GiftFrom.CHATROOM_BACK.key -> {
                    jumpUserCenter(giftBean.sendUserId)
                }
                GiftFrom.IM_GROUP.key -> {
                    // For group gifts belongToId holds the group id.
                    jumpGroup(giftBean.belongToId)
                }
                GiftFrom.JUJUBE.key -> {
                    // The plain jujube source opens the receiver's page and the back source opens
                    // the sender's.
                    jumpJujube(giftBean.receiveUserId)
                }
                GiftFrom.JUJUBE_BACK.key -> {
                    jumpJujube(giftBean.sendUserId)
                }
                GiftFrom.REFERRER.key -> {
                    jumpUserCenter(giftBean.sendUserId)
                }
                GiftFrom.REFERRER_BACK.key ->{
                    jumpUserCenter(giftBean.sendUserId)
                }
                else -> {
                    //other
                    jumpUserCenter(giftBean.sendUserId)
                }
            }
        }
    }

    private fun jumpJujube(userId: String) {
        PageRouterManager.getIns().jumpJujubePage(userId)
    }

    private fun jumpGroup(groupId: String) {
        // A groupId that is not a whole number throws NumberFormatException here, before any
        // request. Only a success that carries data and a non-null rcGroupCode leads to
        // navigation, and that code is parsed as a Long as well.
        GroupChatRepository.getGroupById(groupId.toLong(), object :
            MoreResponseCallback<GroupInfoResponseBean> {
            override fun onSuccess(response: MoreResponse<GroupInfoResponseBean>) {
                response.data?.apply {
                    rcGroupCode?.let {
                        PageRouterManager.getIns().jumpFlashChatActivity(it.toLong())
                    }
                }
            }
        })
    }

    private fun jumpUserCenter(userId: String) {
        // Every gift route to a user center passes the same fixed source labels after the user id
        // and false.
        PageRouterManager.getIns().jumpUserCenter(
            userId,
            false,
            "GiftActivity",
            "Item",
            "消息",
            "礼物",
            "收到的礼"
        )
    }

    override fun getListPath(): String {
        // The endpoint path that this page hands to the base class for loading its received-gift
        // list.
        return "/valrotec-user/user/message/v4.3.3/listUserGiftMessageReceivePage"
    }
}
