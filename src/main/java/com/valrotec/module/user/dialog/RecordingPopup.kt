/*
 * Records a voice clip in a full-screen popup with live waveform views, counts up to 90 seconds,
 * and lets the user play back, preview or publish the clip. onCreate binds the layout to a
 * RecordPopViewModel, whose observable fields (recording flag, percent, tips, seconds text) drive
 * the UI. It then asks for the microphone permission, and a grant starts RecordingManager and the
 * once-per-second timer in initTimeCount. Preview, stop-and-play and publish each need
 * mRecordPercent of at least 8. Publishing stores the mp3 name in ConfigManager, posts a
 * PublishMomentFinishEvent through EventBus, dismisses and finishes the top activity; dismiss
 * stops recording or playback, cancels the timer and invokes onDismissListener.
 */
package com.valrotec.module.user.dialog

import android.Manifest
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.veltavia.wavecanvas.RecordingManager
import com.veltavia.wavecanvas.utils.ExternalUtils
import com.veltavia.wavecanvas.view.WaveSurfaceView
import com.veltavia.wavecanvas.view.WaveformView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.PublishMomentFinishEvent
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import com.valrotec.module.user.activity.CreateContentActivity
import com.valrotec.module.user.databinding.PopupRecordingBinding
import com.valrotec.module.user.viewmodel.RecordPopViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * contentText, images, topicList and synchronizedToUltragroupId are not edited here; they are
 * forwarded into the published event or the preview popup. images is mutable because publishing
 * removes and re-adds an empty-string entry.
 */
