/*
 * Backs the main fragment's tabs. It loads the signed-in user's text room into myChatInfoLiveData
 * and referrerRoomResponse, loads IM-user data into imUserData, and sends a statistics event for
 * tab views. Results reach the UI through LiveData set from the repository callbacks; only
 * onSuccess is handled, so failed requests leave earlier values in place.
 */
package com.valrotec.module.main.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.ImUser
import com.valrotec.module.umeng.statistics.StatisticHelper

class MainFragmentViewModel : BaseViewModel() {
    var pagerAdapter: PagerAdapter? = null
    var referrerRoomResponse: ReferrerRoomResponse? = null
    var mFragmentList: ArrayList<Fragment> = ArrayList()
    val myRoomLiveData = MutableLiveData<MyReferrerRoomResponse>()
    val myChatInfoLiveData = MutableLiveData<MyReferrerRoomResponse>()
    val imUserData = MutableLiveData<ImUser>()

    override fun init() {
    }

    fun getMyChatRoomInfo() {
        // Sends no request when logged out; on success even null data is stored in both the field
        // and the LiveData.
        if (ConfigManager.isLogin) {
            ReferrerRepository.MYSELF.getMyTextRoom(object : MoreResponseCallback<MyReferrerRoomResponse> {
                    override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                        referrerRoomResponse = response.data
                        myChatInfoLiveData.value = response.data
                    }
                }
            )
        }
    }

    fun statisticTabData(pageIndex: Int, isDefault: Boolean) {
        // With the newer tab showing, indices 0, 1 and 2 map to newuser, live and privatechat;
        // otherwise 0 maps to live and 1 to privatechat, and any unmapped index sends nothing.
        var key: String? = null
        val newerShowing = GlobalObj.isNewerShowing
        if (newerShowing) {
            when (pageIndex) {
                INDEX_MOMENT -> key = "tab_valrotec_newuser"
                INDEX_REFERRER -> key = "tab_valrotec_live"
                INDEX_PRIVATE_CHAT -> key = "tab_valrotec_privatechat"
            }
        } else {
            if (pageIndex == INDEX_MOMENT) key = "tab_valrotec_live"
            if (pageIndex == INDEX_REFERRER) key = "tab_valrotec_privatechat"
        }

        if (key != null) {
            // Sent as the string "true" or "false" under hasDefault.
            val isDefaultStr = isDefault.toString()
            StatisticHelper.statistics(key) {
                it.put("hasDefault", isDefaultStr)
            }
        }
    }

    fun getIsImUser() {
        val repository = UserRepository.getIns()
        repository.getIsImUser(object : MoreResponseCallback<ImUser> {
                override fun onSuccess(response: MoreResponse<ImUser>) {
                    // Only a success code with non-null data replaces imUserData.
                    if (HttpCode.isSuccessCode(response.code)) {
                        val data = response.data
                        if (data != null) {
                            imUserData.value = data
                        }
                    }
                }
            }
        )
    }

    companion object {
        private const val INDEX_MOMENT = 0
        private val INDEX_REFERRER = 1
        private val INDEX_PRIVATE_CHAT = 2
    }
}
