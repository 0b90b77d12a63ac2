/*
 * A UserFunction labelled for blacklisting. After the base executeFunction runs, it adds
 * userRcUserCode to the RcImManager blacklist.
 */
package com.valrotec.module.message.bean

import com.valrotec.module.imkit.RcImManager

class AddToBlackListFunction : UserFunction() {
    init {
        functionName = "拉黑"
    }

    override fun executeFunction() {
        super.executeFunction()
        RcImManager.getIns().addToBlackList(userRcUserCode)
    }
}
