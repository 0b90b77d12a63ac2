/*
 * Hosts a group chat screen for a time-limited group: it embeds the group conversation fragment,
 * loads the member list and group details from the server, shows member avatars, and plays gift
 * animations that arrive as EventBus events. init runs the setup in a fixed order. It resets the
 * shared companion target id, reads the intent through the view model, wires the buttons, attaches
 * the conversation, and starts the two group requests. Those request callbacks fill the view
 * model's member count, member limit, secondary group id and group info, which the invite and
 * share actions read later. The screen closes itself when the user is no longer a member, the
 * group has expired or the conversation cannot be opened.
 */
package com.valrotec.module.message.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.view.View
import android.view.animation.BounceInterpolator

import androidx.recyclerview.widget.LinearLayoutManager

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.SelectFriendItem
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.callback.ListItemListener
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.GroupChatSVGEvent
import com.valrotec.android.tl.common.event.SelectFriendsEvent
import com.valrotec.android.tl.common.event.group.PauseChatGroupMusicEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GroupChatRepository
import com.valrotec.android.tl.common.http.repository.MessageRepository
import com.valrotec.android.tl.common.http.request.JoinFlashChatGroupBean
import com.valrotec.android.tl.common.http.response.GroupInfoResponseBean
import com.valrotec.android.tl.common.http.response.GroupUserInfoResponseBean
import com.valrotec.android.tl.common.http.response.ShareGroupResponseData
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl_common.databinding.IncludeGiftAnimViewBinding
import com.valrotec.module.imkit.RcImManager
import com.valrotec.module.imkit.custommsg.GiftMessage
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.ActivityFlashChatBinding
import com.valrotec.module.message.dialog.GroupChatMemberManageDialog
import com.valrotec.module.message.dialog.SelectFriendsDialog
import com.valrotec.module.message.event.GroupChatGiftMessageEvent
import com.valrotec.module.message.im.GroupChatConversationFragment
import com.valrotec.module.message.im.adapter.GroupChatAvatarAdapter
import com.valrotec.module.message.viewmodel.FlashChatViewModel
import com.valrotec.module.umeng.UMengHelper

import io.rong.imkit.IMCenter
import io.rong.imkit.notification.RongNotificationManager
import io.rong.imkit.widget.dialog.BottomSelectDialog
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

import java.util.ArrayList
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_FLASH_CHAT_ACTIVITY)
class FlashChatActivity : BaseActivity<ActivityFlashChatBinding, FlashChatViewModel>() {

    /**
     * Static fields shared by every caller that reads FlashChatActivity directly; init sets
     * mTargetId to 0 first and to the group id once setup has been started.
     */
    companion object {
        var mTargetId: Long = 0

        var mTlGroupId: Long = 0
    }

    private var conversationFragment: GroupChatConversationFragment? = null

    /**
     * Screen width in pixels, used as the off-screen start offset of the gift slide animation.
     */
    private val screenWidth = DisplayHelper.getScreenWidth().toFloat()

    private var mGiftViewAnim1: ObjectAnimator? = null
    private var mGiftViewAnim2: ObjectAnimator? = null

    /**
     * Guards the SVG effect so that only one plays in any 3-second window.
     */
    private var isPlayingSvg: Boolean = false

    /**
     * Built on first use only, so the dialog gets the group id that is current at the first avatar
     * tap.
     */
    private val mMemberDialog by lazy {
        GroupChatMemberManageDialog(this, mViewModel.groupId.toString())
    }

    /**
     * Builds the two gift banners once; incoming gifts alternate between them so that two gifts
     * can be on screen together.
     */
    private fun initAnimation() {
        mBinding.includeGiftAnimView1.giftAnimView.setBackgroundResource(com.valrotec.android.tl_common.R.drawable.shape_gift_anim_view_bg_1)
        mBinding.includeGiftAnimView2.giftAnimView.setBackgroundResource(com.valrotec.android.tl_common.R.drawable.shape_gift_anim_view_bg_2)
        mGiftViewAnim1 = createGiftScreenSlideAnimator(mBinding.includeGiftAnimView1.giftAnimView)
        mGiftViewAnim2 = createGiftScreenSlideAnimator(mBinding.includeGiftAnimView2.giftAnimView)
    }

