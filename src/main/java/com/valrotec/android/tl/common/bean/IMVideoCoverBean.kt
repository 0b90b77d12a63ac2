package com.valrotec.android.tl.common.bean

/**
 * imgPath 图片绝对路径
 * dynamicId 第几条动态
 */
data class IMVideoCoverBean(
        var dynamicId: Long,
        var imgPath: String,
        var onDemandId: String
)
