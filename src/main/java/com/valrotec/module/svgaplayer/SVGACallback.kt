/*
 * Callbacks for animation pause, finish, repeat, and per-frame progress.
 */
package com.valrotec.module.svgaplayer

interface SVGACallback {

    fun onPause()

    fun onFinished()

    fun onRepeat()

    fun onStep(frame: Int, percentage: Double)

}
