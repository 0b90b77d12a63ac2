package com.valrotec.android.tl.common.bean

/**
 * stateType starts at 1 rather than 0 when the source leaves it unset.
 */
class VirtualBgBean {
    //	id 背景ID
    var id :Long = 0

    //上下线状态类型
    var stateType = 1

    //图片url链接地址
    var url = ""

    //图片名称
    var name = ""
}
