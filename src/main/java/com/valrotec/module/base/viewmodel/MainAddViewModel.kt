/*
 * Holds the state for a pager of BaseMainAddFragment pages: the adapter, its fragment list, the
 * current room and the user's room theme and cover. initBundle reads the current room and the
 * isSelectWaitRoom flag from the launching Intent, and a null Intent leaves both unchanged.
 * getMyChatRoomInfo fetches the user's room and publishes its theme and a cover image through
 * LiveData for the fragments to observe.
 */
package com.valrotec.module.base.viewmodel

import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.module.base.fragment.BaseMainAddFragment

class MainAddViewModel : BaseViewModel() {

    val themeLiveData = MutableLiveData<String>()
    val roomCoverLiveData = MutableLiveData<String>()
    var isSelectWaitRoom = false
    var response: ReferrerRoomResponse? = null//当前房间数据

    var pagerAdapter: PagerAdapter? = null
    val mFragmentList = arrayListOf<BaseMainAddFragment<*, *>>()

    override fun init() {
    }

    fun getMyChatRoomInfo() {
        ReferrerRepository.MYSELF.getMyReferrerRoom(object : MoreResponseCallback<MyReferrerRoomResponse> {
            override fun onFail(response: MoreResponse<MyReferrerRoomResponse>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                response.data?.apply {
                    // The theme is set directly, while the cover is posted.
                    themeLiveData.value = theme
                    // TextUtils.isEmpty is true for null or empty text, and in either case the
                    // room avatar is used as the cover.
                    if (!TextUtils.isEmpty(cover)) {
                        roomCoverLiveData.postValue(cover)
                    } else {
                        roomCoverLiveData.postValue(avatarImgOfRoom)
                    }
                }
            }
        })
    }

    fun initBundle(intent: Intent?) {
        intent?.apply {
            // The serializable extra is turned into text by the string template and parsed back,
            // so its string form must be JSON for a ReferrerRoomResponse.
            this@MainAddViewModel.response = GsonHelper.fromJson("${getSerializableExtra("REFERRER_DETAIL_CURRENT_RESPONSE")}",
                    ReferrerRoomResponse::class.java)
            // Defaults to false when the extra is absent.
            isSelectWaitRoom = getBooleanExtra("isSelectWaitRoom", false)
        }
    }
}
