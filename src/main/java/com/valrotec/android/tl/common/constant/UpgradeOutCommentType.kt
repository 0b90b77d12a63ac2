/*
 * Two integer codes, 0 for insert and 1 for replace, kept as compile-time constants.
 */
package com.valrotec.android.tl.common.constant

class UpgradeOutCommentType {
    companion object {

        /**
         * 插入
         */
        const val INSERT = 0

        /**
         * 替换
         */
        const val REPLACE = 1

    }
}
