/*
 * Shows the end-of-broadcast screen for a live room, with a blurred avatar background, the
 * nickname, a headline chosen by the viewer's role, a watched count and an optional follow button.
 * The newIns arguments are copied into fields at the start of init, and every later branch reads
 * those fields. Two LiveData streams from ReferrerFinishViewModel update the count and the follow
 * button. getBaseInfo runs only after both observers are registered. The close button leaves the
 * chatroom and finishes the activity once the quit succeeds.
 */
package com.valrotec.module.liveroom.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.imageloader.loadBlur
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.FragmentReferrerFinishBinding
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.viewmodel.ReferrerFinishViewModel

class ReferrerFinishFragment : BaseFragment<FragmentReferrerFinishBinding, ReferrerFinishViewModel>() {
    private var amIAnchor = false
    private var isWaitForYou = false
    private var avatar = ""
    private var preview = true
    private var channelName = ""
    private var anchorUserId = ""

    companion object {
        fun newIns(
            preview: Boolean, avatar: String, nickname: String, audienceNumText: String, channelName: String,
            anchorUserId: String, isWaitForYou: Boolean? = false
        ): Fragment {
            val fragment = ReferrerFinishFragment()
            val bundle = Bundle()
            bundle.putString("avatar", avatar)
            bundle.putString("audienceNumText", audienceNumText)
            bundle.putString("nickname", nickname)
            bundle.putString("channelName", channelName)
            bundle.putBoolean("preview", preview)
            bundle.putString("anchorUserId", anchorUserId)
            // A null isWaitForYou leaves the key out, and init then reads the default false.
            isWaitForYou?.let {
                bundle.putBoolean("isWaitForYou", it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_referrer_finish
    }

    override fun getBindingVariable(): Int {
        return BR.referrerFinishVM
    }

    override fun init() {
        arguments?.let {
            avatar = it.getString("avatar", "")
            preview = it.getBoolean("preview")
            // getString returns null for a missing key, and toString turns that into the text
            // "null" rather than an empty string.
            channelName = it.getString("channelName").toString()
            anchorUserId = it.getString("anchorUserId").toString()
            // The viewer counts as the anchor only when the stored user id equals the room's
            // anchor id. This flag later hides the follow button and picks the headline.
            amIAnchor = anchorUserId == ConfigManager.userId
            isWaitForYou = it.getBoolean("isWaitForYou", false)
        }
        // The anchor case is checked first, so an anchor with isWaitForYou set still sees "you
        // have ended the live". Other viewers see "the host has gone offline" when isWaitForYou is
        // set, and "the live has ended" otherwise.
        mBinding.tvFinish.text = when {
            amIAnchor -> {
                "您已结束直播"
            }

            isWaitForYou -> {
                "主播已下播"
            }

            else -> {
                "直播已结束"
            }
        }
        // An empty listener makes the root view clickable, so it consumes taps instead of letting
        // them reach views behind this screen.
        mBinding.rootView.setOnClickListener {}
        mBinding.ivBg.loadBlur(avatar, 15f)
        mBinding.ivAvatar.load(avatar)
        mBinding.tvNickname.text = arguments?.getString("nickname")
        // In preview the close button keeps its layout space but stays hidden.
        if (preview) {
            mBinding.ivClose.visibility = View.INVISIBLE
        } else {
            mBinding.ivClose.visibility = View.VISIBLE
        }
        mBinding.ivClose.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                JoinChatroomHelper.quitTLChatroom(channelName, object : JoinChatroomHelper.JoinChatroomEvent{
                    override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                        // The quit callback can arrive after the fragment has detached.
                        // requireActivity would throw then, so finishing happens only while
                        // attached.
                        if (isAdded) {
                            requireActivity().finish()
                        }
                    }
                })
            }
        })
        val baseInfoLiveData = mViewModel.baseInfoLiveData
        baseInfoLiveData.observe(this) { bean ->
            mBinding.tvVisited.text = bean.audienceNumCurrentText + "人看过"
        }
        // The follow button is hidden before any follow state arrives, so it does not flash on
        // screen for previews or anchors.
        if (preview || amIAnchor) {
            mBinding.ivAttend.visibility = View.INVISIBLE
        }
        // A null value counts as not followed. The click listener is reattached on each visible
        // emission and replaces the previous one.
        mViewModel.followLiveData.observe(this) { followed ->
            if (followed == true || preview || amIAnchor) {
                mBinding.ivAttend.visibility = View.INVISIBLE
            } else {
                mBinding.ivAttend.visibility = View.VISIBLE
                mBinding.ivAttend.setOnClickListener(object : ClickListener() {
                    override fun click(v: View) {
                        mViewModel.followReferrerRoom()
                    }

                })
            }
        }
        // This is called last so both observers above are already registered when results arrive.
        mViewModel.getBaseInfo(channelName)
    }
}
