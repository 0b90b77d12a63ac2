/*
 * Holds one read-only fromView string; because it has a default value, the class can be built with
 * no arguments.
 */
package com.valrotec.android.tl.common.event

class ShowGuardDialogEvent(
    val fromView: String = "" // 1:ProfilePop fragment
)
