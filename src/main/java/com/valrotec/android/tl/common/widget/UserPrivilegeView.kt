/*
 * Shows a row of privilege badges whose visibility is switched by integer flags: any nonzero value
 * shows a badge and zero hides it. The setData overloads and setData2 each toggle a subset of the
 * badges, so badges a call does not cover keep their previous visibility.
 */
package com.valrotec.android.tl.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.UserPrivilegeViewBinding

/**
 * description ：用户特权图标
 */

class UserPrivilegeView : ConstraintLayout {

    /**
     * Assigned in the constructor through initView, before any setter can run.
     */
    private lateinit var mBinding: UserPrivilegeViewBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        mBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.user_privilege_view,
                this, true
            )
    }

    /**
     * 特权图标大小
     */
    fun setIconSize(sizePx: Int) {
        // Applies the same pixel size to every child of iconContainer, hidden badges included.
        for (i in 0 until mBinding.iconContainer.childCount) {
            ViewHelper.setViewSize(
                mBinding.iconContainer.getChildAt(i),
                sizePx
            )
        }
    }

    /**
     * privateCallPrivilege 私聊特权
     * recharge 充值特权
     * expense   消费特权
     */
    fun setData(privateCallPrivilege: Int, recharge: Int, expense: Int) {
        ViewHelper.setVisible(mBinding.ivExpense, expense != 0)
        ViewHelper.setVisible(mBinding.ivRecharge, recharge != 0)
    }

    /**
     * privateCallPrivilege 私聊特权
     * recharge 充值特权
     * expense   消费特权
     * privateMember   私密会员
     */
    fun setData(privateCallPrivilege: Int, recharge: Int, expense: Int, privateMember: Int = 0) {
        // Reuses the three-flag overload, so expense and recharge follow the same nonzero rule,
        // then adds the private member badge.
        setData(privateCallPrivilege, recharge, expense)
        ViewHelper.setVisible(mBinding.ivPrivateMember, privateMember != 0)
    }

    fun setAuthenticationTextColor(colorString: String) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, while a
        // value such as "#FF0000" is accepted.
        mBinding.tvAuthentication.setTextColor(Color.parseColor(colorString))
    }

    fun setData2(recharge: Int, expense: Int,
                 realPersonAuthentication: Int,
                 privateMember: Int = 0 ) {
        ViewHelper.setVisible(mBinding.ivExpense, expense != 0)
        ViewHelper.setVisible(mBinding.ivRecharge, recharge != 0)
        ViewHelper.setVisible(mBinding.ivPrivateMember, privateMember != 0)
        // Example: realPersonAuthentication 1 shows the whole authentication block, and 0 hides
        // it.
        ViewHelper.setVisible(mBinding.llAuthentication, realPersonAuthentication != 0 )   // 真人认证

    }
}
