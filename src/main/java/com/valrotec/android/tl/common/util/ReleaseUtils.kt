/*
 * Holds two process-wide flags, isUploading and isFail, both false at first, which any caller can
 * read and set.
 */
package com.valrotec.android.tl.common.util

class ReleaseUtils {

    companion object {
        var isUploading = false
        var isFail = false
    }
}
