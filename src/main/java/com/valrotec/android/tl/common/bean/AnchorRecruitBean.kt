/*
 * Mutable pair of user identifiers, both defaulting to empty strings.
 */
package com.valrotec.android.tl.common.bean

class AnchorRecruitBean {
    var rcUserCode = ""
    var userId = ""
}
