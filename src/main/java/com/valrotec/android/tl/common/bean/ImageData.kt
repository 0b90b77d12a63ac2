/*
 * Holds one image path, empty until the caller sets it.
 */
package com.valrotec.android.tl.common.bean

class ImageData {
    var imgPath: String = ""
}
