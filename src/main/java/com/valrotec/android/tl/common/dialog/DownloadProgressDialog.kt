/*
 * Downloads an APK from downloadUrl into the app's external downloads folder and shows its
 * progress, then a retry button on failure or an install button on success. beginUpgrade starts
 * each attempt, first from the init block and again from the retry click. The DownloadUtils
 * listener and the Rx observer never touch views themselves; they only post Messages to MyHandler,
 * which applies them on the main looper. initViewVisible switches the layout between its three
 * states. Finishing the download and tapping install both post AppInstallEvent on the default
 * EventBus, so the install itself is left to its subscribers.
 */
package com.valrotec.android.tl.common.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.valrotec.android.tl.common.callback.JsDownloadListener
import com.valrotec.android.tl.common.event.AppInstallEvent
import com.valrotec.android.tl.common.util.DownloadUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl_common.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class DownloadProgressDialog(context: Context, themeResId: Int, private var downloadUrl: String, private var isForce: Boolean) : Dialog(context, R.style.dialog) {
    private var progressTV: TextView? = null
    private var installTV: TextView? = null
    private var tryAgain: TextView? = null
    private var tryAgainNote: TextView? = null
    private var progressPercent: TextView? = null
    private var progressBar: ProgressBar? = null
    private var progressNote: TextView? = null
    private var tryAgainCount = 3
    constructor(context: Context, downloadUrl :String,isForce:Boolean ) : this( context,0,downloadUrl,isForce)

    /**
     * Declared above the init block so it is already assigned when init calls beginUpgrade; the
     * handler reaches the dialog only through the weak reference and ignores messages once that
     * reference has been cleared.
     */
    internal val mHandler = MyHandler(WeakReference(this))

    /**
     * Message.what codes read by MyHandler: PROGRESS carries an Int percent in obj, FINISH and
     * FAIL switch the view state, AGAIN starts a new download attempt.
     */
    companion object{
        const val PROGRESS = 100
        const val FINISH = 200
        const val AGAIN = 300
        const val FAIL = 400
    }
    init {
        // Views are looked up right after setContentView and before initData starts the download,
        // so the first handler messages find them set.
        setContentView(R.layout.dialog_download_progress)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        progressTV = findViewById(R.id.progress_tv)
        installTV = findViewById(R.id.tv_install)
        tryAgain = findViewById(R.id.tv_try_again)
        tryAgainNote = findViewById(R.id.tv_try_again_note)
        progressPercent = findViewById(R.id.progress_percent_tv)
        progressBar = findViewById(R.id.progress_bar)
        progressNote = findViewById(R.id.tv_note)
        progressBar?.progress = 0

        // Cancel flags and click listeners are set before initData launches the first download.
        initView()
        initListener()
        initData()
    }

    private fun initData() {
        beginUpgrade()
    }

    private fun initListener() {
        // Lets the user trigger the install again in the finished state, using the same event the
        // download posts when it completes.
        installTV?.setOnClickListener {
            EventBus.getDefault().post(AppInstallEvent())
        }
        // Each click starts a fresh attempt that resets the bar and downloads to the same file
        // path.
        tryAgain?.setOnClickListener(object : ClickListener(){
            override fun click(v: View?) {
                beginUpgrade()
            }
        })
    }

    fun initView(){
        // With isForce true, back press and outside touches cannot close the dialog.
        setCancelable(!isForce)
        setCanceledOnTouchOutside(!isForce)
    }

    /**
     * Status 0 shows the bar, percent text and note; 1 shows only the retry button and its note; 2
     * shows the note and the install button. Hidden views use INVISIBLE, so they keep their space
     * in the layout.
     */
    private fun initViewVisible(status:Int){
        tryAgain?.visibility = if (status == 1){View.VISIBLE}else{View.INVISIBLE}
        tryAgainNote?.visibility = if (status == 1){View.VISIBLE}else{View.INVISIBLE}
        progressNote?.visibility = if (status == 0 || status == 2){View.VISIBLE}else{View.INVISIBLE}
        progressTV?.visibility = if (status == 0){View.VISIBLE}else{View.INVISIBLE}
        progressBar?.visibility = if (status == 0){View.VISIBLE}else{View.INVISIBLE}
        installTV?.visibility = if (status == 2){View.VISIBLE}else{View.INVISIBLE}
    }


    @SuppressLint("CheckResult")
    private fun beginUpgrade() {
        // Resets the bar to 0% and the downloading state, so a retry after a failure starts from a
        // clean view.
        progressBar?.progress = 0
        progressTV?.text = "0%"
        initViewVisible(0)
        // Shared by the listener callbacks: onStartDownload stores the full size here and
        // onProgress divides by it.
        var totalLength: Long = 0
        val downLoader = DownloadUtils("", object : JsDownloadListener{
            override fun onStartDownload(length: Long) {
                totalLength = length
            }

            override fun onProgress(progress: Int) {
                // Scales the byte count to a percentage using the length from onStartDownload,
                // e.g. 512 of 2048 gives 25. If onStartDownload has not run yet, totalLength is
                // still 0 and this division throws.
                val currentProgress = (progress * 100L / totalLength)
                val message = Message.obtain()
                message.what = PROGRESS
                message.obj =currentProgress.toInt()
                mHandler.sendMessage(message)
            }

            override fun onFail(errorInfo: String?) {
                //下载失败
                val message = Message.obtain()
                message.what = FAIL
                mHandler.sendMessage(message)
            }

            // Posts the install event straight from the callback, then asks the handler to show
            // the install button.
            override fun onFinishDownload() {
                EventBus.getDefault().post(AppInstallEvent())
                val message = Message.obtain()
                message.what = FINISH
                mHandler.sendMessage(message)
            }
        })
        // Files go under the app-specific external downloads directory in a valroTecApk subfolder;
        // mkdir creates only that last folder level.
        val baseFile = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+ "/valroTecApk"
        val file = File(baseFile)
        if(!file.exists()){
            file.mkdir()
        }
        // The name is fixed, so every attempt targets the same path.
        val finalFile = File("$baseFile/", "valrotec.apk")
        // Errors from the Rx stream lead to the same FAIL state as the listener's onFail; onNext
        // and onComplete do nothing, so completion reaches the UI only through onFinishDownload.
        downLoader.download(downloadUrl, finalFile, object : Observer<Any> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: Any) {
            }

            override fun onError(e: Throwable) {
                //下载失败
                val message = Message.obtain()
                message.what = FAIL
                mHandler.sendMessage(message)
            }

            override fun onComplete() {
            }
        })
    }


    /**
     * Clears messages still queued on the handler so pending progress or state changes are not
     * applied after the dialog closes.
     */
    override fun dismiss() {
        super.dismiss()
        mHandler.removeCallbacksAndMessages(null)
    }

     /**
      * Bound to the main looper, so every view update from the download callbacks runs on the UI
      * thread whichever thread posted it.
      */
     internal class MyHandler(val dialogRef: WeakReference<DownloadProgressDialog>) : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            dialogRef.let {
                val dialog = it.get()
                if (dialog != null ) {
                    when (msg.what) {
                        PROGRESS -> {
                            // obj must be an Int here; onProgress converts its Long percent with
                            // toInt before sending.
                            dialog.progressBar?.progress = msg.obj as Int
                            dialog.progressTV?.text = (msg.obj as Int).toString() + "%"
                        }
                        FINISH -> {
                            dialog.initViewVisible(2)
                        }
                        FAIL -> {
                            dialog.initViewVisible(1)
                        }
                        // Restarts the download the same way the retry button does.
                        AGAIN -> {
                            dialog.beginUpgrade()
                        }
                    }
                }
            }
        }
    }
}
