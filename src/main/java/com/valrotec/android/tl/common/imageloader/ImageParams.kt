/*
 * Holds mutable image settings: placeholder and error resource ids, plus a URL.
 */
package com.valrotec.android.tl.common.imageloader

class ImageParams{
    var defaultImagePlaceholder: Int = 0
    var realUrl: String = ""
    var errorImage: Int = 0
}
