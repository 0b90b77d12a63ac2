/*
 * Hosts two child fragments for a chat gift panel: a header with the other user's info and a gift
 * sending panel beneath it. The five values are read back through getters that fall back to an
 * empty string. In init, the header receives nickname, portrait and friend id through setters, and
 * the gift panel receives both user codes and the nickname through its own newInstance.
 */
package com.valrotec.android.tl.common.fragment

import android.os.Bundle
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.viewmodel.DialogFragmentChatGroupGiftPanelViewModel
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogFragmentChatGroupGiftPanelBinding

/**
 * 私聊面板礼物赠送Fragment
 */
class ChatGroupGiftPanelFragment : BaseFragment<DialogFragmentChatGroupGiftPanelBinding, DialogFragmentChatGroupGiftPanelViewModel>() {

    companion object {
        const val EXTRA_FRIEND_USER_ID = "extra_friend_user_id"
        const val EXTRA_USER_PORTRAIT_URL = "extra_user_portrait_url"
        const val EXTRA_FROM_RC_USER_CODE = "extra_from_rc_user_code"
        const val EXTRA_TO_RC_USER_CODE = "extra_to_rc_user_code"
        const val EXTRA_TO_NICKNAME = "extra_to_nickname"

        /**
         * The friend's id, portrait, both user codes and the nickname go in the arguments bundle so
         * they survive the fragment being recreated.
         */
        fun newInstance(friendUserId: String, userPortraitUrl: String = "", fromRcUserCode: String, toRcUserCode: String, toNickname: String): ChatGroupGiftPanelFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_FRIEND_USER_ID, friendUserId)
            // An empty portrait URL is allowed; the header fragment then loads the avatar from its
            // dialog's personal info instead.
            bundle.putString(EXTRA_USER_PORTRAIT_URL, userPortraitUrl)
            bundle.putString(EXTRA_FROM_RC_USER_CODE, fromRcUserCode)
            bundle.putString(EXTRA_TO_RC_USER_CODE, toRcUserCode)
            bundle.putString(EXTRA_TO_NICKNAME, toNickname)
            val chatGroupGiftPanelFragment = ChatGroupGiftPanelFragment()
            chatGroupGiftPanelFragment.arguments = bundle
            return chatGroupGiftPanelFragment
        }
    }

    /**
     * Each getter reads the arguments on every access, so null arguments or a missing key give an
     * empty string rather than a crash.
     */
    val friendUserId: String get() = arguments?.getString(EXTRA_FRIEND_USER_ID) ?: ""
    val userPortraitUrl: String get() = arguments?.getString(EXTRA_USER_PORTRAIT_URL) ?: ""
    val fromRcUserCode: String get() = arguments?.getString(EXTRA_FROM_RC_USER_CODE) ?: ""
    val toRcUserCode: String get() = arguments?.getString(EXTRA_TO_RC_USER_CODE) ?: ""
    val toNickname: String get() = arguments?.getString(EXTRA_TO_NICKNAME) ?: ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_chat_group_gift_panel
    }

    override fun getBindingVariable(): Int {
        return BR.giftPanelViewModel
    }


    override fun init() {
        val childFm = childFragmentManager
        var userInfoTransaction = childFm.beginTransaction()
        val chatGroupUserInfoFragment = ChatGroupUserInfoFragment()
        // These setters only store fields that the child reads in its own init, so they have to
        // run before the child is committed.
        chatGroupUserInfoFragment.setUserNickname(toNickname)
        chatGroupUserInfoFragment.setUserPortrait(userPortraitUrl)
        chatGroupUserInfoFragment.setFriendUserId(friendUserId)
        userInfoTransaction.add(R.id.flLastContactContainer, chatGroupUserInfoFragment)
        // The two transactions are committed separately, and a commit is scheduled rather than run
        // at once, so both children attach after this method returns.
        userInfoTransaction.commit()
        var giftPanelTransaction = childFm.beginTransaction()
        // The recipient's nickname and both user codes pass to the gift panel through its
        // arguments.
        val giftSendFragment = GiftPanelFragment.newInstance(fromRcUserCode, toRcUserCode, toNickname)
        giftPanelTransaction.add(R.id.flGiftSendContainer, giftSendFragment)
        giftPanelTransaction.commit()


    }


}
