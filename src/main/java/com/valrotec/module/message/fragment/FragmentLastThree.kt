/*
 * Shows the most recent contacts in a fixed horizontal row, with the text of the newest incoming
 * message above them. The user code set through setCurrentUserId is copied into the view model in
 * init, passed to getLastThree on every resume, and used to drop messages whose targetId matches
 * it. Updates arrive through EventBus: a single new message is shown with a fade-in and refreshes
 * the contacts, while a conversation list replaces the contact list and shows its first
 * conversation's latest message without animation.
 */
package com.valrotec.module.message.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.event.ConversationListEvent
import com.valrotec.android.tl.common.event.NewMsgReceivedEvent
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.FragmentLastThreeContactBinding
import com.valrotec.module.message.viewmodel.LastThreeContactViewModel
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 最近三个联系人及最新消息
 */
class FragmentLastThree : BaseFragment<FragmentLastThreeContactBinding, LastThreeContactViewModel>() {

    /**
     * Empty until setCurrentUserId is called; it must be set before init for the view model's copy
     * to hold it, because init copies it only once.
     */
    private var rcUserCode = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_last_three_contact
    }

    override fun getBindingVariable(): Int {
        return BR.lastThreeContactViewModel
    }

    override fun init() {
        initLastContactList()
        mViewModel.currentUserRcCode = rcUserCode
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getLastThree(rcUserCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays registered for the whole fragment lifetime, from onCreate to onDestroy,
        // independent of the view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun setCurrentUserId(rcUserCode: String) {
        this.rcUserCode = rcUserCode
    }

    private fun initLastContactList() {
        val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            // Blocks user scrolling, so the row only shows the items that fit.
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        mBinding.rvLastContact.layoutManager = linearLayoutManager
        mBinding.rvLastContact.adapter = mViewModel.adapter
        mBinding.rvLastContact.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // The default four-argument implementation delegates to the three-argument overload
            // below with the view's layout position, which is where the spacing is applied.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
            }

            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                super.getItemOffsets(outRect, itemPosition, parent)
                // Adds a 10 dp right gap after every item except the last: with three contacts,
                // positions 0 and 1 get the gap and position 2 does not.
                if (itemPosition != mViewModel.adapter.itemCount - 1) outRect.right = DisplayHelper.dip2px(10)
            }
        })
    }

    /**
     * Message 转换 TextMessage
     */
    private fun setText(msg: Message) {
        //过滤来自自己的消息
        if (msg.targetId == rcUserCode) return
        val content = msg.content
        // Only text messages are shown; other content types leave the previous text in place.
        if (content != null && content is TextMessage) {
            mBinding.tvMsg.visibility = View.VISIBLE
            mBinding.tvMsg.text = content.content
            blink(mBinding.tvMsg)
        }
    }

    private fun blink(tvMsg: TextView) {
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.duration = 500
        // With one repeat, the 500 ms fade from transparent to opaque plays twice, about one
        // second in total.
        alphaAnimation.repeatCount = 1
        tvMsg.startAnimation(alphaAnimation)
    }

    /**
     * MessageContent 转换 TextMessage
     */
    private fun setText(msgContent: MessageContent) {
        // Unlike the Message overload, this one neither filters by targetId nor blinks.
        if (msgContent is TextMessage) {
            mBinding.tvMsg.visibility = View.VISIBLE
            mBinding.tvMsg.text = msgContent.content
        }
    }

    /**
     * 接收单条消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNewMsgEvent(event: NewMsgReceivedEvent) {
        val msg = event.msg
        // Handling runs on the main handler 600 ms after the event, not immediately.
        App.mainHandler.postDelayed({
            setText(msg)
            mViewModel.refreshLastContact(msg)
        }, 600)
    }

    /**
     * 接收列表消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveConversationsEvent(event: ConversationListEvent) {
        if (event.list.size > 0) {
            // Only the first conversation's latest message is shown; the cast requires the list to
            // hold Conversation objects.
            val conversation = event.list[0] as Conversation
            // 最新一条消息
            val message = conversation.latestMessage
            setText(message)
            mViewModel.setInitList(event.list)
        } else {
            // INVISIBLE hides the text but keeps its layout space; the view model receives null
            // for an empty list.
            mBinding.tvMsg.visibility = View.INVISIBLE
            mViewModel.setInitList(null)
        }
    }

}