    /**
     * Starts the view hidden and slides it from one screen width off the right edge to its resting
     * place over 2 s with a bounce. It fades in over 1 s as the slide begins, and 2 s after the
     * slide ends it fades out over 1 s, so one banner is visible for about 5 s in all.
     */
    private fun createGiftScreenSlideAnimator(target: View): ObjectAnimator {
        setVisibility(target, false)
        // 按照屏幕宽度 移动礼物控件区域
        val animator = ObjectAnimator.ofFloat(target, "translationX", screenWidth, 0f)
        animator.duration = 2000 //设置时间
        animator.interpolator = BounceInterpolator() //设置抖动
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                target.setVisibility(View.VISIBLE)
                target.animate().alpha(1f).setDuration(1000).setStartDelay(0).start() //到顶点后渐渐显示
            }

            override fun onAnimationEnd(animation: Animator) {
                target.animate().alpha(0f).setDuration(1000).setStartDelay(2000).start() //2秒后消失
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        return animator
    }

    /**
     * Pulls the display fields out of the gift message and hands them to the overload below.
     */
    private fun showGiftSlideScreenAnim(animator: ObjectAnimator, message: GiftMessage, binding: IncludeGiftAnimViewBinding, delay: Long) {
        val fromNickname = message.getFromNickname()
        val toNickname = message.getToNickname()
        val giftUrl = message.getUrl()
        val fromAvatarImg = message.getFromAvatarImg()

        val count = message.getCount()
        showGiftSlideScreenAnim(animator, binding, delay, fromNickname, toNickname, giftUrl, fromAvatarImg, count)
    }

    /**
     * Fills the banner and starts its animator after the given delay on the main handler. A second
     * gift sent to the same banner inside that window rebinds the texts and restarts the animator.
     */
    private fun showGiftSlideScreenAnim(animator: ObjectAnimator, binding: IncludeGiftAnimViewBinding, delay: Long, fromNickname: String, toNickname: String, giftUrl: String, fromAvatarImg: String, count: Int) {
        App.mainHandler.postDelayed({
            binding.tvFromNickname.setText(fromNickname)
            binding.tvToNickname.setText(toNickname)
            // 加载礼物图片
            GlideWrapper.load(giftUrl, binding.ivGiftImg)
            GlideWrapper.load(fromAvatarImg, binding.ivAvatar)
            binding.tvGiftCount.text = "x$count"
            animator.start()
        }, delay) //延时播放
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_flash_chat
    }

    override fun getBindingVariable(): Int {
        return BR.flashChatViewModel
    }

