/*
 * Sort codes 1 to 3, while DetailTabIndexType gives these names different values.
 */
package com.valrotec.android.tl.common.constant

class DetailPageSortType {

    companion object {

        const val RECOMMEND = 1

        const val NEW = 2

        const val SUBSCRIBE = 3

    }
}
