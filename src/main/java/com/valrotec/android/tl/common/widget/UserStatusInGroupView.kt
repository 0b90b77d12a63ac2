/*
 * Shows a user's role badges in a chat group: an owner or admin icon chosen by type, plus an
 * official icon. The layout is inflated and attached to this LinearLayout once during
 * construction, so mBinding is set before any setter runs. showFlagByWrapperMessage hides the
 * whole view when the message or its status bean is null. Otherwise it makes the view visible and
 * passes the bean's type and isOfficial to setUserStatus.
 */
package com.valrotec.android.tl.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.valrotec.android.tl.common.bean.UserStatusInChatGroupBean
import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.UserStatusInChatGroupBinding

class UserStatusInGroupView(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private lateinit var mBinding: UserStatusInChatGroupBinding

    init {
        initView()
    }

    private fun initView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.user_status_in_chat_group,
            this,
            true
        )
    }

    /**
     * Every call sets all three icons explicitly, so a reused view keeps no badge from an earlier
     * user; for example, type 2 with official 0 shows only the admin icon.
     */
    fun setUserStatus(type: Int, official: Int) {
        when (type) {
            1 -> {
                //群主
                mBinding.ivGroupMaster.visibility = View.VISIBLE
                mBinding.ivAdmin.visibility = View.GONE
            }
            2 -> {
                //管理员
                mBinding.ivAdmin.visibility = View.VISIBLE
                mBinding.ivGroupMaster.visibility = View.GONE
            }
            else -> {
                //0,其他(游客)
                mBinding.ivAdmin.visibility = View.GONE
                mBinding.ivGroupMaster.visibility = View.GONE
            }
        }
        if (official == 1) {
            mBinding.ivOfficial.visibility = View.VISIBLE
        } else {
            mBinding.ivOfficial.visibility = View.GONE
        }
    }

    fun showFlagByWrapperMessage(item: WrapperMessage) {
        if (item.message == null) {
            visibility = View.GONE
            return
        }
        //用户，官方，管理员，群主判断
        val userStatusInChatGroupBean: UserStatusInChatGroupBean? = item.userStatusInChatGroupBean
        if (userStatusInChatGroupBean == null) {
            visibility = View.GONE
            return
        }
        // Visibility is set back to visible here because an earlier message may have hidden this
        // view.
        visibility = View.VISIBLE
        setUserStatus(userStatusInChatGroupBean.type, userStatusInChatGroupBean.isOfficial)
    }

}
