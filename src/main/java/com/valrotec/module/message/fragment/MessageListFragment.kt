/*
 * Hosts the conversation list as a child fragment and surrounds it with a notification-permission
 * bar, a chat-tips header and load-more handling. init() builds these pieces in a fixed order, and
 * onResume re-checks the notification setting each time the page returns. EventBus handlers react
 * to login, logout, sent messages and list-refresh requests by asking the child fragment to reload
 * or clear its data. Delete and pin requests go straight to IMCenter, using the type and target id
 * of the tapped conversation. The waiting-chat count flows from ChattingManager's LiveData into
 * the header text.
 */
package com.valrotec.module.message.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.text.TextUtils
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.MultiPersonChatMsgBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.ClearInteractiveMsgEvent
import com.valrotec.android.tl.common.event.ConversationDeleteClickEvent
import com.valrotec.android.tl.common.event.ConversationTopClickEvent
import com.valrotec.android.tl.common.event.LoginEvent
import com.valrotec.android.tl.common.event.LogoutEvent
import com.valrotec.android.tl.common.event.MainBottomTabChangedEvent
import com.valrotec.android.tl.common.event.MultiPersonChatEvent
import com.valrotec.android.tl.common.event.ReceiveSendMsgEvent
import com.valrotec.android.tl.common.event.RefreshMsgListEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.util.ChattingManager
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.NotificationUtil
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.module.imkit.RcImManager
import com.valrotec.module.imkit.custommsg.MultiPersonChatMsg
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.FragmentMessageListBinding
import com.valrotec.module.message.databinding.LayoutChatTipsBinding
import com.valrotec.module.message.databinding.LayoutOneMoreAwardBinding
import com.valrotec.module.message.im.NewConversationListFragment
import com.valrotec.module.message.ui.MessageListOneMoreAwardViewHolder
import com.valrotec.module.message.viewmodel.MessageListViewModel
import io.rong.imkit.IMCenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter resolves RouterPath.PAGE_MESSAGE_CONVERSATION_LIST to this fragment.
 */
@Route(path = RouterPath.PAGE_MESSAGE_CONVERSATION_LIST)
class MessageListFragment : BaseFragment<FragmentMessageListBinding, MessageListViewModel>() {

    /**
     * Assigned first in init(). Every event handler, the load-more listener and the public clear
     * methods dereference it, so none of them may run before init().
     */
    private lateinit var mConversationListFragment: NewConversationListFragment

    private var mOneMoreAwardViewHolder: MessageListOneMoreAwardViewHolder? = null

