package com.valrotec.android.tl.common.bean

/**
 * A place found by a location search: its text and whether it is the chosen one.
 */
class PoiAddressBean(
    var text: String = "",
    var isChoose: Boolean = false
)
