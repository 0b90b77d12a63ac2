package com.valrotec.module.imkit.custommsg.data

/**
 * The "data" object inside the tlExtra of ChatRealPersonHintMsg, read with Gson: the hint text.
 */
class ChatRealPersonHintData {
    var msg: String? = null
}
