package com.valrotec.module.liveroom.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.chatroom.RoomMessageSendViolationEvent
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentReferrerMessageBinding
import com.valrotec.module.liveroom.dialog.ReferrerUserInfoDialog
import com.valrotec.module.liveroom.listener.ReferrerMessageListener
import com.valrotec.module.liveroom.manager.TLReferrerMessageManager
import com.valrotec.module.liveroom.message.ChatRoomFollowMessage
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import com.valrotec.module.liveroom.message.ChatroomRedPacketMessage
import com.valrotec.module.liveroom.message.ChatroomRedPacketReceivedMessage
import com.valrotec.module.liveroom.message.ChatroomShowGuardNoticeMessage
import com.valrotec.module.liveroom.message.ChatroomTextMessage
import com.valrotec.module.liveroom.message.ChatroomTopLineMessage
import com.valrotec.module.liveroom.message.ChatroomWaitForYouFeeTipsMessage
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.liveroom.model.Message
import com.valrotec.module.liveroom.provider.ChatroomMessageAdapter
import com.valrotec.module.liveroom.provider.callback.ChatRoomMsgItemClickCallBack
import com.valrotec.module.liveroom.viewmodel.ReferrerMessageViewModel
import io.rong.imlib.model.MessageContent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReferrerMessageFragment @JvmOverloads constructor(val isFullReferrerRoom: Boolean? = false) :
    BaseFragment<FragmentReferrerMessageBinding, ReferrerMessageViewModel>(), ReferrerMessageListener {


    var referrerUserInfoDialog: ReferrerUserInfoDialog? = null
    var onMessageFragmentListener: OnMessageFragmentListener? = null
    var currentTargetId = ""
    var anchorUserId = ""
    private var amIAnchor = false

    var roomType = 1
    var isFirstInsert = true
    var isNeedSet = true
    var mGiftCallback : ReferrerFollowCallBack? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_referrer_message
    }

    override fun getBindingVariable(): Int {
        return BR.referrerMessageViewModel
    }

    override fun init() {
        initObserver()
        (mBinding.rvMessage.itemAnimator as
                SimpleItemAnimator).supportsChangeAnimations = false
        (mBinding.rvMessage.itemAnimator as
                SimpleItemAnimator).changeDuration = 0

        mViewModel.setAdapter(ChatroomMessageAdapter(mViewModel.getList(),isFullReferrerRoom))
        mBinding.rvMessage.adapter = mViewModel.getAdapter()
        val lm = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.rvMessage.layoutManager = lm
        //添加一个头部置顶消息
        mViewModel.getAdapter()?.addData(ChatroomTopLineMessage.obtain())
        mBinding.rvMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    if (isAtLast(lm)) {
                        mViewModel.resetAll()
                    }
                }
            }
        })

        mBinding.tvNewMessage.setOnClickListener {
            TLReferrerMessageManager.scrollToBottom(mBinding.rvMessage) {
                mViewModel.resetAll()
            }
        }
        //消息列表功能添加
        mViewModel.getAdapter()
            ?.mChatRoomMsgItemClickCallBack = object : ChatRoomMsgItemClickCallBack {
                override fun avatarClick(userId: String, avatar: String) {
                    onMessageFragmentListener?.onMsgAvatarClick(anchorUserId)
                }

                override fun nameClick(userId: String, nickName: String, isAnonymous: Boolean) {
                    onMessageFragmentListener?.onClickNickName(userId, nickName, isAnonymous)
                }

                override fun onLongClick(userId: String, nickName: String, gender: Int) {
                    onMessageFragmentListener?.onAtUser(userId, nickName, gender)
                }

                override fun onAtUserClick(userId: String, nickName: String) {
                    onMessageFragmentListener?.onClickNickName(userId, nickName, false)
                }
            }
    }

    fun showUserInfoDialog(userId: String, nickName: String, isRoomAdmit: Boolean) {
        referrerUserInfoDialog = if (TextUtils.isEmpty(userId)) {
            ReferrerUserInfoDialog(requireContext(),anchorUserId,false,mGiftCallback, roomType = ConfigManager.roomType, anchorUserId, ConfigManager.userId == anchorUserId, isRoomAdmit)
        } else {
            ReferrerUserInfoDialog(requireContext(),userId, false,mGiftCallback, roomType = ConfigManager.roomType, anchorUserId, ConfigManager.userId == anchorUserId, isRoomAdmit)
        }
        referrerUserInfoDialog?.apply {
            onUserDialogCallBack = object : ReferrerUserInfoDialog.OnUserDialogCallBack {
                override fun onAtClick(userId: String, nickname2: String, gender: Int) {
                    mHandler.postDelayed({onMessageFragmentListener?.onAtUser(userId,nickname2,gender)},200)
                }

                override fun onLikeGift(userId: String, nickname2: String, avatar: String) {
                    onMessageFragmentListener?.onMsgClickNameToSendGift(userId, nickname2, avatar)
                }

                override fun onManage(userId: String, nickname2: String) {
                    onMessageFragmentListener?.onManage(userId, nickname2)
                }
            }
            this.show()
        }
    }


    /**
     * 添加UI进行界面观察
     */
    private fun initObserver() {
        mViewModel.getUnReadMessageCountLiveData().observe(this) {
            log("$it 条新消息")
            if (it == 0) {
                ViewHelper.setVisible(mBinding.tvNewMessage, false)
            } else {
                var message = "${it}条新消息"
                ViewHelper.setVisible(mBinding.tvNewMessage, true)
                if (it > 99) {
                    message = "99+条新消息"
                }
                mBinding.tvNewMessage.text = message
            }
        }
    }

    /**
     * 插入消息
     */
    fun insertMessage(messageContent: MessageContent) {

        requestBinding()?.rvMessage?.apply {
            TLReferrerMessageManager.insertMessage(this, messageContent, {
                if (isFirstInsert) {
                    //如果是刚进房间，第一次调用需要延迟执行
                    App.getMainHandler().postDelayed(
                        {
                            requestViewMode()?.updateUnReadMessageCount()
                            isFirstInsert = false
                            mBinding.tvNewMessage.performClick()
                        }, 1000
                    )
                } else {
                    requestViewMode()?.updateUnReadMessageCount()
                }

            }, {
                requestViewMode()?.resetAll()
            })
        }

    }

    private fun isAtLast(lm: LinearLayoutManager): Boolean {
        return lm.findLastVisibleItemPosition() == mViewModel.getAdapter()?.itemCount!! - 1
    }

    fun amIAnchor(amIAnchor: Boolean) {
        this.amIAnchor = amIAnchor
    }

    fun insertDefaultChatroomMessage(
        targetRcUserCode: String,
        referrerResponse: ReferrerRoomResponse,
        isWaitRoom: Boolean? = false
    ) {
        this.roomType = referrerResponse.roomType
        this.currentTargetId = referrerResponse.channelName
        this.anchorUserId = referrerResponse.userId
        //初始化消息列表
        mViewModel.getAdapter()?.setList(null)
        mViewModel.getAdapter()?.notifyDataSetChanged()
        //添加一个头部置顶消息
        mViewModel.getAdapter()?.addData(ChatroomTopLineMessage.obtain())
        //插入消息
        isFirstInsert = true
        mViewModel.insertChatroomNotice(targetRcUserCode, amIAnchor)
        if (isWaitRoom == false) {
            mViewModel.insertChatroomWelcome(targetRcUserCode, referrerResponse)
        } else {
            mViewModel.insertChatroomWelcome2(targetRcUserCode, referrerResponse, GlobalObj.waitWelcomeTips)
        }
        mBinding.tvNewMessage.performClick()
    }

    override fun enableEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedChatroomMessageEvent(messageEvent: ChatroomMessageEvent) {
        // 根据type和message做行为。
        messageEvent.wrapperMessage.message.apply {
            if (targetId != currentTargetId) return
            when (content) {
                is VoiceRoomGiftMessage -> {
                    insertMessage(content)
                    //  如果type == 2，则跳转到底部
                    if (messageEvent.type == 2) {
                        mBinding.rvMessage.postDelayed(
                            {
                                mBinding.rvMessage.scrollToPosition(mViewModel.getAdapter()?.data?.size!! - 1)
                            }, 200
                        )
                    }
                }
                is ChatRoomFollowMessage -> {
                    if (amIAnchor || ConfigManager.userInfo?.rcUserCode == senderUserId) {
                        insertMessage(content)
                    }
                }
                is ChatroomEnterMessage -> {
                    mBinding.rvMessage.visibility = View.VISIBLE
                    (content as ChatroomEnterMessage).targetId = targetId
                    insertMessage(content)
                }
                is ChatroomTextMessage -> {
                    (content as ChatroomTextMessage).messageUid = uId
                    (content as ChatroomTextMessage).targetId = targetId
                    insertMessage(content)
                }
                is ChatroomRedPacketMessage -> {
                    (content as ChatroomRedPacketMessage).messageUid = uId
                    (content as ChatroomRedPacketMessage).targetId = targetId
                    insertMessage(content)
                }
                is ChatroomRedPacketReceivedMessage -> {
                    (content as ChatroomRedPacketReceivedMessage).messageUid = uId
                    (content as ChatroomRedPacketReceivedMessage).targetId = targetId
                    insertMessage(content)
                }
                is ChatroomWaitForYouFeeTipsMessage -> {
                    (content as ChatroomWaitForYouFeeTipsMessage).messageUid = uId
                    (content as ChatroomWaitForYouFeeTipsMessage).targetId = targetId
                    insertMessage(content)
                }
                is ChatroomShowGuardNoticeMessage -> {
                    (content as ChatroomShowGuardNoticeMessage).messageUid = uId
                    (content as ChatroomShowGuardNoticeMessage).targetId = targetId
                    insertMessage(content)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMessageSendViolationEvent(messageEvent: RoomMessageSendViolationEvent) {
        // 根据message更新消息状态。
        mViewModel.updateViolationMessage(messageEvent.message)
    }

    fun clearLocalMessage(){
        mViewModel.clearLocalMessage()
    }

    fun setGiftCallback(mGiftCallback : ReferrerFollowCallBack){
        this.mGiftCallback = mGiftCallback
    }

    override fun onMessageReceived(message: Message) = Unit

    interface OnMessageFragmentListener {
        fun onMsgAvatarClick(userId: String?)
        fun onClickNickName(userId: String?, nickName: String?, isAnonymous: Boolean)
        fun onAtUser(userId: String, nickName: String, gender: Int = 0)
        fun onMsgClickNameToSendGift(userId: String?, nickname: String?, avatar: String?)
        fun onManage(userId: String?, nickname: String?)
    }

}
