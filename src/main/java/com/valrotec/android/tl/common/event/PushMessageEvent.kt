/*
 * An immutable data class of type and content strings; equality compares both.
 */
package com.valrotec.android.tl.common.event

data class PushMessageEvent(val type:String,val content:String)