    /**
     * Counts received gifts; its parity picks which banner the next gift uses.
     */
    private var giftTotal: Int = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGroupChatGiftMessageEvent(event: GroupChatGiftMessageEvent) {
        // The full-screen SVG effect plays only for gifts flagged with specialEffects 1 or gifts
        // addressed to the current user, and only when no SVG has started in the last 3 seconds.
        // Gifts that are skipped here still get the slide banner below.
        if (event.giftMessage.specialEffects == 1 || event.giftMessage.toRcUserCode == ConfigManager.userInfo?.rcUserCode) {
            if (!isPlayingSvg) {
                GiftUtils.handleSendGiftEvent(this, true, mBinding.svgImageView, 1, event.giftMessage.svgPath)
                isPlayingSvg = true
                postDelay({
                    isPlayingSvg = false
                }, 3000L)
            }
        }
        // With giftTotal 0 the gift goes to banner 1 after 1300 ms, with giftTotal 1 it goes to
        // banner 2 after 500 ms, and with giftTotal 2 it goes back to banner 1, and so on.
        val giftMessage = event.giftMessage
        // 礼物动画
        if (giftTotal % 2 == 1) {
            showGiftSlideScreenAnim(mGiftViewAnim2!!, giftMessage, mBinding.includeGiftAnimView2, 500)
        } else {
            showGiftSlideScreenAnim(mGiftViewAnim1!!, giftMessage, mBinding.includeGiftAnimView1, 1300)
        }
        giftTotal++
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGroupChatSVGEvent(event: GroupChatSVGEvent) {
        GiftUtils.handleSendGiftEvent(this, true, mBinding.svgImageView, 1, event.svgPath)
    }

    /**
     * Records this group as the IM notification manager's current target while the screen is in
     * the foreground; onStop clears it.
     */
    override fun onResume() {
        super.onResume()
        RongNotificationManager.currentTargetId = mTargetId.toString()
    }

    override fun init() {
        mBinding.also {
            initAnimation()
            // Cleared before initExtra so a value left by an earlier instance is not in place
            // while this one is set up.
            mTargetId = 0
            mViewModel.initExtra(intent)
            adaptStatusBarView(it.statusBarView)
            initListener()
            initConversation()
            initGroupInfo()

            // Set only after all setup calls have been started, which is before the asynchronous
            // group requests have answered.
            mTargetId = mViewModel.groupId
            EventBus.getDefault().post(PauseChatGroupMusicEvent())
        }
    }

    /**
     * Sends two independent requests keyed by the group code, and their callbacks may finish in
     * either order. It runs again after friends are invited so that the member count and avatars
     * refresh.
     */
    fun initGroupInfo() {
        GroupChatRepository.listGroupUserByRcGroupCode(mViewModel.groupId.toString(),
            object : MoreResponseCallback<List<GroupUserInfoResponseBean>> {
                override fun onSuccess(response: MoreResponse<List<GroupUserInfoResponseBean>>) {
                    // A null data field does nothing here. An empty list is treated as the user
                    // having left or the group having been dissolved.
                    response.data?.also { list ->
                        if (list.isNotEmpty()) {
                            mViewModel.mCurrentMember.postValue(list.size)
                            // The secondary group id is taken from the first member record; every
                            // later invite and share request uses it.
                            mViewModel.tlGroupId = list[0].groupId
                            mTlGroupId = mViewModel.tlGroupId
                            handleAvatarList(list)
                        } else {
                            exitActivity()
                            ToastUtils.show("您已不在闪聊群中或者此闪聊群已被解散")
                        }
                    }
                }

                // A failed request only finishes the screen, without removing the conversation as
                // exitActivity does.
                override fun onFail(response: MoreResponse<List<GroupUserInfoResponseBean>>) {
                    finish()
                }
            })
        // On success this stores the member limit used by inviteNewFriend, pushes the name and
        // avatar to the IM group cache, and checks for expiry.
        GroupChatRepository.getGroupByRcGroupCode(mViewModel.groupId.toString(), object : MoreResponseCallback<GroupInfoResponseBean> {
            override fun onFail(response: MoreResponse<GroupInfoResponseBean>) {
                super.onFail(response)
            }
            override fun onSuccess(response: MoreResponse<GroupInfoResponseBean>) {
                response.data?.also {
                    mViewModel.mMaxMemberLimit.postValue(it.userNum)
                    RcImManager.getIns().updateGroupInfo(mViewModel.groupId.toString(), it.groupName, it.avatarImg)





                    mViewModel.groupInfo = it
                    // effectiveTime is parsed as "yyyy-MM-dd HH:mm:ss" in the device time zone. If
                    // that moment is already past, a toast is shown and the screen exits 500 ms
                    // later.
                    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it.effectiveTime)
                    val dateTime: Long = date.time
                    if (Date().time > dateTime) {
                        ToastUtils.show("闪聊群已过期")
                        postDelay({ exitActivity() }, 500L)
                    }
                }
                // A null group is handled like an empty member list: the conversation is removed
                // and the screen closes.
                if (response.data == null) {
                    exitActivity()
                    ToastUtils.show("您已不在闪聊群中或者此闪聊群已被解散")
                }
            }
        })
    }

