/*
 * Shows an app-upgrade prompt built from an AppUpgradeResponse, with the forced or the optional
 * button layout chosen from appForceUpdate. Either confirm button sets isExecuteUpdate and asks
 * PermissionHelper for storage read and write permissions. Once they are granted, beginUpgrade
 * dismisses this dialog and opens a DownloadProgressDialog for the download URL. Denials ask
 * again, without limit when the upgrade is forced and once more when it is optional; a permanent
 * denial opens the app's system settings page. dismiss clears pending handler messages and calls
 * the listener only when no upgrade was confirmed.
 */
package com.valrotec.android.tl.common.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.valrotec.android.tl.common.callback.DialogCancelListener
import com.valrotec.android.tl.common.http.response.AppUpgradeResponse
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl_common.R

import java.lang.ref.WeakReference

/**
 * 应用升级提示弹框
 */
class AppUpgradeDialog : Dialog {

    companion object{
        /**
         * Message code MyHandler checks before it reads msg.obj as an Int percentage.
         */
        const val WHAT:Int = 100
    }

    /**
     * Once set it is never reset, so every later dismiss skips listener.dismiss, including the one
     * inside beginUpgrade.
     */
    private var isExecuteUpdate = false//是否执行了确定升级

    /**
     * Allows exactly one repeated request after a denial in optional mode and is cleared after
     * that request.
     */
    private var first = true//是否第一次请求权限失败

    /**
     * The handler reaches the dialog only through a weak reference and drops messages once the
     * dialog is gone.
     */
    private val mHandler = MyHandler(WeakReference(this))
    private var confirmRl: RelativeLayout? = null//强制更新布局
    private var normalRl: RelativeLayout? = null//普通更新布局
    private var progressRl: RelativeLayout? = null//下载进度显示布局

    private var description: TextView? = null//更新描述信息
    private var forceConfirm: TextView? = null//强制更新升级
    private var normalConfirm: TextView? = null//普通更新升级
    private var cancelConfirm: TextView? = null//普通更新取消升级
    private var progressTV: TextView? = null//下载进度
    private var progressBar: ProgressBar? = null

    private var response: AppUpgradeResponse? = null
    private var listener: DialogCancelListener? = null//弹框消失回调
    private var rContext: WeakReference<Context>? = null

    constructor(context: Context, themeResId: Int, response: AppUpgradeResponse, listener: DialogCancelListener) : super(context, R.style.dialog) {
        setContentView(R.layout.dialog_app_upgrade)
        //view
        window?.setGravity(Gravity.CENTER)
        // Full screen width, with the height wrapped to the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        confirmRl = findViewById(R.id.force_rl)
        normalRl = findViewById(R.id.normal_rl)
        progressRl = findViewById(R.id.progress_rl)
        description = findViewById(R.id.description)
        forceConfirm = findViewById(R.id.tv_force_confirm)
        normalConfirm = findViewById(R.id.tv_normal_confirm)
        cancelConfirm = findViewById(R.id.tv_normal_cancel)
        progressTV = findViewById(R.id.progress_tv)
        progressBar = findViewById(R.id.progress_bar)
        progressTV?.text = "0%"
        progressBar?.progress = 0

        //data
        this.response = response
        this.listener = listener
        rContext = WeakReference(context)

        // initView dereferences response with !!, so it must run after response is assigned above.
        initView()
        initListener()
        initData()
    }

    constructor(context: Context, response: AppUpgradeResponse, listener: DialogCancelListener) : this(context, 0, response, listener)

    private fun initData() {
        description?.text = response?.appUpdateDescription
    }

