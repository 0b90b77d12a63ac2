/*
 * Turns a successful referrer_room_config response into a ReferrerConfigBean and posts it to the
 * given LiveData.
 */
package com.valrotec.module.main.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.bean.referrer.ReferrerConfigBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse

class ReferrerConfigCallback(
    private val liveData: MutableLiveData<ReferrerConfigBean>?
) : MoreResponseCallback<Any> {
    override fun onSuccess(response: MoreResponse<Any>) {
        if (HttpCode.isSuccessCode(response.code)) {
            // The untyped data is serialized and parsed back to get the bean; non-success codes
            // post nothing, and a null LiveData drops the result.
            val bean = GsonHelper.fromJson(
                GsonHelper.toJson(response.data),
                ReferrerConfigBean::class.java
            )
            liveData?.postValue(bean)
        }
    }
}
