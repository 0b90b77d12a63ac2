/*
 * Drives one text chat room page, shown either as a read-only preview card or as the full room
 * with input, claps, gifts and a top bar. init() sets up arguments, the child message list, views,
 * LiveData observers and listeners, in that order. When onSelected finds that the view model's
 * channel matches its room bean, joinRc calls initData after a 200 ms delay, which triggers
 * createOrEnter. A successful join then fetches an RTC token, and a successful RTC join registers
 * the seat KV listener and starts IM in the message fragment. EventBus handlers filter by channel
 * name and preview mode, and change the shared listResponseBean when the anchor changes.
 * getBaseInfoHandler runs the entry tips and the top bar carousels, and its pending tasks are
 * removed in onDestroyView.
 */
package com.valrotec.module.textroom.fragment

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.bean.bean.BalckBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.TextLiveBanEvent
import com.valrotec.android.tl.common.event.TextLiveBlackEvent
import com.valrotec.android.tl.common.event.chatroom.FollowRoomAnchorEvent
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.event.referrer.ReferrerMainFragmentStateEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.imkit.custommsg.TextLiveBlackMessage2Msg
import com.valrotec.module.imkit.custommsg.textchat.UpdateNoticeMessage
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.ReferrerAudienceAdapter
import com.valrotec.module.liveroom.bean.AtBean
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.bean.NoticeBean
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatKVBean
import com.valrotec.module.liveroom.databinding.FragmentLiveTextRoomBinding
import com.valrotec.module.liveroom.dialog.ReferrerGiftDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.RoomManager
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.message.ChatroomOnlineUserMessage
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.DoubleClickLayout
import com.valrotec.module.liveroom.view.TextLiveBottomView
import com.valrotec.module.liveroom.viewmodel.TLReferrerViewModel
import com.valrotec.module.rtcroom.RtcManager
import com.valrotec.module.textroom.adapter.provider.callback.RecallMsg
import com.valrotec.module.textroom.adapter.provider.callback.TextRoomMsgItemClickCallBack
import com.valrotec.module.textroom.bean.bottombarmore.MoreDialogFunc
import com.valrotec.module.textroom.dialog.TextChatRoomDialog
import com.valrotec.module.textroom.dialog.TextLiveGiftDialog
import com.valrotec.module.textroom.dialog.TextLiveUserInfoDialog
import com.valrotec.module.textroom.event.ChangeAnchorEvent
import com.valrotec.module.textroom.event.EnterFollowRoomEvent
import com.valrotec.module.textroom.event.ShowFollowRoomEvent
import com.valrotec.module.textroom.event.TextLiveForbidSpeakEvent
import com.valrotec.module.textroom.event.TextLiveReportEvent
import com.valrotec.module.textroom.message.TextChatRoomAdminSendMessage
import com.valrotec.module.textroom.message.TextLiveBanMessage
import com.valrotec.module.textroom.view.TextLiveMessageInputView
import com.valrotec.module.textroom.viewmodel.TextLiveRoomViewModel
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin
import io.rong.imkit.widget.dialog.BottomSelectDialog
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.message.GIFMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean

class TextLiveRoomFragment : BaseReferrerFragment<FragmentLiveTextRoomBinding, TextLiveRoomViewModel>() {

    /**
     * Only created in the preview branch of initView, so outside preview the watch-list updates
     * below act on null and do nothing.
     */
    var watchAvatarAdapter: ReferrerAudienceAdapter? = null               //观看人员的列表  在预览中显示

    /**
     * Created once by initFragment and placed in flMsgContainer. Every message send, IM start and
     * mute flag goes through it.
     */
    var messageFragment: TextLiveRoomMsgFragment? = null                  //消息列表
    var moreDialog: TextChatRoomDialog? = null
    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has no looper. It carries the KV hop, the 200 ms join delay and the 500 ms finish after
     * back.
     */
    val mainHandler = Handler(Looper.myLooper()!!)
    /**
     * Set to false by joinRc.
     */
    var isQuitTextChatRoom = true
    /**
     * Stored by onSelected together with beScrolled.
     */
    private var lastChannelName: String? = null
    private var beScrolled = false
    /**
     * Written by onPause/onResume and also overwritten by ReferrerMainFragmentStateEvent. The
     * RTC-join observer reads it to leave the channel for a paused preview.
     */
    var isMyOnPause = false //记录onPause状态
    private var isResume = false

    /**
     * Registered by initRtcListener after an RTC join and removed in quitTextChatRoom. Only
     * updates that carry the "seat0" key matter; that value is parsed into the seat anchor and
     * checked against the current anchor.
     */
    val rongKvStatusListener = object : RongChatRoomClient.KVStatusListener {
        override fun onChatRoomKVUpdate(roomId: String?, chatRoomKvMap: MutableMap<String, String>?) {
            roomId?.let {
                val seatKVBean = SeatKVBean(it, chatRoomKvMap)
                // A null roomId never reaches here, but an empty one is still dropped.
                if (!TextUtils.isEmpty(seatKVBean.roomId)) {
                    val kvKey0 = "seat0"
                    val kvMap = seatKVBean.chatRoomKvMap
                    if (kvMap != null && kvMap.containsKey(kvKey0)) {
                        val seatAnchor = TLReferrerViewModel.parseSeatInfo(kvMap[kvKey0])
                        // A zero delay still posts, so checkSeatBean runs on the handler's looper
                        // thread, after the current message, instead of on the callback's thread.
                        mainHandler.postDelayed(object : Runnable {
                            override fun run() {
                                checkSeatBean(it, seatAnchor)
                            }
                        }, 0L)
                    }
                }
            }
        }

        override fun onChatRoomKVRemove(roomId: String?, kv: MutableMap<String, String>?) {}
        override fun onChatRoomKVSync(roomId: String?) {}
    }

    /**
     * Passed to messageFragment in initFragment. Of its callbacks, only a long press on an avatar
     * acts.
     */
    val textRoomMsgListener = object : TextRoomMsgItemClickCallBack {
        override fun avatarClick(userInfo: RcUserExtraInfo) {
        }

        override fun avatarLongClick(userInfo: RcUserExtraInfo) {
            //点击头像 ,先在输入框，输入@
            if (mViewModel.isNotSpeak) {
                toast("你已被禁言，无法@TA")
                return
            }
            mBinding.viewFloatingInput.setAtUser(userInfo)
        }

        override fun clickAtUser(userInfo: RcUserExtraInfo) {
        }

        override fun recallMsg(recallMsg: RecallMsg) {
        }
    }

