/*
 * Selectable feedback category holding a checked state, a display name and an id, which default to
 * unchecked and 1.
 */
package com.valrotec.module.user.enum_

/**
 * @describe 反馈类型item
 */
open class FeedbackItemType {
    var iChecked: Boolean = false
    var iName: String = ""
    var id: Int = 1
}
