/*
 * Shows a gif gift in the ImageView given through setPlayerView. play downloads the url with
 * GlideLoader and loads the file into that view. After 2000 ms on the main handler it hides the
 * view and calls onFinish; a failed download hides it and calls onError. The loop value is not
 * read, and destroy only drops the view.
 */
package com.valrotec.android.tl.common.giftplayer

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.imageloader.GlideLoader
import com.valrotec.android.tl.common.imageloader.ILoader

import java.io.File

/**
 * 显示 gif 动图
 */
class GifGiftPlayer(context: Context) : GiftPlayer {
    private var imageView: ImageView? = null
    var giftPlayCallback: GiftPlayCallback? = null

    override fun play(url: String, loop: Int) {

        GlideLoader.download(url) { success, file ->
            if (success) {
                val iv = imageView
                // Even when the file or the view is missing, the 2000 ms hide and onFinish below
                // are still scheduled.
                if (file != null && iv != null) {

                    GlideLoader.loadGif(file, iv)
                }
                // 展示 2 秒后隐藏并回调结束
                App.mainHandler.postDelayed({
                    imageView?.visibility = View.GONE

                    giftPlayCallback?.onFinish()
                }, 2000)


            } else {

                App.mainHandler.post {
                    imageView?.visibility = View.GONE

                    giftPlayCallback?.onError("下载文件失败")
                }

            }
        }
    }

    override fun setPlayerView(view: View) {
        // Throws ClassCastException if view is not an ImageView.
        imageView = view as ImageView
    }

    override fun stopPlay() {
    }

    override fun destroy() {
        stopPlay()
        imageView = null
    }

    override fun isPlaying(): Boolean {
        return false
    }

    companion object {
        private const val TAG = "GifGiftPlayer"
    }
}
