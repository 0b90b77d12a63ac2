package com.valrotec.android.tl.common.constant

/**
 * The numbers are status codes compared against other data, so they must stay 2, 3 and 6 rather
 * than enum ordinals.
 */
enum class CoverStatus(val status: Int) {

    PASS(3), NOPASS(2), DELETEED(6);

//  拒绝:2  	通过:3       删除:6

}
