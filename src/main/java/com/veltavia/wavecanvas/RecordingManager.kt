/*
 * Records microphone audio and then plays the saved recording back, using two views that swap
 * visibility. initAudio must succeed first: it checks the record permission, sets the two views
 * and builds the AudioRecord. startRecording hands that recorder to WaveCanvas, which draws a live
 * waveform on WaveSurfaceView and writes under the fixed base name. loadFromFileAndPlayAudio
 * decodes the .wav on a worker thread into SoundFile and SamplePlayer. It then posts back to the
 * updateTime handler to show WaveformView and call onPlay. While mPlayer is set, the handler
 * repaints the playback marker about every 10 ms.
 */
package com.veltavia.wavecanvas

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import com.veltavia.wavecanvas.draw.WaveCanvas
import com.veltavia.wavecanvas.utils.ExternalUtils
import com.veltavia.wavecanvas.utils.SamplePlayer
import com.veltavia.wavecanvas.utils.SoundFile
import com.veltavia.wavecanvas.view.WaveSurfaceView
import com.veltavia.wavecanvas.view.WaveformView
import java.io.File

object RecordingManager {
    private val tag = this::class.simpleName
    private const val AUDIO_SOURCE = MediaRecorder.AudioSource.MIC
    //录音文件采样率
    private const val FREQUENCY = 16000
    //录音的声道，单声道
    private const val CHANNEL_CONFIGURE = AudioFormat.CHANNEL_IN_MONO
    //量化的精度
    private const val AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT
    private const val UPDATE_WAV = 100
    private const val updateTimeMessage = 0x11

    private var audioRecord: AudioRecord? = null
    private var recBufSize = 0 //录音数据缓冲区大小
    /**
     * Computed once, when the object is first used, so every recording in the same process is
     * written to the same base name, for example DATA_DIRECTORY + "tl_record_<millis>.wav".
     */
    private val mFileName: String = "tl_record_" + System.currentTimeMillis()
    private var waveCanvas: WaveCanvas? = null

    /**
     * Assigned only by initAudio after the permission check passes; any other method that touches
     * these views before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var waveSfv: WaveSurfaceView
    internal lateinit var waveView: WaveformView
    internal var mSoundFile: SoundFile? = null
    internal var mPlayer: SamplePlayer? = null
    internal var mFile: File? = null
    var mDensity = 0F
    // 音频加载线程
    private var mLoadSoundFileThread: Thread? = null
    // 音频加载是否进行中
    internal var mLoadingKeepGoing = false
    @SuppressLint("HandlerLeak")
    internal val updateTime: Handler = Handler(Looper.myLooper()!!, Handler.Callback {
        Log.i(tag, "更新进度")
        // A message still queued when the player was released ends the loop.
        if (mPlayer == null) return@Callback false
        updateDisplay()
        val msg = Message()
        msg.what = updateTimeMessage
        // Reschedules itself, so one message becomes a loop of about one repaint per 10 ms until
        // mPlayer is cleared or the messages are removed.
        sendMessageDelayed(msg, 10)
        return@Callback false
    })

    fun initAudio(
        context: Context,
        waveSfv: WaveSurfaceView,
        waveView: WaveformView,
        callback: (isSuccess: Boolean, message: String) -> Unit
    ) {
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            callback.invoke(false, "缺少必要的权限，无法录音")
            return
        }
        this.waveSfv = waveSfv
        this.waveView = waveView
        recBufSize = AudioRecord.getMinBufferSize(FREQUENCY, CHANNEL_CONFIGURE, AUDIO_ENCODING) // 录音最小buffer大小
        audioRecord = AudioRecord(
            AUDIO_SOURCE, FREQUENCY,
            CHANNEL_CONFIGURE, AudioFormat.ENCODING_DEFAULT, recBufSize
        )

        ExternalUtils.createDirectory()
        // Success is reported even though the AudioRecord state is not checked here.
        callback.invoke(true, "")
    }

    fun getMinBufferSize(): Int {
        return recBufSize
    }

    fun isPlaying(): Boolean {
        return mPlayer?.isPlaying ?: false
    }

    fun startRecording() {
        // Releases the old player and clears mPlayer; playback needs a new load to create
        // another one.
        if (mPlayer != null)    // 如果已有音频播放器，则先停止播放并释放
            stopPlayAndRelease()
        waveCanvas = WaveCanvas()
        waveSfv.visibility = View.VISIBLE
        waveView.visibility = View.INVISIBLE
        // Centres the live waveform vertically; this reads 0 if the surface has not been laid out
        // yet.
        waveCanvas?.baseLine = waveSfv.height / 2
        // The trailing lambda returns true in every case.
        waveCanvas?.Start(audioRecord, recBufSize, waveSfv, mFileName, ExternalUtils.DATA_DIRECTORY) {
            return@Start true
        }
    }

    fun stopRecording() {
        waveCanvas?.stop()
    }

    /**
     * Locks on the RecordingManager object, so calls from the posted runnable and from the UI
     * cannot interleave.
     */
    @Synchronized
    fun onPlay(
        startPosition: Int,
        isLoop: Boolean,
        playCallback: (isSuccess: Boolean, result: String?) -> Unit
    ) {
        Log.i(tag, "onPlay")
        // 判断播放器是否初始化完成
        if (mPlayer == null) {
            Log.i(tag, "mPlayer尚未初始化")
            playCallback.invoke(false, "播放器尚未初始化，请等一会再试")
            return
        }
        // With isLoop false, the same playCallback may fire twice with true: once now with "开始播放",
        // and again from the completion listener.
        mPlayer?.let { player ->
            // 如果在播放中，则先暂停，等待后续处理
            if (player.isPlaying) {
                player.pause()
                updateTime.removeMessages(UPDATE_WAV)
            }
            // 初始化波形指针其实位置与播放结束位置
            mPlayStartMsec = waveView.pixelsToMillisecs(startPosition)
            mPlayEndMsec = waveView.pixelsToMillisecsTotal()
            player.setOnCompletionListener {
                // A marker of -1 takes the playback line off the waveform before the final
                // repaint.
                waveView.setPlayback(-1)
                Log.i(tag, "播放完成")
                updateDisplay()
                // Passing null clears every pending message and runnable on this handler, which
                // ends the repaint loop.
                updateTime.removeCallbacksAndMessages(null)
                playCallback.invoke(true, "播放完成")
            }
            player.seekTo(mPlayStartMsec)
            player.start(isLoop)
            // 发送更新进度ui的消息
            val updateTimeMsg = Message()
            updateTimeMsg.what = UPDATE_WAV
            updateTime.sendMessage(updateTimeMsg)
            Log.i(tag, "开始播放")
            playCallback.invoke(true, "开始播放")
        }
    }

