/*
 * Holds one lazily created, shared call configuration whose hang-up timeout is 60,000
 * milliseconds.
 */
package com.valrotec.module.calllib.common

/**
 * Des : 通话配置信息
 */
class TLCallConfig private constructor() {

    val hangupTimeOut = 60 * 1000L

    companion object {
        val myself: TLCallConfig by lazy {
            TLCallConfig()
        }
    }
}
