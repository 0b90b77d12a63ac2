/*
 * Integer flags for network state: 0 means unavailable and 1 means available.
 */
package com.valrotec.android.tl.common.constant

/**
 * desc:网络状态
 */
class NetWorkStatus {
    companion object {
        const val unavailable = 0//网络不可用
        const val available = 1//网络可用
    }
}
