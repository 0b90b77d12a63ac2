/*
 * Shows the other user's nickname, portrait and follow button, and as a PersonalInfoCapability
 * lends its views to a BaseUserInfoDialog. The parent sets nickname, portrait URL and friend id
 * through setters before init runs. init enables the dialog capability, fills the views, asks for
 * the follow status and toggles following on a tap. All capability views except the portrait and
 * nickname return null, so the dialog can fill only those two here.
 */
package com.valrotec.android.tl.common.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.constant.ConstellationType
import com.valrotec.android.tl.common.constant.GenderType
import com.valrotec.android.tl.common.dialog.BaseUserInfoDialog
import com.valrotec.android.tl.common.dialog.PersonalInfoCapability
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.viewmodel.ChatGroupUserInfoViewModel
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogFragmentChatGroupUserInfoBinding

/**
 * 私聊页面接收页面用户信息和关注状态的Fragment
 */
class ChatGroupUserInfoFragment : BaseFragment<DialogFragmentChatGroupUserInfoBinding, ChatGroupUserInfoViewModel>(),
    PersonalInfoCapability {
    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_chat_group_user_info

    }

    override fun getBindingVariable(): Int {
        return BR.chatGroupUserInfoViewModel
    }

    /**
     * These are plain fields, not kept in arguments, and they stay empty until the setters run.
     */
    private var nickname = ""

    private var userPortraitUrl = ""

    private var friendUserId = ""

    private var baseUserInfoCapability: BaseUserInfoDialog? = null

    override fun init() {
        // This is null when no activity is attached, and then every capability call through it is
        // skipped.
        baseUserInfoCapability = activity?.let { BaseUserInfoDialog(it) }
        baseUserInfoCapability?.enableCapability(this)
        mBinding.tlTvNickname.text = nickname
        mBinding.civPortrait.load(userPortraitUrl)
        mViewModel.getFollowStatus(friendUserId)

        mBinding.civFollowBg.setOnClickListener {

            mViewModel.followOrUnFollow(friendUserId)
        }
        // Only a false status changes the icon; true leaves the current image as it is.
        mViewModel.followUserStatus.observe(this) {
            if (!it) {
                mBinding.civFollowBg.setImageResource(R.drawable.ic_chat_group_click_to_follow)
            }

        }

    }

    fun setUserPortrait(portraitUrl: String) {
        userPortraitUrl = portraitUrl
    }

    fun setFriendUserId(friendUserId: String) {
        this.friendUserId = friendUserId
    }

    fun setUserNickname(nickname: String) {
        this.nickname = nickname
    }

    /**
     * Builds a slash-separated line from the fields that are set; 0, or an empty city, counts as
     * unset and is skipped.
     */
    fun setUserInfo(genderType: Int, ageRangeType: Int, city: String, constellationType: Int) {
        val stringBuilder = StringBuilder()
        if (genderType != 0) {
            stringBuilder.append(GenderType.getGenderText(genderType)).append("/")
        }
        if (ageRangeType != 0) {
            stringBuilder.append(AgeRangeType.getAgeRangeText(ageRangeType)).append("/")
        }
        if (!TextUtils.isEmpty(city)) {
            stringBuilder.append(city).append("/")
        }
        if (constellationType != 0) {
            stringBuilder.append(ConstellationType.getConstellationName(constellationType))
        }
        // A trailing slash is left when the constellation is unset; gender and city alone give
        // "G/city/", which is cut at the last slash to "G/city".
        if (stringBuilder.toString().trim().endsWith("/")) {
            stringBuilder.setLength(stringBuilder.lastIndexOf("/"))
        }
        mBinding.tvUserInfo.text = stringBuilder
    }

    override val portraitView: ImageView
        get() {
            // With no portrait URL passed in, the avatar from the dialog's personal info is loaded
            // instead, or an empty string when that is missing.
            if (TextUtils.isEmpty(userPortraitUrl)){
                mBinding.civPortrait.load(baseUserInfoCapability?.personalInfoBean?.avatarImg?:"")
            }

            return mBinding.civPortrait
        }

    override val nicknameTv: TextView
        get() = mBinding.tlTvNickname

    override val genderRl: RelativeLayout?
        get() = null

    override val genderIv: ImageView?
        get() = null

    override val genderTv: TextView?
        get() = null

    override val locationLl: LinearLayout?
        get() = null

    override val locationRl: RelativeLayout?
        get() = null

    override val locationTv: TextView?
        get() = null

    override val constellationLl: LinearLayout?
        get() = null

    override val constellationRl: RelativeLayout?
        get() = null

    override val constellationTv: TextView?
        get() = null

    override val dot1: View?
        get() = null

    override val dot2: View?
        get() = null

    override val ageRangeLl: LinearLayout?
        get() = null

    override val ageRangeRl: RelativeLayout?
        get() = null

    override val ageRangeTv: TextView?
        get() = null
}
