package com.valrotec.module.message.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.event.InteractiveMessageReadEvent
import com.valrotec.android.tl.common.util.ViewPage2Manger
import com.valrotec.android.tl.common.widget.setupViewPager2
import com.valrotec.module.imkit.PushMessageDao
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.ActivityInteractiveMessageBinding
import com.valrotec.module.message.im.enum_.MessageType
import com.valrotec.module.message.viewmodel.InteractiveMessageViewModel

import org.greenrobot.eventbus.EventBus

/**
 * 互动消息
 */
@Route(path = RouterPath.PAGE_INTERACTIVE_MESSAGE)
class InteractiveMessageActivity :
    BaseActivity<ActivityInteractiveMessageBinding, InteractiveMessageViewModel>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_interactive_message
    }

    override fun getBindingVariable(): Int {
        return BR.interactiveMessageViewModel
    }

    override fun init() {
        mViewModel.initExtra(intent)
        initTopBar("互动消息")
        adaptStatusBarView(mBinding.statusBarView)
        initPager()
    }

    /**
     * 初始化方法
     */
    private fun initPager() {
        mBinding.viewPager2.adapter = PagerAdapter(
            this,
            listOf(GiftFragment(), CommentFragment(), LikeIReceivedFragment())
        )
        with(ViewPage2Manger) { mBinding.viewPager2.initViewPager2Sensitivity() }
        //设置TAB标题
        val mTabTitle = arrayListOf("礼物", "评论", "点赞")
        mBinding.tabLayout.setupViewPager2(mBinding.viewPager2, mTabTitle) { index ->
            mBinding.tabLayout.hideMsg(index)
            EventBus.getDefault().post(InteractiveMessageReadEvent(mViewModel.messageType))
            when (index) {
                0 -> PushMessageDao.deleteMessageGiftCount()

                1 -> {
                    PushMessageDao.deleteMessageCommentCount()
                }

                2 -> {
                    PushMessageDao.deleteMessageLikeCount()
                }

            }

        }
        var giftUnreadCount = PushMessageDao.getMessageGiftUnreadCount()
        var commentUnreadCount = PushMessageDao.getMessageCommentUnreadCount()
        var likeUnreadCount = PushMessageDao.getMessageLikeUnreadCount()
        var currentPosition = 0
        when (mViewModel.messageType) {
            MessageType.GIFT.value -> {
                giftUnreadCount = 0
                PushMessageDao.deleteMessageGiftCount()
            }

            MessageType.COMMENT.value -> {
                commentUnreadCount = 0
                currentPosition = 1
                PushMessageDao.deleteMessageCommentCount()
            }

            MessageType.LIKE.value -> {
                likeUnreadCount = 0
                currentPosition = 2
                PushMessageDao.deleteMessageLikeCount()
            }

            else -> {
                giftUnreadCount = 0
                commentUnreadCount = 0
                likeUnreadCount = 0
                PushMessageDao.deleteAll()
            }
        }
        mBinding.viewPager2.currentItem = currentPosition
        mBinding.tabLayout.post {
            if (giftUnreadCount == 0) {
                mBinding.tabLayout.hideMsg(0)
            } else {
                mBinding.tabLayout.showDot(0)
            }

            if (commentUnreadCount == 0) {
                mBinding.tabLayout.hideMsg(1)
            } else {
                mBinding.tabLayout.showDot(1)
            }

            if (likeUnreadCount == 0) {
                mBinding.tabLayout.hideMsg(2)
            } else {
                mBinding.tabLayout.showDot(2)
            }
        }
    }
}
