/*
 * Base for user actions: subclasses set the label and override executeFunction, which does nothing
 * here.
 */
package com.valrotec.module.message.bean

/**
 * 展示用户功能
 */
open class UserFunction {

    var userId: String = ""
    var userRcUserCode: String = ""

    open fun executeFunction() {

    }

    var functionName: String = ""

    /**
     * Equality and hash use only the label, so a set keeps one action per label.
     */
    override fun equals(other: Any?): Boolean {
        return other is UserFunction && functionName == other.functionName
    }

    override fun hashCode(): Int = functionName.hashCode()
}
