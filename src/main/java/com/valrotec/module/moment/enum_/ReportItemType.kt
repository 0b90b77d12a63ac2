package com.valrotec.module.moment.enum_

/**
 * One report option: the dictionary key sent with the report, its title and whether it is the
 * chosen one.
 */
open class ReportItemType {
    var iChecked: Boolean = false
    var name: String? = null
    var id: Int = 0
}
