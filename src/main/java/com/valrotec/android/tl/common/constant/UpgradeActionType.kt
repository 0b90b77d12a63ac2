/*
 * Two integer action codes, 0 and 1, kept as compile-time constants.
 */
package com.valrotec.android.tl.common.constant

class UpgradeActionType {
    companion object {

        /**
         * 添加
         */
        const val ADD = 0

        /**
         * 替换
         */
        const val REPLACE = 1

    }
}
