package com.valrotec.android.tl.common.fragment

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.viewmodel.DialogFragmentChatGroupGiftPanelViewModel
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogFragmentChatGroupGiftPanelBinding

/**
 * 私聊面板礼物赠送Fragment
 */
class ChatGroupGiftPanelFragment(val friendUserId: String, val userPortraitUrl: String = "", val fromRcUserCode: String, val toRcUserCode: String, val toNickname: String) : BaseFragment<DialogFragmentChatGroupGiftPanelBinding, DialogFragmentChatGroupGiftPanelViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_chat_group_gift_panel
    }

    override fun getBindingVariable(): Int {
        return BR.giftPanelViewModel
    }


    /**
     * Both children go into childFragmentManager, so they live and die with this fragment.
     */
    override fun init() {
        val childFm = childFragmentManager
        // Each commit is asynchronous, so the children attach after init returns, not during it.
        var userInfoTransaction = childFm.beginTransaction()
        // The setters run before the add, because the child only reads these fields in its own
        // init.
        val chatGroupUserInfoFragment = ChatGroupUserInfoFragment()
        chatGroupUserInfoFragment.setUserNickname(toNickname)
        chatGroupUserInfoFragment.setUserPortrait(userPortraitUrl)
        chatGroupUserInfoFragment.setFriendUserId(friendUserId)
        userInfoTransaction.add(R.id.flLastContactContainer, chatGroupUserInfoFragment)
        userInfoTransaction.commit()
        var giftPanelTransaction = childFm.beginTransaction()
        // The recipient's nickname and both user codes pass to the gift panel through its
        // arguments.
        val giftSendFragment = GiftPanelFragment.newInstance(fromRcUserCode, toRcUserCode, toNickname)
        giftPanelTransaction.add(R.id.flGiftSendContainer, giftSendFragment)
        giftPanelTransaction.commit()


    }


}
