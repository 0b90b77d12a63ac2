/*
 * Base for user profile fragments. initTabAdapter wraps mFragmentList and the two tab titles in a
 * MainFragmentAdapter on the child fragment manager, and setUserInfo fills a profile header from
 * PersonInfoData. Event bus registration is turned on for every subclass.
 */
package com.valrotec.module.user.fragment

import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.StatusBarUtil
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.MainFragmentAdapter

/**
 * @describe 主用户页面基类
 */
abstract class BaseUserFragment<DB : ViewDataBinding, VM : BaseViewModel> : BaseFragment<DB, VM>() {
    /**
     * This stays null until initTabAdapter runs with an attached activity.
     */
    var mainFragmentAdapter: MainFragmentAdapter? = null

    val defaultScrollPosition = 100
    var isRefreshIng = false

    /**
     * 碎片页面
     */
    var mFragmentList: ArrayList<Fragment> = ArrayList()

    /**
     * 选项卡标题
     */
    var momentTab = ResUtils.getString(R.string.moment_tab)
    var chatRoomTab = ResUtils.getString(R.string.chat_room_tab)

    /**
     * The list is built from the two titles at construction, so reassigning momentTab or
     * chatRoomTab later does not change it.
     */
    var mTabTitles = arrayListOf(momentTab, chatRoomTab)

    /**
     * 400dp is converted to pixels once, when the fragment is constructed.
     */
    val maxHeight: Int = SmartUtil.dp2px(400f)

    /**
     * 初始化tab和碎片adapter
     */
    fun initTabAdapter() {
        // Without an attached activity nothing is set up, and mainFragmentAdapter keeps its
        // previous value.
        if (null != activity) {
            StatusBarUtil.setTransparentForImageView(activity as AppCompatActivity?, null)
            mainFragmentAdapter = MainFragmentAdapter(childFragmentManager,
                    activity!!,
                    mFragmentList,
                    mTabTitles).apply {
                this.setTitles(mTabTitles)
            }
        }
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    fun setUserInfo(
            data: PersonInfoData,
            tvUserInfo: TextView,
            tvSignature: TextView,
            tvNickName: TextView,
            ivAvatar: RoundedImageView
    ) {
        ivAvatar.load(data.avatarImg)
        // UserInfoUtil picks the display name from nickname and friendNotes, and that name is then
        // passed with a limit of 14 to StringUtils.getStringBytesNum.
        tvNickName.text = StringUtils.getStringBytesNum(UserInfoUtil.instance.getDisplayName(data.nickname, data.friendNotes), 14)
        // An empty or null city becomes an empty string before formatting.
        val city = if (!TextUtils.isEmpty(data.city)) data.city else ""
        val constellationText = data.constellationText
        tvUserInfo.text = UserInfoUtil.instance.getInfo(data.sex,
                ageRangeText = data.ageRangeText,
                city = city,
                constellationText = constellationText)

        // A null signature leaves the view's existing text untouched.
        data.signature?.let {
            tvSignature.text = it
        }
    }
}
