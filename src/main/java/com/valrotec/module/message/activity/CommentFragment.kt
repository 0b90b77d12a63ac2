/*
 * Comments tab inside the interactive messages area: a two-page pager for comments received and
 * comments the user made, with matching tab titles under the chat-circle comments heading. It
 * gives BaseInteractiveFragment the layout, binding variable, pages, titles and views it works
 * with.
 */
package com.valrotec.module.message.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.CommonTabLayout
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.ActivityCommentBinding
import com.valrotec.module.message.fragment.BaseInteractiveFragment
import com.valrotec.module.message.fragment.FragmentCommentFromMe
import com.valrotec.module.message.fragment.FragmentCommentOnMe
import com.valrotec.module.message.viewmodel.CommentViewModel

class CommentFragment: BaseInteractiveFragment<ActivityCommentBinding, CommentViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_comment

    override fun getBindingVariable(): Int = BR.commentViewModel

    /**
     * Fresh fragment instances are built on every call, and their order must match the titles in
     * getTabs.
     */
    override fun getMsgFragmentList(): ArrayList<Fragment> {
        return arrayListOf(FragmentCommentOnMe(), FragmentCommentFromMe())
    }

    override fun getTabs(): List<String> {
        return arrayListOf("收到的评论", "我评论的")
    }

    override fun getTLMsgTitle(): CommonTabLayout = mBinding.tabLayout

    override fun getViewPager(): ViewPager2 = mBinding.vpCommentList

    override fun getItemTitle(): String {
        return  "聊圈评论"
    }
}
