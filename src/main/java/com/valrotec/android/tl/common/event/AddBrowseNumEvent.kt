package com.valrotec.android.tl.common.event

/**
 * 添加浏览数
 */
data class AddBrowseNumEvent(var userDynamicId: Long)