    /**
     * Bottom bar callbacks, wired in initListener.
     */
    private val bottomBarEvent = object : TextLiveBottomView.TextLiveBottomBarEvent {
        override fun onMicClick(isOpen: Boolean) {
            // isOpen is ignored; permission is checked first, then the view model toggles the mic
            // and the bar shows the new state.
            requestMicPermission(requireActivity())
        }

        override fun onTextFocus() {
            mBinding.viewFloatingInput.setInputTypeData(0) //点键盘
        }


        // Opens the album through activityLauncher; the pick comes back in onCreateResult.
        override fun onMediaClick() {
            //选择图片或视频
            chooseImageOrVideo()
        }

        override fun onEmotionFocus() {
            mBinding.viewFloatingInput.setInputTypeData(1)
        }

        // Shared by the bar's clap button (fromDoubleClick false) and the double-click layout.
        // Each call plays one floating like locally and sends one clap message.
        override fun onClapClick(fromDoubleClick: Boolean) {
            if (mViewModel.preview) {
                return
            }
            mBinding.ksgLikeView.addFavor(true, fromDoubleClick)
            mViewModel.sendHandClapMessage()
        }

        override fun onGiftClick() {  //打赏礼物
            // Tips the room owner held in listResponseBean with role "0"; a null bean opens
            // nothing.
            mViewModel.listResponseBean?.apply {
                showGiftDialog(avatarImgOfRoom, userId, nicknameOfRoom, "0")
            }
        }

        //点击更多
        override fun onMoreClick() {
            // moreDialog stays null until a room role is known, so the tap does nothing before
            // then.
            moreDialog?.show(childFragmentManager)
        }
    }

