/*
 * Both constructor arguments default to null, so it can be built with no arguments at all.
 */
package com.valrotec.android.tl.common.event

class MsgRecallImgVideoEvent(type: Int? = null, msg:String?=null) {

}
