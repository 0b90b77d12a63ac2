/*
 * Shows the statistics of one live session that the list screen passes in through the Intent. init
 * hides the extra reward label and builds the header from ConfigManager's user info. It then
 * registers the mData observer and only after that calls getIntentData, which hands the Intent to
 * the view model. Each value in mData fills the counters, the broadcast time range and the reward
 * and gift amounts.
 */
package com.valrotec.module.liveroom.activity

import android.text.TextUtils
import android.view.View
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.loadBlur
import com.valrotec.android.tl.common.imageloader.loadCircle
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.ActivityReferrerAnchorDataDetailBinding
import com.valrotec.module.liveroom.viewmodel.ReferrerAnchorDataDetailViewModel

class ReferrerAnchorInfoDetailActivity : BaseActivity<ActivityReferrerAnchorDataDetailBinding, ReferrerAnchorDataDetailViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_referrer_anchor_data_detail
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun init() {
        // The second reward label starts hidden and is shown only when shengMoneyRewardCurrent is
        // greater than 0.
        mBinding.tvJiangLi2.visibility = View.GONE
        initView()
        this.initObserve()
        mViewModel.getIntentData(intent)
    }

    private fun initObserve() {
        mViewModel.mData.observe(this) { bean ->
            mBinding.tvShengMoneyText.text = if (TextUtils.isEmpty(bean.shengMoneyText)) "0" else bean.shengMoneyText
            mBinding.tvFansNum.text = (bean?.fansNum ?: 0).toString()
            // The reward and gift labels are set here from the totals. The Current fields below
            // overwrite them when they are non-null, so those values take precedence.
            bean?.shengMoneyReward?.let { mBinding.tvJiangLi.text = it.toString() }
            bean?.shengMoneyGift?.let { mBinding.tvDaShang.text = it.toString() }
            mBinding.tvAudienceNumCurrentText.text = if (TextUtils.isEmpty(bean?.audienceNumCurrentText)) "0" else bean?.audienceNumCurrentText
            mBinding.tvAudienceNumOfFans.text = (bean?.audienceNumOfFans ?: 0).toString()
            mBinding.tvSendGiftUserNum.text = (bean?.sendGiftUserNum ?: 0).toString()
            mBinding.tvViewNumCurrent.text = (bean?.viewNumCurrentText ?: 0).toString()
            mBinding.tvHandClapNumCurrentText.text = if (TextUtils.isEmpty(bean.handClapNumCurrentText)) "0" else bean.handClapNumCurrentText
            val startTime = TimeUtils.parseTimeString(bean?.startTime)
            val endTime = TimeUtils.parseTimeString(bean?.endTime)
            // Builds "start~end 共N分钟" with N equal to broadcastTime divided by 60. For example, a
            // broadcastTime of 3600 gives 共60分钟.
            val allBroadcastTime = startTime + "~" + endTime + " 共" + (bean?.broadcastTime?.div(60)) + "分钟"
            mBinding.tvLiveEndTime.text = allBroadcastTime

            bean?.shengMoneyRewardCurrent?.let {
                mBinding.tvJiangLi.text = it.toString()
                // Only a positive reward shows the badge. No branch in this observer hides it
                // again once shown.
                if (it > 0) {
                    mBinding.tvJiangLi2.visibility = View.VISIBLE
                    mBinding.tvJiangLi2.text = "奖励+$it"
                }
            }
            bean?.shengMoneyGiftCurrent?.let { mBinding.tvDaShang.text = it.toString() }
        }
    }

    private fun initView() {
        mBinding.includeTopBar.topBar.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        mBinding.includeTopBar.tvTitle.setText("主播中心")
        mBinding.includeTopBar.tvTitle.setTextColor(-0x1)
        mBinding.includeTopBar.ivBack.setImageResource(R.mipmap.ic_back_fff)
        mBinding.ivAvatar.loadCircle(ConfigManager.userInfo?.avatarImg)
        mBinding.ivBlurAvatar.loadBlur(ConfigManager.userInfo?.avatarImg, 15f)
        mBinding.includeTopBar.ivBack.setOnClickListener { finish() }

        // The sign row opens a web page through TempConfigUrl.showUrlWebView, passing an empty
        // first argument and the key "anchor_sign".
        mBinding.llToSign.setOnClickListener {
            TempConfigUrl.showUrlWebView("","anchor_sign")

        }
    }

    override fun isDarkMode(): Boolean {
        return true
    }
}
