package com.valrotec.android.tl.common.bean.chatgroup

/**
 * 光卡请求 Bean
 */
class TwinkleListReqBean(
    val ultragroupId: Long,              // 群聊id
    val currentPage: Int = 1,            // 当前页
    val pageSize: Int = 15,              // 每页条数
)
