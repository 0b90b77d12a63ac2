/*
 * Plays an SVGA animation from a URL on a given SVGAImageView in a loop. The public entry point
 * checks its input and sets the loop count, then the internal step stops any current animation,
 * makes the view visible and installs a callback that forwards finish and repeat events to
 * PlayCallback. Decoding is posted to the view's queue. A parse error goes to both
 * PlayCallback.onError and LoadSvgCallback.onFail, while success sets and starts the entity before
 * LoadSvgCallback.onSuccess is called.
 */
package com.valrotec.module.svgaplayer

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View

// The player itself is the SVGA library's (com.opensource.svgaplayer); this package adds helpers around it.
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

object SVGUtils {

    fun playSvgCircularly(
        context: Context,
        svgaImageView: SVGAImageView?,
        url: String?,
        callback: PlayCallback?,
        loadSvgCallback : LoadSvgCallback?
    ) {
        // A null view or a null or empty url returns quietly, and neither callback is called.
        if (svgaImageView == null || TextUtils.isEmpty(url)) return
        // The loop count is set before the internal call, so it applies once the decoded entity
        // starts.
        svgaImageView.setLoops(-1)
        playSvgCircularlyInternal(context, svgaImageView, url, callback, loadSvgCallback)
    }

    private fun playSvgCircularlyInternal(
        context: Context,
        svgaImageView: SVGAImageView?,
        url: String?,
        callback: PlayCallback?,
        loadSvgCallback : LoadSvgCallback?
    ) {
        if (svgaImageView == null) return
        // Any running animation is stopped before the callback is replaced and a new entity is
        // loaded.
        svgaImageView.stopAnimation()
        svgaImageView.visibility = View.VISIBLE
        svgaImageView.callback = object : SVGACallback {
            override fun onPause() {}
            override fun onFinished() {
                callback?.onFinish()
            }

            override fun onRepeat() {
                callback?.onRepeat(url)
            }

            override fun onStep(frame: Int, percentage: Double) {}
        }
        svgaImageView.post {
            try {
                val svgaParser = SVGAParser.shareParser()
                svgaParser.init(context)
                svgaParser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onError() {
                        callback?.onError()
                        loadSvgCallback?.onFail(url)
                    }
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        Log.e("##", "## sendGift load onComplete")
                        // The decoded entity is set on the view and played, then handed to
                        // loadSvgCallback.
                        svgaImageView.setVideoItem(videoItem)
                        svgaImageView.startAnimation()
                        loadSvgCallback?.onSuccess(url, videoItem)
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                svgaImageView.setOnTouchListener(null)
                loadSvgCallback?.onFail(url)
            }
        }
    }

    /**
     * Only onFinish must be implemented, since onError and onRepeat default to doing nothing.
     */
    interface PlayCallback {
        fun onFinish()
        fun onError() {}
        fun onRepeat(svgUrl: String?) {}
    }

    interface LoadSvgCallback {
        fun onSuccess(svgUrl: String?, entity: SVGAVideoEntity)
        fun onFail(svgUrl: String?)
    }
}
