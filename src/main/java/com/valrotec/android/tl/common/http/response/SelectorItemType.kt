/*
 * Copies the constructor's id, name and checked flag into mutable fields, plus colorInt.
 */
package com.valrotec.android.tl.common.http.response

class SelectorItemType(id: Int, name: String, checked: Boolean) {
    var typeId: Int = id
    var iName: String = name
    var iChecked: Boolean = checked
    var colorInt = -0x1
}
