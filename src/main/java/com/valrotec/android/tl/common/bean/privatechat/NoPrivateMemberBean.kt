/*
 * Immutable extra message text and type, defaulting to empty and zero.
 */
package com.valrotec.android.tl.common.bean.privatechat

class NoPrivateMemberBean(val extraMsg: String = "", val extraType:Int = 0)
