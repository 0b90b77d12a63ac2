/*
 * Process-wide banner list and matching LiveData for room activities, held in a companion object.
 */
package com.valrotec.module.base.business

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.bean.BannerBean

class RoomActivity {
    companion object{
        val activityList = arrayListOf<BannerBean>()
        val activityLiveData = MutableLiveData<ArrayList<BannerBean>>()
    }
}
