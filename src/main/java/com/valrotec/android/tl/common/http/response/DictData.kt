/*
 * Holds a dictionary entry; isSelect and isMore sit outside the constructor, so equals, hashCode
 * and copy ignore them.
 */
package com.valrotec.android.tl.common.http.response

data class DictData(
    var code: String = "",
    var dictKey: Int = -1,
    var dictName: String = "",
    var id: Long = -1,
    var parentId: Long = -1,
    var remark: String = "",
    var sort: Int = -1,
) {
    var isSelect = false
    var isMore = false
}
