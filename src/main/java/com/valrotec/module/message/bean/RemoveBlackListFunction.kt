/*
 * A user action that, when run, asks the chat manager to remove this user's code from the
 * blacklist.
 */
package com.valrotec.module.message.bean

import com.valrotec.module.imkit.RcImManager

class RemoveBlackListFunction : UserFunction() {

    init {
        functionName = "解除拉黑"
    }

    override fun executeFunction() {
        super.executeFunction()
        RcImManager.getIns().removeFromBlackList(userRcUserCode)
    }
}
