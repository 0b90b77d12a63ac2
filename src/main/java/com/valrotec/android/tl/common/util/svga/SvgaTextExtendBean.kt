/*
 * Holds a key, its text content and the TextPaint to draw that text with.
 */
package com.valrotec.android.tl.common.util.svga

import android.text.TextPaint

class SvgaTextExtendBean(val key: String,val content: String, val textPaint: TextPaint ){


}
