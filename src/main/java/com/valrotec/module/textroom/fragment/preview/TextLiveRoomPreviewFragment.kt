/*
 * Shows a preview of one text chat room inside a swipeable referrer list, and sends taps on it to
 * the full room page. It hosts a child message fragment and shows the room theme, the anchor name,
 * a follow badge and the avatars of recent visitors. init passes the arguments to the view model
 * and builds the views and observers. onSelected starts a delayed join that runs initData; a
 * successful room join fetches an RTC token, and a successful RTC join starts IM and a seat KV
 * listener. Updates to seat0 can replace the anchor. The flags isResume, isMyOnPause and
 * isQuitTextChatRoom are shared between lifecycle callbacks, EventBus handlers and the delayed
 * join.
 */
package com.valrotec.module.textroom.fragment.preview

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.chatroom.FollowRoomAnchorEvent
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.event.referrer.ReferrerMainFragmentStateEvent
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.ReferrerAudienceAdapter
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatKVBean
import com.valrotec.module.liveroom.databinding.FragmentLiveTextRoomPreviewBinding
import com.valrotec.module.liveroom.dialog.ReferrerConfirmDialog
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.RoomManager
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.viewmodel.TLReferrerViewModel
import com.valrotec.module.rtcroom.RtcManager
import com.valrotec.module.textroom.event.ChangeAnchorEvent
import com.valrotec.module.textroom.event.ShowFollowRoomEvent
import com.valrotec.module.textroom.fragment.TextLiveRoomMsgFragment
import com.valrotec.module.textroom.viewmodel.TextLiveRoomViewPreviewModel
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.rong.imlib.chatroom.base.RongChatRoomClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TextLiveRoomPreviewFragment: BaseReferrerFragment<
        FragmentLiveTextRoomPreviewBinding, TextLiveRoomViewPreviewModel>() {

    /**
     * True from onResume until onPause, and also set from ReferrerMainFragmentStateEvent. While it
     * is true, onResume does not fetch the watch list again.
     */
    private var isResume = false

    /**
     * Read when the RTC join succeeds: a preview that is paused at that moment leaves the channel
     * instead of starting IM.
     */
    var isMyOnPause = false

    var messageFragment: TextLiveRoomMsgFragment? = null
    var watchAvatarAdapter: ReferrerAudienceAdapter? = null

    private var beScrolled = false
    private var lastChannelName: String? = null

    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has none. It runs the delayed join and the seat checks posted from KV callbacks.
     */
    val mainHandler: Handler = Handler(Looper.myLooper()!!)

    /**
     * Starts true. joinRc clears it and onUnSelected sets it again, so unselecting within the 200
     * ms join delay stops initData from running.
     */
    var isQuitTextChatRoom = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_text_room_preview
    }

    override fun getBindingVariable(): Int {
        return BR.textLiveRoomVM
    }

    /**
     * Arguments must reach the view model before initView reads listResponseBean from it.
     * messageFragment is created early because later callbacks call it through a null-safe
     * reference.
     */
    override fun init() {
        initArguments()
        initFragment()
        initView()

        initObserver()
    }

    /**
     * A resume that follows onPause (isResume false) fetches the watch list again; onPause cancels
     * that request through removeGetRoomWatch.
     */
    override fun onResume() {
        super.onResume()
        if (!isResume) {
            mViewModel.getTextChatRoomWatch()
        }

        isResume = true
        isMyOnPause = false

        log("TextRoom onResume")
    }

    override fun onPause() {
        super.onPause()
        log("TextRoom onPause")

        isResume = false
        isMyOnPause = true
        mViewModel?.removeGetRoomWatch()
    }

    private fun isShowPreviewView(isShow: Boolean) {
        mBinding.clTextChatRoomBottomView.isVisible = isShow
    }

    override fun getChannelName(): String {
        return requestViewMode()?.channelName ?: ""
    }

    /**
     * Joins only when the view model's channelName equals listResponseBean's channelName. For
     * example, "a" and "b" join nothing; "a" and "a" start joinRc.
     */
    override fun onSelected(beScrolled: Boolean, lastChannelName: String?) {
        this.beScrolled = beScrolled
        this.lastChannelName = lastChannelName
        log("LiveRoomManager", "onSelected isPreview:${requestViewMode()?.preview}")
        if (requestViewMode()?.channelName == requestViewMode()?.listResponseBean?.channelName) {
            joinRc()
        }
    }

    override fun onUnSelected() {
        super.onUnSelected()

        isQuitTextChatRoom = true
        quitTextChatRoom(mViewModel.preview, mViewModel.channelName)
    }

    /**
     * Removes the seat KV listener, then leaves the room through the view model, but only while
     * the fragment is attached to an activity.
     */
    fun quitTextChatRoom(isPreview: Boolean, channelName: String?) {
        log("quitTextChatRoom 触发 是否预览：${mViewModel.preview}")
        if (rongKvStatusListener != null) {
            RongChatRoomClient.getInstance().removeKVStatusListener(rongKvStatusListener)
        }
        activity?.let {
            mViewModel.quitTextRoom(it)
        }
    }

    fun joinRc() {
        log("LiveRoomManager", "TextChatRoom preview joinRc")
        isQuitTextChatRoom = false
        // After 200 ms the guard is checked again: the referrer tab must still be shown and the
        // page must not have been unselected in the meantime.
        mainHandler.postDelayed({
            log("LiveRoomManager", "TextChatRoom joinRc isResume:$isResume")
            log("LiveRoomManager", "TextChatRoom joinRc mViewModel.preview :${mViewModel.preview}")
            if (GlobalObj.isReferrerTabShow && !isQuitTextChatRoom) {
                initData()
            }
        }, 200)
    }

    override fun joinChatroomAndRtc() {
    }

    /**
     * Leaves the IM chat room of the current channel and then the RTC channel.
     */
    override fun quitChatroomAndRtc() {
        TLChatroomManager.myself.quitChatroom(mViewModel.channelName)
        RtcManager.instance()?.leaveChannel()
    }

    override fun quitRoom() {
    }

    override fun quitRoomByToLive() {
        log("textChatRoom Check: quitRoom222")
            val activity = requireActivity()
            mViewModel.quitRoomByToLive(activity)
    }

    private fun initFragment() {
        // The null guard keeps a repeated init from adding a second message fragment. The commit
        // is asynchronous, so the child is attached later.
        if (messageFragment == null) {
            val beginTransaction = childFragmentManager.beginTransaction()
            messageFragment = TextLiveRoomMsgFragment().also {
                beginTransaction.add(mBinding.flMsgContainer.id, it)
            }
            beginTransaction.commit()
        }
    }

    private fun initArguments() {
        arguments?.let {
            mViewModel.initArguments(it)
        }
    }

    private fun initView() {

        watchAvatarAdapter = ReferrerAudienceAdapter()
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        layoutManager.stackFromEnd = true
        layoutManager.reverseLayout = true
        mBinding.rvWathcAatar.layoutManager = layoutManager
        mBinding.rvWathcAatar.adapter = watchAvatarAdapter
        // Every item except the last adapter position gets a negative left offset of 5 dp, so
        // neighbouring avatars overlap.
        mBinding.rvWathcAatar.addItemDecoration(object:RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildLayoutPosition(view)
                if (itemPosition != watchAvatarAdapter!!.getItemCount() - 1) {
                    outRect.left = -UiUtils.dp2px(5F)
                }
            }
        })

        mBinding.tvTheme.text = mViewModel.listResponseBean?.theme.toString()
        // The nickname goes through getStringBytesNum with the value 16, and the result is shown
        // with an "@" prefix. A null result leaves the text as it is.
        val name = StringUtils.getStringBytesNum(mViewModel?.listResponseBean?.nicknameOfRoom, 16)
        name?.let {
            mBinding.tvAnchorName.text = "@$it"
        }

        // The follow badge appears only when followStatus is exactly 1; any other value, or null,
        // hides it.
        if (mViewModel?.listResponseBean?.followStatus == 1){
            mBinding.tvHasFollow.visibility = View.VISIBLE
        }else{
            mBinding.tvHasFollow.visibility = View.GONE
        }
        // A view laid over the message list, so a tap anywhere on it opens the detail page instead
        // of reaching the list.
        mBinding.vNotTouchMsgList?.visibility = View.VISIBLE
        mBinding.vNotTouchMsgList?.setOnClickListener {
            toTextChatDetailPage()
        }

        mBinding.noNetTips.setOptionClickListener(object :TipsView.OptionClickListener{
            override fun onClickConfirm() {
                onClickRetry()
            }
        })

        mBinding.llGoInChatroom.setOnClickListener {
            toTextChatDetailPage()
        }

    }

    /**
     * Retries the join only while the fragment still has a context.
     */
    private fun onClickRetry() {
        if (context != null) {
            initData()
        }
    }

    fun toTextChatDetailPage() {
        if (activity == null) return
        // Entering is blocked while a call session exists. Otherwise the preview room is left
        // first, then the user's own room is checked, and the router opens the referrer page with
        // the channel, bean and currentPosition once onQuitSuccess fires.
        if (TLCallManager.myself.isCallSessionNull()) {
            StatisticHelper.statistics("live_join"){
                it.put("fromView","routine")
            }
            // activity was checked for null at the top of this method.
            mViewModel.quitTextRoom(activity!!)
            getMyChatroomInfo(activity!!, object : JoinChatroomHelper.JoinChatroomEvent {
                override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                    PageRouterManager.getIns().goReferrerPage(false, mViewModel.channelName, mViewModel.listResponseBean, mViewModel.currentPosition, true)

                }
            })
        } else {
            toast("正在通话中，不能进入聊天室")
        }
    }

    private fun getMyChatroomInfo(activity: Activity, event: JoinChatroomHelper.JoinChatroomEvent) {
        // Decision path: no data, or data whose status is not 1, or status 1 with objectType 2,
        // goes straight to onQuitSuccess(null). Status 1 with any other objectType asks the user
        // to end the live first. A finishing activity, a failed request or a dismissed dialog
        // never reaches event.
        ReferrerRepository.MYSELF.getMyReferrerRoom(object : MoreResponseCallback<MyReferrerRoomResponse> {
            override fun onSuccess(moreResponse: MoreResponse<MyReferrerRoomResponse>) {
                // Clears the helper's in-flight flag and caches the response for other users of
                // JoinChatroomHelper.
                JoinChatroomHelper.requestIng = false
                JoinChatroomHelper.myRoomLiveData = moreResponse.data
                if (moreResponse.data == null) {
                    event.onQuitSuccess(null)
                    return
                }
                if (moreResponse.data?.status == 1) {
                    if (moreResponse.data?.objectType != 2) {
                        if (activity.isFinishing) {
                            return
                        }
                        var tip = "你正在直播中，是否结束直播？"
                        val dialog = ReferrerConfirmDialog(activity, tip)
                        dialog.setTitleTextSize(18f)
                        dialog.show()
                        dialog.setOnConfirmListener {
                            // A null or empty channelName becomes "", which is still passed to
                            // quitTLChatroom.
                            val channelName = if (moreResponse.data?.channelName != ""&&moreResponse.data?.channelName != null) {
                                moreResponse.data?.channelName!!
                            } else {
                                ""
                            }
                            quitTLChatroom(channelName, event)
                        }
                        return
                    }
                }
                event.onQuitSuccess(null)
            }

            override fun onFail(response: MoreResponse<MyReferrerRoomResponse>) {
                super.onFail(response)
                toast(response.msg)
            }
        })
    }

    /**
     * On success, the current channel name in RoomManager is reset before the event is notified.
     * On failure, the server message is shown and the event is never called.
     */
    fun quitTLChatroom(channelName: String, event: JoinChatroomHelper.JoinChatroomEvent?) {
        ReferrerRepository.MYSELF.quitRoom(channelName, object : MoreResponseCallback<ReferrerRoomResponse> {
            override fun onSuccess(moreResponse: MoreResponse<ReferrerRoomResponse>) {
                RoomManager.getInstance().resetCurrentRoomChannelName()
                event?.onQuitSuccess(moreResponse.data)
            }

            override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
                super.onFail(response)
                toast(response.msg)
            }
        })
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * Needs a context. It loads the message history first, then createOrEnter, whose result
     * arrives through joinRoomLiveData.
     */
    private fun initData() {
        context?.let {
            messageFragment?.getRecordMsg(mViewModel.channelName, mViewModel.preview, mViewModel.isAnchor())
            mViewModel.createOrEnter(it)
        }
    }

    private fun initObserver() {
        mViewModel.isNetworkAvailable.observe(this) {
            // The no-network tips stay hidden when the network is up or when there is no userId
            // (user not logged in).
            if (it || TextUtils.isEmpty(ConfigManager.userId)) {
                mBinding.noNetTips.visibility = View.GONE
            } else {
                mBinding.noNetTips.visibility = View.VISIBLE
            }
        }

        mViewModel.getRoomInfoLiveData.observe(this) {
            // Passes the room id as a Long and the room owner's userId (empty string if none) to
            // the message fragment, then refreshes the follow badge.
            messageFragment?.setBelongToId(mViewModel.textChatRoomInfoBean?.id?.toLong(), false, mViewModel.preview, (mViewModel.textChatRoomInfoBean?.userId ?: ""))
            log("获取到文字聊天室的基本信息:${mViewModel.textChatRoomInfoBean?.channelName}")
            setIsFollowAnchor(false)
        }

        mViewModel.joinRoomLiveData.observe(this){
            // A null value matches neither branch. The failure toast appears only when user info
            // exists.
            if (it == false) {
                if (ConfigManager.userInfo != null) ToastUtils.show("加入失败")
            } else if (it == true) {
                log("LiveRoomManager", "加入直播间api 接口回掉")
                activity?.let { ctx -> mViewModel.getRtcToken(ctx) }
            }
        }
        mViewModel.joinRtcSuccessLiveData.observe(this){
            // A preview that was paused before RTC joined gives up the channel. In every other
            // case the seat KV listener is registered and IM starts.
            if (mViewModel.preview && isMyOnPause) {
                if (context != null) RtcManager.instance()?.leaveChannel()
            }else {
                initRtcListener()
                messageFragment?.initIM(mViewModel.channelName, mViewModel.preview, mViewModel.isAnchor())
            }
        }

        mViewModel.getRoomWatchLiveData.observe(this){
            // The !! throws if watchAvatarList is null. The adapter gets a reversed copy, while
            // the layout manager also lays out in reverse from the end.
            val count = mViewModel?.watchAvatarList!!.size
            if (count > 0) {
                mBinding.onlineView.visibility = View.VISIBLE
                watchAvatarAdapter?.setList(mViewModel?.watchAvatarList?.reversed())
                watchAvatarAdapter?.notifyDataSetChanged()
                // Shows numText from the watch bean; it is not derived from count.
                mBinding?.tvOnLineCount?.text = "超过${mViewModel.textChatRoomWatchBean?.numText}人来过"
            } else {
                mBinding.onlineView.visibility = View.GONE
            }
        }

        // Both follow results refresh the badge from listResponseBean.followStatus.
        mViewModel.followAnchorLiveData.observe(this){
            setIsFollowAnchor(true)
        }
        mViewModel.getIsFollowLiveData.observe(this){
            setIsFollowAnchor(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        log("test bug", "onDestroyView 监听 文字聊天室")
    }

    /**
     * Acts only on updates that have a non-null roomId and a "seat0" key. The seat is parsed here,
     * and checkSeatBean is posted to mainHandler with a 0 delay so it runs on that handler's
     * thread.
     */
    val rongKvStatusListener = object : RongChatRoomClient.KVStatusListener {
        override fun onChatRoomKVUpdate(roomId: String?, chatRoomKvMap: MutableMap<String, String>?) {
            if (roomId != null) {
                val seatKVBean = SeatKVBean(roomId, chatRoomKvMap)
                if (!TextUtils.isEmpty(seatKVBean.roomId)){
                    val kvMap = seatKVBean.chatRoomKvMap
                    if (kvMap != null && kvMap.containsKey("seat0")) {
                        val seat0Bean = TLReferrerViewModel.parseSeatInfo(kvMap["seat0"])
                        mainHandler.postDelayed({
                            checkSeatBean(roomId, seat0Bean)
                        }, 0)
                    }
                }
            }
        }

        override fun onChatRoomKVRemove(roomId: String?, chatRoomKvMap: MutableMap<String, String>?) {

        }

        override fun onChatRoomKVSync(roomId: String?) {

        }
    }

    /**
     * 初始化seatKV 监听
     */
    private fun initRtcListener() {
        RongChatRoomClient.getInstance().addKVStatusListener(rongKvStatusListener)
    }

    /**
     * Ignores other rooms and unchanged anchors. A null seat0Bean compares as the string "null"
     * and then changes nothing. For example, anchor "100" and seat userId 200 give "100" != "200",
     * so the bean's anchor fields are overwritten, the UI is refreshed and a ChangeAnchorEvent is
     * posted.
     */
    fun checkSeatBean(roomId: String, seat0Bean: SeatBean?) {
        if (mViewModel == null || mViewModel?.listResponseBean?.channelName != roomId) {
            return
        }
        val checkUserId = mViewModel?.listResponseBean?.userId == (seat0Bean?.userId.toString())
        if (checkUserId) {
            return
        }
        log("userID 相同 否")
        seat0Bean?.let {
            val userId = it.userId.toString()
            val avatar = it.portraitUri
            val nickName = it.nickname
            val agoraUid = it.agoraUid
            mViewModel?.listResponseBean?.userId = userId
            mViewModel?.listResponseBean?.nicknameOfRoom = nickName
            mViewModel?.listResponseBean?.avatarImgOfRoom = avatar
            mViewModel?.listResponseBean?.agoraUidOfRoom = agoraUid
            setAnchorChange()
            EventBus.getDefault().post(ChangeAnchorEvent(roomId,it))
        }
    }

    /**
     * 主播更换 刷新UI
     */
    private fun setAnchorChange() {
        // Rebuilds the anchor label and updates the message fragment's anchor flag.
        // getIsFollowAnchor then ends in setIsFollowAnchor(false) through getIsFollowLiveData.
        val name = StringUtils.getStringBytesNum(mViewModel?.listResponseBean?.nicknameOfRoom, 16)
        name?.let {
            mBinding.tvAnchorName.text = "@$it"
        }
        messageFragment?.setIsAnchor(mViewModel.isAnchor())
        mViewModel.initMaster()
        mViewModel.getIsFollowAnchor()
    }

    /**
     *  根据关注状态显示已关注标识
     * */
    private fun setIsFollowAnchor(isNeedShowAnimator: Boolean) {
            // The anchor never sees the badge; other users see it only when followStatus is 1.
            if (mViewModel.isAnchor()) {
                mBinding.tvHasFollow.visibility = View.GONE
            }else {
                if (mViewModel?.listResponseBean?.followStatus == 1){
                    mBinding.tvHasFollow.visibility = View.VISIBLE
                }else{
                    mBinding.tvHasFollow.visibility = View.GONE
                }
            }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedChatroomMessageEvent(event: ChatroomMessageEvent){
        // Only messages whose targetId is this channel are handled. The like animation plays for a
        // notice named LIVE_ROOM_HANDCLAP with type 1.
        if (mViewModel.channelName != event.wrapperMessage.message.targetId) {
            return
        }
        val content = event.wrapperMessage.message.content
        if (content is ChatroomNoticeMessage) {
            //点赞动画
            if (content.name == "LIVE_ROOM_HANDCLAP" && event.type == 1) {
                mBinding.ksgLikeView.addFavor(false,false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowRoomAnchorEvent(event: FollowRoomAnchorEvent) {
        // Follow changes for this room's anchor come from elsewhere in the app. They are written
        // into listResponseBean as 1 or 0 so that later badge checks read the new status.
        if (event.userId == mViewModel?.listResponseBean?.userId) {
            //变更房间关注状态
            mViewModel?.listResponseBean?.followStatus = if (event.isFollow) 1 else 0
            setIsFollowAnchor(event.isFollow)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerMainFragmentStateEvent(event: ReferrerMainFragmentStateEvent){
        // Copies the parent fragment's pause and resume state, and fetches the watch list again
        // when it resumes.
        isMyOnPause = event.isOnPauseState
        isResume = event.isOnResumeState
        if (isResume) {
            mViewModel.getTextChatRoomWatch()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFollowRoomEvent(event: ShowFollowRoomEvent) {
        // Hides or shows the bottom view of the preview.
        isShowPreviewView(event.show)
    }

    override fun onGoBack() {
    }

    companion object{
        /**
         * Packs the channel name and room bean into the arguments bundle; init later passes that
         * bundle to the view model's initArguments. The bean may be null.
         */
        fun getInstance(channelName: String, listResponseBean: ReferrerRoomResponse?): TextLiveRoomPreviewFragment {
            val fragment = TextLiveRoomPreviewFragment()
            val bundle = Bundle()
            bundle.putString("REFERRER_CHANNEL_NAME", channelName)
            bundle.putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
