/*
 * Holds a mutable position that starts at 0, plus a string list that starts empty.
 */
package com.valrotec.android.tl.common.event

class QuitActivityEventEvent {
    var position = 0
    var list = arrayListOf<String>()
}
