/*
 * Holds home-screen state: the pager adapter, the fragment list, the selected tab (starting at 1)
 * and the avatar URL. isTodayShowed reports whether the daily chat-circle tip was already shown
 * today, keeping the date in ConfigManager.
 */
package com.valrotec.module.main.ui.viewmodel

import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import java.text.SimpleDateFormat
import java.util.Date

class HomeViewModel : BaseViewModel() {

    var avatarImg: String? = null

    var pagerAdapter: PagerAdapter? = null
    var selectIndex = ObservableInt(1)
    var mFragmentList: ArrayList<Fragment> = ArrayList()
    var loginViewModel: LoginViewModel = LoginViewModel
    var isFirst = true

    /**
     * Compares the stored date with today as yyyy-MM-dd in the device time zone; the first call of
     * a day stores today and returns false, so later calls that day return true.
     */
    fun isTodayShowed(): Boolean {
        val preTime = ConfigManager.chatCircleDailyTipDate
        val format = SimpleDateFormat("yyyy-MM-dd")
        val today = format.format(Date())
        var isTodayShowed = preTime == today
        if (!isTodayShowed) {
            isTodayShowed = false
            ConfigManager.chatCircleDailyTipDate = today
        }
        return isTodayShowed
    }

    override fun init(){
    }
}
