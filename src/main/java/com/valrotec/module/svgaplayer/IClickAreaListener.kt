/*
 * Callback for reporting a keyed rectangular area by two corner points.
 */
package com.valrotec.module.svgaplayer

interface IClickAreaListener {

    fun onResponseArea(key: String, x0: Int, y0: Int, x1: Int, y1: Int)

}
