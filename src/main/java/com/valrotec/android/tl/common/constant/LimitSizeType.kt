/*
 * Holds a single size limit, POSITION, set to 3.
 */
package com.valrotec.android.tl.common.constant

class LimitSizeType {

    companion object {

        //发布朋友圈图片最大数量
        const val POSITION = 3
    }
}
