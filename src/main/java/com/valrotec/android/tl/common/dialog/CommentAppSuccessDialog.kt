/*
 * Shows a centred thank-you AbsBindingBottomDialog in which both close controls dismiss it, and an
 * optional reward count is written into the content text as styled labels.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.Gravity
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogCommentAppSuccessBinding

class CommentAppSuccessDialog(val mContext: Context, val rewardNum: Int?=null) :
    AbsBindingBottomDialog<DialogCommentAppSuccessBinding>(mContext) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_comment_app_success
    }

    override fun initView() {
        mBinding?.ivClose?.setOnClickListener { dismiss() }
        mBinding?.tvClose?.setOnClickListener { dismiss() }

        val colorCommon = mContext.getColor(R.color.color_333)
        val colorActive = mContext.getColor(R.color.color_F4B100)

        // When rewardNum is null, the content keeps the layout's text. With 50, the text becomes
        // "恭喜你获得 ", then "50", then " 聊币\n感谢好评", with only "50" bold and in the active colour.
        rewardNum?.let {
            val m1 = MyLabel("恭喜你获得 ", textColor = colorCommon)
            val m2 = MyLabel("$it", textBold = true, textColor = colorActive)
            val m3 = MyLabel(" 聊币\n感谢好评", textColor = colorCommon)
            mBinding?.tvContent?.setMySpannable(m1,m2,m3)
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
