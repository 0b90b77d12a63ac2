package com.valrotec.module.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.module.message.R

/**
 * 私聊管理: the call settings entry, and the message management section that the screen hides
 * when it is opened from the user info page. Visibility may be set before the view exists; it is
 * applied when the view is made.
 */
class FragmentPrivateChatManager : Fragment() {

    private var messageManagementVisible = true
    private var llMessageManagement: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_private_chat_manager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        llMessageManagement = view.findViewById(R.id.llMessageManagement)
        applyMessageManagementVisibility()
        view.findViewById<View>(R.id.llCallSetting).setOnClickListener {
            PageRouterManager.getIns().navigate(RouterPath.PAGE_PRIVATE_CHAT_SET)
        }
        view.findViewById<View>(R.id.llMessageFriend).setOnClickListener {
            PageRouterManager.getIns().navigate(RouterPath.PAGE_MESSAGE_FRIEND_ACTIVITY)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        llMessageManagement = null
    }

    fun showMessageManagement() {
        messageManagementVisible = true
        applyMessageManagementVisibility()
    }

    fun hideMessageManagement() {
        messageManagementVisible = false
        applyMessageManagementVisibility()
    }

    private fun applyMessageManagementVisibility() {
        llMessageManagement?.visibility = if (messageManagementVisible) View.VISIBLE else View.GONE
    }
}
