/*
 * Tab indexes where SUBSCRIBE is 0, unlike its sort code 3.
 */
package com.valrotec.android.tl.common.constant

class DetailTabIndexType {

    companion object {

        const val RECOMMEND = 1

        const val NEW = 2

        const val SUBSCRIBE = 0

    }
}
