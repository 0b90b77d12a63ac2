/*
 * Groups an apply count with avatar strings; currentAvatar holds a list, the others one string.
 */
package com.valrotec.android.tl.common.bean.referrer

class ApplyKVBean {
    var applyCount = 0
    var latestAvatar = ""
    var currentAvatar = ArrayList<String>()
    var currentCancelAvatar = ""
}
