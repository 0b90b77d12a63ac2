/*
 * Builds the screen shown when a live room has ended, filling it with the stream's statistics from
 * a ReferrerRoomResponse. newIns packs the response and room details into the fragment's
 * arguments, and init reads them back before it uses any of them. init then wires the close button
 * so that it leaves the chatroom and finishes the activity. It also drives the follow button from
 * the view model's followLiveData, and it calls getBaseInfo last to start that data flowing.
 * Whether the current user is the anchor decides both the headline text and whether the follow
 * button can appear.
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
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.FragmentReferrerFinishAnchorBinding
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.viewmodel.ReferrerFinishViewModel

class ReferrerAnchorFinishFragment : BaseFragment<FragmentReferrerFinishAnchorBinding, ReferrerFinishViewModel>() {

    /**
     * Summary data passed in through the arguments; it stays null when the "response" key is
     * missing, and every statistic below then falls back to 0 or empty text.
     */
    private var response: ReferrerRoomResponse? = null
    /**
     * True only when the room's anchor id equals the logged-in ConfigManager.userId. It is set
     * inside the arguments block, so without arguments it stays false.
     */
    private var amIAnchor = false

    private var avatar = ""
    private var preview = true
    private var channelName = ""
    private var anchorUserId = ""

    override fun getLayoutId() = R.layout.fragment_referrer_finish_anchor
    override fun getBindingVariable() = BR.referrerFinishVM
    override fun init() {
        context?.let {
            ViewHelper.setMarginTop(mBinding.ivClose, DisplayHelper.getStatusBarHeight(it))
        }
        arguments?.let {
            avatar = it.getString("avatar", "")
            preview = it.getBoolean("preview")
            // Unlike avatar, these keys have no default, and calling toString on a missing String?
            // value gives the text "null" rather than an empty string.
            channelName = it.getString("channelName").toString()
            anchorUserId = it.getString("anchorUserId").toString()
            response = it.getSerializable("response") as ReferrerRoomResponse?
            amIAnchor = anchorUserId == ConfigManager.userId
        }

        // The anchor sees their own wording for the headline and other viewers see a general one.
        mBinding.tvFinish.text = if (amIAnchor) "您已结束直播" else "直播已结束"

        // Intercepts clicks on the root view
        mBinding.rootView.setOnClickListener {

        }
        ViewHelper.setMarginTop(mBinding.ivClose, DisplayHelper.getStatusBarHeight(requireContext()))
        mBinding.ivBg.loadBlur(avatar, 15f)
        mBinding.ivAvatar.load(avatar)
        mBinding.tvShengMoneyText.text = response?.shengMoneyText
        // Count fields are shown as numbers, so a null response shows "0" instead of an empty
        // view.
        mBinding.tvFansNum.text = (response?.fansNum ?: 0).toString()
        mBinding.tvAudienceNumCurrentText.text = response?.audienceNumCurrentText
        mBinding.tvAudienceNumOfFans.text = (response?.audienceNumOfFans ?: 0).toString()
        mBinding.tvSendGiftUserNum.text = (response?.sendGiftUserNum ?: 0).toString()
        mBinding.tvHandClapNumCurrentText.text = response?.handClapNumCurrentText
        // 时间戳转换为标准时间格式
        val startTime = TimeUtils.parseTimeString(response?.startTime)
        val endTime = TimeUtils.parseTimeString(response?.endTime)
        // broadcastTime divided by 60 gives the minute count. If the response or that field is
        // null, the template prints null in its place.
        val durationTime = "$startTime~$endTime 共${response?.broadcastTime?.div(60)}分钟"

        mBinding.tvDuration.text = durationTime


        // INVISIBLE rather than GONE keeps the close button's space in the layout while preview
        // mode hides it.
        if(preview) {
            mBinding.ivClose.visibility = View.INVISIBLE
        } else {
            mBinding.ivClose.visibility = View.VISIBLE
        }

        // The activity is finished only from onQuitSuccess, so the screen stays open until the
        // chatroom quit reports success.
        mBinding.ivClose.setOnClickListener {
            JoinChatroomHelper.quitTLChatroom(channelName, object : JoinChatroomHelper.JoinChatroomEvent {
                override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                    requireActivity().finish()
                }
            })
        }
        mViewModel.baseInfoLiveData.observe(this) {
        }
        // Hides the follow button from the start, so it cannot flash before followLiveData
        // delivers a value.
        if(preview || amIAnchor) {
            mBinding.ivAttend.visibility = View.INVISIBLE
        }
        mViewModel.followLiveData.observe(this) {
            // The button is shown only when the user does not already follow the room and this is
            // neither a preview nor the anchor's own room. The click listener is set again on each
            // such emission.
            if(it == true || preview  || amIAnchor) {
                mBinding.ivAttend.visibility = View.INVISIBLE
            } else {
                mBinding.ivAttend.visibility = View.VISIBLE
                mBinding.ivAttend.setOnClickListener(object : ClickListener() {
                    override fun click(v: View?) {
                        mViewModel.followReferrerRoom()
                    }
                })
            }
        }

        // Requested after both observers are registered, so the base info and follow state it
        // produces reach the handlers above.
        mViewModel.getBaseInfo(channelName)
    }

    companion object {
        /**
         * The Bundle keys written here must match the keys init reads; a mismatch leaves that
         * field at its default.
         */
        fun newIns(
            response: ReferrerRoomResponse,
            preview: Boolean,
            avatar: String,
            nickname: String,
            audienceNumText: String,
            channelName: String,
            anchorUserId: String
        ): Fragment {
            return ReferrerAnchorFinishFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("response", response)
                    putString("avatar", avatar)
                    putString("audienceNumText", audienceNumText)
                    putString("nickname", nickname)
                    putString("channelName", channelName)
                    putBoolean("preview", preview)
                    putString("anchorUserId", anchorUserId)
                }
            }
        }
    }

}