    /**
     * Inflated with no parent on first access, which happens in initConversationListFragment. The
     * same instance is later handed to the view holder.
     */
    private val oneMoreAwardBinding: LayoutOneMoreAwardBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_one_more_award,
            null,
            false
        )
    }

    /**
     * Also inflated detached on first access. initChatTips then places its root inside
     * clNoticeTips.
     */
    private val chatTipsBinding: LayoutChatTipsBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_chat_tips,
            null,
            false
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_list
    }

    /**
     * Names the layout variable that receives the view model.
     */
    override fun getBindingVariable() = BR.messageListViewModel

    /**
     * initConversationListFragment must come first because initRefresh wires load-more to the
     * child fragment it creates.
     */
    override fun init() {
        initConversationListFragment()
        initChatTips()
        initNotification()
        initRefresh()
        initOneMoreViewHolder()
        initData()
    }

    private fun initChatTips() {
        // Clearing the container first means a repeated init leaves only one copy of the tips view
        // in it.
        mBinding.clNoticeTips.removeAllViews()
        mBinding.clNoticeTips.addView(chatTipsBinding.root)

        val margin = DisplayHelper.dip2px(14)
        ViewHelper.setMarginHorizontal(chatTipsBinding.root, margin)

        // Each new waiting count rebuilds the text from three labels. The middle, bold label is
        // dropped when ChattingManager.waitingCount is empty, so only the two outer labels show.
        ChattingManager.getWaitingCountLiveData.observe(this) {
            chatTipsBinding.tvTips2.text = ""
            // Without a context all labels stay null and the text is cleared
            val ctx = context
            chatTipsBinding.tvTips2.setMySpannable(
                ctx?.let { MyLabel(title = "当前有", color = it.getColor(R.color.white)) },
                if (ctx != null && !TextUtils.isEmpty(ChattingManager.waitingCount))
                    MyLabel(
                        title = " ${ChattingManager.waitingCount}对 ",
                        textStyleIsBold = true,
                        color = ctx.getColor(R.color.color_FFE60A)
                    ) else null,
                ctx?.let { MyLabel(title = "聊友正在热聊中...", color = it.getColor(R.color.white)) }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checking here updates the bar after the user comes back from the system settings
        // opened by gotoSetting.
        initData()
        checkSystemNotify()
    }

    private fun initConversationListFragment() {
        mConversationListFragment = NewConversationListFragment()
        val transaction = childFragmentManager.beginTransaction()
        mConversationListFragment.setEmptyView(com.valrotec.android.tl_common.R.layout.rv_empty_message_view)

        val margin = DisplayHelper.dip2px(14)
        // Width is the screen width minus both side margins. For example, if dip2px(14) gives 42
        // on a 1080-pixel-wide screen, the width is 1080 - 2 * 42 = 996.
        ViewHelper.setViewWidth(oneMoreAwardBinding.oneMoreAwardView, DisplayHelper.getScreenWidth() - 2 * margin)
        ViewHelper.setMarginHorizontal(oneMoreAwardBinding.oneMoreAwardView, margin)
        // replace drops any fragment already in fragmentContainer before adding the new list.
        transaction.replace(R.id.fragmentContainer, mConversationListFragment)
        transaction.commit()
    }

    private fun initNotification() {
        // Closing only hides the bar until the next checkSystemNotify call, which shows it again
        // while notifications are still disabled.
        mBinding?.fragmentMsgNotifyClose?.setOnClickListener {
            mBinding?.fragmentMsgNotifyBar?.visibility = View.GONE
        }
        mBinding?.fragmentMsgNotifyBar?.setOnClickListener {
            gotoSetting()
        }
        checkSystemNotify()
    }

    private fun initOneMoreViewHolder() {
        mOneMoreAwardViewHolder = MessageListOneMoreAwardViewHolder(oneMoreAwardBinding)

        // When the top chat tips are configured off, the award view loses its top margin so it
        // sits flush at the top.
        if (!ConfigManager.showMessageListTopChatTips)
            ViewHelper.setMarginTop(oneMoreAwardBinding.oneMoreAwardView, 0)
    }

    private fun initRefresh() {
        val messageEvent = object : NewConversationListFragment.MessageEvent {
            override fun onLoadMoreSuccess() {
                // finishLoadMore is posted through mHandler instead of being called inside the
                // child fragment's callback.
                mHandler.post {
                    mBinding.verticalDragView.finishLoadMore()
                }
            }
        }
        mBinding.verticalDragView.setOnLoadMoreListener {
            mConversationListFragment.loadMore(messageEvent)
        }

        mViewModel.requestStatus.observe(this) { }
        mViewModel.multiPersonChatProgressLiveData.observe(this) {
            setProgress(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLoginEvent(event: LoginEvent) {
        mConversationListFragment.getConversationList()
    }

    private fun setProgress(msgBean: MultiPersonChatMsgBean.Data) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMultiPersonChatEvent(msgContent: MultiPersonChatEvent) {
        // The event's message content must be a MultiPersonChatMsg, because the as-cast throws for
        // any other type.
        val content = msgContent.message.content as MultiPersonChatMsg
        if (TextUtils.isEmpty(content.tlExtra)) return
        // tlExtra holds JSON whose data field is itself JSON, so it is parsed twice. An empty
        // tlExtra or a null result at either level ends the handler.
        val msgBean =
            GsonHelper.fromJson(content.tlExtra, MultiPersonChatMsgBean::class.java)
                ?: return
        val data = GsonHelper.fromJson(msgBean.data, MultiPersonChatMsgBean.Data::class.java)
            ?: return
        setProgress(data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationDeleteClickEvent(event: ConversationDeleteClickEvent) {
        val conversation = event.baseUiConversation.mCore
        // A null callback means the outcome of the removal is not observed here.
        IMCenter.getInstance().removeConversation(conversation.conversationType, conversation.targetId, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationTopClickEvent(event: ConversationTopClickEvent) {
        val conversation = event.baseUiConversation.mCore
        // event.toTop decides whether the conversation is pinned or unpinned.
        IMCenter.getInstance().setConversationToTop(conversation.conversationType, conversation.targetId, event.toTop, false, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMsgListEvent(refreshMsgListEvent: RefreshMsgListEvent) {
        mConversationListFragment.getConversationList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSendMsgEvent(sendMsg: ReceiveSendMsgEvent) {
        mConversationListFragment.getConversationList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLogoutEvent(logoutEvent: LogoutEvent) {
        // A failed logout leaves the list untouched.
        if (logoutEvent.success) {
            mConversationListFragment.handleLogout()
        }
    }

    private fun checkSystemNotify() {
        // When the fragment is detached there is no context, and the bar keeps its current
        // visibility.
        context?.let { context ->
            val isNotificationEnable = NotificationManagerCompat.from(context).areNotificationsEnabled()
            // The bar is visible exactly when areNotificationsEnabled returns false.
            mBinding?.fragmentMsgNotifyBar?.visibility =
                if (isNotificationEnable) {
                    ViewHelper.setViewHeight(mBinding.line1, DisplayHelper.dip2px(1))
                    View.GONE
                } else {
                    ViewHelper.setViewHeight(mBinding.line1, DisplayHelper.dip2px(1))
                    View.VISIBLE
                }
        }
    }

    private fun gotoSetting() {
        NotificationUtil.goSettingNotificationEnable(context)
    }

    /**
     * Public entry points let the host clear unread state or delete conversations without reaching
     * into the child fragment.
     */
    fun clearAllUnreadMsg() {
        mConversationListFragment.clearAllUnreadMsg()
    }

    fun clearInteractiveMsg() {
        mConversationListFragment.clearInteractiveUnread()
        RcImManager.getIns().unreadCount
    }

    fun clearInteractiveConversation() {
        mConversationListFragment.deleteUnReplyConversation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearInteractiveMsgEvent(event: ClearInteractiveMsgEvent) {
        // The event path and a direct call from the host run the same clearing logic.
        clearInteractiveMsg()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBottomTabChangeEvent(event: MainBottomTabChangedEvent) {
        // The waiting count is fetched only while GlobalObj.isConversationListShowing is true, so
        // tab changes elsewhere trigger no request.
        if (GlobalObj.isConversationListShowing)
            ChattingManager.fetchWaitingCount()
    }

    private fun initData() {
    }

    override fun enableEventBus() = true
}
