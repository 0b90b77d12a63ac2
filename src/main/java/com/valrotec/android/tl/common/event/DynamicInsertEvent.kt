package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.http.response.MomentItemResponse

/**
 * @description :动态上传成功后，发通知去刷新
 */
data class DynamicInsertEvent(
    var data: MomentItemResponse
)
