/*
 * Keeps two guard display flags in memory and mirrors each into a LiveData for observers. The
 * update methods without LiveData in their names fetch a SettingGuardBean from GuardRepository and
 * store the inverse of its isFlag. The update...LiveData methods only set a value locally. Both
 * paths write the plain field first and then post to the LiveData.
 */
package com.valrotec.android.tl.common.datastore

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.bean.SettingGuardBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GuardRepository

/**
 * 用户的全局设置
 *
 */
object GlobalSetting {
    var isGuardDisplay = false
    var isWholeGuardDisplay = false

    val guardDisplayLiveData = MutableLiveData<Boolean>()
    val wholeGuardDisplayLiveData = MutableLiveData<Boolean>()

    /**
     * 从服务器拉取全局守护显示设置
     */
    fun updateWholeGuardDisplay() {
        GuardRepository.isWholeGuardDisplay(object : MoreResponseCallback<SettingGuardBean> {
            override fun onSuccess(response: MoreResponse<SettingGuardBean>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    // The stored value is the negation of isFlag, so isFlag true gives false; a
                    // failed code or null data leaves the state untouched.
                    updateWholeGuardLiveData(!response.data!!.isFlag)
                }
            }
        })
    }


    fun updateWholeGuardLiveData(guard: Boolean) {
        isWholeGuardDisplay = guard
        // postValue delivers on the main thread later, so the plain field is what to read right
        // after this call.
        wholeGuardDisplayLiveData.postValue(guard)
    }

    /**
     * 不更新服务器数据，仅本地的状态修改
     * @param guard
     */
    fun updateGuardDisplayLiveData(guard: Boolean) {
        isGuardDisplay = guard
        guardDisplayLiveData.postValue(guard)
    }

    fun updateGuardDisplay(beGuardedUserId: Long? = null) {
        GuardRepository.isGuardDisplay(beGuardedUserId, object : MoreResponseCallback<SettingGuardBean> {
            override fun onSuccess(response: MoreResponse<SettingGuardBean>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    updateGuardDisplayLiveData(!response.data!!.isFlag)
                }
            }
        })
    }
}
