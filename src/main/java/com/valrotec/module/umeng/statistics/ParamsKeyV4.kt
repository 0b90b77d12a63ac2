package com.valrotec.module.umeng.statistics

/*4版本新增umeng参数相关key*/

object ParamsKeyV4 {
    /**是否有下级 hasDefault*/
    const val hasDefault = "hasDefault"

    /**数据类型*/
    const val dataType = "dataType"
}
