/*
 * Fills a centred AbsBindingBottomDialog with a review prompt. The overrides supply the layout id
 * and gravity, and initView logs an impression event and wires the close, review and feedback
 * buttons.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.Gravity
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.MarketManager
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogCommentAppRewardTipsBinding
import com.valrotec.module.umeng.statistics.StatisticHelper

class CommentAppRewardTipsDialog(val mContext: Context) :
    AbsBindingBottomDialog<DialogCommentAppRewardTipsBinding>(mContext) {
    var onCommentAppCallBack: OnCommentAppCallBack? = null

    /**
     * Sets onCommentAppCallBack, for callers that use a setter call.
     */
    @JvmName("setOnCommentAppCallBackListener")
    fun setOnCommentAppCallBack(callBack: OnCommentAppCallBack?) {
        onCommentAppCallBack = callBack
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_comment_app_reward_tips
    }

    override fun initView() {

        StatisticHelper.statistics("ChatCoinRedPacketBenefits_GotoReviews")

        mBinding?.ivClose?.setOnClickListener { dismiss() }
        // The callback fires only after the market page is opened and the dialog is dismissed. The
        // feedback button dismisses without calling it.
        mBinding?.tvToCommentApp?.setOnClickListener {
            MarketManager().navigate(mContext)
            dismiss()
            onCommentAppCallBack?.toCommentApp()

            StatisticHelper.statistics("ChatCoinRedPacketBenefits_GotoReviews_Giveagoodreview")

        }
        mBinding?.tvToFeedBack?.setOnClickListener {
            PageRouterManager.getIns().navigate("/user/FeedbackActivity")
            dismiss()
            StatisticHelper.statistics("ChatCoinRedPacketBenefits_GotoReviews_FeedbackProblems")
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

}
