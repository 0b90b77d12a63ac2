/*
 * Three plain integer codes, 0 to 2, with no further meaning given here.
 */
package com.valrotec.android.tl.common.constant

class UploadAlbumConstant {
    companion object {
        const val TYPE_0 = 0
        const val TYPE_1 = 1
        const val TYPE_2 = 2
    }
}
