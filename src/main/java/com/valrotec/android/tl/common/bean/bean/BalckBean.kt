package com.valrotec.android.tl.common.bean.bean

/**
 * 拉黑通知的内容（消息 extraContent 的 JSON）
 * Non-null types here are not enforced when built by reflection.
 */
data class BalckBean(
    val data: Data
)
