/*
 * Two integer keys, 0 for list and 1 for detail, for deleting.
 */
package com.valrotec.android.tl.common.constant

/**
 * @description: 删除动态接口 key
 */
class DeleteDynamicKey {

    companion object {
        const val CHAT_CIRCLE_LIST = 0
        const val CHAT_CIRCLE_DETAIL = 1
    }
}
