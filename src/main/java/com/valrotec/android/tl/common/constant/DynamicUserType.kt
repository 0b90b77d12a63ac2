/*
 * Three user-kind codes from 0: STRANGER, then MYSELF, then AUTHOR.
 */
package com.valrotec.android.tl.common.constant

class DynamicUserType {
    companion object {
        const val STRANGER = 0
        const val MYSELF = 1
        const val AUTHOR = 2
    }
}
