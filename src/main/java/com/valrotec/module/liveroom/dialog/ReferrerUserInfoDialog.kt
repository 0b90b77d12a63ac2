/*
 * Shows a bottom-sheet profile card for one user in a live room and routes the viewer's actions on
 * that card (follow, @, like gift, manage, private chat, home page, guard group) to other screens
 * or to the host. initView registers the dialog on EventBus, wires the click listeners and starts
 * two requests: the profile and the worn guard medal. A successful profile response chains to
 * filling the header, the guard-group row, the guard total, the fan and follow counts and the
 * follow relationship. The loaded profile is kept in userInfoData, and the handlers that need it
 * do nothing until it is set. Closing always goes through dismiss, which unregisters from
 * EventBus.
 */
package com.valrotec.module.liveroom.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.bean.referrer.GuardBean
import com.valrotec.android.tl.common.bean.referrer.GuardSettingItem
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.chatroom.CloseDialogEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.ReferrerMedalUtil
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.commom.business.guard.dialog.ReferredGuardDialog
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.ReferrerAudienceAdapter
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.DialogReferrerUserinfoBinding
import com.valrotec.module.umeng.statistics.StatisticHelper

import de.hdodenhof.circleimageview.CircleImageView

import java.util.LinkedHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 超级引荐人-用户信息弹窗列表
 */