    private fun initListener() {
        // The cancel button calls dismiss, which notifies the listener since no upgrade was chosen.
        cancelConfirm?.setOnClickListener(object : ClickListener(){
            override fun click(v: View?) {
                dismiss()
            }
        })

        normalConfirm?.setOnClickListener(object : ClickListener(){
            override fun click(v: View?) {
                isExecuteUpdate = true
                requestPermission()
            }
        })

        forceConfirm?.setOnClickListener(object : ClickListener(){
            override fun click(v: View?) {
                isExecuteUpdate = true
                requestPermission()
            }
        })
    }

    fun initView(){
        // Only the value 1 means forced; any other value, e.g. 0, shows the normal layout with its
        // cancel button.
        val isForceUpdate: Boolean = response!!.appForceUpdate == 1//是否强制更新
        confirmRl?.visibility = if (isForceUpdate) View.VISIBLE else View.INVISIBLE
        normalRl?.visibility = if (isForceUpdate) View.INVISIBLE else View.VISIBLE
        // A forced prompt can't be closed by the back key or an outside tap, so only the confirm
        // path leaves it.
        setCancelable(!isForceUpdate)
        setCanceledOnTouchOutside(!isForceUpdate)
    }

    /**
     * Called only after a confirm click, so isExecuteUpdate is already true and this dismiss does
     * not notify the listener.
     */
    fun beginUpgrade(){
        confirmRl?.visibility = View.INVISIBLE
        normalRl?.visibility = View.INVISIBLE
        progressRl?.visibility = View.VISIBLE
        dismiss()
        val downloadUrl = response!!.appDownloadUrl
        val isForceUpdate: Boolean = response!!.appForceUpdate == 1//是否强制更新
        // A null download URL is passed on as an empty string.
        val apkDownloadProgressDialog = DownloadProgressDialog(context, downloadUrl ?: "", isForceUpdate)
        apkDownloadProgressDialog.show()
    }

    fun requestPermission(){
        PermissionHelper.requestPermission(object : PermissionListener{
            override fun onAllGranted() {//权限申请成功,开始更新
                beginUpgrade()
            }

            // Optional upgrade example: the first denial asks again and clears first; a second
            // denial does nothing, and the dialog stays open with isExecuteUpdate still true.
            override fun onDenied(deniedList: MutableList<String>) {//弹框形式的权限请求失败回调(这里会执行系统自带的权限请求)
                val isForceUpdate: Boolean = response!!.appForceUpdate == 1//是否强制更新
                if (isForceUpdate){//强制更新,必须获取权限,重新弹框
                    requestPermission()//弹框请求权限
                }else if (first){//可选更新,第一次权限请求失败,重新弹框,(第二次直接权限请求失败)
                    requestPermission()//弹框请求权限
                    first = false
                }
            }

            override fun alwaysDenied(deniedList: MutableList<String>) {//系统形式的权限请求失败回调
                openSystemSetting()//跳转到系统设置界面,开启权限
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun openSystemSetting(){//打开系统设置的应用权限界面
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The settings screen is pointed at this app by a package: URI; the activity held in
        // rContext must be an AppCompatActivity for the cast below.
        val uri: Uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        (rContext?.get() as AppCompatActivity).startActivity(intent)
    }

    /**
     * A null token removes every pending callback and message, so no progress update reaches a
     * dismissed dialog.
     */
    override fun dismiss() {
        super.dismiss()
        mHandler.removeCallbacksAndMessages(null)
        if(isExecuteUpdate){
            return
        }
        listener?.dismiss()
    }

    /**
     * A private nested class has no implicit reference to the dialog, so the weak reference is its
     * only link.
     */
    private class MyHandler(val dialogRef: WeakReference<AppUpgradeDialog>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val dialog: AppUpgradeDialog? = dialogRef.get()
            if (dialog != null) {
                if (msg.what == WHAT) {
                    // msg.obj must be a boxed Int; e.g. 42 sets the bar to 42 and the label to
                    // "42%".
                    dialog.progressBar?.progress = msg.obj as Int
                    dialog.progressTV?.text = (msg.obj as Int).toString() + "%"
                }
            }
        }
    }
}
