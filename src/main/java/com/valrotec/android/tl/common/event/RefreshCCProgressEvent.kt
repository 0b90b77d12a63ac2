/*
 * Pairs a uuid string with an integer progress value, and both can be reassigned after creation.
 */
package com.valrotec.android.tl.common.event

data class RefreshCCProgressEvent (
    var uuid: String,
    var progress: Int)
