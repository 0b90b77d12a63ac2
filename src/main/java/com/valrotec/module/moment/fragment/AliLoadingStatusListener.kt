/*
 * Implements the player's loading status callbacks for begin, progress and end, each with an empty
 * body, so none of them has any effect.
 */
package com.valrotec.module.moment.fragment

import com.aliyun.player.IPlayer

internal class AliLoadingStatusListener : IPlayer.OnLoadingStatusListener {
    override fun onLoadingBegin() {
    }

    override fun onLoadingProgress(percent: Int, netSpeed: Float) {

    }

    override fun onLoadingEnd() {
    }
}
