/*
 * Abstract base view model that holds shared user-profile state: the fan and follow counts as
 * string LiveData starting at "0", user info and avatar-list LiveData, and two avatar adapters.
 * getFansCount and getFollowCount each ask UserRepository for one count and write the result into
 * its LiveData. They write it only when the response carries data and a success code. On failure
 * the callback's default handling runs and the previous value stays.
 */
package com.valrotec.module.user.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.AvatarItem
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.module.user.adapter.BannerAvatarAdapter
import com.valrotec.module.user.adapter.UserAvatarAdapter

abstract class BaseUserViewModel : BaseViewModel() {

    /**
     * Nullable and never assigned here, so whoever uses it must set it first.
     */
    var bannerAvatarAdapter: BannerAvatarAdapter? = null

    /**
     * Counts are kept as strings so the response data can be stored as is, and the UI shows "0"
     * before any reply.
     */
    var mFansCount = MutableLiveData("0")

    var mFollowsCount = MutableLiveData("0")

    /**
     * 用户信息
     */
    val userInfoLiveData: MutableLiveData<PersonInfoData> = MutableLiveData()

    /**
     * 头像集合
     */
    val avatarItemList: MutableLiveData<List<AvatarItem>> = MutableLiveData()

    val mAvatarAdapter: UserAvatarAdapter = UserAvatarAdapter()

    //  查询粉丝数
    fun getFansCount(userid: String) {
        UserRepository.getIns().getFansCount(userid, object : MoreResponseCallback<String?> {
            override fun onSuccess(response: MoreResponse<String?>) {
                // Both a non-null body and a success code are required, so a success code with no
                // data leaves the old count in place.
                if (null != response.data && HttpCode.isSuccessCode(response.code)) {
                    mFansCount.setValue(response.data)
                }
            }

            // Only the inherited failure handling runs; mFansCount is not reset.
            override fun onFail(response: MoreResponse<String?>) {
                super.onFail(response)
            }
        })
    }

    //  查询关注数
    fun getFollowCount(userid: String) {
        UserRepository.getIns().getFollowCount(userid, object : MoreResponseCallback<String?> {
            override fun onSuccess(response: MoreResponse<String?>) {
                if (null != response.data && HttpCode.isSuccessCode(response.code)) {
                    mFollowsCount.value = response.data?:"0"
                }
            }

            override fun onFail(response: MoreResponse<String?>) {
                super.onFail(response)
            }
        })
    }

}