    private val floatingInputPanelEvent = object : TextLiveMessageInputView.FloatingInputPanelEvent {
        override fun onEmojiClick() {
        }

        override fun onSendClick(atUsers: AtBean?) {
            onSendTextClick(atUsers)
        }

        override fun onGifClick(gifMsg: GIFMessage) {
            // The GIF is sent through the message list to the current channel, then the panel
            // closes.
            messageFragment?.sendGifMessage(gifMsg, mViewModel.channelName)
            mBinding.viewFloatingInput.hide()
        }

        override fun onSoftShow() {
        }

        // The floating panel's draft is copied back into the bottom bar before the panel hides, so
        // typed text is kept.
        override fun onSoftHide() {
            mBinding.clLiveRoomBottom?.setEtText(mBinding.viewFloatingInput.getEtContent())
            mBinding.viewFloatingInput.visibility = View.GONE
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_text_room
    }

    override fun getBindingVariable(): Int {
        return BR.textLiveRoomVM
    }

    /**
     * initArguments must come first, because initView and the bottom bar read preview and isAnchor
     * from the view model. initFragment must come before the observers, which call
     * messageFragment.
     */
    override fun init() {
        log("TextLiveRoomFragment == 初始化")
        log("直播间类型 roomType: TextLiveRoomFragment")
        initArguments()
        initFragment()
        initView()
        initObserver()
        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun initObserver() {
        // A change in ban state reaches both the message list's mute flag and the bottom bar
        // input.
        mViewModel.banStatusLiveData.observe(this) {
            log("setEtText content :cancalBanUser banUser banStatusLiveData")
            messageFragment?.setIsNotSpeck(mViewModel.isNotSpeak)
            mBinding.clLiveRoomBottom.banUser(it)
        }
        mViewModel.handClapNumCurrentLiveData.observe(this) {
            mBinding.topBar.tvLike.text = "$it" + "点赞"
        }
        // Admin status feeds the role update, whose result arrives through myRoleLiveData.
        mViewModel.amIAdminLiveData.observe(this) {
            mViewModel.updateMyRoleAfterAmIAdmin(getActivity(), it.isFlag)
        }

        mViewModel.myRoleLiveData.observe(this) {
            // Rebuilds the "more" sheet's entries whenever the role changes.
            updateMoreDialog(it.moreFuncList)
        }

        mViewModel.isNetworkAvailable.observe(this) {
            // The no-network tip stays hidden while no user is logged in, even when offline.
            if (it || TextUtils.isEmpty(ConfigManager.userId)) {
                mBinding.noNetTips.visibility = View.GONE
            } else {
                mBinding.noNetTips.visibility = View.VISIBLE
            }
        }

        // When room info arrives, the message list receives the room id, the admin flag (false
        // while unknown), the preview flag and the owner id. After that the header, follow state,
        // notice and role are refreshed.
        mViewModel.getRoomInfoLiveData.observe(this) {
            messageFragment?.setBelongToId(
                mViewModel.textChatRoomInfoBean?.id?.toLong(),
                mViewModel.amIAdminLiveData.value?.isFlag ?: false,
                mViewModel.preview, (mViewModel.textChatRoomInfoBean?.userId ?: "")
            )
            log("获取到文字聊天室的基本信息:" + mViewModel.textChatRoomInfoBean?.channelName)
            setAnchorAvatarNick()
            setIsFollowAnchor(false)
            showNoticePopupIfNeeded()
            mViewModel.updateMyRole(getActivity())
        }

        mViewModel.joinRoomLiveData.observe(this) {
            // A failed join only toasts for a logged-in user. A success moves on to fetching the
            // RTC token.
            if (it == false) {
                if (ConfigManager.userInfo != null) {
                    ToastUtils.show("加入失败")
                }
            } else if (it == true) {
                log("LiveRoomManager", "加入直播间api 接口回掉")
                log("LiveRoomManager", "isResume:" + isResume)
                log("LiveRoomManager", "isMyOnPause:" + isMyOnPause)
                getActivity()?.let { mViewModel.getRtcToken(it) }
            }
        }
        // A preview page that is paused when the RTC join succeeds leaves the channel at once.
        // Otherwise seat KV updates are observed and IM starts for this channel.
        mViewModel.joinRtcSuccessLiveData.observe(this) { channelName ->
            if (mViewModel.preview && isMyOnPause) {
                context?.let {
                    RtcManager.instance()?.leaveChannel()
                }
            } else {
                initRtcListener()
                messageFragment?.initIM(mViewModel.channelName, mViewModel.preview, mViewModel.isAnchor)
            }
            // The user label is fetched after any RTC join outside preview, including the paused
            // case above.
            if (!mViewModel.preview) {
                mViewModel.getUserLabel()
            }
        }
        mViewModel.isMutedAudioLiveData.observe(this) {
            // The mic icon is shown only while audio is not muted.
            mBinding.topBar.ivMicShow.isVisible = !it
        }

        mViewModel.getRoomWatchLiveData.observe(this) {
            // The !! throws if watchAvatarList is null. A non-empty list fills the preview avatar
            // strip in reversed order and shows the visitor text; an empty one hides the strip.
            if (mViewModel?.watchAvatarList?.size!! > 0) {
                mBinding.onlineView.visibility = View.VISIBLE
                watchAvatarAdapter?.setList(mViewModel?.watchAvatarList?.reversed())
                watchAvatarAdapter?.notifyDataSetChanged()
                mBinding?.tvOnLineCount?.text = "超过${mViewModel.textChatRoomWatchBean?.numText}" + "人来过"
            } else {
                mBinding.onlineView.visibility = View.GONE
            }

            if (!mViewModel.preview) {
                mBinding.topBar.tvOnRoomHistoryCount.text = "${mViewModel?.audienceNumText}人来过"
            }
        }

        // Both follow observers end in setIsFollowAnchor, which shows the state from
        // listResponseBean.followStatus, not from its argument.
        mViewModel.followAnchorLiveData.observe(this) {
            setIsFollowAnchor(true)
        }
        mViewModel.getIsFollowLiveData.observe(this) {
            setIsFollowAnchor(false)
        }
        mViewModel.mTopRightUserLiveData.observe(this) {
            setTopRightInfo(it)
        }

        mViewModel.numTextLiveData.observe(this) {
            mBinding.topBar.tvLike.text = "${it ?: "0"}点赞"
        }

        // Second half of clickAnchorAvatar: once the anchor info has been fetched, the gift dialog
        // opens.
        mViewModel.clickAnchorAvatarGetData.observe(this, {
            showGiftDialog(requireActivity())
        })

    }

    /**
     * The first tap with no anchor info only starts the fetch; the dialog opens from the
     * clickAnchorAvatarGetData observer.
     */
    private fun clickAnchorAvatar(activity: FragmentActivity) {
        if (mViewModel.anchorUserInfo != null) {
            showGiftDialog(activity)
        } else {
            //主播信息未获取到，先拉取
            mViewModel.getAnchorUserInfo()
        }
    }

    /**
     * Returns silently when the user's or anchor's rcUserCode or the room id is missing.
     * anchorUserId becomes the text "null" when listResponseBean or its userId is null, because
     * toString is called on a nullable.
     */
    private fun showGiftDialog(activity: FragmentActivity) {
        if (mViewModel.anchorUserInfo == null) {
            return
        }
        val rcUserCode = ConfigManager.userInfo?.rcUserCode ?: return
        val anchorUserCode = mViewModel.anchorUserInfo?.rcUserCode ?: return
        val anchorNickname = mViewModel.anchorUserInfo?.nickname
        val anchorUserInfo = mViewModel.anchorUserInfo ?: return
        val anchorUserId = mViewModel.listResponseBean?.userId.toString()
        val textRoomId = (mViewModel.textChatRoomInfoBean?.id ?: return).toLong()
        val roomChannelName = mViewModel.channelName
        val giftDialog = TextLiveGiftDialog(
            activity, rcUserCode, anchorUserCode, anchorNickname,
            anchorUserInfo, false, anchorUserId, textRoomId, roomChannelName
        )
        // Picking a user inside the gift dialog puts an @ mention in the input, under the same
        // mute rule as a long press on an avatar.
        giftDialog.onTextChatRoomGiftDialogListener = object : TextLiveGiftDialog.OnTextChatRoomGiftDialogListener {
            override fun atUser(userInfo: RcUserExtraInfo) {
                //点击头像 ,先在输入框，输入@
                if (mViewModel.isNotSpeak) {
                    toast("你已被禁言，无法@TA")
                    return
                }
                mBinding?.viewFloatingInput?.setAtUser(userInfo)
            }
        }
        giftDialog.show()

    }

    /**
     * Preview pages skip this. The anchor sees the online count and the visitor count in two
     * labels and starts their swap carousel once. Everyone else sees only the visitor text in the
     * online label.
     */
    private fun setTopRightInfo(topRightUserBean: RoomBaseInfoBean?) {
        if (mViewModel.preview) {
            return
        }

        if (mViewModel.isAnchor) {
            mBinding.topBar.tvOnRoomLineCount.text = "${topRightUserBean?.onlineUserNum}人在线"
            mBinding.topBar.tvOnRoomHistoryCount.text =
                "${mViewModel?.audienceNumText}人来过"
            // isStarOnlineShow makes sure repeated online updates start only one carousel chain.
            if (!isStarOnlineShow.get()) {
                isStarOnlineShow.set(true)
                startOnLineHistoryCount()
            }
        } else {
            mBinding.topBar.tvOnRoomLineCount.text = "${mViewModel?.audienceNumText}人来过"
        }
        setOnLineAvatar(topRightUserBean?.rankingUserAvatar)
    }

    /**
     * The anchor never sees follow controls. Others see the followed badge and unfollow button
     * when followStatus is 1, and the follow button otherwise.
     */
    private fun setIsFollowAnchor(followed: Boolean) {
        //显示关注
        if (mViewModel.isAnchor) {
            //主播自己不显示关注  已关注
            mBinding.topBar.roundFollowView.isVisible = false
            mBinding.topBar.tvFollow.isVisible = false
            mBinding.tvHasFollow.isVisible = false
        } else {
            if (mViewModel?.listResponseBean?.followStatus == 1) {  //已经关注
                mBinding.topBar.roundFollowView.isVisible = true
                mBinding.topBar.roundFollowView.show()
                mBinding.topBar.tvFollow.isVisible = false
                mBinding.tvHasFollow.isVisible = true
            } else {  //没关注
                mBinding.topBar.tvFollow.isVisible = true
                mBinding.topBar.roundFollowView.isVisible = false
                mBinding.tvHasFollow.isVisible = false
            }
        }
    }


    private fun setAnchorAvatarNick() {
        // A missing avatar is loaded as an empty string.
        mBinding.topBar.civPortrait.load(mViewModel.listResponseBean?.avatarImgOfRoom ?: "")
        mBinding.topBar.tvNickname.text = mViewModel.listResponseBean?.nicknameOfRoom
    }

    private fun showNoticePopupIfNeeded() {
        mViewModel.textChatRoomInfoBean?.apply {
            // Room info shows the notice only when isShowNotice is 1; otherwise the content is set
            // with show false.
            performShowNotice(notice, isShowNotice == 1)
        }
    }

    /**
     * Notice updates from chat messages are always shown.
     */
    private fun updateNoticeContent(content: String?) {
        performShowNotice(content, true)
    }

    private fun performShowNotice(content: String?, show: Boolean) {
        mBinding.notice.setContent(content ?: "", show)
    }

    /**
     * Builds the dialog once, from the first known role; later roles go through updateFunc. It
     * needs an attached activity and a role.
     */
    private fun initMoreDialogIfNeeded() {
        if (getActivity() == null) {
            return
        }
        if (mViewModel.myRoleOfRoom == null) {
            return
        }
        if (moreDialog == null) {
            val role = mViewModel.myRoleOfRoom!!
            moreDialog = TextChatRoomDialog(role.moreFuncList)
        }
    }

    private fun updateMoreDialog(func: List<MoreDialogFunc>?) {
        initMoreDialogIfNeeded()
        // An open sheet is dismissed first, so it is never left on screen with stale entries.
        if (moreDialog?.isAdded == true) {
            moreDialog?.dismiss()
        }
        moreDialog?.updateFunc(func)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        mBinding.notice.setVisibility(View.GONE)
        mBinding.notice.setPreview(mViewModel.preview)
        mBinding.notice.setOnClickCloseListener {
            mViewModel.closeNotice()
        }
        if (!mViewModel.preview) {
            mBinding.topBar.root.visibility = View.VISIBLE
            mBinding.vPreviewTextRoomPadding.visibility = View.GONE
            mBinding.clTextChatRoomPreview.visibility = View.GONE
            mBinding.clLiveRoomBottom.visibility = View.VISIBLE
            setIsFollowAnchor(false)
        } else {
            mBinding.vPreviewTextRoomPadding.visibility = View.VISIBLE
            mBinding.topBar.root.visibility = View.INVISIBLE
            mBinding.clTextChatRoomPreview.visibility = View.VISIBLE
            mBinding.clLiveRoomBottom.visibility = View.GONE

            //预览状态的底部
            watchAvatarAdapter = ReferrerAudienceAdapter()
            // The strip lays out horizontally with reverseLayout and stackFromEnd, and is fed the
            // reversed watch list.
            mBinding.rvWathcAatar.layoutManager = LinearLayoutManager(requireContext()).also {
                it.orientation = RecyclerView.HORIZONTAL
                it.stackFromEnd = true
                it.reverseLayout = true
            }
            mBinding.rvWathcAatar.adapter = watchAvatarAdapter
            mBinding.rvWathcAatar.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.getChildLayoutPosition(view)
                    // Every avatar except the one at the last adapter position gets a -5 dp left
                    // offset, so neighbours overlap.
                    if (position != watchAvatarAdapter?.itemCount!! - 1) {
                        outRect.left = -UiUtils.dp2px(5f)
                    }
                }
            })

            mBinding.tvTheme.text = "${mViewModel.listResponseBean?.theme}"
            // The anchor name is limited with getStringBytesNum at 16 and prefixed with "@"; a
            // null result leaves the label unchanged.
            val show =
                StringUtils.getStringBytesNum(mViewModel?.listResponseBean?.nicknameOfRoom, 16)
            show?.let { mBinding.tvAnchorName.text = "@$it" }
            val isFollowed = mViewModel?.listResponseBean?.followStatus == 1
            if (isFollowed) {
                mBinding.tvHasFollow.visibility = View.VISIBLE
            } else {
                mBinding.tvHasFollow.visibility = View.GONE
            }
            mBinding?.vNotTouchMsgList?.visibility = View.VISIBLE

            //点击其他地方 也可以进入   就防止rv滑动
            mBinding?.vNotTouchMsgList?.setOnClickListener {
                toTextChatDetailPage()
            }
        }
        // Returning true consumes every touch on this view in both modes, so nothing beneath it
        // gets them.
        mBinding?.vNotTouchMsgList2?.setOnTouchListener { v, event -> true }

