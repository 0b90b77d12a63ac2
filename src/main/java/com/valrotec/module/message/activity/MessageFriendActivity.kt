/*
 * Hosts one NewMessageFriendFragment in a container under a title bar and sends follow-button
 * clicks to that fragment's followAllNeededFollowBack. The fragment field starts as a fresh
 * instance. It is swapped for any fragment the manager restored, so clicks reach the fragment
 * actually on screen.
 */
package com.valrotec.module.message.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.view.View
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.ActivityMessageFriendBinding
import com.valrotec.module.message.fragment.NewMessageFriendFragment
import com.valrotec.module.message.viewmodel.MessageFriendViewModel

@Route(path = RouterPath.PAGE_MESSAGE_FRIEND_ACTIVITY)
class MessageFriendActivity : BaseActivity<ActivityMessageFriendBinding, MessageFriendViewModel>() {
    /**
     * Overwritten in init when a restored fragment exists. The click listener reads this field
     * when it fires, not when it is set, so it sees the swapped instance.
     */
    private var fragment = NewMessageFriendFragment()
    override fun getLayoutId(): Int {
        return R.layout.activity_message_friend
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        // The fragment is added, not replaced; a restored fragment is reused instead, so the container
        // holds a single list.
        val restored = supportFragmentManager.findFragmentById(mBinding.flFriendListContainer.id) as? NewMessageFriendFragment
        if (restored != null) {
            fragment = restored
        } else {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(mBinding.flFriendListContainer.id, fragment)
            fragmentTransaction.commit()
        }
        mBinding.includeTitle.tvTitle.text = "聊友"
        mBinding.includeTitle.ivBack.setOnClickListener { finish() }
        mBinding.tvFollow.setOnClickListener { v: View? ->
            fragment.followAllNeededFollowBack()
        }
        // The follow button is made visible on every setup, whatever the list holds.
        ViewHelper.setVisible(mBinding.tvFollow, true)
        // Places the follow button below the status bar with 12 dp more, which DisplayHelper
        // converts to pixels, so it does not sit under the bar.
        ViewHelper.setMarginTop(
            mBinding.tvFollow,
            DisplayHelper.getStatusBarHeight(this) + DisplayHelper.dip2px(12)
        )
    }
}
