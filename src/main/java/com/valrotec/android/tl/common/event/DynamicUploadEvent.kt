package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.bean.DynamicUploadBean

/**
 * @description : 进度条上传事件
 */
data class DynamicUploadEvent(
    var data: DynamicUploadBean
)