    private fun sendMessageDelayed(msg: Message, delayMillis: Long) {
        updateTime.sendMessageDelayed(msg, delayMillis)
    }

    /**
     * 更新播放过程中的进度
     */
    private fun updateDisplay() {
        // Safe only because the handler callback returns early when mPlayer is null before calling
        // this.
        val now = mPlayer!!.currentPosition
        val frames = waveView.millisecsToPixels(now)
        waveView.setPlayback(frames)
        // Playback is marked unfinished only while the position is before the end; at or past the
        // end the flag is left unchanged.
        if (now < mPlayEndMsec)
            waveView.setPlayFinish(0)
        waveView.invalidate()
    }

    fun getFileName(): String {
        return ExternalUtils.DATA_DIRECTORY + mFileName + ".wav"
    }

    fun getMp3Name(): String {
        return ExternalUtils.DATA_DIRECTORY + mFileName + ".mp3"
    }

    // 播放开头与播放结尾
    private var mPlayStartMsec: Int = 0
    private var mPlayEndMsec: Int = 0

    fun loadFromFileAndPlayAudio(
        context: Context,
        startPosition: Int,
        isLoop: Boolean,
        playCallback: (isSuccess: Boolean, result: String?) -> Unit
    ) {
        Log.i(tag, "开始播放")
        try {
            // 等待文件准备好，再播放
            Thread.sleep(300)
        }catch (e: InterruptedException){
            e.printStackTrace()
        }
        mFile = File(ExternalUtils.DATA_DIRECTORY + mFileName + ".wav") // 以绝对路径获得mFile对象
        // 音频加载工作
        mLoadingKeepGoing = true
        // 创建音频加载线程
        mLoadSoundFileThread = object : Thread() {
            // Try and create a SoundFile from the name
            override fun run() {
                try {
                    // A null result returns without calling playCallback, so the caller receives
                    // no reply in that case.
                    mSoundFile = SoundFile.create(mFile!!.absolutePath, null)
                    if (mSoundFile == null) {
                        return
                    }
                    mPlayer = SamplePlayer(mSoundFile!!)
                } catch (e: Exception) {
                    // Runs on the worker thread, so the callback must not touch views directly.
                    playCallback.invoke(false, e.message.toString())
                    e.printStackTrace()
                    return
                }
                if (mLoadingKeepGoing) {
                    val runnable = Runnable {
                        // The cast throws ClassCastException unless the context passed in is an
                        // Activity.
                        finishOpeningSoundFile(context as Activity)
                        this@RecordingManager.waveSfv.visibility = View.INVISIBLE
                        this@RecordingManager.waveView.visibility = View.VISIBLE
                        onPlay(startPosition, isLoop, playCallback)
                    }
                    // Moves the view work and onPlay onto the handler's looper thread.
                    updateTime.post(runnable)
                }
            }
        }
        mLoadSoundFileThread?.start()
    }

    fun stopPlayAndRelease() {
        Log.i(tag, "停止播放")
        updateTime.removeMessages(updateTimeMessage)
        mPlayer?.let { player ->
            player.stop()
            player.release()
        }
        // After this, onPlay reports "not initialised" until loadFromFileAndPlayAudio builds a new
        // player.
        mPlayer = null
    }

    fun stopPlay() {
        Log.i(tag, "停止播放")
        updateTime.removeMessages(updateTimeMessage)
        // Unlike stopPlayAndRelease, this keeps mPlayer, so onPlay can restart it without decoding
        // the file again.
        mPlayer?.stop()
    }

    /**
     * Called once a sound file has been created
     */
    internal fun finishOpeningSoundFile(context: Activity) {
        waveView.setSoundFile(mSoundFile)
        val metrics = DisplayMetrics()

        context.windowManager.defaultDisplay.getMetrics(metrics)
        // The density scale is stored in mDensity and also passed to recomputeHeights for the
        // waveform layout.
        mDensity = metrics.density

        waveView.recomputeHeights(mDensity)
    }
}
