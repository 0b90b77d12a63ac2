/*
 * Runs one text live chat room page among the pages of referrer rooms. The room's channel name and
 * response come in through the arguments, and the page hosts a child message-list fragment. It
 * wires the bottom bar, the floating input, the like animation and the top bar to a
 * TextLiveRoomViewDetailModel. Selecting the page calls joinRc, which waits 200 ms and then calls
 * initData to load history and create or enter the room; the joinRoomLiveData and
 * joinRtcSuccessLiveData observers then fetch an RTC token, register the chat room key-value
 * listener and start IM in the message list. onUnSelected sets isQuitTextChatRoom so a pending
 * join does nothing, removes that listener and quits the room. Main-thread EventBus handlers
 * update view model state and views, most of them after checking the event's channel; the anchor's
 * identity lives on mViewModel.listResponseBean, which both the seat0 key-value update and
 * ChangeAnchorEvent rewrite.
 */
package com.valrotec.module.textroom.fragment.detail

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.bean.bean.BalckBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.dialog.FlagDialog
import com.valrotec.android.tl.common.event.TextLiveBanEvent
import com.valrotec.android.tl.common.event.TextLiveBlackEvent
import com.valrotec.android.tl.common.event.chatroom.FollowRoomAnchorEvent
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.imkit.custommsg.TextLiveBlackMessage2Msg
import com.valrotec.module.imkit.custommsg.textchat.UpdateNoticeMessage
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.AtBean
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.bean.NoticeBean
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatKVBean
import com.valrotec.module.liveroom.databinding.FragmentLiveTextRoomDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerGiftDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.RoomManager
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import com.valrotec.module.liveroom.message.ChatroomLiveRoomBaseInfoMessage
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.message.ChatroomOnlineUserMessage
import com.valrotec.module.liveroom.message.bean.RoomBaseInfoMsgData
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
import com.valrotec.module.textroom.event.TextLiveForbidSpeakEvent
import com.valrotec.module.textroom.event.TextLiveReportEvent
import com.valrotec.module.textroom.fragment.TextLiveRoomMsgFragment
import com.valrotec.module.textroom.message.TextChatRoomAdminSendMessage
import com.valrotec.module.textroom.message.TextLiveBanMessage
import com.valrotec.module.textroom.view.TextLiveMessageInputView
import com.valrotec.module.textroom.viewmodel.TextLiveRoomViewDetailModel
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin
import io.rong.imkit.widget.dialog.BottomSelectDialog
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.message.GIFMessage
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TextLiveRoomDetailFragment : BaseReferrerFragment<FragmentLiveTextRoomDetailBinding, TextLiveRoomViewDetailModel>() {
    companion object {
        /**
         * Packs the channel name and room response into the arguments, which initArguments hands
         * to mViewModel.initArguments. The response is stored with putSerializable, so
         * ReferrerRoomResponse must be Serializable for the bundle to be saved and restored.
         */
        fun getInstance(
            channelName:String,
            listResponseBean: ReferrerRoomResponse?
        ): TextLiveRoomDetailFragment {
            return TextLiveRoomDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("REFERRER_CHANNEL_NAME",channelName)
                    putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
                }
            }
        }
    }

    /**
     * Created once in initFragment. Every send, history load and IM setup goes through it with
     * safe calls, so those calls are skipped while it is null.
     */
    var messageFragment: TextLiveRoomMsgFragment? = null

    private var lastChannelName: String? = null

    private var beScrolled = false

    private var isResume = false

    /**
     * Read by the joinRtcSuccessLiveData observer: a preview page that is paused when RTC joins
     * leaves the channel instead of starting IM.
     */
    var isMyOnPause = false

    /**
     * Registered in onCreate and unwrapped with !! in chooseImageOrVideo, so the album may only be
     * opened after onCreate has run.
     */
    private var activityLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Handles only the first picked item, and only when the result code is RESULT_OK; other
     * results and other mime types are dropped. It expects the result list to hold at least one
     * item.
     */
    private fun handleAlbumResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val localMedia = AlbumManager.getResultList(result.data)[0]
            if (localMedia.mimeType.startsWith("image")) {
                var imageUrl = localMedia.path
                if (!imageUrl.startsWith("content://") && !imageUrl.startsWith("file://")) {
                    imageUrl="file://"+imageUrl
                }
                messageFragment?.sendImageMessage(imageUrl, mViewModel.channelName)
            } else if (localMedia.mimeType.startsWith("video")) {
                if (localMedia.path.startsWith("content")) {
                    val path = ImagePlugin.getFilePathFromContentUri(
                        Uri.parse(localMedia.path),
                        requireActivity().contentResolver
                    )
                    localMedia.path = path
                }
                var videoUri = Uri.parse(localMedia.path)
                if (TextUtils.isEmpty(videoUri.scheme)) {
                    videoUri = Uri.parse("file://" + localMedia.path)
                }
                messageFragment?.sendVideoMessage(
                    videoUri,
                    localMedia.duration,
                    mViewModel.channelName
                )
            }
        }
    }

    /**
     * registerForActivityResult must be called before the fragment is started, so the launcher is
     * set up here rather than when the media button is pressed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleAlbumResult(result)
            }
    }

    /**
     * Stays null until the view model has a role for this room (see initMoreDialogIfNeeded); until
     * then onMoreClick shows nothing.
     */
    var moreDialog: TextChatRoomDialog?=null

    /**
     * Replaced on every cycle of startOnLineHistoryCount and cancelled in onDestroyView.
     */
    var onLineValueAnimator: ValueAnimator?=null

    /**
     * Keeps a second show/hide cycle of the enter tip from starting while one is running; the
     * delayed step in startUserInfoEnter clears it.
     */
    var startUserInfoEnterIsShowIng = false

    /**
     * Bound to the looper of the thread that builds the fragment, and throws if that thread has
     * none. It carries the delayed join, the key-value callback hop and the delayed finish on
     * back.
     */
    val mainHandler: Handler = Handler(Looper.myLooper()!!)

    //聊天室相关监听
    val rongKvStatusListener: RongChatRoomClient.KVStatusListener = object :
        RongChatRoomClient.KVStatusListener {
        // Reacts only to the "seat0" key. The parsed seat is posted to mainHandler with zero
        // delay, so checkSeatBean always runs on mainHandler's looper, whatever thread delivers
        // the SDK callback.
        override fun onChatRoomKVUpdate(roomId: String?, chatRoomKvMap: MutableMap<String, String>?) {
            roomId?.let { id ->
                val seatKVBean = SeatKVBean(id, chatRoomKvMap)

                // A KV update without a room id or without a map is ignored.
                if (!seatKVBean.roomId.isNullOrEmpty()) {
                    seatKVBean.chatRoomKvMap?.let {

                        //座位信息
                        if (it.containsKey("seat0")) {
                            val seatBean = TLReferrerViewModel.parseSeatInfo(it["seat0"])
                            mainHandler.postDelayed({
                                checkSeatBean(id, seatBean)
                            }, 0)
                        }

                    }

                }

            }
        }

        // Removals and syncs are ignored; seat changes are taken only from update events.
        override fun onChatRoomKVRemove(roomId: String?, chatRoomKvMap: MutableMap<String, String>?) {

        }

        override fun onChatRoomKVSync(roomId: String?) {

        }

    }

    // 消息 item 事件
    val textRoomMsgListener: TextRoomMsgItemClickCallBack =
        object : TextRoomMsgItemClickCallBack {
            override fun avatarClick(userInfo: RcUserExtraInfo) {
                // 点击消息头像，不处理事件
            }

            // A banned user gets a toast instead of an @ mention; otherwise the long-pressed user
            // is put into the floating input as an @ target.
            override fun avatarLongClick(userInfo: RcUserExtraInfo) {
                if (mViewModel.isNotSpeak){
                    toast("你已被禁言，无法@TA")
                }else{
                    mBinding.viewFloatingInput.setAtUser(userInfo)
                }

            }

            override fun clickAtUser(userInfo: RcUserExtraInfo) {
                //点击消息@用户的处理
            }

            override fun recallMsg(recallMsg: RecallMsg) {
                //撤回消息处理
            }
        }


    /**
     * Starts true. joinRc sets it false and onUnSelected sets it back to true, and the delayed
     * body of joinRc checks it, so a page that is left within 200 ms never enters the room.
     */
    var isQuitTextChatRoom = true

    /**
     * The order matters: arguments first, because channel name, preview and role come from them;
     * the child fragment before the observers and listeners, since both call messageFragment.
     */
    override fun init() {
        log("TextLiveRoomFragment == 初始化")
        initArguments()
        initFragment()
        initView()
        initObserver()
        initListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_text_room_detail
    }

    override fun getBindingVariable(): Int {
        return BR.textLiveRoomVM
    }

    /**
     * Leaves the chat room for this channel through TLChatroomManager and leaves the RTC channel
     * if an RtcManager instance exists.
     */
    override fun quitChatroomAndRtc() {
        TLChatroomManager.myself.quitChatroom(mViewModel.channelName)
        RtcManager.instance()?.leaveChannel()
    }

    override fun joinChatroomAndRtc() {
    }


     /**
      * Waits 200 ms before loading and bails out if the page was unselected in the meantime. A
      * preview page loads only while GlobalObj.isReferrerTabShow is true; a non-preview page
      * always loads.
      */
     fun joinRc() {
         isQuitTextChatRoom=false
        mainHandler.postDelayed({
            log("LiveRoomManager","TextChatRoom joinRc isResume:"+isResume)
            log("LiveRoomManager","TextChatRoom joinRc mViewModel.preview :"+mViewModel.preview)
            if (isQuitTextChatRoom) return@postDelayed
            if (mViewModel.preview){
                if (GlobalObj.isReferrerTabShow){
                    initData()
                }

            }else{
                initData()
            }

        },200)
    }

    /**
     * Called from the joinRtcSuccessLiveData observer; quitTextChatRoom removes the same listener,
     * which stops seat updates for this page.
     */
    private fun initRtcListener(){
        RongChatRoomClient.getInstance().addKVStatusListener(rongKvStatusListener)
    }

    /**
     * When anchor info is missing it is fetched first; the clickAnchorAvatarGetData observer then
     * calls showGiftDialog, which completes the round trip.
     */
    private fun clickAnchorAvatar(context: FragmentActivity){
        if (mViewModel.anchorUserInfo!=null){
            showGiftDialog(context)
        }else{
            mViewModel.getAnchorUserInfo()
        }
    }
    /**
     * Returns without showing anything when the caller's rcUserCode, the anchor's rcUserCode or
     * the room info id is missing. The `?: return` inside the argument list stops the call before
     * the dialog is built.
     */
    private fun showGiftDialog(context: FragmentActivity){
       if (mViewModel.anchorUserInfo!=null){
           val myRcUserCode=ConfigManager.userInfo?.rcUserCode
           myRcUserCode ?: return
           val anchorRcUserCode=mViewModel.anchorUserInfo?.rcUserCode
           anchorRcUserCode ?: return
           val anchorNickname=mViewModel.anchorUserInfo?.nickname
           mViewModel.anchorUserInfo ?: return
           val roomId=mViewModel.listResponseBean?.userId.toString()


           val textChatRoomGiftDialog = TextLiveGiftDialog(
               context = context,
               fromRcUserCode = myRcUserCode,
               toRcUserCode = anchorRcUserCode,
               toNickname = anchorNickname,
               infoData = mViewModel.anchorUserInfo!!,
               isAnchor = false,
               anchorUserId = roomId,
               belongToId = mViewModel.textChatRoomInfoBean?.id?.toLong() ?: return,
               channelName = mViewModel.channelName
           )

           textChatRoomGiftDialog.onTextChatRoomGiftDialogListener = object :
               TextLiveGiftDialog.OnTextChatRoomGiftDialogListener {
               // An @ from the gift dialog follows the same ban rule as a long press on an avatar.
               override fun atUser(userInfo: RcUserExtraInfo) {
                   //聊天室送礼 @
                   if (mViewModel.isNotSpeak){
                       toast("你已被禁言，无法@TA")
                   }else{
                       mBinding.viewFloatingInput?.setAtUser(userInfo)
                   }
               }

           }
           textChatRoomGiftDialog.show()
       }
    }
    private fun initListener() {
        initTopUser()
        mBinding.clLiveRoomBottom.setBottomBarEvent(bottomBarEvent)
        // The anchor tapping the follow area sees their own user info dialog; anyone else goes
        // through the anchor-avatar path to the gift dialog.
        mBinding.topBar.rlFollow.setOnClickListener(object :ClickListener(){
            override fun click(v: View) {
                if (mViewModel.isAnchor()){
                    TextLiveUserInfoDialog(requireActivity(),ConfigManager.userId,"",null,mViewModel.channelName).show()
                }else{
                    clickAnchorAvatar(requireActivity())
                }

            }

        })
        mBinding.viewFloatingInput.initFragment(this)
        mBinding.viewFloatingInput.event = floatingInputPanelEvent
        mBinding.ksgLikeView.addLikeImages(
            arrayListOf(
                R.mipmap.rf_like_smile,
                R.mipmap.rf_like_star,
                R.mipmap.rf_like_heart,
                R.mipmap.rf_like_zan
            )
        )
        // The clap count is reported to the server only for a non-preview page and only when it is
        // above zero.
        mBinding.ksgLikeView.setOnHandClapEndListener { currentNum, totalNum ->
            if (!mViewModel.preview){
                if (currentNum>0){
                    mViewModel.handClap(currentNum)
                }
            }
        }
        mBinding.mDoubleClickLayout.setOnDoubleApplaudListener(object :
            DoubleClickLayout.OnDoubleApplaudListener{
            // A single tap first closes an open input panel. Otherwise it sends a clap only while
            // ksgLikeView.isAnimationEnd is false, and a double tap sends one only while it is
            // true and then calls setAnimationEnd.
            override fun onSingleApplaudClick() {
                if (mViewModel.preview){
                    return
                }
                if (mBinding.viewFloatingInput.visibility==View.VISIBLE){
                    mBinding.viewFloatingInput.hide()
                }else{
                    if (!mBinding.ksgLikeView.isAnimationEnd){
                        bottomBarEvent.onClapClick(false)
                    }
                }
            }

            override fun onDoubleApplaudClick() {
                if (mBinding.ksgLikeView.isAnimationEnd){
                    bottomBarEvent.onClapClick(true)
                    mBinding.ksgLikeView.setAnimationEnd()
                }
            }
        })
        // setIsFollowAnchor shows a non-anchor exactly one of these two: tvFollow adds a follow,
        // roundFollowView removes it.
        mBinding.topBar.tvFollow.setOnClickListener {
            mViewModel.addFollow()
        }
        mBinding.topBar.roundFollowView.setOnClickListener {
            mViewModel.delFollow()
        }
    }

    /**
     * Acts only when the key-value update is for this page's channel and the seat user differs
     * from the stored anchor. A null seat compares as the text "null", fails the equality and is
     * then skipped by let. The ChangeAnchorEvent it posts also reaches onAnchorChangeEvent in this
     * fragment, which makes the broadcaster or audience switch.
     */
    fun checkSeatBean(roomId:String,seatAnchor: SeatBean?){
        if (mViewModel!=null){
            if (mViewModel?.listResponseBean?.channelName==roomId){

                if (mViewModel?.listResponseBean?.userId==seatAnchor?.userId.toString()){

                }else{
                    log("userID 相同 否")
                    seatAnchor?.let {
                        val newUserId=it.userId.toString()
                        val newAvatar=it.portraitUri
                        val newNickName=it.nickname
                        val agoraUid=it.agoraUid
                        mViewModel?.listResponseBean?.userId=newUserId
                        mViewModel?.listResponseBean?.nicknameOfRoom=newNickName
                        mViewModel?.listResponseBean?.avatarImgOfRoom=newAvatar
                        mViewModel?.listResponseBean?.agoraUidOfRoom=agoraUid
                        setAnchorChange()
                        EventBus.getDefault().post(ChangeAnchorEvent(roomId,it))
                    }
                }
            }
        }

    }

    /**
     * The role is refreshed before the avatar, the message list flag, initMaster and the follow
     * state, so each of them sees the new anchor.
     */
    private fun setAnchorChange(){
        mViewModel.updateMyRoleByKv(activity)
        setAnchorAvatarNick()
        messageFragment?.setIsAnchor(mViewModel.isAnchor())
        mViewModel.initMaster()
        mViewModel.getIsFollowAnchor()
    }

    /**
     * The bottom bar's anchor flag is set only when arguments exist.
     */
    private fun initArguments() {
        arguments?.let { mViewModel.initArguments(it)
        mBinding.clLiveRoomBottom.setIsAnchor(mViewModel.isAnchor())
        }


    }

    fun getIsPreview():Boolean=mViewModel.preview

    /**
     * The null check keeps init from adding a second message fragment while the field still holds
     * the first one.
     */
    private fun initFragment() {

        if (messageFragment == null) {
            val transaction = childFragmentManager.beginTransaction()

            // 聊天列表
            messageFragment = TextLiveRoomMsgFragment()
            messageFragment?.textRoomMsgListener = textRoomMsgListener
            transaction.add(mBinding.flMsgContainer.id, messageFragment!!)

            transaction.commit()
        }
    }

    /**
     * The notice starts hidden; the room info observer decides later whether it shows.
     */
    private fun initView() {
        mBinding.notice.visibility=View.GONE

        mBinding.notice.setPreview(mViewModel.preview)
        mBinding.notice.setOnClickCloseListener {
            mViewModel.closeNotice()
        }

        mBinding.topBar.root.visibility = View.VISIBLE
        mBinding.clLiveRoomBottom.visibility = View.VISIBLE
        setIsFollowAnchor(false)

        // Consumes every touch on this overlay, so touches never reach the views beneath it.
        mBinding.vNotTouchMsgList2?.setOnTouchListener { v, event ->
            // 不做任何处理，屏蔽事件向下传递
            true
        }

        mBinding.noNetTips.setOptionClickListener(object : TipsView.OptionClickListener {
            override fun onClickConfirm() {
                this@TextLiveRoomDetailFragment.onClickRetry()
            }
        })
        // Quits the room at once and finishes the activity 500 ms later; handleTextLiveBlackEvent
        // reuses this path through performClick.
        mBinding.topBar.ivBack.setOnClickListener {
            mViewModel.quitTextRoom(requireActivity())
            mainHandler.postDelayed({
                activity?.finish()
            },500)
        }
    }

    /**
     * Repeats the whole load only while the fragment is attached to a context.
     */
    private fun onClickRetry() {
        if (context != null) {
            initData()
        }
    }

    private val bottomBarEvent = object : TextLiveBottomView.TextLiveBottomBarEvent {
        // isOpen is not read here: the mic is toggled by mViewModel.onOffMic once the permission
        // is granted.
        override fun onMicClick(isOpen:Boolean) {
            requestMicPermission(requireActivity())
        }

        override fun onMediaClick() {
            chooseImageOrVideo()
        }

        override fun onEmotionFocus() {
            mBinding.viewFloatingInput.setInputTypeData(1)
        }

        override fun onTextFocus() {
            mBinding.viewFloatingInput.setInputTypeData(0)
        }

        override fun onGiftClick() {
                    // Sends the gift to the room's anchor, taken from listResponseBean, with role
                    // "0".
                    mViewModel.listResponseBean?.let {
                        showGiftDialog(it.avatarImgOfRoom,it.userId,it.nicknameOfRoom,"0")
                    }
        }

        // In preview nothing happens. Otherwise each clap plays the like animation and sends a
        // clap message.
        override fun onClapClick(fromDoubleClick:Boolean) {
            if (mViewModel.preview){
                return
            }
            mBinding.ksgLikeView.addFavor(true,fromDoubleClick)
            mViewModel.sendHandClapMessage()
        }

        override fun onMoreClick() {
            moreDialog?.show(childFragmentManager)
        }
    }

    private val floatingInputPanelEvent = object : TextLiveMessageInputView.FloatingInputPanelEvent {
        override fun onSoftShow() {

        }

        // Copies the draft back into the bottom bar before hiding the panel, so the text survives
        // the keyboard closing.
        override fun onSoftHide() {
            mBinding.clLiveRoomBottom.setEtText(mBinding.viewFloatingInput.getEtContent())
            mBinding.viewFloatingInput.visibility = View.GONE
        }

        override fun onEmojiClick() {

        }

        // Sends the GIF to this channel and closes the input panel.
        override fun onGifClick(gifMsg: GIFMessage) {
            messageFragment?.sendGifMessage(gifMsg,mViewModel.channelName)
            mBinding.viewFloatingInput.hide()
        }

        override fun onSendClick(atUsers: AtBean?) {
            onSendTextClick(atUsers)
        }

    }

    //直播间退出
    override fun quitRoomByToLive() {
        log("textChatRoom Check: quitRoom222")
        mViewModel.quitRoomByToLive(requireActivity())
    }

    //直播间播放退出
    override fun quitRoom() {
    }

    /**
     * Runs the online and history counter loop and the enter-tip loop. releaseData removes all its
     * callbacks in onDestroyView, which ends both loops.
     */
    var getBaseInfoHandler: Handler = Handler(Looper.myLooper()!!)


    override fun onResume() {
        super.onResume()
        isResume=true
        isMyOnPause=false
        //刷新用戶标签列表
        mViewModel.getUserLabel()

    }

    override fun onPause() {
        super.onPause()
        log("TextRoom onPause")
        isResume=false
        isMyOnPause=true
    }

    /**
     * Falls back to an empty string when no view model is available.
     */
    override fun getChannelName(): String = requestViewMode()?.channelName?:""

    /**
     * Joins only when the view model's channel matches the channel of the response it was given.
     */
    override fun onSelected(beScrolled: Boolean, lastChannelName: String?) {
        this.beScrolled=beScrolled
        this.lastChannelName=lastChannelName
        log("LiveRoomManager","onSelected isPreview:"+requestViewMode()?.preview)


        if (requestViewMode()?.channelName==requestViewMode()?.listResponseBean?.channelName){
            joinRc()
        }
    }

    override fun onUnSelected() {
        super.onUnSelected()
        isQuitTextChatRoom = true
        quitTextChatRoom(mViewModel.preview, mViewModel.channelName)
    }

    /**
     * Clears the bottom bar and the draft, removes the key-value listener so checkSeatBean stops
     * firing for this page, and quits through the view model when an activity is attached.
     */
    fun quitTextChatRoom(isPreview:Boolean,channelName:String?){
        mBinding.clLiveRoomBottom.checkClear()

        //文本输入框清空数据
        mBinding.viewFloatingInput?.clearText()
        log("quitTextChatRoom 触发"+" 是否预览："+mViewModel.preview)
        clearHandeler()

        RongChatRoomClient.getInstance().removeKVStatusListener(rongKvStatusListener)

        activity?.let {
            mViewModel.quitTextRoom(it)
        }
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
        onLineValueAnimator?.cancel()
    }

    /**
     * Loads the stored messages into the list, then creates or enters the room; the
     * joinRoomLiveData observer carries the chain on.
     */
    private fun initData() {
        context?.let {context->
            messageFragment?.getRecordMsg(mViewModel.channelName,mViewModel.preview,mViewModel.isAnchor())
            mViewModel.createOrEnter(context,this)
        }

    }

    private fun initObserver() {
        // Each ban change updates both the message list's speaking flag and the bottom bar.
        mViewModel.banStatusLiveData.observe(this@TextLiveRoomDetailFragment) { data ->
            log("setEtText content :cancalBanUser banUser banStatusLiveData")
            messageFragment?.setIsNotSpeck(mViewModel.isNotSpeak)
            mBinding.clLiveRoomBottom.banUser(data)
        }
        mViewModel.handClapNumCurrentLiveData.observe(this@TextLiveRoomDetailFragment) {
            mBinding.topBar.tvLike.text="${it}点赞"
        }

        mViewModel.amIAdminLiveData.observe(this@TextLiveRoomDetailFragment) {
            mViewModel.updateMyRoleAfterAmIAdmin(activity, it.isFlag)
        }
        mViewModel.myRoleLiveData.observe(this@TextLiveRoomDetailFragment) {
            updateMoreDialog(it.moreFuncList)
        }

        // The no-network tip is hidden when the network is up, or when no user id is stored.
        mViewModel.isNetworkAvailable.observe(this@TextLiveRoomDetailFragment) { isNetworkAvailable ->
            if (isNetworkAvailable == true || ConfigManager.userId.isNullOrEmpty()) {
                mBinding.noNetTips.visibility = View.GONE
            } else {
                mBinding.noNetTips.visibility = View.VISIBLE
            }
        }

        // Room info gives the message list its belongTo id, the admin flag (false until
        // amIAdminLiveData has a value), the preview flag and the owner id. It then refreshes the
        // top bar and the notice and recomputes the role.
        mViewModel.getRoomInfoLiveData.observe(this@TextLiveRoomDetailFragment) {
            messageFragment?.setBelongToId(mViewModel.textChatRoomInfoBean?.id?.toLong(),mViewModel.amIAdminLiveData.value?.isFlag?:false,mViewModel.preview,mViewModel.textChatRoomInfoBean?.userId?:"")

            log("获取到文字聊天室的基本信息:${mViewModel.textChatRoomInfoBean?.channelName}")

            setAnchorAvatarNick()
            setIsFollowAnchor(false)
            showNoticePopupIfNeeded()

            mViewModel.updateMyRole(activity)
        }

        // 加入直播间
        mViewModel.joinRoomLiveData.observe(this@TextLiveRoomDetailFragment) {
            // A failed join shows a toast only for a logged-in user; a successful join goes on to
            // fetch the RTC token.
            if (it == false) {
                if (ConfigManager.userInfo != null) {
                    ToastUtils.show("加入失败")
                }

            } else if (it == true) {
                log("LiveRoomManager","加入直播间api 接口回掉")
                activity?.let {
                    mViewModel.getRtcToken(it)
                }
            }
        }


        mViewModel.joinRtcSuccessLiveData.observe(this@TextLiveRoomDetailFragment) {
            // A preview page that was paused when RTC joined leaves the channel again. Otherwise
            // the key-value listener is registered and IM starts for the list.
            if (mViewModel.preview&&isMyOnPause){
                if (context!=null){
                    RtcManager.instance()?.leaveChannel()
                }
            }else{
                initRtcListener()
                messageFragment?.initIM(mViewModel.channelName,mViewModel.preview,mViewModel.isAnchor())
            }
            if (!mViewModel.preview) {
                // 刷新用户标签列表
                mViewModel.getUserLabel()
            }


        }

        // The mic icon is hidden while audio is muted.
        mViewModel.isMutedAudioLiveData.observe(this@TextLiveRoomDetailFragment) {
            mBinding.topBar.ivMicShow.visibility = if (it == true) View.GONE else View.VISIBLE
        }



        // 关注主播事件回调监听
        mViewModel.followAnchorLiveData.observe(this@TextLiveRoomDetailFragment) {

            setIsFollowAnchor(true)
        }

        // 判断是否已经关注主播
        mViewModel.getIsFollowLiveData.observe(this@TextLiveRoomDetailFragment) {
            setIsFollowAnchor(false)
        }


        // 直播间最新访客
        mViewModel.mTopRightUserLiveData.observe(this@TextLiveRoomDetailFragment) {
            setTopRightInfo(it)
        }

        mViewModel.numTextLiveData.observe(this@TextLiveRoomDetailFragment){
            mBinding.topBar.tvLike.text="${it?:"0"}点赞"
        }
        mViewModel.clickAnchorAvatarGetData.observe(this@TextLiveRoomDetailFragment){
            showGiftDialog(requireActivity())
        }
    }

    /**
     * True while the online count is the visible one of the two stacked counters; flipped at the
     * end of each slide.
     */
    var isShowOnLine=true
    /**
     * The anchor sees the online count and the visitor count take turns, and the turn loop is
     * started only once, guarded by isStarOnlineShow. Others see only the visitor count, written
     * into the online text view.
     */
    private fun setTopRightInfo(roomBaseInfo:RoomBaseInfoBean?){
        if (mViewModel.isAnchor()){
          mBinding.topBar.tvOnRoomLineCount.text="${roomBaseInfo?.onlineUserNum}人在线"
          mBinding.topBar.tvOnRoomHistoryCount.text="${mViewModel.audienceNumText}人来过"
            if (!isStarOnlineShow.get()){
                isStarOnlineShow.set(true)
                startOnLineHistoryCount()
            }

        }else{
            mBinding.topBar.tvOnRoomLineCount.text="${mViewModel.audienceNumText}人来过"
        }
        setOnLineAvatar(roomBaseInfo?.rankingUserAvatar)
    }
    var isStarOnlineShow=AtomicBoolean(false)
    /**
     * Slide distance in dp for one counter swap.
     */
    val onLineChangeValue=22.0f
    /**
     * Every 4 s a 500 ms animation runs value from 0 to 22. The visible counter's top margin goes
     * from 0 to -22 dp and the hidden one's from 22 to 0 dp; at value 11 both sit at -11 and 11
     * dp. When value reaches 22 the flag flips and the next round is scheduled, so the loop runs
     * until getBaseInfoHandler is cleared.
     */
    private fun startOnLineHistoryCount(){
        getBaseInfoHandler.postDelayed({
            onLineValueAnimator=ValueAnimator.ofFloat(0f,onLineChangeValue)
            onLineValueAnimator?.duration=500
            onLineValueAnimator?.addUpdateListener {
                val value=it.animatedValue as Float
                (mBinding.topBar.tvOnRoomLineCount.layoutParams as RelativeLayout.LayoutParams).apply {
                    if (isShowOnLine){
                        topMargin= UiUtils.dp2px(-value)
                    }else{
                        topMargin= UiUtils.dp2px(onLineChangeValue-value)
                    }


                }.let {
                    mBinding.topBar.tvOnRoomLineCount.layoutParams= it as ViewGroup.LayoutParams
                }
                (mBinding.topBar.tvOnRoomHistoryCount.layoutParams as RelativeLayout.LayoutParams).apply {
                    if (isShowOnLine){
                        topMargin= UiUtils.dp2px(onLineChangeValue-value)
                    }else{
                        topMargin= UiUtils.dp2px(-value)
                    }

                }.let {
                    mBinding.topBar.tvOnRoomHistoryCount.layoutParams= it as ViewGroup.LayoutParams
                }

                if (value>=onLineChangeValue){
                    isShowOnLine=!isShowOnLine
                    startOnLineHistoryCount()
                }
            }
            onLineValueAnimator?.start()
        },4000)
    }


    /**
     * The anchor sees neither follow control. For anyone else, followStatus 1 shows the round
     * view, which unfollows on tap, and any other value shows tvFollow.
     */
    private fun setIsFollowAnchor(isNeedShowAnimator:Boolean){
        //判断当前身份
        if (mViewModel.isAnchor()){
            mBinding.topBar.roundFollowView.visibility=View.GONE
            mBinding.topBar.tvFollow.visibility=View.GONE
        }else{
            if (mViewModel?.listResponseBean?.followStatus==1){
                mBinding.topBar.roundFollowView.visibility=View.VISIBLE
                mBinding.topBar.roundFollowView.show()
                mBinding.topBar.tvFollow.visibility=View.GONE
            }else{
                mBinding.topBar.tvFollow.visibility=View.VISIBLE
                mBinding.topBar.roundFollowView.visibility=View.GONE
            }
        }

    }

    /**
     * The avatar loads at once. The nickname waits for a local database lookup of the caller's
     * remark for the anchor, and getDisplayName chooses between that remark and the room nickname.
     */
    private fun setAnchorAvatarNick(){
        mBinding.topBar.civPortrait.load(mViewModel.listResponseBean?.avatarImgOfRoom?:"")
        CoroutineHelper.MAIN.launch {
            val remarkFriendNameInfo = DBHelper.findRemarkFriendNameInfoAsync(
                ConfigManager.userId,
                mViewModel.listResponseBean?.userId?:""
            )
            mBinding.topBar.tvNickname.text=UserInfoUtil.instance.getDisplayName(mViewModel.listResponseBean?.nicknameOfRoom,remarkFriendNameInfo?.remark)
        }
    }

    /**
     * On room info the notice shows only when isShowNotice is 1, while an UpdateNoticeMessage
     * always shows the new content.
     */
    private fun showNoticePopupIfNeeded() {
        val data = mViewModel.textChatRoomInfoBean ?: return
        performShowNotice(data.notice, data.isShowNotice == 1)
    }

    private fun updateNoticeContent(content:String?) {
        performShowNotice(content, true)
    }

    private fun performShowNotice(content: String?, show: Boolean) {
        mBinding.notice.setContent(content ?: "", show)
    }

    /**
     * Built once, from the function list of the role known at that moment.
     */
    private fun initMoreDialogIfNeeded() {
        if (activity != null && mViewModel.myRoleOfRoom != null && moreDialog == null) {
            moreDialog =
                TextChatRoomDialog(mViewModel.myRoleOfRoom!!.moreFuncList)
        }
    }

    /**
     * A sheet that is showing is dismissed before its functions change, so it is never seen with a
     * stale list.
     */
    private fun updateMoreDialog(func: List<MoreDialogFunc>) {
        initMoreDialogIfNeeded()
        if (moreDialog?.isAdded == true) {
            moreDialog?.dismiss()
        }
        moreDialog?.updateFunc(func)
    }


    private fun initTopUser() {
        mBinding.topBar.llTopRightUser.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                showOnlineUserDialog(requireContext())
            }
        })
    }

    /**
     * Hides all three slots and then fills them in order. Index 3 matches no branch and index 4
     * returns from the whole function, so at most three avatars show.
     */
    private fun setOnLineAvatar(rankingUserAvatar:List<String>?){
        mBinding.topBar.ivAvatar0.visibility=View.GONE
        mBinding.topBar.ivAvatar1.visibility=View.GONE
        mBinding.topBar.ivAvatar2.visibility=View.GONE
        rankingUserAvatar?.forEachIndexed { index, s ->
            if (index>3){
                return
            }else{
                when(index){
                    0->{
                        mBinding.topBar.ivAvatar0.visibility=View.VISIBLE
                        mBinding.topBar.ivAvatar0.load(s)
                    }
                    1->{
                        mBinding.topBar.ivAvatar1.visibility=View.VISIBLE
                        mBinding.topBar.ivAvatar1.load(s)
                    }
                    2->{
                        mBinding.topBar.ivAvatar2.visibility=View.VISIBLE
                        mBinding.topBar.ivAvatar2.load(s)
                    }
                }
            }
        }
    }

    /**
     * An empty draft is refused with a toast. A banned user gets a toast and the panel closes.
     * Otherwise the text goes to the server only when addTextMsg returns true, and in every case
     * past the empty check the draft is cleared.
     */
    fun onSendTextClick(atUsers: AtBean?) {

        val textContent = mBinding.viewFloatingInput.getEtContent()

        if (TextUtils.isEmpty(textContent)) {
            ToastUtils.show("不能发送空消息")
            return
        }
        if (mViewModel.isNotSpeak){
            toast("你已被禁言，无法发送")
            mBinding.viewFloatingInput.clearEtFocus()
            mBinding.viewFloatingInput.hide()
        }else{
            context?.let {
                messageFragment?.msgListViewIsTouching = false
                messageFragment?.addTextMsg(textContent)?.let {
                    if (it){
                        mViewModel.sendTextIn(textContent,atUsers)
                    }

                }
            }

        }
        // 清空消息输入框，不隐藏面板
        mBinding.viewFloatingInput.clearText()
    }

    /**
     * The online, history and watching counts passed in are those last stored from
     * ChatroomOnlineUserMessage.
     */
    private fun showOnlineUserDialog(mContext: Context) {
        ReferrerOnlineUserDialog(
            requireActivity(),
            mViewModel.channelName,
            mViewModel.isAnchor(),
            userIdOfSeat = "",
            objectType = mViewModel.listResponseBean?.objectType!!,
            anchorUserId = mViewModel.listResponseBean?.userId.toString(),
            belongToId = mViewModel.textChatRoomInfoBean?.id?.toLong(),
            onLineCount = mViewModel.onlineUserNum,
            historyCount = mViewModel.audienceNumText,
            watchingUserNum = mViewModel.watchingUserNum
        ).show()
    }

    /**
     * When the dialog reports a sent gift, its data is wrapped in a GiftBean with a count of 1 and
     * sent to the room as a gift message.
     */
    private fun showGiftDialog(toAvatar:String?,toUserId:String?,toNickname:String?,role:String?) {
        ReferrerGiftDialog.newInstance(
            mViewModel.channelName,
            toAvatar ?: "",
            toNickname ?: "",
            toUserId ?: "",
            role ?: "",
            2,
            mViewModel.textChatRoomInfoBean?.id?.toLong(),
            8,
            mViewModel.listResponseBean?.userId,
            mViewModel.listResponseBean?.roomType!!,
            callback = { it->
                messageFragment?.msgListViewIsTouching = false
                val giftBean = GiftBean(
                    0,
                    it.toNickname,
                    toUserId ?: "",
                    it.giftName,
                    1,
                    it.imgUrl,
                    it.svgaUrl,
                    it.specialEffects,
                    it.toUserAvatar,
                    it.mp4Path,
                    it.mp4High,
                    it.mp4Width,
                    it.mp4Alpha,
                    it.mp4Show
                )
                mViewModel.sendGiftMessage(giftBean)

            }
        ).show(childFragmentManager)
    }

    /**
     * With the permission already held, the mic toggles at once and the bottom bar shows the new
     * state. Without it, the permission is requested and the same toggle runs in onGranted.
     */
    fun requestMicPermission(ctx: Context){

        // 麦克风权限
        if (!PermissionHelper.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            PermissionHelper.requestPermission(object : PermissionListener {

                override fun onDenied() {
                    super.onDenied()
                    log("被永久拒绝else")
                }

                // After a permanent denial a dialog offers the permission settings page;
                // isQuitTextChatRoom is set false before the router navigates there.
                override fun alwaysDenied(deniedList: MutableList<String>?) {
                    super.alwaysDenied(deniedList)
                    run {
                        log("被永久拒绝DenyDialog")
                        FlagDialog.Builder(ctx).setMessage("看不见你哦~，请前往设置授权").setRightText("去设置").setIsOneButton(true)
                            .setRightListener(object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    isQuitTextChatRoom = false
                                    PageRouterManager.getIns().navigate("/my/PermissionManageActivity")
                                }
                            }).build().show()
                    }
                }
                override fun onGranted() {
                    mViewModel.onOffMic(requireActivity())
                    //更新麦克风显示状态
                    mBinding.clLiveRoomBottom.setMikeState(mViewModel.micOnOff)
                    log("已经有麦克风权限")
                }

            }, Manifest.permission.RECORD_AUDIO)

        } else {
            mViewModel.onOffMic(requireActivity())
            //更新麦克风显示状态
            mBinding.clLiveRoomBottom.setMikeState(mViewModel.micOnOff)
            log("已经有麦克风权限")
        }
    }






    fun clearHandeler(){
    }

    /**
     * Removes every pending runnable on getBaseInfoHandler, ending the counter swap loop and the
     * enter-tip loop.
     */
    private fun releaseData(){
        getBaseInfoHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The picked item comes back through activityLauncher to handleAlbumResult.
     */
    private fun chooseImageOrVideo() {
        AlbumManager.openAlbum2(
            activityLauncher!!,
            requireActivity(),
            2,
            1,
            1,
            false,
            0,
            false
        )
    }

    /**
     * Queue of enter messages: ChatroomEnterMessage adds at the end and startUserInfoEnter takes
     * from the front.
     */
    val enterMessageList: MutableList<ChatroomEnterMessage> = mutableListOf()
    /**
     * The tip alternates between 2.5 s shown and 2.5 s hidden. On arrival show(true) pops the
     * first message; 2.5 s later show(false) hides it; 2.5 s after that show(true) pops the next
     * one or, with the queue empty, stops. Messages that arrive during a cycle wait in the queue.
     */
    fun startUserInfoEnter(isShow: Boolean) {
        //进场提示展示中时不做处理
        if (startUserInfoEnterIsShowIng) {
            return
        }
        if (isShow) {
            if (enterMessageList.size <= 0) {
                return
            }
            val enterMessage = enterMessageList.removeAt(0)
            val userName = StringUtils.getStringBytesNum(enterMessage.userInfo.name, 20)
            mBinding.tvJoinName.text = "‘${userName}’"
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

    //消息列表监听事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedChatroomMessageEvent(event: ChatroomMessageEvent) {
        // Messages for other chat rooms are ignored.
        if (mViewModel.channelName!=event.wrapperMessage.message.targetId){
            return
        }
        val content = event.wrapperMessage.message.content
        when (content) {
            //直播间公告消息
            is ChatroomNoticeMessage -> {
                // Only a notice named "LIVE_ROOM_HANDCLAP" with event type 1 adds a like
                // animation.
                if (content.name == "LIVE_ROOM_HANDCLAP"&&event.type==1){
                    mBinding.ksgLikeView.addFavor(false,false)
                }
            }
            //在线用户数量
            is ChatroomOnlineUserMessage -> {
                // A preview page ignores online counts. Otherwise the counts are stored on the
                // view model and the top right area is redrawn through mTopRightUserLiveData.
                if (mViewModel.preview){
                    return
                }
                val onlineUserData=MsgExtraUtil.convert(content,RoomBaseInfoBean::class.java)
                log("onlineUserData?.onlineUserNum: ${onlineUserData?.onlineUserNum}")
                log("onlineUserData?.watchedUserNumText: ${onlineUserData?.watchedUserNumText}")

                mViewModel.audienceNumText = onlineUserData?.watchedUserNumText
                mViewModel.onlineUserNum = onlineUserData?.onlineUserNum
                mViewModel.mTopRightUserLiveData.postValue(onlineUserData)
            }

            is UpdateNoticeMessage->{
                val noticeBean=MsgExtraUtil.convert(content,NoticeBean::class.java)
                noticeBean?.let {
                    updateNoticeContent(it.notice)
                }
            }
            //用户进入直播间消息
            is ChatroomEnterMessage ->{
                // A preview page shows no enter tips.
                if (mViewModel.preview){
                    return
                }
                enterMessageList.add(content)
                startUserInfoEnter(true)

            }

            is TextChatRoomAdminSendMessage->{
                mViewModel.updateMyRoleByMessage(event.wrapperMessage.message,activity)
            }

            is ChatroomLiveRoomBaseInfoMessage->{
                val extraContent=content.extra
                if (!extraContent.isNullOrEmpty()){
                    LogUtils.d("ChatroomLiveRoomBaseInfoMessage extraContent:"+extraContent)
                    var roomBaseInfo:RoomBaseInfoMsgData? =null
                    // An extra that cannot be parsed is ignored, which leaves the like count
                    // unchanged.
                    try {
                        roomBaseInfo = GsonHelper.gson.fromJson(extraContent, RoomBaseInfoMsgData::class.java)
                    } catch (e: Exception) {

                    }
                    if (roomBaseInfo!=null){
                        roomBaseInfo.data?.let {
                            // 获赞数
                            mViewModel.handClapNumCurrentLiveData.value=it.handClapNumCurrentText?:"0"
                        }
                    }
                }

            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnchorChangeEvent(event: ChangeAnchorEvent) {
       if (event.seatAnchor == null){
           return
       }
       if (mViewModel.channelName!=event.roomId){
           return
       }
       mViewModel?.listResponseBean?.userId=event.seatAnchor!!.userId.toString()
       mViewModel?.listResponseBean?.nicknameOfRoom=event.seatAnchor!!.nickname
       mViewModel?.listResponseBean?.avatarImgOfRoom=event.seatAnchor!!.portraitUri

       if (mViewModel?.listResponseBean?.userId==ConfigManager.userId){
           mViewModel.releaseMic(requireActivity())
       }
       if (event.seatAnchor?.userId.toString()==ConfigManager.userId){
           mViewModel.releaseMic(requireActivity())
           toast("你已被设置为聊天室主播")
       }
       mBinding?.clLiveRoomBottom?.setIsAnchor(mViewModel.isAnchor())

       setAnchorChange()

       if (mViewModel.isAnchor()) {
           context?.let {
               mViewModel.releaseMic(it)
               mViewModel.toBroadcaster(it)
           }
       } else {
           context?.let {
               mViewModel.toAudience(it)
           }
       }
   }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleReportEvent(event: TextLiveReportEvent) {
        if (mViewModel.preview || mViewModel.channelName!=event.channelName){
            return
        }
        val list = ArrayList<String>()
        list.add("举报")
        val dialog = BottomSelectDialog.Builder()
            .setSelections(list)
            .build()
        dialog.setOnSelectListener {
            when (it) {
                0 -> {
                    dialog.dismiss()
                    val map: MutableMap<String, Any> = HashMap()
                    map["BE_REPORT_TYPE"] = "2"
                    map["BE_REPORT_ID"] = "${event.userId}"
                    map["REPORT_BE_REPORT_SOURCE"] = 8
                    PageRouterManager.getIns().navigate("/moment/ReportActivity", map)
                }
                else -> {

                }
            }
        }
        dialog.show(childFragmentManager, "bottomSelectDialog")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleForbidSpeakEvent(event: TextLiveForbidSpeakEvent) {
        if (mViewModel.preview || mViewModel.channelName != event.channelName){
            return
        }
        val list = ArrayList<String>()
        list.add("禁言 5分钟")
        list.add("禁言 30分钟")
        list.add("永久禁言")
        val dialog = BottomSelectDialog.Builder()
            .setSelections(list)
            .build()
        dialog.setOnSelectListener {
            dialog.dismiss()
            mViewModel.forbidByType(it,event.userId){
                dialog.dismiss()
            }
        }
        dialog.show(childFragmentManager, "bottomSelectDialog")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTextLiveBlackEvent(event: TextLiveBlackEvent) {
        val textChatRoomMessage = event.message?.content as TextLiveBlackMessage2Msg

        val flagBean = GsonHelper.fromJson(
            textChatRoomMessage.extraContent,
            BalckBean::class.java
        ) ?: return
        //提示拉黑通知的文言 -> 直接退出直播间
        if (!mViewModel.preview&&flagBean.data.room.channelName == mViewModel.channelName&&RoomManager.getInstance().hasInThisRoom(mViewModel.channelName)) {
            toast(flagBean.data.msg)
            mBinding.topBar.ivBack.performClick()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTextLiveBanEvent(event: TextLiveBanEvent) {
        val textChatRoomMessage = event.message?.content as TextLiveBanMessage
        log("禁言通知 msg.extraContent ：${textChatRoomMessage.extraContent}")
        log("禁言通知 senderUserId ：${event.message?.senderUserId}")
        log("禁言通知 rcUserCode ：${ConfigManager.userInfo?.rcUserCode}")

        log("禁言通知 === ：${event.message?.senderUserId != ConfigManager.userInfo?.rcUserCode}")
        val flagBean = GsonHelper.fromJson(
            textChatRoomMessage.extraContent,
            FlagBean::class.java
        ) ?: return

        if (mViewModel.channelName != flagBean.data?.channelName) {
            return
        }
        log("setEtText content :cancalBanUser banUser event")

        if (flagBean.data?.isBanned==true){
            toast("你已被禁言")
        }
        mViewModel.isNotSpeak = flagBean.data?.isBanned!!
        messageFragment?.setIsNotSpeck(mViewModel.isNotSpeak)

        mBinding.clLiveRoomBottom.banUser(flagBean.data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowRoomAnchorEvent(event:FollowRoomAnchorEvent){
        if (event.userId==mViewModel?.listResponseBean?.userId){
            mViewModel?.listResponseBean?.followStatus=if (event.isFollow)1 else 0
            setIsFollowAnchor(event.isFollow)
        }
    }

    override fun enableEventBus(): Boolean {
        return true
    }

}
