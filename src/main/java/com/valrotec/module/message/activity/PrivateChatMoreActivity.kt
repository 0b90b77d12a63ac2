/*
 * Shows the settings screen for a private chat with one other user: a profile header, a follow
 * button, a list of option rows and an admin panel for muting and suspending accounts. init()
 * first loads the intent into the view model, then wires click listeners and LiveData observers,
 * and last starts the first loads. Blacklist and pin state live as flags on the view model.
 * RongCloud and server callbacks change those flags. performBack returns them, with the chosen
 * background URL, to the caller in the result intent. onResume queries mute and suspension status
 * again, and EventBus delivers friend picks from another screen and remark changes.
 */
package com.valrotec.module.message.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.SelectFriendItem
import com.valrotec.android.tl.common.business.WeChatSettingModel
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.android.tl.common.dialog.SelectBackgroundDialog
import com.valrotec.android.tl.common.event.SelectFriendsEvent
import com.valrotec.android.tl.common.event.SetRemarkSuccessEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.commom.business.guard.dialog.SetRemarksNameDialog
import com.valrotec.module.imkit.RcImManager
import com.valrotec.module.imkit.bean.ContactMessageExtra
import com.valrotec.module.imkit.rcmsg.ContactMessage
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.bean.PrivateChatMoreItem
import com.valrotec.module.message.databinding.ActivityPrivateChatMoreBinding
import com.valrotec.module.message.dialog.SelectFriendsDialog
import com.valrotec.module.message.dialog.SendContactCardDialog
import com.valrotec.module.message.dialog.TodayWishedGiftDialog
import com.valrotec.module.message.viewmodel.PrivateChatMoreViewModel
import com.valrotec.module.umeng.UMengHelper
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_PRIVATE_CHAT_MORE)
class PrivateChatMoreActivity : BaseActivity<ActivityPrivateChatMoreBinding, PrivateChatMoreViewModel>() {

