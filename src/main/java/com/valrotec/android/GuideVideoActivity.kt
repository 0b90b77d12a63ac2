/*
 * Plays a bundled intro video once and then hands off to the guide screen. playVideo creates a
 * MediaPlayer over a SurfaceView, and playback starts only when both the asynchronous preparation
 * has finished and the surface exists; a local prepared flag, shared by the surface callback and
 * the prepared listener, tracks the first condition. On completion the player is released and
 * cleared, GuideActivity is started and this activity finishes a second later, while onDestroy
 * releases any player still held.
 */
package com.valrotec.android

import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.view.SurfaceHolder
import androidx.lifecycle.lifecycleScope
import com.valrotec.android.databinding.ActivityGuideVideoBinding
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.viewmodel.GuideVideoActivityVM
import kotlin.math.ceil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideVideoActivity : BaseActivity<ActivityGuideVideoBinding, GuideVideoActivityVM>() {
    var mPlayer: MediaPlayer? = null

    override fun init() {
        // Cleared before playback begins, so the first-launch flag stays false even if the video
        // never reaches its end.
        ConfigManager.firstLaunch = false
        playVideo()
    }

    /**
     * 通过SurfaceView播放assets中的引导视频，播放结束后进入引导页
     */
    fun playVideo() {
        val surfaceHolder: SurfaceHolder = mBinding.mSurfaceView.holder
        mPlayer = MediaPlayer()
        var prepared = false
        surfaceHolder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                mPlayer?.setDisplay(surfaceHolder)
                if (prepared) mPlayer?.start()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Surface destruction pauses the player; it resumes when the surface is created again.
                if (prepared) mPlayer?.pause()
            }
        })
        // openFd works only for assets stored uncompressed in the package and throws otherwise.
        val assetFileDescriptor = assets.openFd("splash_video.mp4")
        log("文件大小：${assetFileDescriptor.length}")
        mPlayer?.setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)

        // Preparation is asynchronous; playback starts once the player is prepared and the
        // surface exists, whichever comes last.
        mPlayer?.prepareAsync()

        mPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        mPlayer?.setOnPreparedListener {
            prepared = true
            // If the surface is not valid yet, surfaceCreated starts playback once it appears.
            if (surfaceHolder.surface?.isValid == true) mPlayer?.start()
        }
        mPlayer?.setOnCompletionListener {
            mPlayer?.stop()
            mPlayer?.release()
            // Cleared after release so onDestroy does not release the same player a second
            // time.
            mPlayer = null
            lifecycleScope.launch {
                startActivity(Intent(this@GuideVideoActivity, GuideActivity::class.java))
                delay(1000)
                finish()
            }
        }
        // Closing the descriptor after setDataSource has returned does not end the player's access
        // to the data.
        assetFileDescriptor.close()
    }


    private fun autoFitVideoSize(surfaceWidth: Float, surfaceHeight: Float) {
        // 获取到视频的宽高
        val videoWidth = mPlayer!!.videoWidth.toFloat()
        val videoHeight = mPlayer!!.videoHeight.toFloat()
        // 根据屏幕的方向使用不同的屏幕size进行等比例缩放算法
        val scale = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Dividing both sides by the larger ratio keeps the aspect ratio and fits the view
            // inside the surface; e.g. a 1920x1080 video on a 1080x1920 portrait surface gives
            // scale max(1.78, 0.56) = 1.78, so the view becomes 1080 by ceil(607.5) = 608.
            maxOf(videoWidth / surfaceWidth, videoHeight / surfaceHeight)
        } else {
            maxOf(videoWidth / surfaceHeight, videoHeight / surfaceWidth)
        }
        val newWidth = ceil(videoWidth / scale.toDouble()).toFloat()
        val newHeight = ceil(videoHeight / scale.toDouble()).toFloat()
        // 进行大小设置
        val layoutParams = mBinding.mSurfaceView.layoutParams
        layoutParams.width = newWidth.toInt()
        layoutParams.height = newHeight.toInt()
        mBinding.mSurfaceView.layoutParams = layoutParams
    }

    override fun onDestroy() {
        super.onDestroy()
        mPlayer?.release()
        mPlayer = null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guide_video
    }

    override fun getBindingVariable(): Int {
        return 88
    }
}
