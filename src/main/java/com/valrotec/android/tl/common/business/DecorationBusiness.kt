/*
 * Fetches the current user's worn decorations from UserRepository and publishes them through two
 * LiveData fields, one per decoration kind, for the UI to observe. Each update method sends the
 * user id and a kind code. It then posts the first item of a successful, non-empty reply to its
 * own LiveData. The shared instance is reached through the lazy myself property.
 */
package com.valrotec.android.tl.common.business

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.bean.user.DecorationBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.safeConvertToLong

class DecorationBusiness private constructor() {

    /**
     * Receives the kind-2 (SPECIAL_EFFECT) result and keeps its last value when a reply fails or
     * comes back empty.
     */
    val decorationLiveData = MutableLiveData<DecorationBean>()

    val headAccessorLiveData = MutableLiveData<DecorationBean>()

    fun updateSpecialEffect() {
        val userId = ConfigManager.userId.safeConvertToLong()
        // Kind 2 matches SPECIAL_EFFECT. postValue is used so the callback can deliver from a
        // thread other than the main thread.
        UserRepository.getIns().getWearDecoration(userId, 2, object : MoreResponseCallback<List<DecorationBean>> {

            override fun onSuccess(response: MoreResponse<List<DecorationBean>>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    if (response.data != null && response.data!!.isNotEmpty()) {
                        val decorationBean = response.data!![0]
                        decorationLiveData.postValue(decorationBean)
                    }
                }
            }

        })
    }

    fun updateHeadAccessory() {
        val userId = ConfigManager.userId.safeConvertToLong()
        // Kind 1 matches HEAD_ACCESSORY. Only the first decoration is kept, so a reply of [a, b]
        // posts a.
        UserRepository.getIns().getWearDecoration(userId, 1, object : MoreResponseCallback<List<DecorationBean>> {

            override fun onSuccess(response: MoreResponse<List<DecorationBean>>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    if (response.data != null && response.data!!.isNotEmpty()) {
                        val decorationBean = response.data!![0]
                        headAccessorLiveData.postValue(decorationBean)
                    }
                }
            }

        })
    }

    companion object {
        const val SPECIAL_EFFECT = 2
        const val HEAD_ACCESSORY = 1

        val myself by lazy { DecorationBusiness() }

    }

}
