/*
 * Wraps one mutable svgPath string in a plain class that compares by identity.
 */
package com.valrotec.android.tl.common.event

class UltraGroupSvgEvent(var svgPath: String) {

}