class ReferrerUserInfoDialog(
    val mContext: Context,
    val userId: String,
    val showRefrerrer: Boolean,
    var callback: ReferrerFollowCallBack? = null,
    val roomType: Int,
    val anchorId: String?,
    val amIsAnchor: Boolean? = false, //是主播吗
    val amIsAdmin: Boolean? = false,  //是管理员吗
    val channelName: String? = null  //频道名
) : AbsBindingBottomDialog<DialogReferrerUserinfoBinding>(mContext) {

    /**
     * Raw nickname copied from the loaded profile in setUserInfo, not the display name, which may
     * be a friend note.
     */
    var nickname: String? = null  //他的昵称

    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_userinfo
    }

    /**
     * Stays null until getUserInfo succeeds; the like, @, manage and guard handlers test it and do
     * nothing useful while it is null.
     */
    var userInfoData: PersonInfoData? = null
    /**
     * Host listener for like, @ and manage; if it is null those clicks still close the dialog once
     * the profile is loaded, but nothing is forwarded.
     */
    var onUserDialogCallBack: OnUserDialogCallBack? = null

    /**
     * Any CloseDialogEvent posted while the dialog is registered closes it, delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDialogEvent(event: CloseDialogEvent) {
        dismiss()
    }

    /**
     * Unregistering here pairs with the register call in initView, so a closed dialog no longer
     * receives CloseDialogEvent.
     */
    override fun dismiss() {
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    /**
     * Registers for events, wires listeners and starts both requests, then sets which controls
     * show depending on whose card this is and the viewer's role.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        setCanceledOnTouchOutside(true)
        initListener()
        getUserInfo()
        getUserGuardWearingInfo()
        // On one's own card the social row, the guard row and the @ button are hidden and only the
        // my-home entry is shown.
        val areEqual = ConfigManager.userId == userId
        mBinding.llView.visibility = if (areEqual) View.GONE else View.VISIBLE
        mBinding.llMyHome.visibility = if (areEqual) View.VISIBLE else View.GONE
        mBinding.clGuard.visibility = if (areEqual) View.GONE else View.VISIBLE
        mBinding.tvAtUser.visibility = if (areEqual) View.GONE else View.VISIBLE
        // Manage is hidden on the anchor's card and on one's own card, and always shown to an
        // anchor otherwise; for an admin it starts hidden and checkIsAdmin reveals it only if the
        // target is not an admin. With a null anchorId an admin never sees it.
        val isVisible = if (userId == anchorId || areEqual) {
            false
        } else {
            if (amIsAnchor == true) {
                true
            } else {
                // 管理员只能管理非管理员用户，需查询对方身份
                if (amIsAdmin == true) {
                    anchorId?.let { checkIsAdmin(it, userId) }
                }
                false
            }
        }
        mBinding.tvManage.visibility = if (isVisible) View.VISIBLE else View.GONE

        // vToGuard is only made visible by setGuardGroup when the user already has guard avatars,
        // so it opens the existing group page.
        mBinding.vToGuard.setOnClickListener {
            toTaGuardGroup()
            dismiss()
        }
        // Closes the dialog even when the profile has not loaded and nothing is opened.
        mBinding.tvToGuard.setOnClickListener {
            userInfoData?.let {
                toGuardTa()
            }
            dismiss()
        }
        // Chooses by the state setGuardGroup left: the join prompt is visible only when the guard
        // group is empty, so an empty group leads to guarding and a non-empty one to the group
        // page.
        mBinding.clGuard.setOnClickListener {
            if (mBinding.tvToGuard.visibility == View.VISIBLE) {
                toGuardTa()
            } else {
                toTaGuardGroup()
            }
            dismiss()
        }
    }

    /**
     * Builds the guard request from the target's loaded profile and the current user from
     * ConfigManager, then opens ReferredGuardDialog; fields stay at their GuardBean defaults when
     * either source is null.
     */
    private fun toGuardTa() {
        val bean = GuardBean()
        userInfoData?.let {
            bean.tlGuardWhomNickname = it.nickname ?: ""
            bean.tlGuardWhomPortrait = it.avatarImg ?: ""
            bean.tlGuardWhomSex = it.sex!!
            it.id?.let { id ->
                bean.tlGuardWhomUserId = id.toString()
            }
        }
        channelName?.let {
            bean.channelName = it
        }
        ConfigManager.userInfo?.let { me ->
            bean.tlWhoGuardUserId = me.id.toString()
            bean.tlWhoGuardNickname = me.nickname
            bean.tlWhoGuardPortrait = me.avatarImg
        }
        StatisticHelper.statistics(
            "tab_valrotec_live_Click_on_someone's_profile_picture_Click_to_Light_ta"
        )
        // The scene value 7 matches the sceneSourceType passed in toTaGuardGroup.
        ReferredGuardDialog(mContext,
            7,
            userId, channelName,
            guardBean = bean,
            fromView = "tab_valrotec_live_Click_on_someone's_profile_picture_Click_to_Light_ta").show()
    }

    /**
     * Passes route parameters in insertion order; avatar, nickname and sex are added only once the
     * profile has loaded, and channelName only when it is not null.
     */
    private fun toTaGuardGroup() {
        val params = LinkedHashMap<String, Any>()

        params["userId"] = userId
        userInfoData?.let {
            params["avatar"] = it.avatarImg
            params["nickname"] = it.nickname
            params["sex"] = it.sex
        }
        params["sceneSourceType"] = 7
        channelName?.let {
            params["channelName"] = it
        }
        params["fromView"] = "tab_valrotec_live"
        PageRouterManager.getIns()
            .navigate("/CommonBusiness/ReferrerTaGuardGroupActivity", params)
    }

    /**
     * Listeners here that read userInfoData close the dialog only after forwarding; the home and
     * avatar entries rely on userId alone.
     */
    private fun initListener() {
        mBinding.viewClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvLike.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                userInfoData?.let {
                    onUserDialogCallBack?.onLikeGift(
                        it.id.toString(),
                        it.nickname!!,
                        it.avatarImg!!
                    )
                    dismiss()
                }
            }
        })
        mBinding.tvAtUser.setOnClickListener {
            userInfoData?.let {
                onUserDialogCallBack?.onAtClick(it.id.toString(), it.nickname!!, it.sex!!)
                dismiss()
            }

        }
        mBinding.tvManage.setOnClickListener {  //管理
            userInfoData?.let {
                onUserDialogCallBack?.onManage(it.id.toString(), it.nickname!!)
                dismiss()
            }
        }

        mBinding.tvHome.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                if (!TextUtils.isEmpty(userId)) {
                    // The home entry forwards showRefrerrer, while the my-home entry below always
                    // passes false.
                    PageRouterManager.getIns().jumpTaUserCenter(userId, showRefrerrer, roomType)
                    dismiss()
                }
            }
        })

        mBinding.llMyHome.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                if (!TextUtils.isEmpty(userId)) {
                    PageRouterManager.getIns().jumpTaUserCenter(userId, false, roomType)
                    dismiss()
                }
            }
        })

        mBinding.mAvatar.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                if (!TextUtils.isEmpty(userId)) {
                    // roomType 1 is reported as "1Vn", 4 as "1V1", and any other value, for
                    // example 2, as an empty string.
                    val liveType = when (roomType) {
                        1 -> {
                            "1Vn"
                        }

                        4 -> {
                            "1V1"
                        }

                        else -> {
                            ""
                        }
                    }
                    StatisticHelper.statistics(
                        "to_ta_main"
                    ) { map ->
                        map["fromView"] = "tab_valrotec_live"
                        map["live_type"] = liveType
                    }
                    // Unlike the home entries, the avatar goes through jumpUserCenter with fixed
                    // source labels.
                    PageRouterManager.getIns().jumpUserCenter(userId, false,
                        "聊天室", "头像")
                    dismiss()
                }
            }
        })
    }


    /**
     * userId must be non-empty and all digits because it is converted with toLong below and in
     * getRelationShip; a value such as "12a" closes the dialog with no request sent.
     */
    fun getUserInfo() {
        if (TextUtils.isEmpty(userId) || !TextUtils.isDigitsOnly(userId)) {
            dismiss()
            return
        }
        UserRepository.getIns()
            .getOtherInfo(userId.toLong(), object : MoreResponseCallback<PersonInfoData> {
                override fun onFail(response: MoreResponse<PersonInfoData>) {
                    super.onFail(response)
                    dismiss()
                }

                override fun onSuccess(response: MoreResponse<PersonInfoData>) {
                    // These two codes are tested before the generic success check, so a missing or
                    // disabled account opens NoUserActivity and closes the card instead of showing
                    // a message.
                    if ((response.code == HttpCode.ERROR_USER || response.code == HttpCode.DISABLE_USER)) {
                        ARouter.getInstance().build("/user/NoUserActivity")
                            .navigation()
                        dismiss()
                        return
                    }

                    // Other failure codes show the server message but leave the dialog open with
                    // no profile loaded.
                    if (!HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show(response.msg)
                        return
                    }

                    // With null data nothing below runs, so counts, relationship and private chat
                    // stay unset.
                    val data = response.data ?: return
                    setUserInfo(data, mBinding.tvUserInfo, mBinding.tvNickName, mBinding.mAvatar)

                    response.data?.let {
                        setGuardGroup(it)
                        // Requested after setGuardGroup so that a positive total overwrites the
                        // tip text that setGuardGroup just wrote.
                        getGuardListTotal()
                    }
                    getFansCount()
                    getFollowCount()
                    getRelationShip(userId.toLong())
                    // The private-chat listener is attached only here, so before a successful load
                    // this code gives the button no handler.
                    mBinding.tvPrivateChat.setOnClickListener(PrivateChatClickListener(this@ReferrerUserInfoDialog, response)) //私信

                }
            })

    }

    //设置守护团-头像
    private fun setGuardGroup(userInfo: PersonInfoData) {
        // Hides all four guard controls first, so each branch below only has to reveal its own.
        mBinding.rvGuardGroupAvatar.visibility = View.GONE
        mBinding.ivGuardNext.visibility = View.GONE
        mBinding.tvToGuard.visibility = View.GONE
        mBinding.vToGuard.visibility = View.GONE
        val guardGroup = userInfo.guardAvatarImg

        if (!guardGroup.isNullOrEmpty()) {
            mBinding.rvGuardGroupAvatar.visibility = View.VISIBLE
            mBinding.ivGuardNext.visibility = View.VISIBLE
            mBinding.vToGuard.visibility = View.VISIBLE
            val adapter = ReferrerAudienceAdapter()
            // With reverseLayout on a horizontal list, adapter position 0 sits at the far end;
            // feeding the reversed list means the avatars still read in their original order, with
            // the last avatar at position 0.
            mBinding.rvGuardGroupAvatar.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
                stackFromEnd = true
                reverseLayout = true
            }
            mBinding.rvGuardGroupAvatar.addItemDecoration(GuardGroupItemDecoration(adapter))
            adapter.setList(guardGroup.reversed())
            mBinding.rvGuardGroupAvatar.adapter = adapter
            adapter.notifyDataSetChanged()
        } else {
            // Shown for an empty group, but getGuardListTotal still runs afterwards and replaces
            // this text if the total is above zero.
            mBinding.tvUnGuardTips.text = "加入Ta的守护团，点亮守护灯牌吧"
            mBinding.tvToGuard.visibility = View.VISIBLE
        }
    }

    //获取守护团人数
    fun getGuardListTotal() {
        // A null or zero total, or a failure, keeps whatever tip setGuardGroup wrote; a total of
        // 12 gives "Ta的守护团（12人）".
        ReferrerRepository.MYSELF.getGuardListTotal(userId, object : MoreResponseCallback<Long> {
            override fun onFail(response: MoreResponse<Long>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<Long>) {
                val total = response.data
                if (total != null && total > 0) {
                mBinding.tvUnGuardTips.text = ("Ta的守护团（" + total + "人）")
                }
            }

        })
    }
    fun setUserInfo(
        data: PersonInfoData,
        tvUserInfo: TextView,
        tvNickName: TextView,
        ivAvatar: CircleImageView
    ) {
        // Stored first, which is what enables the click handlers that test userInfoData.
        userInfoData = data

        data.avatarImg.let { ivAvatar.load(it) }
        // When a friend note exists it becomes the main name and the real nickname moves to the
        // second line; this code never hides that line again.
        tvNickName.text =
            UserInfoUtil.instance.getDisplayName(data.nickname, data.friendNotes)
        if(!TextUtils.isEmpty(data.friendNotes)){
            mBinding.tvNickName2.visibility = View.VISIBLE
            mBinding.tvNickName2.text = "昵称：${data.nickname}"
        }
        nickname = data.nickname
        // The two middle arguments are passed as null, so only sex, age range, city and
        // constellation feed the summary.
        tvUserInfo.text = UserInfoUtil.instance.getInfo(
            data.sex,
            null,
            null,
            data.ageRangeText,
            data.city,
            data.constellationText
        )
    }

    /**
     * The count text is shown as the server string; a failure or null data leaves the layout's
     * text in place.
     */
    private fun getFansCount() {
        UserRepository.getIns().getFansCount(userId, object : MoreResponseCallback<String?> {
            override fun onFail(response: MoreResponse<String?>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<String?>) {
                if (null != response.data && HttpCode.isSuccessCode(response.code)) {  //粉丝
                    mBinding.tvFanNum.text = (response.data!!)
                }
            }
        })
    }

    private fun getFollowCount() {
        UserRepository.getIns().getFollowCount(userId, object : MoreResponseCallback<String?> {
            override fun onFail(response: MoreResponse<String?>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<String?>) {
                if (null != response.data && HttpCode.isSuccessCode(response.code)) {  //关注
                    mBinding.tvFollowNum.text = (response.data ?: "0")
                }
            }
        })
    }

    /**
     * On one's own card both follow views are hidden without a request; otherwise they are only
     * shown when the relationship says the viewer does not follow the user yet, and are left as
     * the layout sets them in every other case.
     */
    private fun getRelationShip(userId: Long) {
        if (ConfigManager.userId == userId.toString()) {
            mBinding.ivClickToFollow.visibility = View.GONE
            mBinding.ivClickToFollowBg.visibility = View.GONE
            return
        }

        FriendRepository.getIns()
            .getRelationship(userId, object : MoreResponseCallback<Int> {
                override fun onFail(response: MoreResponse<Int>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<Int>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        if (notFollowed(response.data!!)) {
                            mBinding.ivClickToFollow.visibility = View.VISIBLE
                            mBinding.ivClickToFollowBg.visibility = View.VISIBLE
                            mBinding.ivClickToFollow.setOnClickListener(
                                FollowClickListener(
                                    this@ReferrerUserInfoDialog, userId
                                )
                            )
                        }
                    }
                }

            })
    }

    /**
     * Any status other than mutual follow or followed counts as not followed, including values
     * outside FollowStatus2.
     */
    private fun notFollowed(status: Int): Boolean {
        return status != FollowStatus2.EACH_FOLLOW && status != FollowStatus2.FOLLOWED
    }

    /**
     * Logs a different statistic depending on whether the target is the room's anchor, then sends
     * the follow request with a callback that holds this dialog.
     */
    internal fun addFollow(userId: String) {
        if (anchorId == userId) {
            StatisticHelper.statistics(
                "tab_valrotec_live_follow_anchor"
            )
        } else {
            StatisticHelper.statistics("tab_valrotec_live_follow_user")
        }
        FriendRepository.getIns()
            .addUserFollow(userId, AddFollowCallback(userId, this@ReferrerUserInfoDialog))
    }

    /**
     * 获取主播自定义的勋章
     */
    private fun getUserGuardWearingInfo() {
        // Both the result list and channelName must be non-null; ReferrerMedalUtil picks one medal
        // from the worn ids, and its cached GuardSettingItem supplies the headwear animation
        // looped on the avatar. Failures are ignored without calling super.
        ReferrerRepository.MYSELF.getUserGuardWearingInfo(
            userId,
            anchorId,
            object : MoreResponseCallback<List<Int>> {
                override fun onFail(response: MoreResponse<List<Int>>) {

                }

                override fun onSuccess(response: MoreResponse<List<Int>>) {
                    val dressedGuardIdList = response.data
                    if (dressedGuardIdList != null && channelName != null) {
                        ReferrerMedalUtil.getTaMaxShowMedal(dressedGuardIdList)?.let {
                            val guardSettingBeanCache: GuardSettingItem? =
                                ConfigManager.getGuardSettingByType(it)
                            guardSettingBeanCache?.let {
                                // The binding field is nullable, so the layout may lack this view
                                // and then nothing is drawn.
                                mBinding.sIvAvatarDecoration?.let { iv ->
                                    iv.visibility = View.VISIBLE
                                    GiftUtils.playSvgLoop(
                                        mContext,
                                        iv,
                                        guardSettingBeanCache.decorationOfHeadwearImg,
                                        null
                                    )
                                }

                            }
                        }
                    }
                }

            }
        )

    }


    /**
     * Only a success response changes the manage button: a target who is an admin keeps it hidden,
     * and anyone else shows it; a missing flag counts as not an admin.
     */
    fun checkIsAdmin(anchorId: String, targetUserId: String) {
        ReferrerRepository.MYSELF.checkReferrerRoomIsAdmin(
            anchorId,
            targetUserId,
            object : MoreResponseCallback<FlagBean> {
                override fun onFail(response: MoreResponse<FlagBean>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<FlagBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        val isAdmin = response.data?.isFlag ?: false
                        mBinding.tvManage.visibility = if (isAdmin) View.GONE else View.VISIBLE
                    }
                }

            })
    }

    /**
     * Implemented by the host to act on the loaded user; onAtClick's default gender of 0 is never
     * used here because the dialog always passes sex.
     */
    interface OnUserDialogCallBack {
        fun onAtClick(userId: String, nickname: String, gender: Int = 0)
        fun onLikeGift(userId: String, nickname: String, avatar: String)
        fun onManage(userId: String, nickname: String)
    }

}
