/*
 * Callback that receives the key of a clicked area.
 */
package com.valrotec.module.svgaplayer

interface SVGAClickAreaListener {

    fun onClick(clickKey: String)

}
