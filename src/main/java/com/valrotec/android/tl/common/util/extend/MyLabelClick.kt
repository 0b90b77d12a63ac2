/*
 * A callback invoked when a label's clickable span in a TextView is tapped.
 */
package com.valrotec.android.tl.common.util.extend

interface MyLabelClick {
    fun click()
}
