package com.valrotec.android.tl.common.bean

/**
 * An absent body falls back to the empty string, and id may be null.
 */
class AliPayH5Response(
    //订单主键 id 用于支付查询参数
    val id: Long? = null,
    //用于 H5 支付的 URL
    val body: String = ""
)
