package com.valrotec.android.tl.common.util.svga

import android.graphics.Bitmap

/**
 * Holds a key and the bitmap that replaces the svga image of that key.
 */
class SvgaImgExtendBean(val key: String, val bitmap: Bitmap)
