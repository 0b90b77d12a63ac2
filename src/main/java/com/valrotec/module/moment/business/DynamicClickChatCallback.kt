/*
 * Response callback for a chat click request; it ignores success and leaves failures to the
 * inherited default handling.
 */
package com.valrotec.module.moment.business

import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse

class DynamicClickChatCallback : MoreResponseCallback<Any> {
    override fun onSuccess(response: MoreResponse<Any>) {

    }

    override fun onFail(response: MoreResponse<Any>) {
        super.onFail(response)
    }
}
