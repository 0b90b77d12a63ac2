/*
 * Shows the end-of-broadcast summary for a referrer live room. The companion launcher packs the
 * room statistics and the anchor's identity into Intent extras, and init reads them back, works
 * out whether the current user is the anchor, and fills the bound views. When no response is
 * passed, a tip is shown in place of the statistics. The close button quits the chatroom before
 * finishing. Follow-button visibility tracks followLiveData, and getBaseInfo is called last, after
 * every observer is registered.
 */
package com.valrotec.module.liveroom.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.imageloader.loadBlur
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.StatusBarCompat
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.ActivityReferrerFinishAnchorBinding
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.viewmodel.ReferrerAnchorFinishViewModel

class ReferrerAnchorFinishActivity :
    BaseActivity<ActivityReferrerFinishAnchorBinding, ReferrerAnchorFinishViewModel>() {

    /**
     * Set in init by comparing the anchorUserId extra with ConfigManager.userId; it picks the
     * finish headline and keeps the follow button hidden for the anchor.
     */
    private var amIAnchor = false
    private var response: ReferrerRoomResponse? = null

    companion object {
        fun startActivity(
            mContext: Context?,
            response: ReferrerRoomResponse?,
            preview: Boolean,
            avatar: String,
            nickname: String,
            audienceNumText: String,
            channelName: String,
            anchorUserId: String
        ) {
            // A null context returns silently and nothing is launched.
            mContext ?: return
            val intent = Intent(mContext, ReferrerAnchorFinishActivity::class.java)
            // init reads this back with getSerializableExtra, so a null response is what switches
            // the screen to the tip-only layout.
            intent.putExtra("response", response)
            intent.putExtra("avatar", avatar)
            intent.putExtra("audienceNumText", audienceNumText)
            intent.putExtra("nickname", nickname)
            intent.putExtra("channelName", channelName)
            intent.putExtra("preview", preview)
            intent.putExtra("anchorUserId", anchorUserId)
            mContext.startActivity(intent)
        }
    }

    override fun getBindingVariable() = BR.referrerActivityFinishVM

    override fun getLayoutId() = R.layout.activity_referrer_finish_anchor

    private var avatar = ""
    private var preview = true    // true - 主播视角预览  false - 直播间关闭后查看
    private var channelName = ""
    private var anchorUserId = ""

    override fun init() {
        StatusBarCompat.cancelLightStatusBar(this)
        ViewHelper.setMarginTop(mBinding.ivClose, DisplayHelper.getStatusBarHeight(this))
        intent?.let {
            // The string template turns a missing extra into the literal text "null", not an empty
            // string, and the same applies to channelName and anchorUserId.
            avatar = "${it.getStringExtra("avatar")}"
            // A missing preview extra defaults to true, which hides the close button.
            preview = it.getBooleanExtra("preview", true)
            channelName = "${it.getStringExtra("channelName")}"
            anchorUserId = "${it.getStringExtra("anchorUserId")}"
            response = it.getSerializableExtra("response") as ReferrerRoomResponse?

            amIAnchor = anchorUserId == ConfigManager.userId
        }
        mBinding.tvFinish.text = "${if (amIAnchor) "您已结束直播" else "直播已结束"}"

        mBinding.rootView.setOnClickListener { }    // 拦截触摸事件
        ViewHelper.setMarginTop(mBinding.ivClose, DisplayHelper.getStatusBarHeight(this))
        mBinding.ivBg.loadBlur(avatar, 15f)
        mBinding.ivAvatar.load(avatar)
        mBinding.tvJiangLi2.visibility = View.GONE
        if (response == null) {
            mBinding.tvFinishTips.visibility = View.VISIBLE
        } else {
            mBinding.tvFinishTips.visibility = View.GONE
            val shengMoneyText = response?.shengMoneyText
            // A null or empty text is shown as "0".
            mBinding.tvShengMoneyText.text = if (TextUtils.isEmpty(shengMoneyText)) "0" else shengMoneyText
            val reward = response?.shengMoneyRewardCurrent ?: 0
            mBinding.tvJiangLi.text = "${reward}"
            // tvJiangLi2 was hidden above, so it appears only for a positive reward; for example,
            // reward 5 shows "奖励+5".
            if (reward > 0) {
                mBinding.tvJiangLi2.visibility = View.VISIBLE
                mBinding.tvJiangLi2.text = "奖励+${reward}"
            }
            mBinding.tvDaShang.text = "${response?.shengMoneyGiftCurrent ?: 0}"
            mBinding.tvFansNum.text = "${response?.fansNum ?: 0}"
            val audienceNumCurrentText = response?.audienceNumCurrentText
            mBinding.tvAudienceNumCurrentText.text =
                if (TextUtils.isEmpty(audienceNumCurrentText)) "0" else audienceNumCurrentText
            mBinding.tvAudienceNumOfFans.text = "${response?.audienceNumOfFans ?: 0}"
            mBinding.tvSendGiftUserNum.text = "${response?.sendGiftUserNum ?: 0}"
            mBinding.tvViewNumCurrent.text = "${response?.viewNumCurrentText ?: 0}"
            val handClapNumCurrentText = response?.handClapNumCurrentText
            mBinding.tvHandClapNumCurrentText.text =
                if (handClapNumCurrentText.isNullOrEmpty()) "${0}" else handClapNumCurrentText
            val startTime = TimeUtils.parseTimeString(response?.startTime)
            val endTime = TimeUtils.parseTimeString(response?.endTime)
            // broadcastTime is divided by 60 to get the minute total, and a null value gives 0.
            // For example, 7500 gives 125, which is 60 or more, so it prints 2小时5分钟. A value of
            // 1800 gives 30, which prints as 30分钟.
            val total = response?.broadcastTime?.div(60) ?: 0L
            if (total < 60) {
                mBinding.tvDuration.text = "$startTime~$endTime 共${total}分钟"
            } else {
                mBinding.tvDuration.text =
                    "$startTime~$endTime 共${total / 60}小时${total % 60}分钟"
            }
        }
        // The close button stays INVISIBLE in preview, so it still keeps its layout space.
        if (preview) {
            mBinding.ivClose.visibility = View.INVISIBLE
        } else {
            mBinding.ivClose.visibility = View.VISIBLE
        }
        mBinding.ivClose.setOnClickListener {
            // finish runs only from onQuitSuccess; if that callback never fires, the screen stays
            // open.
            JoinChatroomHelper.quitTLChatroom(channelName, object : JoinChatroomHelper.JoinChatroomEvent {
                override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                    finish()
                }
            })
        }
        // Only null values are screened out here; a non-null value is ignored too.
        mViewModel.baseInfoLiveData.observe(this) {
            it ?: return@observe
        }
        // Hides the follow button up front, before followLiveData has emitted anything.
        if (preview || amIAnchor) {
            mBinding.ivAttend.visibility = View.INVISIBLE
        }
        mViewModel.followLiveData.observe(this) {
            // Being followed, being in preview or being the anchor each hide the button.
            if (it == true || preview || amIAnchor) {
                mBinding.ivAttend.visibility = View.INVISIBLE
            } else {
                mBinding.ivAttend.visibility = View.VISIBLE
                // The listener is attached again on every not-followed emission, replacing the
                // previous one.
                mBinding.ivAttend.setOnClickListener(object : ClickListener() {
                    override fun click(v: View) {
                        mViewModel.followReferrerRoom()
                    }
                })
            }
        }
        mBinding.llToSign.setOnClickListener {
            // Opens the web page keyed "anchor_sign" with an empty first argument.
            TempConfigUrl.showUrlWebView("", "anchor_sign")
        }

        // Called last so that the observers above are already registered when results arrive.
        mViewModel.getBaseInfo(channelName)
    }
}
