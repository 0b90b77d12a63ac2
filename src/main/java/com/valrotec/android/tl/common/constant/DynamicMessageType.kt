/*
 * Message kind codes: comment is 1, gift is 2, and 0 is unassigned.
 */
package com.valrotec.android.tl.common.constant

class DynamicMessageType {

    companion object {
        const val COMMENT_TYPE = 1
        const val GIFT_TYPE = 2
    }
}