class RecordingPopup(
    context: Context, private val contentText: String,
    private val images: MutableList<String>, private val topicList: String,
    private val synchronizedToUltragroupId: Long
) :
    FullScreenPopupView(context) {
    private val TAG = "RecordingPopup"
    /**
     * Holds the state the layout binds to; every handler reads mIsStartRecording and
     * mRecordPercent from it to decide what a tap does.
     */
    lateinit var mViewModel: RecordPopViewModel
    private lateinit var mBinding: PopupRecordingBinding
    private lateinit var mPauseRecordingDialog: PauseRecordingDialog
    lateinit var mConfirmRecordingDialog: ConfirmRecordingDialog
    /**
     * Subscription of the 90-second tick timer; it is disposed wherever recording stops so that
     * ticks no longer update the percent.
     */
    var disposable: Disposable? = null

    private lateinit var waveView: WaveSurfaceView
    private lateinit var waveFromView: WaveformView
    /**
     * Cleared on the first accepted publish and never set back, so later publish taps are only
     * logged.
     */
    private var canRelease = true

    override fun getImplLayoutId(): Int {
        return R.layout.popup_recording
    }

    override fun onCreate() {
        super.onCreate()
        // bind returns null if the inflated view has no data-binding layout; the !! turns that
        // into a crash at creation.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mViewModel = RecordPopViewModel()
        mBinding.recordViewModel = this.mViewModel
        // The UI starts in the recording state before the permission result is known; the timer
        // itself only starts from getPermission.
        mViewModel.mIsStartRecording.set(true)
        mViewModel.mRecordPercent.set(0)
        mViewModel.mRecordTips.set(ResUtils.getString(R.string.recording_complete))

        waveView = findViewById(R.id.wave_surface_view)
        waveFromView = findViewById(R.id.wave_from_view)

        ExternalUtils.init(context)
        // RecordingManager is given both wave views so it can draw the waveform while recording
        // and while playing.
        RecordingManager.initAudio(context, waveView, waveFromView) { _, _ ->
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            recordingClose()
        }
        mBinding.tvPreview.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // With the timer formula in initTimeCount, tick 7 gives (7/90*100).toInt() = 7 and
                // tick 8 gives 8, so this check first passes about eight seconds in.
                if (mViewModel.mRecordPercent.get() >=8){
                    RecordingManager.stopRecording()
                    mViewModel.mIsStartRecording.set(false)
                    mViewModel.mRecordTips.set(ResUtils.getString(R.string.recording_again))
                    if (disposable != null && !disposable!!.isDisposed) {
                        disposable!!.dispose()
                    }
                    // The flag was cleared just above, so the following if takes its first branch.
                    ConfigManager.releaseAudio = RecordingManager.getMp3Name()
                    if (!mViewModel.mIsStartRecording.get()) {
                        RecordingManager.stopPlay()
                    } else {
                        RecordingManager.stopRecording()
                    }
                    ConfigManager.releaseAudio = RecordingManager.getMp3Name()
                    // The cast succeeds only when the caller passed an ArrayList; preview copies
                    // it, so the popup never shares this list.
                    preview(contentText, images as ArrayList<String>)
                }else{
                    ToastUtils.show(R.string.toast_moment_8s_recording)
                }

            }
        })
        // Despite its id, this button ends the recording after the user confirms and plays the
        // saved file back.
        mBinding.ivRecordingStart.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                if (mViewModel.mRecordPercent.get() >=8){
                    mConfirmRecordingDialog = ConfirmRecordingDialog(context)
                    mConfirmRecordingDialog.setOnclickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            when (view?.id) {
                                R.id.confirm -> {
                                    mViewModel.mIsStartRecording.set(false)
                                    mViewModel.mRecordTips.set(ResUtils.getString(R.string.recording_again))
                                    if (disposable != null && !disposable!!.isDisposed) {
                                        disposable!!.dispose()
                                    }
                                    RecordingManager.stopRecording()
                                    ConfigManager.releaseAudio = RecordingManager.getMp3Name()
                                    playRecordFile()
                                    mConfirmRecordingDialog.dismiss()
                                }
                                R.id.cancel -> mConfirmRecordingDialog.dismiss()
                            }
                        }
                    })
                    mConfirmRecordingDialog.show()
                }else{
                    ToastUtils.show(R.string.toast_moment_8s_recording)
                }

            }
        })
        // Despite its id, this button starts a fresh recording: it re-initialises the audio,
        // starts capture and starts a new timer.
        mBinding.ivRecordingComplete.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                ExternalUtils.init(context)
                RecordingManager.initAudio(context, waveView, waveFromView) { _, _ ->
                }
                RecordingManager.startRecording()
                mViewModel.mIsStartRecording.set(true)
                // disposable is overwritten here without being disposed first; the stop paths
                // above are what dispose the earlier timer.
                initTimeCount()
            }
        })

        findViewById<TextView>(R.id.tv_content).text = contentText

        // Requesting the permission at the end of onCreate means every view and listener is set up
        // before recording can start.
        getPermission()

        mBinding.idReleaseText.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                if (mViewModel.mIsStartRecording.get()) {
                    ToastUtils.show(R.string.toast_recording)
                } else if (mViewModel.mRecordPercent.get() >= 8) {
                    // Guards against publishing the same recording twice
                    if (!canRelease) {
                        Log.e(TAG,"不能重复发布")
                        return
                    }
                    canRelease = false
                    RecordingManager.stopRecording()
                    // remove drops only the first empty string; the empty-string entry marks a
                    // list that has no real pictures.
                    images.remove("")
                    // With no pictures, releasePictures is cleared and one empty entry is put
                    // back, so the event's chooseList still holds a single "" element.
                    if (images.size <= 0) {
                        ConfigManager.releasePictures = ""
                        ConfigManager.releaseTitle = contentText
                        images.add("")
                        ConfigManager.releaseAudio = RecordingManager.getMp3Name()
                        val event = PublishMomentFinishEvent().apply {
                            pageFrom = CreateContentActivity.pageFrom
                            title = contentText
                            synchronizedToUltragroupId = this@RecordingPopup.synchronizedToUltragroupId
                            topicListStr = topicList
                            audioPath = RecordingManager.getMp3Name()
                            chooseList.addAll(images)
                        }
                        EventBus.getDefault().post(event)
                        dismiss()
                        // Finishing the top activity closes the screen this popup was opened from
                        // once the event is posted.
                        ActivityHelper.getTopActivity()?.finish()
                        return
                    }
                    // With pictures, chooseList receives every remaining path, and releasePictures
                    // in ConfigManager is left as it was.
                    val event = PublishMomentFinishEvent().apply {
                        ConfigManager.releaseAudio = RecordingManager.getMp3Name()
                        pageFrom = CreateContentActivity.pageFrom
                        audioPath = RecordingManager.getMp3Name()
                        title = contentText
                        synchronizedToUltragroupId = this@RecordingPopup.synchronizedToUltragroupId
                        chooseList.addAll(images)
                        topicListStr = topicList
                    }
                    EventBus.getDefault().post(event)
                    dismiss()
                    ActivityHelper.getTopActivity()?.finish()
                } else {
                    ToastUtils.show(R.string.toast_moment_8s_recording)
                }

            }
        })
    }

    /**
     * Only an active recording with the microphone granted needs the confirm dialog; in any other
     * case closing just dismisses.
     */
    private fun recordingClose() {
        if (mViewModel.mIsStartRecording.get() && PermissionHelper.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            mPauseRecordingDialog = PauseRecordingDialog(context)
            mPauseRecordingDialog.setOnclickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    when (view?.id) {
                        // Confirming stops the recording and the timer but keeps the popup open,
                        // so the user can still preview or publish.
                        R.id.confirm -> {
                            mPauseRecordingDialog.dismiss()
                            mViewModel.mIsStartRecording.set(false)
                            mViewModel.mRecordTips.set(ResUtils.getString(R.string.recording_again))
                            if (disposable != null && !disposable!!.isDisposed) {
                                disposable!!.dispose()
                            }
                            RecordingManager.stopRecording()
                        }
                        R.id.cancel -> mPauseRecordingDialog.dismiss()
                    }
                }
            })
            mPauseRecordingDialog.show()

        } else {
            dismiss()
        }
    }

    private fun getPermission() {
        PermissionHelper.requestPermission(object : PermissionListener {
            // Recording begins only here, after the grant, and the timer starts along with it so
            // the percent tracks real capture time.
            override fun onAllGranted() {
                ExternalUtils.init(context)
                RecordingManager.initAudio(context, waveView, waveFromView) { _, _ ->
                }
                RecordingManager.startRecording()
                initTimeCount()
            }

            override fun onDenied(deniedList: List<String?>) {
                // Without the microphone the popup closes at once; dismiss then calls
                // stopRecording because the flag is still true.
                dismiss()
            }
        }, Manifest.permission.RECORD_AUDIO)
    }

    override fun onBackPressed(): Boolean {
        // dismiss runs first so recording, playback and the timer are stopped before the base
        // class handles the back press.
        dismiss()
        return super.onBackPressed()
    }

    fun playRecordFile() {
        Log.i(TAG, "开始播放本地文件")
        // Plays the file just recorded; any message the callback receives is shown as a short
        // toast.
        RecordingManager.loadFromFileAndPlayAudio(context, 0, true) { _, msg ->
            ToastUtils.show(msg, Toast.LENGTH_SHORT)
        }
    }

    private fun resetRecordStatus() {}

    private fun preview(content: String, images: ArrayList<String> = arrayListOf()) {
        val choose = ArrayList<String>()
        choose.addAll(images)
        // The empty string fills one PreviewPopup argument, and the recorded mp3 name is passed
        // alongside the picture copy.
        val popup = PreviewPopup(context, content, choose, RecordingManager.getMp3Name(), "",topicList, synchronizedToUltragroupId)
        XPopup.Builder(context).asCustom(popup).show()
    }

    fun initTimeCount() {
        // Ticks once per second; recording stops automatically after 90 seconds
        disposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // At tick 90 recording stops, the timer is disposed and playback starts on its
                    // own; the percent is still set to 100 below.
                    if (it >= 90) {
                        RecordingManager.stopRecording()
                        if (disposable != null && !disposable!!.isDisposed) {
                            disposable!!.dispose()
                        }
                        mViewModel.mIsStartRecording.set(false)
                        mViewModel.mRecordTips.set(ResUtils.getString(R.string.recording_again))
                        playRecordFile()
                    }
                    mViewModel.mRecordPercent.set(
                            ((it.toFloat() / 90) * 100)
                                    .toInt()
                    )
                    // The seconds label is the raw tick count joined with a string resource, e.g.
                    // "30" followed by that suffix.
                    mViewModel.mRecordPercentText.set(
                            it.toString() +
                                    ResUtils.getString(R.string.default_0_90_s)
                    )
                }
        // This runs as soon as the subscription is made, not on a tick, so the tip changes when
        // the timer starts.
        mViewModel.mRecordTips.set(ResUtils.getString(R.string.recording_complete))
    }

    override fun dismiss() {
        super.dismiss()
        // The flag chooses what to stop: playback is stopped and released when not recording,
        // otherwise the recording is stopped.
        if (!mViewModel.mIsStartRecording.get()) {
            RecordingManager.stopPlayAndRelease()
        } else {
            RecordingManager.stopRecording()
        }
        mViewModel.mIsStartRecording.set(false)
        mViewModel.mRecordTips.set(ResUtils.getString(R.string.recording_again))
        disposable?.dispose()
        // Called after all cleanup, so a listener sees the recorder and timer already stopped.
        onDismissListener?.invoke()
    }

    var onDismissListener: (() -> Unit)? = null
}
