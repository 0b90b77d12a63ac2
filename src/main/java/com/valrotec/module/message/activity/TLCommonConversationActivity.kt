package com.valrotec.module.message.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.module.message.im.conversationfragment.TLCommonConversationFragment
import com.valrotec.module.message.viewmodel.TLCommonConversationViewModel
import io.rong.imlib.model.Conversation
import me.jessyan.autosize.internal.CustomAdapt

/**
 * Base of the screens that host a conversation page (TLCommonConversationFragment): puts the
 * screen's conversation type into the intent ("ConversationType", read by the fragment next to
 * "targetId") and lets the page consume Back first (to close its input boards).
 */
abstract class TLCommonConversationActivity<DB : ViewDataBinding, VM : TLCommonConversationViewModel> :
    BaseActivity<DB, VM>(), CustomAdapt {

    /** The type of the hosted conversation; private chats unless a screen says otherwise. */
    open fun getConversationType(): Conversation.ConversationType = Conversation.ConversationType.PRIVATE

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra(TLCommonConversationFragment.KEY_CONVERSATION_TYPE, getConversationType().getName())
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        val page = supportFragmentManager.fragments.firstOrNull { it is TLCommonConversationFragment }
                as? TLCommonConversationFragment
        if (page != null && page.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }
}
