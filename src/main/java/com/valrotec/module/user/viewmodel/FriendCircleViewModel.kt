/*
 * Holds the state for posting to a friend circle: a chosen-image adapter, image certificate data,
 * a loading flag and a list of release data.
 */
package com.valrotec.module.user.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.response.DynamicReleaseData
import com.valrotec.android.tl.common.http.response.ImageCertificateData
import com.valrotec.module.user.adapter.UserChooseImageAdapter
import java.util.ArrayList

class FriendCircleViewModel : BaseViewModel() {

    var mUserChooseImageAdapter: UserChooseImageAdapter? = null
    var mCertificate = MutableLiveData<ImageCertificateData>()
    var mIsLoading = MutableLiveData<Boolean>()
    val mDataList: MutableList<DynamicReleaseData> = ArrayList<DynamicReleaseData>()


    override fun init() {

    }

    fun upLoad() {
        Log.d("UploadSSS", "upLoad")
        // postValue allows this call from any thread. upLoad only raises the loading flag, and
        // nothing in this class lowers it again.
        mIsLoading.postValue(true)
    }
}
