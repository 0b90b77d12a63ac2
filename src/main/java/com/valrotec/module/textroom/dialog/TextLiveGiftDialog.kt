/*
 * Shows a bottom sheet for one chat-room member, with a gift tab and a gift-wall tab, and the
 * actions the current user may take on that member: follow, private chat or call, @-mention,
 * report, mute, blacklist and admin. initView first stores the target's ids in companion fields
 * and renders the profile from infoData. It then starts several network checks whose callbacks
 * update shared flags and labels. The admin check chains into the current user's own admin check,
 * which decides which actions initVisible shows and then loads the mute state. EventBus
 * registration lasts from show() to dismiss() and delivers mute updates while the sheet is open.
 */
package com.valrotec.module.textroom.dialog

import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.textchat.IsNotBean
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.constant.ConstellationType
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.chatgroup.ChatGroupUserBannedEvent
import com.valrotec.android.tl.common.event.chatroom.FollowRoomAnchorEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.TextChatRoomRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.android.tl.common.viewmodel.ViewModelChatGroupGift
import com.valrotec.android.tl.common.widget.setupViewPager2
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.databinding.DialogReferrerUserBinding
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.textroom.event.TextLiveForbidSpeakEvent
import com.valrotec.module.textroom.event.TextLiveReportEvent
import com.valrotec.module.textroom.fragment.gift.FragmentTextLiveGiftSend
import com.valrotec.module.textroom.fragment.gift.FragmentTextLiveGiftWall
import com.valrotec.module.umeng.statistics.StatisticHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Target data arrives as rcUserCode strings plus infoData; getAnchorUserInfo may overwrite
 * infoData in place. isNotSpeak blocks gift sending for the current user, and isNeedGetInfo ==
 * true triggers a fresh profile fetch in initView.
 */
