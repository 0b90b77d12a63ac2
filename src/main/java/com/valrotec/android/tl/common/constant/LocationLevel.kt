/*
 * Location level codes from broadest to narrowest: 0, 1 and 2.
 */
package com.valrotec.android.tl.common.constant

class LocationLevel {

    companion object {

        // 省级
        const val PROVINCE = 0

        // 市级
        const val CITY = 1

        // 区级
        const val DISTRICT = 2
    }
}