    /**
     * Created with the activity and refilled by initWechatSetting each time user info arrives.
     */
    val wechatSettingModel = WeChatSettingModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_private_chat_more
    }

    override fun getBindingVariable(): Int {
        return BR.moreViewModel
    }

    /**
     * initExtra runs before anything below reads userId, userRcUserCode or userPortrait from the
     * view model.
     */
    override fun init() {
        mViewModel.initExtra(intent)
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar("私聊设置")
        mBinding.includePrivateChat.ivBack.setOnClickListener { performBack() }

        mBinding.clUserInfo.setOnClickListener {
            PageRouterManager.getIns().jumpUserCenter(mViewModel.userId, false, "PrivateChatMoreActivity", "私聊设置")
        }
        // UNFOLLOW and RE_FOLLOW follow the user, and FOLLOWED and EACH_FOLLOW unfollow. Any other
        // value, including null before getRelationship answers, makes the tap do nothing.
        mBinding.tvFollow.setOnClickListener {
            // 未关注状态对应的操作为【加关注】
            // 已关注状态对应的操作为【取关】
            // 取关状态对应的操作为【加关注】
            // 互关状态对应的操作为【取关】
            when(mViewModel.mRelationShip.value) {
                FollowStatus2.UNFOLLOW ->{
                    //加关注
                    mViewModel.addFollow()
                }
                FollowStatus2.FOLLOWED->{
                    //取关
                    mViewModel.deleteFollow()
                }
                FollowStatus2.RE_FOLLOW->{
                    //加关注
                    mViewModel.addFollow()
                }
                FollowStatus2.EACH_FOLLOW->{
                    //取关
                    mViewModel.deleteFollow()
                }
            }

        }
        val civPortrait = mBinding.civPortrait
        civPortrait.load(mViewModel.userPortrait)

        // The local RongCloud blacklist entry is added first, in the switch handler below, and
        // this result comes from the server request that follows. On failure the local entry is
        // removed again, so the IM blacklist and the server stay in step.
        mViewModel.addBlackListLiveData.observe(this) {
            mViewModel.isUserInBlackList = it
            if (it) {
                toastSuccess()
            } else {
                toastNotSuccess()
                RcImManager.getIns().removeFromBlackList(mViewModel.userRcUserCode)
            }
        }
        // This mirrors the add observer. The local entry was removed before the server call, so a
        // server failure adds it back.
        mViewModel.removeBlackListLiveData.observe(this) {
            mViewModel.isUserInBlackList = !it
            if (it) {
                ToastUtils.show("解除拉黑成功")
            } else {
                ToastUtils.show("解除拉黑失败")
                RcImManager.getIns().addToBlackList(mViewModel.userRcUserCode)
            }
        }
        // isSelected is true only for FOLLOWED and EACH_FOLLOW, the two states whose tap
        // unfollows, so the button's look matches its action.
        mViewModel.mRelationShip.observe(this){ status->
                //关注状态
                when(status) {
                    FollowStatus2.UNFOLLOW ->{
                        //加关注
                        mBinding.tvFollow.text = ResUtils.getString(com.valrotec.android.tl_common.R.string.friend_item_status_attention)
                        mBinding.tvFollow.isSelected = false
                    }
                    FollowStatus2.FOLLOWED->{
                        //取关
                        mBinding.tvFollow.text = ResUtils.getString(com.valrotec.android.tl_common.R.string.friend_item_status_cancel)
                        mBinding.tvFollow.isSelected = true
                    }
                    FollowStatus2.RE_FOLLOW->{
                        //加关注
                        mBinding.tvFollow.text = ResUtils.getString(com.valrotec.android.tl_common.R.string.friend_item_status_back_to_customs)
                        mBinding.tvFollow.isSelected = false
                    }
                    FollowStatus2.EACH_FOLLOW->{
                        //取关
                        mBinding.tvFollow.text = ResUtils.getString(com.valrotec.android.tl_common.R.string.friend_item_status_interconnected)
                        mBinding.tvFollow.isSelected = true
                    }
                }

        }
        // Rows are told apart by itemId, not position. Ids 6 to 9 show their toast and then ask
        // the view model to add the opposite row: mute gives cancel-mute, suspend gives unsuspend,
        // and the reverse.
        mViewModel.moreAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PrivateChatMoreItem
            when (item.itemId) {
                1 -> {
                    showBackgroundDialog(null)
                }
                4 -> {
                    //举报TA
                    PageRouterManager.getIns().goReport("2", mViewModel.userId)
                }
                5 -> {
                    //分享名片
                    shareContactCard()
                }
                6 -> {
                    //禁言24h
                    ToastUtils.show("禁言成功")
                    mViewModel.addCancelBanSpeakingItem()
                }
                7 -> {
                    //封号
                    ToastUtils.show("封禁成功")
                    mViewModel.addUnCloseAccountItem()
                }
                8 -> {
                    //取消禁言
                    ToastUtils.show("取消禁言成功")
                    mViewModel.addBanSpeakingItem()
                }
                9 -> {
                    //解封账号
                    ToastUtils.show("账号解封成功")
                    mViewModel.addCloseAccountItem()
                }
                16-> {
                    StatisticHelper.statistics("to_call_setting") { param ->
                        param["fromView"] = "privatemsg_setting"
                    }
                    PageRouterManager.getIns().navigate("/message/PrivateChatSetActivity")
                }
                17 ->{
                    TodayWishedGiftDialog(this).show()
                }
                18->{
                    // If user info has not loaded yet, the dialog starts with an empty remark. A
                    // new remark is shown when SetRemarkSuccessEvent reaches
                    // receiveSetRemarkSuccessEvent.
                    SetRemarksNameDialog(this, mViewModel.userId, mViewModel.userNickname, mViewModel.userInfoLiveData.value?.friendNotes.orEmpty()).show()
                }
            }
        }
        // This decoration overrides nothing, so it adds no offsets and draws nothing.
        mBinding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        // Only the switch inside a row is handled: itemId 3 toggles the blacklist and itemId 2
        // toggles pinning. For the blacklist the local RongCloud call goes first, and the server
        // request runs only from its onSuccess.
        mViewModel.moreAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PrivateChatMoreItem
            when (view.id) {
                R.id.sw -> {
                    if (item.itemId == 3) {
                        //本地黑名单
                        if (mViewModel.isUserInBlackList) {
                            RcImManager.getIns().removeFromBlackList(mViewModel.userRcUserCode, object : RcImManager.BlackListInterface {
                                override fun onSuccess() {
                                    mViewModel.removeBlackListUser()
                                }

                                override fun onFail() {
                                    ToastUtils.show("解除拉黑失败")
                                }
                            })
                        } else {
                            // If the local add fails, no server request is made and
                            // isUserInBlackList keeps its value.
                            RcImManager.getIns().addToBlackList(mViewModel.userRcUserCode, object : RcImManager.BlackListInterface {
                                override fun onSuccess() {
                                    mViewModel.setBlackListAddUser()
                                }

                                override fun onFail() {
                                    toastNotSuccess()
                                }
                            })
                        }
                    } else if (item.itemId == 2) {
                        // Passes the opposite of the current flag. The flag itself changes only
                        // when setToTop's callback succeeds.
                        setToTop(!mViewModel.isUserTop)
                    }
                }
            }
        }
        mBinding.rv.adapter = mViewModel.moreAdapter
        mBinding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        mViewModel.userInfoLiveData.observe(this) {
            setUserInfo(it)
        }

        // The admin panel stays hidden unless amIAdmin reports true.
        mViewModel.privateChatAdminViewModel.isAmIAdminFinishedLiveData.observe(this) {
            mBinding.llAdmin.visibility = if (it) View.VISIBLE else View.GONE
        }
        mViewModel.privateChatAdminViewModel.isReqBanSpeakingFinishedLiveData.observe(this) {
            mBinding.tvSpeaking.text = if (it.banned) "取消禁言" else "禁言24小时"
        }
        mViewModel.privateChatAdminViewModel.isReqCloseAccountFinishedLiveData.observe(this) {
            mBinding.tvAccount.text = if (it) "账号解封" else "违规封号"
        }
        // An already muted user is unmuted here directly. Otherwise the router opens a separate
        // mute screen, and onResume reads the new status when the user comes back.
        mBinding.clSpeaking.setOnClickListener {
            if (mViewModel.privateChatAdminViewModel.isTheUserBeBan) {
                mViewModel.privateChatAdminViewModel.cancelBan(
                    mViewModel.userId.safeConvertToLong()
                )
            } else {
                PageRouterManager.getIns().banSpeaking(mViewModel.userId.safeConvertToLong())
            }
        }
        mBinding.clAccount.setOnClickListener {
            if (mViewModel.privateChatAdminViewModel.isTheUserAccountBeClosed) {
                mViewModel.privateChatAdminViewModel.unFreeze(
                    mViewModel.userId.safeConvertToLong()
                )
            } else {
                PageRouterManager.getIns().freezeAccount(mViewModel.userId.safeConvertToLong())
            }
        }
        // These four results set the labels straight away instead of querying again. The labels
        // match the ones chosen by the isReq...Finished observers above.
        mViewModel.privateChatAdminViewModel.banSpeakingLiveData.observe(this) {
            ToastUtils.show("禁言成功")
            mBinding.tvSpeaking.text = "取消禁言"
        }
        mViewModel.privateChatAdminViewModel.cancelBanLiveData.observe(this) {
            ToastUtils.show("取消禁言成功")
            mBinding.tvSpeaking.text = "禁言24小时"
        }
        mViewModel.privateChatAdminViewModel.closeAccountLiveData.observe(this) {
            ToastUtils.show("封号成功")
            mBinding.tvAccount.text = "账号解封"
        }
        mViewModel.privateChatAdminViewModel.unCloseAccountLiveData.observe(this) {
            ToastUtils.show("解封成功")
            mBinding.tvAccount.text = "违规封号"
        }
        // The result sets llAdmin's visibility through isAmIAdminFinishedLiveData.
        mViewModel.privateChatAdminViewModel.amIAdmin(
            mViewModel.userId.safeConvertToLong()
        )

        // Sets the flag and the blacklist row's switch together, then redraws the whole list so
        // the switch shows the loaded state.
        mViewModel.inBlackLiveLiveData.observe(this) {
            mViewModel.isUserInBlackList = it
            mViewModel.blackList.isSwitchChecked = it
            mViewModel.moreAdapter.notifyDataSetChanged()
        }
        // These loads start only after every observer above is registered.
        mViewModel.getUserInfo()
        mViewModel.getRelationship()
        mViewModel.checkBlackListDelUser()
    }

    /**
     * Writes the remark into the cached user info too, so the remark dialog and contact card later
     * read the new value. If the info is not loaded, only the label changes.
     */
    private fun updateTvNickname(friendNotes: String) {
        mViewModel.userInfoLiveData.value?.friendNotes = friendNotes
        mBinding.tvNickname.text = UserInfoUtil.instance.getDisplayName(mViewModel.userNickname, friendNotes)
    }

    fun toastNotSuccess(){
        ToastUtils.show("拉黑失败，请检查网络是否可用")
    }

    private fun toastSuccess() {
        ToastUtils.show("拉黑成功，对方将无法给你发消息")
    }

    /**
     * Joins age range, city and constellation with "/" and leaves out empty parts. For example
     * "25-30", "" and "Leo" give "25-30/Leo". The view-model copies use empty strings in place of
     * nulls, and a null userInfo changes nothing.
     */
    private fun setUserInfo(userInfo: UserInfoVosData?) {
        userInfo?.let {
            val buffer = StringBuffer()
            mViewModel.userCity = it.city ?: ""
            mViewModel.userConstellation = it.constellationText ?: ""
            mViewModel.userAgeRangeText = it.ageRangeText ?: ""
            if (!TextUtils.isEmpty(mViewModel.userAgeRangeText)) {
                buffer.append(mViewModel.userAgeRangeText)
            }
            if (!TextUtils.isEmpty(mViewModel.userCity)) {
                buffer.append("/").append(mViewModel.userCity)
            }
            if (!TextUtils.isEmpty(mViewModel.userConstellation)) {
                buffer.append("/").append(mViewModel.userConstellation)
            }
            mBinding.tvUserInfo.text = buffer
            // Goes through getDisplayName with the nickname and the friendNotes remark, the same
            // call updateTvNickname uses after a remark change.
            mBinding.tvNickname.text = UserInfoUtil.instance.getDisplayName(mViewModel.userNickname, userInfo.friendNotes)

            initWechatSetting(userInfo)
        }
    }

    /**
     * Makes a friend WeChat model from this user's data, observes its entrance LiveData and asks
     * it to show the entrance if needed.
     */
    private fun initWechatSetting(userInfoVosData: UserInfoVosData) {
        wechatSettingModel.createFriendWeChatModel(userInfoVosData)
        wechatSettingModel.friendWechatModel?.showEntranceLiveData?.observe(this) {
        }
        wechatSettingModel.friendWechatModel?.showEntranceIfNeeded()
    }

    /**
     * Pins or unpins the RongCloud private conversation keyed by the partner's rcUserCode. Errors
     * are ignored, so isUserTop keeps its old value and performBack reports the state before the
     * failed change.
     */
    private fun setToTop(isTop: Boolean) {
        IMCenter.getInstance().setConversationToTop(
            Conversation.ConversationType.PRIVATE,
            mViewModel.userRcUserCode,
            isTop,
            false, object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(aBoolean: Boolean) {
                    mViewModel.isUserTop = isTop
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                }
            }
        )
    }

    /**
     * Picking one friend sends the card straight away. "More" opens the full picker with
     * rcSelectFriendSendContactCardFromFriend as request code, and that pick comes back through
     * onReceiveSelectFriendsEvent. Confirm does nothing here.
     */
    private fun shareContactCard() {
        val dialog = SelectFriendsDialog(this, null, mViewModel.userId, "把TA推荐给", true, 1, object : SelectFriendsDialog.Listener {
            override fun onSingleItemSelect(item: SelectFriendItem) {
                handleShareContactCardFromFriend(item)
            }

            override fun onClickConfirm(items: List<SelectFriendItem>) {
            }

            override fun onClickMore() {
                PageRouterManager.getIns().jumpSelectFriend(
                    mViewModel.rcSelectFriendSendContactCardFromFriend,
                    true,
                    1,
                    null
                )
            }

            override fun onClickWechat() {
                handleShareContactCardToWechat()
            }
        })
        dialog.show()
    }

    /**
     * The system back key and the top-bar back arrow both go through performBack, so the caller
     * always gets the result intent.
     */
    override fun onBackPressed() {
        performBack()
    }

    /**
     * Reuses this activity's own launch intent as the result data. It adds the pin flag, blacklist
     * flag and background URL, then finishes with RESULT_CODE_MORE.
     */
    private fun performBack() {
        intent.putExtra("ACTIVITY_INTENT_EXTRA_USER_TOP", mViewModel.isUserTop)
        intent.putExtra("ACTIVITY_INTENT_EXTRA_USER_BLACK_LIST", mViewModel.isUserInBlackList)
        intent.putExtra("ACTIVITY_INTENT_EXTRA_USER_BG_URL", mViewModel.bgUrl)
        setResult(RESULT_CODE_MORE, intent)
        finish()
    }

    /**
     * When a view is passed, it stays unclickable for 800 ms to block double taps. The only call
     * here passes null, so that guard does nothing.
     */
    private fun showBackgroundDialog(view: View?) {
        StatisticHelper.statistics("BT_MESSAGE_SESSION") { param ->
            param["action"] = "modifyBg"
        }
        view?.isClickable = false
        //修改私聊背景
        val dialog = SelectBackgroundDialog(this, mViewModel.bgUrl, 3)
        dialog.show()
        dialog.setOnCallBack(object : SelectBackgroundDialog.OnCallBack {
            // bgUrl keeps the raw value, "-1" included, and performBack sends that back to the
            // caller. The stored value becomes an empty string instead.
            override fun onResult(url: String) {
                //-1 清除已保存的背景
                mViewModel.bgUrl = url
                if (url == "-1") {
                    // The key joins the signed-in user's id and the chat partner's id, so each
                    // chat keeps its own background.
                    DataStore.putString(ConfigManager.userId + mViewModel.userId, "")
                } else {
                    DataStore.putString(ConfigManager.userId + mViewModel.userId, url)
                }
                dialog.dismiss()
                // Choosing a background also closes this screen and returns the result at once.
                performBack()
            }
        })

        view?.postDelayed({
            view.isClickable = true
        }, 800)
    }

    /**
     * Runs on every return to the screen, such as after the mute or suspend screens, so the admin
     * labels show current status.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.privateChatAdminViewModel.isTheUserBeBanSpeaking(mViewModel.userId.safeConvertToLong())
        mViewModel.privateChatAdminViewModel.isTheUserAccountBeClosed(mViewModel.userId.safeConvertToLong())
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * Only picks made under this screen's request code are handled, and the list is expected to
     * hold at least one friend. Only the first one is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSelectFriendsEvent(event: SelectFriendsEvent) {
        if (event.requestCode == mViewModel.rcSelectFriendSendContactCardFromFriend) {
            handleShareContactCardFromFriend(event.list[0])
        }
    }

    /**
     * A null mini-app path is passed on as an empty string. The completion callback is empty.
     */
    private fun handleShareContactCardToWechat() {
        val ret = TempConfigUrl.getShareContactCardToMiniAppPath(mViewModel.userId, mViewModel.userRcUserCode)
        UMengHelper.shareWechatMiniApp(this,
            GlobalObj.baseUrl,
            ret ?: "",
            getString(com.valrotec.android.tl_common.R.string.share_contact_card_to_wechat_title),
            "",
            mViewModel.userPortrait
        ) {
        }
    }

    /**
     * Does nothing until the shown user's info has loaded. The card's JSON extra carries the
     * profile fields, with null texts turned into empty strings. The message also names the
     * signed-in user, from ConfigManager, as sender.
     */
    private fun handleShareContactCardFromFriend(selectFriendItem: SelectFriendItem) {
        val userInfoVosData = mViewModel.userInfoLiveData.value ?: return
        val userId = userInfoVosData.id
        val rcUserCode = userInfoVosData.rcUserCode
        val sex = userInfoVosData.sex
        val sexText = userInfoVosData.sexText ?: ""
        val ageRange = userInfoVosData.ageRange
        val ageRangeText = userInfoVosData.ageRangeText ?: ""
        val province = userInfoVosData.province
        val city = userInfoVosData.city ?: ""
        val constellation = userInfoVosData.constellation
        val constellationText = userInfoVosData.constellationText ?: ""
        //id, rcUserCode, sex, sexText, ageRange, ageRangeText, province, city, constellation, constellationText
        val contactMessageExtra = ContactMessageExtra.obtain(userId, rcUserCode, sex, sexText, ageRange, ageRangeText, province, city, constellation, constellationText)
        val extra = GsonHelper.toJson(contactMessageExtra)
        val messageContent = ContactMessage.obtain(
            "" + userInfoVosData.rcUserCode,
            userInfoVosData.nickname,
            userInfoVosData.avatarImg,
            ConfigManager.userInfo?.rcUserCode,
            ConfigManager.userInfo?.nickname,
            extra
        )
        // Attaches the current user's RongCloud user info to the message content.
        messageContent.userInfo = RcImManager.getIns().obtainRcUserInfo()
        // Loads the chosen friend's profile for the confirmation dialog. A null body shows the
        // server message, and a failed request shows nothing.
        UserRepository.getIns().getUserByRcUserCode(selectFriendItem.rcUserCode, object : MoreResponseCallback<UserInfoVosData?> {
            override fun onSuccess(response: MoreResponse<UserInfoVosData?>) {
                val data = response.data
                if (data == null) {
                    toast(response.msg)
                    return
                }
                SendContactCardDialog(
                    this@PrivateChatMoreActivity,
                    messageContent,
                    data
                ) { dialog ->
                    // 把名片发给选中的好友
                    val message = Message.obtain(selectFriendItem.rcUserCode, Conversation.ConversationType.PRIVATE, messageContent)
                    IMCenter.getInstance().sendMessage(message, null, null, null)
                    dialog.dismiss()
                }.show()
            }

            override fun onFail(response: MoreResponse<UserInfoVosData?>) {
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveSetRemarkSuccessEvent(event: SetRemarkSuccessEvent) {
        // Ignored when the shown user is the signed-in user, so a remark event does not relabel
        // that profile.
        if (mViewModel.userId == ConfigManager.userId) return
        updateTvNickname(event.remark)
    }

    companion object {
        /**
         * Result code passed to setResult by performBack.
         */
        const val RESULT_CODE_MORE = 0x100002
    }
}
