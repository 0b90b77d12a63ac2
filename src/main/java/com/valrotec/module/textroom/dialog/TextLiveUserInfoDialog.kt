/*
 * Shows a bottom-sheet profile card for one user inside a text live room and wires up its actions.
 * initView registers the dialog on EventBus, attaches the click handlers, starts the profile
 * request and picks the self layout or the other-user layout by comparing userId with the
 * logged-in id. When the profile request succeeds, the result is stored in userInfoData and
 * rendered. Only then are the fan count, follow count and relationship fetched and the
 * private-chat button wired. dismiss unregisters from EventBus, so every close path, including a
 * CloseDialogEvent posted elsewhere, goes through it.
 */
package com.valrotec.module.textroom.dialog

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.chatroom.CloseDialogEvent
import com.valrotec.android.tl.common.event.chatroom.FollowEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.PersonInfoUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogReferrerUserinfoBinding
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * userId is the profile shown. anchorUserId, belongToId and channelName are only forwarded to the
 * gift dialog.
 */
class TextLiveUserInfoDialog(
    private val activity: FragmentActivity,
    val userId: String,
    val anchorUserId: String,
    val belongToId: Long?,
    val channelName: String?
) : AbsBindingBottomDialog<DialogReferrerUserinfoBinding>(activity) {

    /**
     * Null until getUserInfo receives a successful profile. The gift button checks it, so gifting
     * cannot start before the profile has loaded.
     */
    private var userInfoData: PersonInfoData? = null

    override fun getLayoutId(): Int = R.layout.dialog_referrer_userinfo

    /**
     * Runs on the main thread because it touches the dialog. Any CloseDialogEvent closes this
     * dialog through the overridden dismiss.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDialogEvent(event: CloseDialogEvent) {
        dismiss()
    }

    override fun dismiss() {
        // Pairs with the register call in initView, so the bus stops delivering events once the
        // dialog closes.
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    override fun initView() {
        // Registered before the profile request starts, so a CloseDialogEvent posted while the
        // request is in flight still closes the dialog.
        EventBus.getDefault().register(this)
        setCanceledOnTouchOutside(true)
        initListener()
        getUserInfo()

        // When the logged-in id equals userId, the action row llView is hidden and the own-home
        // entry llMyHome is shown instead. For example, a viewer whose id is "42" opening the card
        // for "42" sees only llMyHome.
        if (ConfigManager.userId == userId) {
            mBinding.llView.visibility = View.GONE
            mBinding.llMyHome.visibility = View.VISIBLE
        } else {
            mBinding.llView.visibility = View.VISIBLE
            mBinding.llMyHome.visibility = View.GONE
        }
    }

    private fun initListener() {
        mBinding.viewClose.setOnClickListener { dismiss() }

        // Opens the user centre through jumToUserPage and then closes the dialog. An empty userId
        // does nothing.
        mBinding.tvHome.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                if (!TextUtils.isEmpty(userId)) {
                    jumToUserPage(userId)
                    dismiss()
                }
            }
        })

        // llMyHome and the avatar trigger the same jump with fixed label arguments. Both act only
        // when userId is non-empty.
        mBinding.llMyHome.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                if (!TextUtils.isEmpty(userId)) {
                    PageRouterManager.getIns().jumpUserCenter(
                        userId, false, "聊天室", "头像"
                    )
                    dismiss()
                }
            }
        })

        mBinding.mAvatar.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                if (!TextUtils.isEmpty(userId)) {
                    PageRouterManager.getIns().jumpUserCenter(
                        userId, false, "聊天室", "头像"
                    )
                    dismiss()
                }
            }
        })

        mBinding.tvLike.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // The nickname and extra info for the gift dialog come from userInfoData, so the
                // click is ignored until the profile has loaded.
                if (!TextUtils.isEmpty(userId) && userInfoData != null) {
                    // The sender code comes from the logged-in profile. If it is missing, the
                    // click returns silently.
                    val rcUserCode = ConfigManager.userInfo?.rcUserCode ?: return
                    // belongToId and channelName are evaluated as arguments. If either is null,
                    // the click returns before the gift dialog is built and this dialog stays
                    // open.
                    TextLiveGiftDialog(
                        activity,
                        rcUserCode,
                        userId,
                        userInfoData?.nickname,
                        getRcUserExtraInfo(userInfoData!!),
                        false,
                        anchorUserId,
                        belongToId ?: return,
                        channelName ?: return
                    ).show()
                    // Reached only after the gift dialog has been shown.
                    dismiss()
                }
            }
        })
    }

    /**
     * This copies profile fields into the extra-info shape used by the gift dialog. valrotecUserId
     * is the string form of the same id stored in userId.
     */
    private fun getRcUserExtraInfo(userInfo: PersonInfoData): RcUserExtraInfo {
        return RcUserExtraInfo().apply {
            code = userInfo.code
            valrotecUserId = userInfo.id.toString()
            userId = userInfo.id
            rcUserCode = userInfo.rcUserCode
            headImg = userInfo.avatarImg
            nickname = userInfo.nickname
            gender = userInfo.sex
            ageRange = userInfo.ageRange
            // A blank ageRangeText falls back to the label that AgeRangeType derives from the
            // numeric ageRange.
            ageRangeText = if (TextUtils.isEmpty(userInfo.ageRangeText)) {
                AgeRangeType.getAgeRangeText(userInfo.ageRange)
            } else {
                userInfo.ageRangeText
            }
            city = userInfo.city
            constellation = userInfo.constellation
            constellationText = userInfo.constellationText
        }
    }

    /**
     * Returns early on an empty id. Unlike the other jumps, it passes the simple class name of the
     * dialog's context plus extra label strings.
     */
    fun jumToUserPage(userId: String) {
        if (TextUtils.isEmpty(userId)) return
        PageRouterManager.getIns().jumpUserCenter(
            userId, false, context.javaClass.simpleName, "头像", "聊群", "详情"
        )
    }

    fun getUserInfo() {
        // isDigitsOnly guards the toLong conversion. An id such as "12a" never reaches the
        // request, and the dialog is dismissed instead.
        if (!TextUtils.isEmpty(userId) && TextUtils.isDigitsOnly(userId)) {
            UserRepository.getIns().getOtherInfo(userId.toLong(), object : MoreResponseCallback<PersonInfoData?> {
                override fun onSuccess(response: MoreResponse<PersonInfoData?>) {
                    // Unknown or disabled accounts are routed to the no-user page, and nothing on
                    // the card is rendered.
                    if (response.code == HttpCode.ERROR_USER || response.code == HttpCode.DISABLE_USER) {
                        ARouter.getInstance().build("/user/NoUserActivity").navigation()
                        return
                    }

                    // Any other non-success code shows the server message and leaves the card
                    // unfilled.
                    if (!HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show(response.msg)
                        return
                    }

                    // A null data body is ignored. The follow-up requests are chained here, so
                    // they run only for a profile that loaded.
                    response.data?.let { data ->
                        setUserInfo(data, mBinding.tvUserInfo, mBinding.tvNickName, mBinding.mAvatar)

                        getFansCount()
                        getFollowCount()
                        getRelationShip(userId.toLong())

                        // 跳转私聊页
                        mBinding.tvPrivateChat.setOnClickListener(object : ClickListener() {
                            override fun click(v: View?) {
                                // rcUserCode and nickname are read from the same response at click
                                // time.
                                PageRouterManager.getIns().jumpPrivateChat(
                                    userId, response.data?.rcUserCode, response.data?.nickname, -1
                                )
                                dismiss()
                            }
                        })
                    }
                }
            })
        } else {
            dismiss()
        }
    }

    fun setUserInfo(data: PersonInfoData, tvUserInfo: TextView, tvNickName: TextView, ivAvatar: CircleImageView) {
        // Stored before rendering, so the gift button becomes usable as soon as a profile has
        // arrived.
        userInfoData = data

        ivAvatar.load(data.avatarImg)
        tvNickName.text = UserInfoUtil.instance.getDisplayName(data.nickname, data.friendNotes)

        // With a non-empty friendNotes, the main name line comes from getDisplayName and this
        // second line adds the nickname, so both stay visible.
        if (!TextUtils.isEmpty(data.friendNotes)) {
            mBinding.tvNickName2.visibility = View.VISIBLE
            mBinding.tvNickName2.text = "昵称：${data.nickname}"
        }

        // A constellation code of null or 0 yields an empty string. Only a set code is converted
        // to text by PersonInfoUtils.
        val constellationText = if (data.constellation != null && data.constellation != 0) {
            PersonInfoUtils.getConstellationByCode(data.constellation)
        } else ""

        // Unlike getRcUserExtraInfo, this passes ageRangeText exactly as received, without the
        // AgeRangeType fallback.
        tvUserInfo.text = UserInfoUtil.instance.getInfo(
            data.sex,
            ageRangeText = data.ageRangeText,
            city = data.city,
            constellationText = constellationText
        )
    }

    /**
     * Counts arrive as strings and are shown as they are. A failed or null reply leaves the
     * layout's default text.
     */
    private fun getFansCount() {
        UserRepository.getIns().getFansCount(userId, object : MoreResponseCallback<String?> {
            override fun onSuccess(response: MoreResponse<String?>) {
                if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                    mBinding.tvFanNum.text = response.data
                }
            }
        })
    }

    /**
     * Same rule as getFansCount: only a successful, non-null reply replaces the displayed follow
     * count.
     */
    private fun getFollowCount() {
        UserRepository.getIns().getFollowCount(userId, object : MoreResponseCallback<String?> {
            override fun onSuccess(response: MoreResponse<String?>) {
                if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                    mBinding.tvFollowNum.text = response.data ?: "0"
                }
            }
        })
    }

    private fun getRelationShip(targetUserId: Long) {
        // Viewing oneself hides the follow button and sends no request.
        if (ConfigManager.userId == targetUserId.toString()) {
            mBinding.ivClickToFollow.visibility = View.GONE
            mBinding.ivClickToFollowBg.visibility = View.GONE
            return
        }

        FriendRepository.getIns().getRelationship(targetUserId, object : MoreResponseCallback<Int?> {
            override fun onSuccess(response: MoreResponse<Int?>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    val relationshipData = response.data ?: return
                    // Only EACH_FOLLOW and FOLLOWED count as already followed. For any other
                    // status the button is shown and armed. When the user is already followed, the
                    // views keep their layout visibility.
                    if (!isFollowed(relationshipData)) {
                        mBinding.ivClickToFollow.visibility = View.VISIBLE
                        mBinding.ivClickToFollowBg.visibility = View.VISIBLE
                        mBinding.ivClickToFollow.setOnClickListener(object : ClickListener() {
                            override fun click(v: View?) {
                                addFollow(targetUserId.toString())
                            }
                        })
                    }
                }
            }
        })
    }

    private fun isFollowed(status: Int): Boolean {
        return status == FollowStatus2.EACH_FOLLOW || status == FollowStatus2.FOLLOWED
    }

    private fun addFollow(userId: String) {
        FriendRepository.getIns().addUserFollow(userId, object : MoreResponseCallback<Any?> {
            override fun onSuccess(response: MoreResponse<Any?>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show("关注成功")
                    // FollowEvent tells other subscribers that this id is now followed. The button
                    // is hidden because the relationship has changed.
                    EventBus.getDefault().post(FollowEvent(userId))
                    mBinding.ivClickToFollow.visibility = View.GONE
                    mBinding.ivClickToFollowBg.visibility = View.GONE
                }
            }

            // The failure callback shows a generic toast, while a non-success code arriving in
            // onSuccess shows nothing.
            override fun onFail(response: MoreResponse<Any?>) {
                ToastUtils.show("关注失败")
            }
        })
    }
}