        mBinding.noNetTips.setOptionClickListener(object : TipsView.OptionClickListener {
            override fun onClickConfirm() {
                // Retry re-runs initData: message records, room entry and watch list.
                onClickRetry()
            }
        })

        mBinding.llGoInChatroom.setOnClickListener {//跳转直播间
            toTextChatDetailPage()
        }

        mBinding.topBar.ivBack.setOnClickListener {
            // The room is quit first, and the activity finishes 500 ms later on mainHandler; a
            // blacklist notice reuses this path through performClick.
            mViewModel.quitTextRoom(requireActivity())
            mainHandler.postDelayed({
                getActivity()?.finish()
            }, 500)
        }
    }

    private fun onClickRetry() {
        // A detached fragment has no context for initData, so retry does nothing.
        if (context == null) return
        initData()
    }

    private fun initListener() {
        initTopUser()
        mBinding.clLiveRoomBottom.setBottomBarEvent(bottomBarEvent)
        mBinding.topBar.rlFollow.setOnClickListener(object : ClickListener() {
            // The anchor tapping the header gets their own profile dialog. Others go through
            // clickAnchorAvatar to the gift dialog.
            override fun click(v: View?) { //主播本人弹出自己的资料弹窗
                if (mViewModel.isAnchor) {
                    TextLiveUserInfoDialog(
                        requireActivity(),
                        ConfigManager.userId,
                        "",
                        null,
                        mViewModel.channelName
                    ).show()
                } else {
                    clickAnchorAvatar(requireActivity())
                }
            }
        })

        // The input panel gets this fragment and the send and GIF callbacks.
        mBinding.viewFloatingInput.initFragment(this)
        mBinding.viewFloatingInput.event = floatingInputPanelEvent
        //点赞飘出的图片
        mBinding.ksgLikeView.addLikeImages(
            arrayListOf(
                R.mipmap.rf_like_smile,
                R.mipmap.rf_like_star,
                R.mipmap.rf_like_heart,
                R.mipmap.rf_like_zan
            )
        )
        // When a clap burst ends, the collected count is reported as clapCount only when it is above
        // zero. The like total is refreshed when any hand claps occurred. Preview pages report
        // nothing.
        mBinding.ksgLikeView.setOnHandClapEndListener { clapCount, continuousCount ->
            if (!mViewModel.preview) {
                if (clapCount > 0) {
                    mViewModel.handClap(clapCount)
                }
                if (continuousCount > 0) {
                    mViewModel.getTextRoomLikeNum()
                }
            }
        }
        mBinding.mDoubleClickLayout.setOnDoubleApplaudListener(object :
            DoubleClickLayout.OnDoubleApplaudListener {
            // A single tap first closes an open input panel. Otherwise it sends another clap only
            // while a like animation is still playing, so single taps continue a burst but never
            // start one.
            override fun onSingleApplaudClick() {
                if (mViewModel.preview) {
                    return
                }
                //单击屏幕
                //先判断底部面板show
                if (mBinding.viewFloatingInput.visibility == View.VISIBLE) {
                    mBinding.viewFloatingInput.hide()
                    return
                }
                if (!mBinding.ksgLikeView.isAnimationEnd()) {  //上一帧动画 未播完
                    bottomBarEvent.onClapClick(false)
                }

            }

            // A double tap starts a burst only when no animation is running, then calls
            // setAnimationEnd on the like view.
            override fun onDoubleApplaudClick() { //双击 连发
                if (mBinding.ksgLikeView.isAnimationEnd()) {
                    bottomBarEvent.onClapClick(true)
                    mBinding.ksgLikeView.setAnimationEnd()
                }
            }
        })

        //关注主播
        mBinding.topBar.tvFollow.setOnClickListener {
            // The follow button follows the anchor, and the round badge, shown once followed,
            // unfollows.
            mViewModel.addFollow()
        }

        mBinding.topBar.roundFollowView.setOnClickListener {
            mViewModel.delFollow()
        }

    }

    /**
     * Runs from the seat0 KV update. Rooms other than listResponseBean's channel are ignored, and
     * so is a seat user who already matches its userId. Example: bean userId "100" and seat user
     * 200, so the bean takes the new id, nickname, avatar and Agora uid, the page refreshes, and
     * ChangeAnchorEvent is posted.
     */
    fun checkSeatBean(roomId: String, seatAnchor: SeatBean?) {
        if (mViewModel == null) {
            return
        }
        if (mViewModel?.listResponseBean?.channelName != roomId) {
            return
        }

        // With a null seatAnchor the right side is the text "null", so the comparison fails and
        // the null check below stops it.
        if (mViewModel?.listResponseBean?.userId == seatAnchor?.userId.toString()) {
            return
        } else {
            log("userID 相同 否")
        }
        if (seatAnchor != null) {
            val userId = seatAnchor.userId.toString()
            val portraitUri = seatAnchor.portraitUri
            val nickname = seatAnchor.nickname
            val agoraUid = seatAnchor.agoraUid
            mViewModel?.listResponseBean?.userId = userId
            mViewModel?.listResponseBean?.nicknameOfRoom = nickname
            mViewModel?.listResponseBean?.avatarImgOfRoom = portraitUri
            mViewModel?.listResponseBean?.agoraUidOfRoom = agoraUid
            setAnchorChange()
            // The event also returns to this fragment's own onAnchorChangeEvent, which writes the
            // same values again and switches the RTC role.
            EventBus.getDefault().post(ChangeAnchorEvent(roomId, seatAnchor))
        }
    }

    //解析 rc消息  设置新主播
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnchorChangeEvent(anchorChange: ChangeAnchorEvent) {
        if (mViewModel == null) {
            return
        }
        if (mViewModel.preview) {
            return
        }
        if (anchorChange.seatAnchor == null) {
            return
        }
        if (mViewModel.channelName != anchorChange.roomId) {
            return
        }

        mViewModel?.listResponseBean?.userId = anchorChange.seatAnchor!!.userId.toString()
        mViewModel?.listResponseBean?.nicknameOfRoom = anchorChange.seatAnchor!!.nickname
        mViewModel?.listResponseBean?.avatarImgOfRoom = anchorChange.seatAnchor!!.portraitUri
        if (mViewModel.listResponseBean?.userId == ConfigManager.userId) {
            mViewModel.releaseMic(requireActivity())
        }
        if (anchorChange.seatAnchor?.userId.toString() == ConfigManager.userId) {
            mViewModel.releaseMic(requireActivity())
            toast("你已被设置为聊天室主播")
        }
        mBinding?.clLiveRoomBottom?.setIsAnchor(mViewModel.isAnchor)

        setAnchorChange()
        if (mViewModel.isAnchor) { //主播改变后，根据是否为主播切换RTC角色
            context?.let {
                mViewModel.releaseMic(it)
                mViewModel.toBroadcaster(it)
            }
        } else {
            context?.let { mViewModel.toAudience(it) }
        }
    }

    //主播改变后刷新显示
    private fun setAnchorChange() {
        //昵称过长不好看，限制昵称字节长度
        val show =
            StringUtils.getStringBytesNum(mViewModel?.listResponseBean?.nicknameOfRoom, 16)
        show?.let { mBinding.tvAnchorName.text = "@$it" }

        // The role is recomputed from the KV state before the header refresh, and the follow state
        // is reloaded because it now refers to a different anchor.
        mViewModel.updateMyRoleByKv(getActivity())
        setAnchorAvatarNick()
        messageFragment?.setIsAnchor(mViewModel.isAnchor)
        mViewModel.initMaster()
        mViewModel.getIsFollowAnchor()
    }

    /**
     * 初始化FragmentManager传过来的参数
     */
    private fun initArguments() {
        // Without arguments nothing is read, and the bottom bar keeps its default anchor mode.
        // getInstance fills these arguments.
        val arguments = this.arguments ?: return
        mViewModel.initArguments(arguments)
        mBinding.clLiveRoomBottom.setIsAnchor(mViewModel.isAnchor)
    }

    fun getIsPreview(): Boolean {
        return mViewModel.preview
    }

    private fun initFragment() {
        // The null check keeps a second call from adding another list. commit() schedules the
        // transaction, so the child's view does not exist yet when this returns.
        if (messageFragment == null) {
            val ft = childFragmentManager.beginTransaction()
            messageFragment = TextLiveRoomMsgFragment().also {
                it.textRoomMsgListener = textRoomMsgListener
                ft.add(mBinding.flMsgContainer.id, it)
                ft.commit()
            }
        }
    }

    private fun setSoftIsShow(isShow: Boolean) {
        messageFragment?.setSoftIsShow(isShow)
    }

    fun onSendTextClick(atUsers: AtBean?) {
        val text = mBinding.viewFloatingInput.getEtContent()
        // Blank text only toasts; the input is not cleared.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("不能发送空消息")
            return
        }

        // Muted users lose their text: it is cleared below after the toast, and the panel closes.
        if (mViewModel.isNotSpeak) {
            toast("你已被禁言，无法发送")
            mBinding.viewFloatingInput.clearEtFocus()
            mBinding.viewFloatingInput.hide()
        } else {
            context?.let {
                messageFragment?.msgListViewIsTouching = false
                // The text is sent to the server only when the message list accepted it locally; a
                // missing list counts as refusal.
                if (messageFragment?.addTextMsg(text) ?: false) {
                    mViewModel.sendTextIn(text, atUsers, 0, "")
                }
            }
        }
        mBinding.viewFloatingInput.clearText()
    }

    //在线用户弹窗
    private fun showOnlineUserDialog(mContext: Context) {
        ReferrerOnlineUserDialog(
            requireActivity(),
            mViewModel.channelName,
            mViewModel.isAnchor,
            "",
            null,
            null,
            mViewModel.listResponseBean?.objectType!!,
            mViewModel.listResponseBean?.userId.toString(),
            mViewModel.textChatRoomInfoBean?.id?.toLong(),
            mViewModel.onlineUserNum,
            mViewModel.audienceNumText,
            mViewModel.watchingUserNum
        ).show()
    }

    /**
     * Gift sheet for a given receiver, tied to this room's channel, room id and anchor. After a
     * gift is sent, the callback clears the list's touching flag and sends a gift message with a
     * count of 1 to toUserId, or "" when absent.
     */
    private fun showGiftDialog(
        toAvatar: String?,
        toUserId: String?,
        toNickname: String?,
        role: String?,
    ) {
        ReferrerGiftDialog.newInstance(
            channelName = mViewModel.channelName,
            toAvatar = toAvatar ?: "",
            toNickname = toNickname ?: "",
            userId = toUserId ?: "",
            role = role ?: "",
            objectType = 2,
            belongToId = mViewModel.textChatRoomInfoBean?.id?.toLong(),
            sceneSourceType = 8,
            anchorUserId = mViewModel.listResponseBean?.userId,
            roomType = mViewModel.listResponseBean?.roomType!!,
            callback = {
                messageFragment?.msgListViewIsTouching = false
                mViewModel.sendGiftMessage(
                    GiftBean(
                        0,
                        it.toNickname,
                        toUserId ?: "",
                        it.giftName,
                        1,
                        it.imgUrl,
                        it.svgaUrl,
                        it.specialEffects,
                        it.toUserAvatar
                    )
                )
            }
        ).show(childFragmentManager)
    }

    private fun initTopUser() {
        mBinding.topBar.llTopRightUser.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                showOnlineUserDialog(requireContext())
            }
        })
    }


    /**
     * All three slots are hidden first, then one is shown per entry. Example: two avatars show
     * slots 0 and 1 and keep slot 2 hidden. Entries past the third are ignored, and null hides all
     * three.
     */
    private fun setOnLineAvatar(rankingUserAvatar: List<String>?) {
        //在线用户 头像
        mBinding.topBar.ivAvatar0.visibility = View.GONE
        mBinding.topBar.ivAvatar1.visibility = View.GONE
        mBinding.topBar.ivAvatar2.visibility = View.GONE
        rankingUserAvatar?.forEachIndexed { index, s ->
            when (index) {
                0 -> {
                    mBinding.topBar.ivAvatar0.visibility = View.VISIBLE
                    mBinding.topBar.ivAvatar0.load(s)
                }

                1 -> {
                    mBinding.topBar.ivAvatar1.visibility = View.VISIBLE
                    mBinding.topBar.ivAvatar1.load(s)
                }

                2 -> {
                    mBinding.topBar.ivAvatar2.visibility = View.VISIBLE
                    mBinding.topBar.ivAvatar2.load(s)
                }

                else -> {}
            }
        }
    }

    /**
     * Quits the current room, looks up the user's own room, quits that channel on the server, and
     * only then routes to the full room page with this channel, bean and position.
     */
    fun toTextChatDetailPage() {
        getActivity()?.let {
            mViewModel.quitTextRoom(it)
            getMyChatroomInfo(it, object : JoinChatroomHelper.JoinChatroomEvent {
                override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                    PageRouterManager.getIns().goReferrerPage(
                        false,
                        mViewModel.channelName,
                        mViewModel.listResponseBean,
                        mViewModel.currentPosition,
                        true,
                    )
                }
            })
        }
    }

    /**
     * activity is unused. Only onSuccess is handled, so a failed lookup or null data never reaches
     * the quit call or the navigation; a null channel name is sent as "".
     */
    private fun getMyChatroomInfo(activity: Activity, event: JoinChatroomHelper.JoinChatroomEvent?) {
        ReferrerRepository.MYSELF.getMyReferrerRoom(object : MoreResponseCallback<MyReferrerRoomResponse> {
            override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                val data = response.data
                data?.let {
                    log("触发 ======== getMyReferrerRoom: " + data.toString())
                    quitTLChatroom(it.channelName ?: "", event)
                }
            }
        })
    }

    fun quitTLChatroom(channelName: String, event: JoinChatroomHelper.JoinChatroomEvent?) {
        ReferrerRepository.MYSELF.quitRoom(channelName, object : MoreResponseCallback<ReferrerRoomResponse> {
            override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
                // The quit response itself is not passed on; listeners receive null.
                event?.onQuitSuccess(null)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        isMyOnPause = false
        if (!mViewModel.preview) {
            // Outside preview the user label is refreshed on every resume.
            mViewModel.getUserLabel()
        }

        log("TextRoom onResume")
    }

    override fun onPause() {
        super.onPause()
        log("TextRoom onPause")
        isResume = false
        isMyOnPause = true
        // Pausing calls removeGetRoomWatch on the view model.
        mViewModel?.removeGetRoomWatch()
    }

    /**
     * 同步状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerMainFragmentStateEvent(message: ReferrerMainFragmentStateEvent) {
        // Both flags are copied from the event as given, overriding this fragment's own lifecycle
        // values.
        isMyOnPause = message.isOnPauseState
        isResume = message.isOnResumeState
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFollowRoomEvent(event: ShowFollowRoomEvent) {
        // Only preview pages react to ShowFollowRoomEvent.
        if (!mViewModel.preview) {
            return
        }
        isShowPreviewView(event.show)
    }

    private fun isShowPreviewView(isShow: Boolean) {
        mBinding.clTextChatRoomBottomView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun getChannelName(): String {
        // Falls back to "" when requestViewMode returns null.
        return requestViewMode()?.channelName ?: ""
    }

    /**
     * 当前fragment对用户可见时, 加入rc房间
     */
    override fun onSelected(beScrolled: Boolean, lastChannelName: String?) {
        this.beScrolled = beScrolled
        this.lastChannelName = lastChannelName
        log(
            "LiveRoomManager",
            "onSelected isPreview:${requestViewMode()?.preview}"
        )
        // Joins only when the view model's channel equals the bean's. Example: both "abc" joins; a
        // null bean gives null, which matches only a null channel name.
        val curChannelName = requestViewMode()?.channelName
        val responseChannelName = requestViewMode()?.listResponseBean?.channelName
        if (curChannelName == responseChannelName) {
            joinRc()
        }
    }

    /**
     * 对用户不可见时退出房间
     */
    override fun onUnSelected() {
        // Leaving the page always quits the room, preview or not.
        super.onUnSelected()
        quitTextChatRoom(mViewModel.preview, mViewModel.channelName)
    }

    fun joinRc() {
        isQuitTextChatRoom = false
        // The work runs 200 ms later on mainHandler. A preview loads only while
        // GlobalObj.isReferrerTabShow is true at that moment; a full room always loads.
        mainHandler.postDelayed({
            log("LiveRoomManager", "TextChatRoom joinRc isResume:" + isResume)
            log(
                "LiveRoomManager",
                "TextChatRoom joinRc mViewModel.preview :" + mViewModel.preview
            )
            if (mViewModel.preview) {
                if (GlobalObj.isReferrerTabShow) {
                    initData()
                }
            } else {
                initData()
            }
        }, 200)
    }

    private fun initRtcListener() {
        // Runs after each successful RTC join; quitTextChatRoom removes the listener again.
        RongChatRoomClient.getInstance().addKVStatusListener(rongKvStatusListener)
    }

    /**
     * Both parameters are unused; the log reads mViewModel.preview. The bottom bar is cleared and
     * the draft dropped, then the seat KV listener is removed before the view model quits.
     */
    fun quitTextChatRoom(isPreview: Boolean, channelName: String?) {
        mBinding.clLiveRoomBottom.checkClear()
        mBinding?.viewFloatingInput?.clearText()
        log("quitTextChatRoom 触发 是否预览：${mViewModel.preview}")
        clearHandeler()
        RongChatRoomClient.getInstance().removeKVStatusListener(rongKvStatusListener)
        getActivity()?.let { mViewModel.quitTextRoom(it) }
    }

    override fun quitChatroomAndRtc() {
        TLChatroomManager.myself.quitChatroom(mViewModel.channelName)
        RtcManager.instance()?.leaveChannel()
    }

    override fun onGoBack() {
        // Back first closes an open input panel. Only a second back quits and finishes the
        // activity.
        if (mBinding.viewFloatingInput.visibility == View.VISIBLE) {
            mBinding.viewFloatingInput.hide()
            return
        }
        quitTextChatRoom(mViewModel.preview, mViewModel.channelName)
        requireActivity().finish()
    }

    //直播间跳转的退出 和文字语聊房进入直播间
    override fun quitRoomByToLive() {
        log("textChatRoom Check: quitRoom222")
        // The activity goes to the view model's quitRoomByToLive.
        mViewModel.quitRoomByToLive(requireActivity())
    }

    override fun quitRoom() {

    }

    private fun initData() {
        // Detached fragments skip all three calls. createOrEnter leads to joinRoomLiveData, which
        // drives the token and RTC steps in initObserver.
        context?.let { context ->
            messageFragment?.getRecordMsg(
                mViewModel.channelName,
                mViewModel.preview,
                mViewModel.isAnchor
            )
            mViewModel.createOrEnter(context, this)
            mViewModel.getTextChatRoomWatch()
        }
    }

    override fun joinChatroomAndRtc() {

    }


    override fun onDestroy() {
        super.onDestroy()
        log("TextLiveRoomFragment == onDestroy")
        clearHandeler()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        log("test bug", "onDestroyView 监听 文字聊天室")
        clearHandeler()
        releaseData()
        // releaseData drops pending entry-tip steps and carousel rounds, and the running online
        // animator is cancelled so it stops touching the destroyed binding.
        onLineValueAnimator?.cancel()
    }

    private fun releaseData() {
        // A null token removes every pending callback and message on this handler.
        getBaseInfoHandler.removeCallbacksAndMessages(null)
    }

    fun clearHandeler() {

    }

    /**
     * 相册选择结果回调
     */
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Registering here keeps registerForActivityResult ahead of the STARTED state, which AndroidX
     * requires; chooseImageOrVideo relies on this launcher.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onCreateResult(result)
        }
    }

    /**
     * Only RESULT_OK is handled, and only the first selected item. Mime types other than image or
     * video are ignored.
     */
    private fun onCreateResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val selectList = AlbumManager.getResultList(data)
            val media = selectList[0]
            if (media.mimeType.startsWith("image")) {
                var imageUri = media.path
                if (!imageUri.startsWith("content://") && !imageUri.startsWith("file://")) {
                    imageUri = "file://$imageUri"
                }
                messageFragment?.sendImageMessage(imageUri, mViewModel.channelName)
            } else if (media.mimeType.startsWith("video")) {
                var pathUri: Uri
                // Content URIs are converted to a file path through ImagePlugin, and the converted
                // path is written back to media.path.
                if (media.path.startsWith("content")) {
                    pathUri = Uri.parse(media.path)
                    media.path =
                        ImagePlugin.getFilePathFromContentUri(pathUri, requireActivity().contentResolver)
                }
                pathUri = Uri.parse(media.path)
                if (TextUtils.isEmpty(pathUri.scheme)) {
                    pathUri = Uri.parse("file://" + media.path)
                }
                messageFragment?.sendVideoMessage(pathUri, media.duration, mViewModel.channelName)
            }
        }
    }

    private fun chooseImageOrVideo() {
        // The !! needs onCreate to have registered the launcher.
        AlbumManager.openAlbum2(
            activityLauncher!!,
            requireActivity(),
            2,
            1,
            1L,
            false,
            0L,
            false
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedChatroomMessageEvent(messageEvent: ChatroomMessageEvent) {
        // Messages addressed to another chat room are dropped before any type is checked.
        if (mViewModel.channelName != messageEvent.wrapperMessage.message.targetId) {
            return
        }

        val msgContent = messageEvent.wrapperMessage.message.content
        if (msgContent is ChatroomNoticeMessage) {
            if (msgContent.name == "LIVE_ROOM_HANDCLAP") {
                // Claps from others (type 1) only play the floating like locally; nothing is sent
                // back.
                if (messageEvent.type == 1) {
                    mBinding.ksgLikeView.addFavor(false, false)
                }
            }
        } else if (msgContent is ChatroomOnlineUserMessage) {
            if (mViewModel.preview) {
                return
            }

            //在线和访问 统一通知
            val onlineUserData = MsgExtraUtil.convert(
                msgContent, RoomBaseInfoBean::class.java
            )
            log("onlineUserData?.onlineUserNum: " + onlineUserData?.onlineUserNum)
            log("onlineUserData?.watchedUserNumText: " + onlineUserData?.watchedUserNumText)
            mViewModel.audienceNumText = onlineUserData?.watchedUserNumText
            mViewModel?.onlineUserNum = onlineUserData?.onlineUserNum
            mViewModel.mTopRightUserLiveData.postValue(onlineUserData)
        } else if (msgContent is UpdateNoticeMessage) {
            val noticeData = MsgExtraUtil.convert(msgContent, NoticeBean::class.java)
            if (noticeData != null) {
                updateNoticeContent(noticeData.notice)
            }
        } else if (msgContent is ChatroomEnterMessage) {
            if (mViewModel.preview) {
                return
            }

            // Entries are queued, so arrivals during a running tip wait their turn instead of
            // being dropped.
            enterMessageList.add(msgContent)
            startUserInfoEnter(true)
        } else if (msgContent is TextChatRoomAdminSendMessage) {
            // Admin broadcasts recompute the user's role, which refreshes the "more" sheet through
            // myRoleLiveData.
            mViewModel.updateMyRoleByMessage(messageEvent.wrapperMessage.message, getActivity())
        }

    }

    /**
     * 入场提示
     */
    val enterViewHeight = 30f
    /**
     * FIFO queue for entry tips, consumed by startUserInfoEnter.
     */
    val enterMessageList = mutableListOf<ChatroomEnterMessage>()
    /**
     * Guard flag for startUserInfoEnter: true while a show or hide step is waiting on the handler.
     */
    var startUserInfoEnterIsShowIng = false
    var joinValueAnimator: ValueAnimator? = null

    /**
     * Alternates 2.5 s show and 2.5 s hide steps on getBaseInfoHandler, and stops when a show step
     * finds the queue empty. Example: two entries show the first from 0 to 2.5 s and hide it until
     * 5 s, then show the second until 7.5 s and hide it until 10 s. At 10 s the queue is empty and
     * the chain ends with the flag cleared.
     */
    fun startUserInfoEnter(isShow: Boolean) {
        if (startUserInfoEnterIsShowIng) {
            return
        }
        if (isShow) {
            if (enterMessageList.size <= 0) {
                return
            } else {
                val remove = enterMessageList.removeAt(0)
                // Names are limited with getStringBytesNum at 20.
                val nickname = StringUtils.getStringBytesNum(remove.userInfo.name, 20)
                mBinding.tvJoinName.text = "‘$nickname’"
            }
        }

        if (isShow) {
            mBinding.enterViewTips.visibility = View.VISIBLE
        } else {
            mBinding.enterViewTips.visibility = View.GONE
        }
        startUserInfoEnterIsShowIng = true
        getBaseInfoHandler.postDelayed({
            startUserInfoEnterIsShowIng = false
            startUserInfoEnter(!isShow)
        }, 2500)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleReportEvent(event: TextLiveReportEvent) {
        // Ignored in preview and for other channels. The single "report" choice opens the report
        // page with the reported user's id.
        if (mViewModel.preview) {
            return
        }

        if (mViewModel.channelName != event.channelName) {
            return
        }

        val popupItems = arrayListOf<String>().apply {
            add("举报")
        }

        val bottomSelectDialog = BottomSelectDialog.Builder()
            .setSelections(popupItems)
            .build()
        bottomSelectDialog.setOnSelectListener { index ->
            when (index) {
                0 -> {
                    bottomSelectDialog.dismiss()
                    val params = HashMap<String, Any>()
                    params.put("BE_REPORT_TYPE", "2")
                    params.put("BE_REPORT_ID", event.userId.toString())
                    params.put("REPORT_BE_REPORT_SOURCE", 8)
                    PageRouterManager.getIns().navigate("/moment/ReportActivity", params)
                }

                else -> {}
            }
        }
        bottomSelectDialog.show(childFragmentManager, "bottomSelectDialog")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleForbidSpeakEvent(event: TextLiveForbidSpeakEvent) {
        // Ignored in preview and for other channels. The picked index goes to forbidByType: 0 for
        // five minutes, 1 for thirty, 2 for permanent, following the list order.
        if (mViewModel.preview) {
            return
        }

        if (mViewModel.channelName != event.channelName) {
            return
        }

        val popupItems = arrayListOf<String>().apply {
            add("禁言 5分钟")
            add("禁言 30分钟")
            add("永久禁言")
        }

        val bottomSelectDialog = BottomSelectDialog.Builder()
            .setSelections(popupItems)
            .build()
        bottomSelectDialog.setOnSelectListener { index ->
            bottomSelectDialog.dismiss()
            mViewModel.forbidByType(index, event.userId) {
                bottomSelectDialog.dismiss()
            }
        }
        bottomSelectDialog.show(childFragmentManager, "bottomSelectDialog")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTextLiveBlackEvent(event: TextLiveBlackEvent) {
        // The cast throws when the content is not a TextLiveBlackMessage2Msg, including a null
        // message; JSON that parses to null ends the handler.
        val msg = event.message?.content as TextLiveBlackMessage2Msg
        val blackData = GsonHelper.fromJson(msg.extraContent, BalckBean::class.java) ?: return
        if (mViewModel.preview) {
            return
        }
        if (mViewModel.channelName != blackData?.data?.room?.channelName) {
            return
        }
        // A matching blacklist notice, while RoomManager still has this room, toasts the server
        // text and leaves through the back button: quit, then finish after 500 ms.
        if (RoomManager.getInstance().hasInThisRoom(mViewModel.channelName)) {
            toast(blackData.data.msg)
            mBinding.topBar.ivBack.performClick()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTextLiveBanEvent(event: TextLiveBanEvent) {
        if (mViewModel.preview) {
            return
        }
        val msg = event.message?.content as TextLiveBanMessage
        log("禁言通知 msg.extraContent ：" + msg.extraContent)
        log("禁言通知 senderUserId ：" + event.message?.senderUserId)
        log("禁言通知 rcUserCode ：" + ConfigManager.userInfo?.rcUserCode)
        log("禁言通知 === ：" + (event.message?.senderUserId != ConfigManager.userInfo?.rcUserCode))

        // Unparsable JSON or another channel ends here.
        val flagBean = GsonHelper.fromJson(msg.extraContent, FlagBean::class.java) ?: return
        if (mViewModel.channelName != flagBean.data?.channelName) {
            return
        }

        log("setEtText content :cancalBanUser banUser event")
        if (flagBean.data?.isBanned == true) {
            toast("你已被禁言")
        }
        // The flag is applied whichever way it points, so an unban also clears isNotSpeak; the !!
        // throws when isBanned is missing.
        mViewModel.isNotSpeak = flagBean.data?.isBanned!!
        messageFragment?.setIsNotSpeck(mViewModel.isNotSpeak)
        mBinding.clLiveRoomBottom.banUser(flagBean.data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEnterFollowRoomEvent(event: EnterFollowRoomEvent) {
        // Only a preview of the same channel acts, by reusing the "enter room" click, which quits
        // and routes to the full page.
        if (!mViewModel.preview) {
            return
        }

        if (event.channelName != mViewModel.channelName) {
            return
        }

        mBinding.llGoInChatroom.performClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowRoomAnchorEvent(event: FollowRoomAnchorEvent) {
        // Follow changes made elsewhere update this page only when they concern this room's
        // anchor; followStatus is stored as 1 or 0 before the refresh.
        if (event.userId == mViewModel?.listResponseBean?.userId) {
            mViewModel?.listResponseBean?.followStatus = if (event.isFollow) 1 else 0
            setIsFollowAnchor(event.isFollow)
        }
    }

    /**
     * ctx is unused. Without RECORD_AUDIO the toggle waits for a grant, and a denial changes
     * nothing. With the permission, the mic toggles at once and the bar shows micOnOff.
     */
    fun requestMicPermission(ctx: Context) {
        if (!PermissionHelper.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            PermissionHelper.requestPermission(object : PermissionListener {
                override fun onGranted() {
                    super.onGranted()
                    mViewModel.onOffMic(requireActivity())
                    mBinding.clLiveRoomBottom.setMikeState(mViewModel.micOnOff)
                }
            }, Manifest.permission.RECORD_AUDIO)
        } else {
            mViewModel.onOffMic(requireActivity())
            mBinding.clLiveRoomBottom.setMikeState(mViewModel.micOnOff)
            log("已经有麦克风权限")
        }
    }

    /**
     * Which label the online carousel is showing; it flips after each round.
     */
    var isShowOnLine: Boolean = true
    var isStarOnlineShow = AtomicBoolean(false)
    var onLineValueAnimator: ValueAnimator? = null
    val onLineChangeValue = 22f
    /**
     * Every 4 s a 500 ms animator runs from 0 to 22 dp, sliding the visible label up out of view
     * while the other slides in from below. Example: at 11 while online shows, online sits at -11
     * dp and history at 11 dp. The final frame, where the value reaches 22, flips isShowOnLine and
     * schedules the next round, so the chain runs until getBaseInfoHandler is cleared.
     */
    private fun startOnLineHistoryCount() {
        getBaseInfoHandler.postDelayed({
            onLineValueAnimator = ValueAnimator.ofFloat(0f, onLineChangeValue)
            onLineValueAnimator?.duration = 500
            onLineValueAnimator?.addUpdateListener {
                val curHeight = it.animatedValue as Float
                //在线人数
                (mBinding.topBar.tvOnRoomLineCount.layoutParams as RelativeLayout.LayoutParams).apply {
                    if (isShowOnLine) {
                        topMargin = UiUtils.dp2px(-curHeight)
                    } else {
                        topMargin = UiUtils.dp2px(onLineChangeValue - curHeight)
                    }
                    mBinding.topBar.tvOnRoomLineCount.layoutParams = this
                }

                //历史观看人数
                (mBinding.topBar.tvOnRoomHistoryCount.layoutParams as RelativeLayout.LayoutParams).apply {
                    if (isShowOnLine) {
                        topMargin = UiUtils.dp2px(onLineChangeValue - curHeight)
                    } else {
                        topMargin = UiUtils.dp2px(-curHeight)
                    }
                    mBinding.topBar.tvOnRoomHistoryCount.layoutParams = this
                    if (curHeight >= onLineChangeValue) {
                        isShowOnLine = !isShowOnLine
                        //开始下一轮的轮播
                        startOnLineHistoryCount()
                    }
                }
            }
            onLineValueAnimator?.start()
        }, 4000)
    }

    var isShowLike: Boolean = true
    var isStarShow = AtomicBoolean(false)
    var likeValueAnimator: ValueAnimator? = null
    /**
     * Shared by the entry tips and both carousels, so releaseData stops all of their pending steps
     * at once.
     */
    var getBaseInfoHandler: Handler = Handler(Looper.myLooper()!!)
    val changeValue = 14f
    /**
     * Same swap as the online carousel, over 14 dp, alternating tvLike and tvSheng every 4 s and
     * flipping isShowLike after each round.
     */
    private fun changeShowClapSheng() {
        getBaseInfoHandler.postDelayed({
            likeValueAnimator = ValueAnimator.ofFloat(0f, changeValue)
            likeValueAnimator?.duration = 500
            likeValueAnimator?.addUpdateListener {
                val curHeight = it.animatedValue as Float
                //点赞
                (mBinding.topBar.tvLike.layoutParams as RelativeLayout.LayoutParams).apply {
                    if (isShowLike) {
                        topMargin = UiUtils.dp2px(-curHeight)
                    } else {
                        topMargin = UiUtils.dp2px(changeValue - curHeight)
                    }
                    mBinding.topBar.tvLike.layoutParams = this
                }

                //声
                (mBinding.topBar.tvSheng.layoutParams as RelativeLayout.LayoutParams).apply {
                    if (isShowLike) {
                        topMargin = UiUtils.dp2px(changeValue - curHeight)
                    } else {
                        topMargin = UiUtils.dp2px(-curHeight)
                    }
                    mBinding.topBar.tvSheng.layoutParams = this
                    if (curHeight >= changeValue) {
                        isShowLike = !isShowLike
                        //开始下一轮的轮播
                        changeShowClapSheng()
                    }
                }
            }
            likeValueAnimator?.start()
        }, 4000)

    }

    companion object {
        /**
         * The keys written here are the arguments initArguments hands to the view model; a null
         * bean is stored as null.
         */
        fun getInstance(
            preview: Boolean = false, channelName: String, listResponseBean: ReferrerRoomResponse?,
        ): TextLiveRoomFragment {
            return TextLiveRoomFragment().apply {
                arguments = Bundle().apply {
                    putString("REFERRER_CHANNEL_NAME", channelName)
                    putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean as Serializable?)
                    putBoolean("preview", preview)
                }
            }
        }
    }
}
