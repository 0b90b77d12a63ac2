/*
 * Plays a video from the app's assets on a SurfaceView, using a single MediaPlayer created with
 * the view. The view registers itself as its holder's callback, so the player gets its display in
 * surfaceCreated and is released in surfaceDestroyed. loadFromAssets sets the source on a
 * background executor, and the prepared listener starts playback. Once the player is released by
 * completion, by surface destruction or by release(), the field is null and the safe calls skip
 * every later use.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.valrotec.android.tl.common.util.ExecutorHelper
import java.io.IOException

class TLVideoSurfaceView : SurfaceView, SurfaceHolder.Callback {

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        surfaceHolder = holder
        surfaceHolder?.addCallback(this)
        // Runs after prepareAsync finishes, so playback starts only once the source set in
        // loadFromAssets is ready.
        mPlayer?.setOnPreparedListener {
            mPlayer?.start()
        }
        // Ends and drops the player after a completed play, so this view has no player left to
        // replay with.
        mPlayer?.setOnCompletionListener {
            mPlayer?.stop()
            mPlayer?.release()
            mPlayer = null
        }
    }
    /**
     * Created before the constructor body runs, which is why the listeners above can be attached
     * to it.
     */
    private var mPlayer: MediaPlayer? = MediaPlayer()
    private var surfaceHolder: SurfaceHolder? = null

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mPlayer?.release()
        mPlayer = null
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mPlayer?.setDisplay(holder)
        //视频的显示模式，SCALE_TO_FIT是全屏，SCALE_TO_FIT_WITH_CROPPING按原比例
        mPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
    }

    /**
     * 加载assets中的视频文件播放
     */
    fun loadFromAssets(fileName: String, loop: Boolean = false) {
        ExecutorHelper.getSingleExecutor().execute {
            try {
                val assetFile = context.assets.openFd(fileName)
                // The start offset and length are needed because an asset descriptor can point
                // into a larger packed file. An IOException from openFd or setDataSource is
                // swallowed and nothing plays.
                mPlayer?.setDataSource(assetFile.fileDescriptor, assetFile.startOffset, assetFile.length)
                mPlayer?.prepareAsync()
                mPlayer?.isLooping = loop
                assetFile.close()
            } catch (e: IOException) {

            }
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        // stop throws IllegalStateException when the player is in a state that cannot be stopped,
        // and catching it keeps the release below reachable.
        try {
            mPlayer?.stop()
        } catch (e: IllegalStateException) {
        }
        mPlayer?.release()
        mPlayer = null
    }
}
