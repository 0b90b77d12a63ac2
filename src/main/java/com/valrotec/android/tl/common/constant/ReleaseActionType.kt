/*
 * Actions after a post attempt: 0 failed, 1 publish again, 2 cancel.
 */
package com.valrotec.android.tl.common.constant

/**
 * desc:发布的状态
 */
class ReleaseActionType {
    companion object{
        const val FAIL=0//失败，重新发布
        const val RELEASE_AGAIN=1//继续重新发布
        const val CANCEL_RELEASE=2//取消发布
    }
}
