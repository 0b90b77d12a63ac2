/*
 * Holds four nullable strings and nothing else; each stays null until set.
 */
package com.valrotec.android.tl.common.http.response

/**
 * A system dictionary value.
 */
class SystemDictValueResponseData {
    var code: String? = null
    var value: String? = null
    var name: String? = null
    var dictName: String? = null
}
