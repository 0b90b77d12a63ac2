/*
 * Holds one mutable svgPath string; the empty class body adds no behaviour.
 */
package com.valrotec.android.tl.common.event

class UltraGroupReceiveSvgEvent(var svgPath: String) {
}