    /**
     * Removes the group conversation from the local IM conversation list before closing, so it
     * does not stay in the chat list.
     */
    private fun exitActivity() {
        IMCenter.getInstance().removeConversation(Conversation.ConversationType.GROUP, mViewModel.groupId.toString(), null)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        conversationFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Rebuilds the member rc code list and the avatar URLs from the fresh member list. Entries
     * with a null code or a null avatar are skipped, so the avatar count can be lower than the
     * member count.
     */
    private fun handleAvatarList(list: List<GroupUserInfoResponseBean>) {
        // 存储头像集合
        val avatarList = ArrayList<String>()

        mViewModel.memberRcUserCodeList.clear()
        list.map {
            it.rcUserCode?.also { rcUserCode ->
                mViewModel.memberRcUserCodeList.add(rcUserCode)
            }
        }

        // 用于判断当前用户是否在群里
        var isUserIn = false
        // Membership is checked by comparing the member's userId as a string with the stored
        // current user id.
        list.map { it.avatarImg?.also { url -> avatarList.add(url) }
            if (it.userId.toString() == ConfigManager.userId) {
                isUserIn = true
            }
        }

        if (!isUserIn) {
            exitActivity()
            ToastUtils.show("您已不在闪聊群中")
        }

        // The adapter is created and bound only once. Later refreshes swap its data in place so
        // the RecyclerView keeps the same adapter.
        if (mBinding.rvAvatar.adapter == null) {
            mViewModel.mAvatarAdapter = GroupChatAvatarAdapter(avatarList)
            mViewModel.mAvatarAdapter?.clickListener = object : ListItemListener<String> {
                override fun clickItem(item: String) {
                    showMemberDialog()
                }
            }
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mBinding.rvAvatar.adapter = mViewModel.mAvatarAdapter
            mBinding.rvAvatar.layoutManager = layoutManager
        } else {
            mViewModel.mAvatarAdapter?.data?.clear()
            mViewModel.mAvatarAdapter?.data?.addAll(avatarList)
            mViewModel.mAvatarAdapter?.notifyDataSetChanged()
        }
    }

    private fun showMemberDialog() {
        mMemberDialog.show()
    }

    /**
     * Clears the fragment's stored old-message id and queues its removal whenever the screen
     * finishes, by any path.
     */
    override fun finish() {
        super.finish()
        val transaction = supportFragmentManager.beginTransaction()
        conversationFragment?.also {
            it.resetOldMessageId()
            transaction.remove(it)
        }
    }

    /**
     * The fragment receives the secondary group id as it stands right after initExtra, because the
     * member request that updates it has not started yet.
     */
    private fun initConversation() {
        conversationFragment = GroupChatConversationFragment(mViewModel.groupId.toString(), mViewModel.tlGroupId.toString())
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, conversationFragment!!)
        transaction.commit()
        // Only failures matter here: the RC_CHATROOM_NOT_EXIST code shows the dissolved-group
        // message, and every other code, including a null one, shows the join-failed message.
        // Either way the screen closes.
        RongIMClient.getInstance().getConversation(
            Conversation.ConversationType.GROUP, mViewModel.groupId.toString(), object : RongIMClient.ResultCallback<Conversation?>() {
                override fun onSuccess(conversation: Conversation?) {}
                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    val code: Int? = errorCode?.code
                    if (code == null || code != RongIMClient.ErrorCode.RC_CHATROOM_NOT_EXIST.code) {
                        ToastUtils.show("加入失败")
                    } else {
                        ToastUtils.show("此群已解散")
                    }
                    finish()
                }
            }
        )
    }


    private fun initListener() {
        mBinding.also {
            it.ivBack.setOnClickListener {
                finish()
            }
            it.ivAddMember.setOnClickListener(object : ClickListener() {
                override fun click(v: View) {
                    inviteNewFriend()
                }
            })
            it.ivMore.setOnClickListener {
                reportBottomDialog()
            }
        }
    }

    /**
     * Clearing the target id in onStop means another screen in front of this one is not treated as
     * this conversation.
     */
    override fun onStop() {
        super.onStop()
        RongNotificationManager.currentTargetId = ""
    }

    /**
     * Events carrying any other request code come from other selection flows and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSelectFriendsEvent(event: SelectFriendsEvent) {
        if (event.requestCode == mViewModel.rcSelectFriendToGroup) {
            handleSelectedFriendToGroup(event.list, null)
        }
    }

    /**
     * Opens the invite dialog limited to the free places left in the group.
     */
    private fun inviteNewFriend() {
        // Both LiveData values must already be posted by the initGroupInfo callbacks. For example,
        // a limit of 50 with 12 current members allows 38 more picks.
        val limit = mViewModel.mMaxMemberLimit.value!!.toInt() - mViewModel.mCurrentMember.value!!.toInt()
        SelectFriendsDialog(this,
            mViewModel.tlGroupId,
            null,
            "邀请好友群聊",
            false,
            limit,
            object : SelectFriendsDialog.Listener {
                override fun onClickMore() {
                    mViewModel.mCurrentMember
                    PageRouterManager
                        .getIns()
                        .jumpSelectFriend(mViewModel.rcSelectFriendToGroup, false, limit, mViewModel.memberRcUserCodeList)
                }

                override fun onClickWechat() {
                    handleInviteWechatFriendToGroup()
                }

                override fun onClickConfirm(list: List<SelectFriendItem>) {
                    handleSelectedFriendToGroup(list, null)
                }

                override fun onSingleItemSelect(item: SelectFriendItem) {}
                override fun onMaximumExceeded() {
                    toast(
                        getString(
                            com.valrotec.android.tl_common.R.string.flash_chat_gorup_invite_max_limit_tips,
                            "$limit"
                        )
                    )
                }
            }).show()
    }

    /**
     * 邀请好友加入闪聊群，参数是需要邀请的好友列表
     */
    private fun handleSelectedFriendToGroup(list: List<SelectFriendItem>, callback: Runnable?) {
        // Converts the selected friends to numeric user ids for the join request. An empty
        // selection still sends a request with an empty id list.
        val ids: MutableList<Long> = ArrayList()
        for (item in list) {
            ids.add(item.userId.toLong())
        }
        val param = JoinFlashChatGroupBean()
        param.groupId = mViewModel.tlGroupId.toString()
        param.userIds = ids
        GroupChatRepository.joinGroup(
            param,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    // A transport-level success still has to carry a success code. Only then is
                    // group info reloaded.
                    if (HttpCode.isSuccessCode(response.code)) {
                        upgradeGroupInfo()
                    } else {
                        ToastUtils.show("拉人入群失败")
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    ToastUtils.show("拉人入群失败")
                }
            })
    }

    private fun upgradeGroupInfo() {
        initGroupInfo()
    }

    /**
     * Offers a single option, so index 0 is the only choice that acts: it closes the sheet and
     * opens the report page.
     */
    private fun reportBottomDialog() {
        val selections: MutableList<String> = ArrayList()
        selections.add("举报")
        val dialog = BottomSelectDialog.Builder()
            .setSelections(selections)
            .build()
        dialog.setOnSelectListener { which: Int ->
            if (which == 0) {
                dialog.dismiss()
                mViewModel.jumpReport()
            }
        }
        dialog.show(supportFragmentManager, "bottomSelectDialog")
    }

    /**
     * Fetches share data for the secondary group id, then shares a mini-program page whose path is
     * the configured join path followed by the group info id.
     */
    private fun handleInviteWechatFriendToGroup() {
        MessageRepository.MYSELF.getShareGroupInfo(mViewModel.tlGroupId, object : MoreResponseCallback<ShareGroupResponseData> {
            override fun onSuccess(response: MoreResponse<ShareGroupResponseData>) {
                // Falls back to 0 when the group details have not loaded yet.
                val id = mViewModel.groupInfo?.id ?: 0L
                val path = TempConfigUrl.getJoinGroupMiniAppPath() + id
                val webPage = GlobalObj.baseUrl
                // Nothing is shared when the response has no data. A null title or logo is sent as
                // an empty string.
                val data = response.data ?: return
                val logo = data.imgUrl
                val title = data.title
                UMengHelper.shareWechatMiniApp(this@FlashChatActivity, webPage, path, title ?: "", "", logo ?: "") {

                }
            }

            override fun onFail(response: MoreResponse<ShareGroupResponseData>) {}
        })
    }

}
