package com.valrotec.android.tl.common.util.extend

/**
 * Color is the ARGB int painted over this label's text; a null click leaves the text inert.
 */
open class MyLabel(var title: String, var textStyleIsBold: Boolean? = false, var color: Int, var myLabelClick: MyLabelClick? = null) {

    /**
     * Text size in sp for this label's range; null keeps the TextView's own size.
     */
    var textSize: Int? = null

    /**
     * The form most callers use, naming the color textColor; textSize is optional.
     */
    constructor(title: String, textBold: Boolean? = false, textColor: Int, onClick: MyLabelClick? = null, textSize: Int? = null) :
            this(title, textBold, textColor, onClick) {
        this.textSize = textSize
    }


}
