package com.valrotec.android.tl.common.util.extend

/**
 * Color is the ARGB int painted over this label's text; a null click leaves the text inert.
 */
open class MyLabel(var title: String, var textStyleIsBold: Boolean? = false, var color: Int, var myLabelClick: MyLabelClick? = null) {



}
