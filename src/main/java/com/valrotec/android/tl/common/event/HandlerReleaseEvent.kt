/*
 * Data class event whose equality compares action and uuid; uuid defaults empty.
 */
package com.valrotec.android.tl.common.event

data class HandlerReleaseEvent constructor(var action: Int,var uuid:String = "")