class TextLiveGiftDialog(
    private val context: FragmentActivity,
    private val fromRcUserCode: String,
    private val toRcUserCode: String,
    private var toNickname: String?,
    private var infoData: RcUserExtraInfo,
    private val isAnchor: Boolean,
    private val anchorUserId: String?,
    private val belongToId: Long,
    private val channelName: String,
    var isNeedGetInfo: Boolean? = false,
    var isNotSpeak: Boolean = false
) : AbsBindingBottomDialog<DialogReferrerUserBinding>(context) {

    /**
     * Lazy, so one wall fragment instance is reused whenever the fragment list is rebuilt, unlike
     * the send fragment, which is created anew each time.
     */
    private val fragmentGiftWall by lazy {
        FragmentTextLiveGiftWall.newInstance(toRcUserCode)
    }

    //-1 未点击 0 点私聊 1 点私聊通话
    private var isPrivateChat = -1

    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_user
    }

    override fun initView() {
        // Prefers the string valrotecUserId and falls back to the numeric userId only when it is
        // null; a non-numeric string still throws NumberFormatException here.
        receiveUserId = infoData.valrotecUserId?.toLong() ?: (infoData.userId).toLong()
        // These companion fields are shared by every instance, so the last dialog to run initView
        // decides the ids used by report, follow and private chat.
        receiveUserCode = toRcUserCode

        // A fresh ViewModel is bound on every initView, so no gift view state carries over between
        // dialogs.
        mBinding.setVariable(BR.chatGroupGiftViewModel, ViewModelChatGroupGift())
        initViewPage2()
        initTabs()
        initListener()
        initPersonInfo()
        // Only an explicit true triggers the fetch; the nullable default of false and a null value
        // both skip it.
        if (isNeedGetInfo == true) {
            getAnchorUserInfo(infoData.valrotecUserId)
        }
        initScribe()

        // isBlack returns at once unless the current user is the anchor. isAdmin always runs and
        // later drives initVisible and the mute lookup.
        isBlack(infoData.valrotecUserId)
        isAdmin(infoData.valrotecUserId)
    }

    private fun initTabs() {
        val titles = arrayListOf("送礼", "礼物墙")
        // The two titles must match the two fragments from getMsgFragmentList in order: index 0 is
        // send and index 1 is the wall.
        mBinding.tabLayout.setupViewPager2(mBinding.vpList, titles) {
            mBinding.vpList.setCurrentItem(it)
        }
    }

    /**
     * Builds the send page with a callback that turns a chosen gift into a room message, and
     * appends the shared wall fragment. The list always has exactly two entries.
     */
    fun getMsgFragmentList(): ArrayList<Fragment> {
        val list = arrayListOf<Fragment>(
            FragmentTextLiveGiftSend.newInstance(belongToId,
                fromRcUserCode,
                toRcUserCode,
                toNickname,
                infoData.headImg,
                infoData, anchorUserId, channelName,
                object : FragmentTextLiveGiftSend.OptionListener {
                    override fun onSendClick(giftItem: GiftItem) {
                        // A muted user gets a toast instead of a sent gift. Any pending toast is
                        // hidden first, and the new one is delayed 200 ms so it shows after the
                        // sheet closes.
                        if (isNotSpeak) {
                            ToastUtils.hide();
                            ToastUtils.showDelayed("你已被禁言，无法打赏", 200);
                        } else {
                            sendGiftMessage(giftItem)
                        }
                        // The sheet closes whether or not the gift was sent.
                        dismiss()
                    }

                    override fun onCloseDialog() {
                        dismiss()
                    }

                }),
            fragmentGiftWall
        )
        return list
    }


    /**
     * Builds a single-count GiftBean from the gift and the target's profile, and sends it on this
     * room's channel. A null giftItem, or null gift fields, fall back to empty strings and 0,
     * except mp4Alpha and mp4Show, which fall back to -1.
     */
    fun sendGiftMessage(giftItem: GiftItem?) {
        if (anchorUserId == infoData.valrotecUserId) {
            // This changes the stored toNickname, so later calls such as jumpPrivateChat also see
            // the replaced name when the target is the anchor.
            toNickname = "主播";
        }
        val giftMessage = VoiceRoomGiftMessage.obtain()
        val data = GiftBean(
            0,
            receiverName = toNickname ?: "",
            receiverUserId = infoData.valrotecUserId,
            giftName = giftItem?.giftName ?: "",
            giftCount = 1,
            imgPath = giftItem?.imgUrl ?: "",
            svgPath = giftItem?.svgaUrl ?: "",
            specialEffects = giftItem?.specialEffects ?: 0,
            receiverAvatar = infoData.headImg,
            mp4Path = giftItem?.mp4Path ?: "",
            mp4High = giftItem?.mp4High ?: 0,
            mp4Width = giftItem?.mp4Width ?: 0,
            mp4Alpha = giftItem?.mp4Alpha ?: -1,
            mp4Show = giftItem?.mp4Show ?: -1
        )
        // The room is addressed by channelName. The first GiftBean argument is passed as 0
        // unchanged.
        TLChatroomManager.myself.sendMessage(channelName, giftMessage, data)
    }

    private fun initListener() {
        //空白处点击 关闭弹窗
        mBinding.vTop.setOnClickListener {
            dismiss()
        }
        //举报
        mBinding.ivReport.setOnClickListener {
            // Reporting only posts an event with the shared receiveUserId and the channel; the
            // report itself is left to whatever subscribes to TextLiveReportEvent.
            EventBus.getDefault().post(
                TextLiveReportEvent(
                    receiveUserId,
                    channelName
                )
            )
        }
        //管理
        mBinding.llAdmin.setOnClickListener {
            // The flag set by setUserAdminStatus picks between removing and adding, so the toggle
            // depends on the last admin lookup or change having succeeded.
            if (mUserAdminStatus) {
                removeAdmin(channelName, infoData.valrotecUserId)
            } else {
                addAdmin(channelName, infoData.valrotecUserId)
            }
        }
        //私聊
        mBinding.tvPrivateChat.setOnClickListener {
            // Private chat and private call both set the mode, notify the outside listener, and
            // then go through the same jumpPrivateChat. Only the chat path records a statistic.
            isPrivateChat = 0
            onPrivateChatClickListener?.invoke(infoData)
            StatisticHelper.statistics("to_privatechat"){
                it.put("fromView", "tab_valrotec_live")
            }
            jumpPrivateChat()
        }

        mBinding.tvPrivateCall.setOnClickListener {
            isPrivateChat = 1
            onPrivateChatClickListener?.invoke(infoData)
            jumpPrivateChat()
        }

        // The @ action is hidden when the target is the logged-in user.
        mBinding.tvAtUser.isVisible =
            infoData.valrotecUserId != ConfigManager.userId
        mBinding.tvAtUser.setOnClickListener {
            dismiss()
            // Dismissing first closes the sheet before the listener inserts the mention.
            onTextChatRoomGiftDialogListener?.atUser(infoData)
        }

        //禁言 取消禁言
        mBinding.llForbid.setOnClickListener {
            if (mUserBannedStatus) {
                // When the user is already muted, the ban is removed here directly. Otherwise the
                // mute request is posted as an event, and a later ChatGroupUserBannedEvent updates
                // this sheet.
                delUserBanned()
            } else {
                EventBus.getDefault().post(
                    TextLiveForbidSpeakEvent(
                        receiveUserCode,
                        infoData.valrotecUserId.toLong(),
                        channelName
                    )
                )
            }
        }
        //拉黑 移出黑名单
        mBinding.llBlack.setOnClickListener {
            if (mUserBlackStatus) {
                removeBlack(channelName, infoData.valrotecUserId)
            } else {
                addBlack(channelName, infoData.valrotecUserId)
            }
        }
        //添加/删除 关注
        mBinding.clScribe.setOnClickListener {
            // Follow state is read from the view: a visible "followed" icon means the user is
            // currently followed, so the click unfollows.
            if (mBinding.ivScribed.isVisible) {
                deleteFollow()
            } else {
                addFollow()
            }
        }
    }

    /**
     * 添加关注
     */
    private fun addFollow() {
        // The server message is toasted before the code is checked, so the user sees it on both
        // success and failure codes. Only a success code flips the icon and posts
        // FollowRoomAnchorEvent for other screens.
        FriendRepository.getIns().addUserFollow(receiveUserId.toString(),
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    ToastUtils.show(response.msg)
                    val isSuccess = HttpCode.isSuccessCode(response.code)
                    if (!isSuccess) {
                        return
                    }
                    setScribeVisible(false)
                    EventBus.getDefault()
                        .post(FollowRoomAnchorEvent(userId = receiveUserId.toString()))
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                    ToastUtils.show(response.msg)
                }
            })
    }

    /**
     * 删除关注
     */
    private fun deleteFollow() {
        // Unlike addFollow, fixed texts are shown instead of the server message. Success shows the
        // follow icon again and posts the event with false.
        FriendRepository.getIns().delUserFollow(receiveUserId.toString(),
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show("取关成功")
                        setScribeVisible(true)
                        EventBus.getDefault()
                            .post(FollowRoomAnchorEvent(false, receiveUserId.toString()))
                    } else ToastUtils.show("取关失败")
                }

                override fun onFail(response: MoreResponse<Any>) {
                    ToastUtils.show("取关失败")
                }
            })
    }

    /**
     * Opens private chat only when the id, rcUserCode and nickname are non-blank and ageRange is
     * not -1. Otherwise the click does nothing visible beyond the listener and statistic already
     * fired.
     */
    private fun jumpPrivateChat() {
        val targetUserId = receiveUserId.toString()
        val rcUserCode = toRcUserCode
        val nickname = toNickname ?: ""
        val ageRange = infoData.ageRange
        if (targetUserId.isBlank() || rcUserCode.isBlank() || nickname.isBlank() || ageRange == -1) {
            return
        }
        PageRouterManager.getIns()
            .jumpPrivateChat(targetUserId, rcUserCode, nickname, ageRange)
    }

    /**
     * In the branch for other users this method only switches views on and never hides them, so
     * repeated calls after addAdmin do not remove actions shown earlier. Anchors get mute,
     * blacklist and admin. Managers get report, plus mute when the target is neither an admin nor
     * the anchor. Everyone else gets report only.
     */
    private fun initVisible() {

        // The target counts as the current user when its rcUserCode equals the logged-in user's; a
        // null userInfo makes this false.
        val flag = toRcUserCode == ConfigManager.userInfo?.rcUserCode
        if (flag) {

            //我自己
            mBinding.menuView.isVisible = !flag
            mBinding.tvPrivateChat.isVisible = !flag

            mBinding.clScribe.isVisible = !flag
        } else {
            mBinding.menuView.isVisible = true
            if (isAnchor) {
                mBinding.llForbid.isVisible = true
                mBinding.llBlack.isVisible = true
                mBinding.llAdmin.isVisible = true
            } else {
                if (isManagerMySelf) {
                    //对主播不能操作
                    if (!mUserAdminStatus && anchorUserId != infoData.valrotecUserId) {
                        mBinding.llForbid.isVisible = true
                    }
                    mBinding.ivReport.isVisible = true
                } else {

                    mBinding.ivReport.isVisible = true
                }
            }
        }
    }

    private fun initViewPage2() {
        // Swiping is disabled, so pages change only through the tab callback set up in initTabs.
        mBinding.vpList.isUserInputEnabled = false
        mBinding.vpList.adapter = object : FragmentStateAdapter(context) {
            override fun getItemCount(): Int {
                // Each call rebuilds the list just to read its size, which is always 2.
                return getMsgFragmentList().size
            }

            override fun createFragment(position: Int): Fragment {
                // createFragment gets a newly built send fragment for position 0, and the lazily
                // shared wall fragment for position 1.
                return getMsgFragmentList()[position]
            }
        }
    }

    /**
     * Unregistering here pairs with the registration in show(), so mute events stop arriving once
     * the sheet is closed.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取当前关系
     */
    private fun initScribe() {
        // Asks the server how the current user relates to receiveUserId and sets the follow or
        // unfollow icon to match. A failed request leaves the icons unchanged.
        FriendRepository.getIns()
            .getRelationship(receiveUserId, object : MoreResponseCallback<Int?> {
                override fun onFail(response: MoreResponse<Int?>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<Int?>) {
                    val isSuccessCode = HttpCode.isSuccessCode(response.code)
                    if (!isSuccessCode) {
                        // A non-success code takes the same path as a followed status and shows
                        // the unfollow icon.
                        setScribeVisible(false)
                        return
                    }
                    // Null data returns before any icon changes. Otherwise a followed status (for
                    // example EACH_FOLLOW) passes false and shows the unfollow icon.
                    setScribeVisible(!isFollowed(response.data ?: return))
                }
            })
    }

    /**
     * Only the two FollowStatus2 values for mutual follow and followed count as following; any
     * other code means not followed.
     */
    fun isFollowed(followStatus: Int): Boolean {
        return (followStatus == FollowStatus2.EACH_FOLLOW) || (followStatus == FollowStatus2.FOLLOWED)
    }
    /**
     * 设置关注 取关按钮显示
     * @param isVisible true  只 添加关注显示   false   只显示取关按钮
     */
    private fun setScribeVisible(isVisible: Boolean) {
        mBinding.ivScribe.isVisible = isVisible
        mBinding.ivScribed.isVisible = !isVisible
        if (toRcUserCode == ConfigManager.userInfo?.rcUserCode) {
            //自己隐藏
            mBinding.clScribe.isVisible = false
        }
    }

    /**
     * Renders avatar, display name and the info line from infoData. It is called again after
     * getAnchorUserInfo, so it must tolerate being run more than once on the same views.
     */
    private fun initPersonInfo() {
        val headImg = infoData.headImg
        if (headImg != null) {
            mBinding.ciAvatar.load(headImg)
        }

        mBinding.ciAvatar.setOnClickListener {

            StatisticHelper.statistics("to_ta_main") {
                it.put("fromView", "tab_valrotec_live")
                it.put("live_type", "textChatRoom")
            }

            // Tapping your own avatar opens your own user centre with chat-group labels. Any other
            // user's page opens with the chat-room labels.
            if (ConfigManager.userId == infoData.valrotecUserId) {
                //跳转个人中心
                jumToUserPage()
            } else {
                PageRouterManager.getIns()
                    .jumpUserCenter(infoData.valrotecUserId, false, "聊天室", "头像")
            }
        }
        mBinding.tvNickname.text =
            UserInfoUtil.instance.getDisplayName(infoData.nickname, infoData.friendNotes)

        // 有备注则同时显示昵称
        if (!TextUtils.isEmpty(infoData.friendNotes)) {
            mBinding.tvNickname2.visibility = View.VISIBLE
            mBinding.tvNickname2.text = "昵称：" + infoData.nickname
        }

        var constellationTextFinal = ""
        // Server-provided constellation text wins. Otherwise the name comes from the numeric
        // constellation, and an unknown value gives an empty string.
        if (!TextUtils.isEmpty(infoData.constellationText)) {
            constellationTextFinal = infoData.constellationText
        } else {
            constellationTextFinal = ConstellationType.getConstellationName(infoData.constellation) ?: ""
        }

        var gender = infoData.gender
        var ageRangeText: String? = infoData.ageRangeText

        val ageRange = infoData.ageRange
        val city = infoData.city
        mBinding.tvUserInfo.text = UserInfoUtil.instance
            .getInfo(
                gender,
                ageRange = ageRange,
                ageRangeText = ageRangeText,
                city = city,
                constellationText = constellationTextFinal
            );
    }

    private fun jumToUserPage() {
        PageRouterManager.getIns().jumpUserCenter(
            ConfigManager.userId, false,
            context.javaClass.simpleName, "头像", "聊群", "详情"
        );
    }

    /**
     * The sheet resets to the send tab each time it is shown. Registration is guarded because the
     * same dialog may be shown again without a dismiss in between.
     */
    override fun show() {
        super.show()
        mBinding.vpList.setCurrentItem(0, false)

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    //禁言状体
    private var mUserBannedStatus = false

    /**
     * 获取用户禁言状态
     */
    private fun getUserBannedStatus(channelName: String, userId: String) {
        // Only the anchor or a room manager can see mute state, so nobody else queries it. Because
        // of this, the check must run after isAdminMySelf has set isManagerMySelf.
        if (!isAnchor && !isManagerMySelf) {
            return
        }
        ReferrerRepository.MYSELF.isBan(
            channelName,
            userId,
            object : MoreResponseCallback<FlagBean> {
                override fun onSuccess(response: MoreResponse<FlagBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        mUserBannedStatus = response.data?.isFlag ?: false
                        if (mUserBannedStatus) {
                            mBinding.tvForbid.text = "取消禁言"
                        } else {
                            mBinding.tvForbid.text = "禁言"
                        }
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<FlagBean>) {
                    super.onFail(response)
                }
            }
        )
    }

    /**
     * 解除禁言接口
     */
    private fun delUserBanned() {
        // Unmutes the target on this channel. On a success code the label and flag return to the
        // unmuted state, and otherwise the server message is toasted.
        ReferrerRepository.MYSELF.removeBan(
            channelName,
            infoData.valrotecUserId,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        mBinding.tvForbid.text = "禁言"
                        mUserBannedStatus = false
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }
            }
        )
    }

    //拉黑
    private fun addBlack(channelName: String, userId: String) {
        // On success the flag and the label both switch to the blacklisted state through
        // setUserBlackStatus, so the next click removes the user from the blacklist.
        ReferrerRepository.MYSELF.addBlack(
            channelName,
            userId,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                         setUserBlackStatus(true)
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }
            }
        )
    }

    //解除拉黑
    private fun removeBlack(channelName: String, userId: String) {
        // The reverse of addBlack: success clears the flag and restores the "拉黑" label.
        ReferrerRepository.MYSELF.removeBlack(
            channelName,
            userId,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        setUserBlackStatus(false)
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }
            }
        )
    }

    //是否黑名单
    private fun isBlack(userId: String) {
        // Only the anchor sees the blacklist action, so only the anchor queries its state.
        if (!isAnchor) {
            return
        }
        ReferrerRepository.MYSELF.isBlack(
            channelName,
            userId,
            object : MoreResponseCallback<FlagBean> {
                override fun onSuccess(response: MoreResponse<FlagBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                            // Null data counts as not blacklisted.
                            setUserBlackStatus(response.data?.isFlag ?: false)
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<FlagBean>) {
                    super.onFail(response)
                }
            }
        )
    }

    //是否管理员
    private fun isAdmin(userId: String) {
        // This checks whether the target is an admin of the channel. A success with data then
        // starts the current user's own check, so initVisible and the mute lookup happen only
        // after both replies arrive. Any failure here stops the chain, and those actions stay in
        // their layout state.
        TextChatRoomRepository.INS.amIAdmin(
            channelName,
            userId.toLong(),
            object : MoreResponseCallback<IsNotBean> {
                override fun onSuccess(response: MoreResponse<IsNotBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        setUserAdminStatus(response.data?.isFlag ?: false)
                        isAdminMySelf()
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<IsNotBean>) {
                    super.onFail(response)
                }
            }
        )
    }

    //是否为当前登录用户的管理员
    private fun isAdminMySelf() {
        TextChatRoomRepository.INS.amIAdmin(
            channelName,
            ConfigManager.userId.toLong(),
            object : MoreResponseCallback<IsNotBean> {
                override fun onSuccess(response: MoreResponse<IsNotBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        // Null data was already rejected above, so the false fallback is only a
                        // guard.
                        isManagerMySelf = response.data?.isFlag ?: false
                        initVisible()
                        getUserBannedStatus(channelName, infoData.valrotecUserId)
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<IsNotBean>) {
                    super.onFail(response)
                }
            }
        )
    }

    /**
     * Written only by isAdminMySelf; until that reply arrives it stays false, so initVisible and
     * getUserBannedStatus treat the user as a plain member.
     */
    private var isManagerMySelf = false

    //添加管理员
    private fun addAdmin(channelName: String, userId: String) {
        ReferrerRepository.MYSELF.addAdmin(
            channelName,
            userId,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // initVisible runs again so the view reflects the new admin state. It only
                        // shows views, so an already visible mute action stays visible.
                        setUserAdminStatus(true)
                        initVisible()
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }
            }
        )
    }

    //删除管理员
    private fun removeAdmin(channelName: String, userId: String) {
        ReferrerRepository.MYSELF.removeAdmin(
            channelName,
            userId,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // initVisible is not called here, so visibility stays as it was and only
                        // the label and the flag change.
                        setUserAdminStatus(false)
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }

            }
        )
    }

    /**
     * 获取主播用户信息
     * @param atUserId String
     */
    fun getAnchorUserInfo(atUserId: String) {
        if (TextUtils.isEmpty(atUserId)) {
            return
        }
        UserRepository.getIns().getOtherInfo(
            atUserId.toLong(),
            object : MoreResponseCallback<PersonInfoData?> {
                override fun onSuccess(response: MoreResponse<PersonInfoData?>) {
                    //请求成功
                    if (HttpCode.isSuccessCode(response.code)) {
                        response.data?.let {
                            infoData.code = it.code
                            infoData.valrotecUserId = it.id.toString()
                            // valrotecUserId and userId both take the fetched id. The companion
                            // receiveUserId and receiveUserCode set in initView are not updated.
                            infoData.userId = it.id
                            infoData.rcUserCode = it.rcUserCode
                            infoData.headImg = it.avatarImg
                            infoData.nickname = it.nickname
                            infoData.gender = it.sex!!
                            infoData.ageRange = it.ageRange!!
                            if (TextUtils.isEmpty(it.ageRangeText)) {
                                // When the server sends no age text, it is derived from the
                                // numeric ageRange through AgeRangeType.
                                infoData.ageRangeText =
                                    AgeRangeType.getAgeRangeText(it.ageRange!!)
                            } else {
                                infoData.ageRangeText = it.ageRangeText
                            }
                            infoData.city = it.city
                            infoData.constellation = it.constellation!!
                            infoData.constellationText = it.constellationText
                            infoData.friendNotes = it.friendNotes
                        }
                    }
                    // Runs for every onSuccess, including non-success codes, so the profile is
                    // redrawn from whatever infoData holds.
                    initPersonInfo()
                }

                override fun onFail(response: MoreResponse<PersonInfoData?>) {
                    super.onFail(response)
                }
            })
    }

    /**
     * Drives the admin toggle in initListener and the mute visibility rule in initVisible; it
     * changes only through setUserAdminStatus.
     */
    private var mUserAdminStatus = false  //管理状态

    /**
     * Drives the blacklist toggle; it changes only through setUserBlackStatus.
     */
    private var mUserBlackStatus = false //黑名单状态

    /**
     * Description: 用户管理
     * ======================================================================================== **/

    private fun setUserBlackStatus(isBlabk: Boolean) {
        // The flag and the label are updated together so that the next click matches the visible
        // text.
        mUserBlackStatus = isBlabk
        if (isBlabk) {
            mBinding.tvBlack.text = "解除拉黑"
        } else {
            mBinding.tvBlack.text = "拉黑"
        }
    }

    private fun setUserAdminStatus(isAdmin: Boolean) {
        // The flag and the label change together here as well; the admin click reads this flag to
        // choose between add and remove.
        mUserAdminStatus = isAdmin
        if (isAdmin) {
            mBinding.tvAdmin.text = "取消管理"
        } else {
            mBinding.tvAdmin.text = "设为管理"
        }
    }

    /**
     * 禁聊通知
     * @param event ChatGroupUserBannedEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveChatGroupUserBannedEvent(event: ChatGroupUserBannedEvent) {
        // Marks the target as muted at once, then asks the server again so the label matches the
        // confirmed state. The re-query only happens when the user is the anchor or a manager.
        mUserBannedStatus=true
        mBinding.tvForbid.text="取消禁言"
        getUserBannedStatus(channelName, infoData.valrotecUserId)
    }

    companion object {
        /**
         * Static fields shared by every dialog instance and written in initView. Other code
         * reading them sees the most recently initialised target.
         */
        var receiveUserCode = ""
        var receiveUserId: Long = 0L
    }

    /**
     * Implemented by the host to insert an @-mention of the given member; it is called after the
     * sheet has been dismissed.
     */
    interface OnTextChatRoomGiftDialogListener {
        fun atUser(userInfo: RcUserExtraInfo)
    }

    var onTextChatRoomGiftDialogListener: OnTextChatRoomGiftDialogListener? = null
    /**
     * Called with the target's info before either private chat or private call navigates, whether
     * or not the navigation guard passes.
     */
    var onPrivateChatClickListener: ((userExtra: RcUserExtraInfo) -> Unit)? = null
}
