/*
 * Mutable holder of a nickname, empty by default, and age range id, default zero.
 */
package com.valrotec.android.tl.common.event

class AcceptEvent {
    var nickname: String = ""
    var ageRangeId = 0
}
