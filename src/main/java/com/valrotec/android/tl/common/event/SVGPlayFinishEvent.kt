/*
 * Marker event with no fields, so only its type carries information.
 */
package com.valrotec.android.tl.common.event

class SVGPlayFinishEvent
