/*
 * Wraps one read-only Boolean, isFlag, which is false when no argument is given.
 */
package com.valrotec.android.tl.common.bean.textchat

class IsNotBean(flag:Boolean = false) {
    val isFlag: Boolean = flag
}
