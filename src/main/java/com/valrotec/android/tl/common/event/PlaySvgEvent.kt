/*
 * Event that holds only a nullable path string.
 */
package com.valrotec.android.tl.common.event

class PlaySvgEvent(
    val svgPath: String?
)
