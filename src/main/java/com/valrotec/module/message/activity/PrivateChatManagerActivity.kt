/*
 * Reads the extra PRIVATE_CHAT_MANAGEMENT_FROM to pick a FragmentPrivateChatManager mode, then
 * puts that fragment in fragmentContainer. The mode is set on the fragment before the transaction
 * is committed.
 */
package com.valrotec.module.message.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.ActivityPrivateChatManagerBinding
import com.valrotec.module.message.fragment.FragmentPrivateChatManager
import com.valrotec.module.message.viewmodel.PrivateChatActivityManagerViewModel

@Route(path = RouterPath.PAGE_PRIVATE_CHAT_MANAGER)
class PrivateChatManagerActivity :
    BaseActivity<ActivityPrivateChatManagerBinding, PrivateChatActivityManagerViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_private_chat_manager
    }

    override fun getBindingVariable(): Int {
        return BR.privateChatManagerViewModel
    }

    override fun init() {
        // A missing extra defaults to 2, which takes the show-management branch. Any value other
        // than 1 or 2 leaves the fragment as created.
        val from = intent.getIntExtra("PRIVATE_CHAT_MANAGEMENT_FROM", 2)
        val fragmentPrivateChatManager = FragmentPrivateChatManager()
        when (from) {
            1 -> {
                fragmentPrivateChatManager.hideMessageManagement()
            }

            2 -> {
                fragmentPrivateChatManager.showMessageManagement()
            }

            else -> {}
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Unlike add, replace removes any fragment already in the container, such as one restored
        // after recreation, so only the new fragment remains.
        fragmentTransaction.replace(R.id.fragmentContainer, fragmentPrivateChatManager)
        fragmentTransaction.commit()
    }
}
