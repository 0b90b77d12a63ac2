/*
 * Fetches advertisement photos from the referrer repository, caches them in a shared list and
 * publishes that list through LiveData. A request starts only while the cache is empty and none is
 * running. The flag is cleared on both success and failure, so a later call can retry.
 */
package com.valrotec.module.base.business

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.bean.referrer.AdPhotoListBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import java.util.concurrent.atomic.AtomicBoolean

class RoomAd {
    companion object{
        val adPhotoList = arrayListOf<AdPhotoListBean.PhotoBean>()
        val adLiveData = MutableLiveData<ArrayList<AdPhotoListBean.PhotoBean>>()
        private val getting = AtomicBoolean(false)

        fun getAdPhotos() {
            // A successful response with null or empty data leaves the list empty, so the next
            // call requests again.
            if (adPhotoList.isEmpty() && getting.get().not()) {
                getting.set(true)
                ReferrerRepository.MYSELF.getAdPhotos(object : MoreResponseCallback<ArrayList<AdPhotoListBean.PhotoBean>> {
                    override fun onSuccess(response: MoreResponse<ArrayList<AdPhotoListBean.PhotoBean>>) {
                        if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                            adPhotoList.clear()
                            adPhotoList.addAll(response.data!!)
                            // postValue can be called from any thread; observers receive the
                            // shared list instance itself, not a copy.
                            adLiveData.postValue(adPhotoList)
                        }
                        getting.set(false)
                    }

                    override fun onFail(response: MoreResponse<ArrayList<AdPhotoListBean.PhotoBean>>) {
                        super.onFail(response)
                        getting.set(false)
                    }
                })
            }
        }
    }

}
