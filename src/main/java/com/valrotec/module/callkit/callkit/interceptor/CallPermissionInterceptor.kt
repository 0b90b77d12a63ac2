/*
 * Gates a call on runtime permissions before passing it down the interceptor chain. intercept asks
 * for phone-state permission first. It then asks for the microphone on audio calls, or microphone
 * and camera on video calls, and only the all-granted callback continues the chain. Phone-state
 * permission registers one PhoneStateReceiver shared by every instance through the companion
 * object. If phone state is refused permanently, the media permissions are still requested.
 */
package com.valrotec.module.callkit.callkit.interceptor

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.dialog.MicPermissionDialog
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.receive.PhoneStateReceiver
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.calllib.common.TLCallMediaType

class CallPermissionInterceptor(
    private val friendNickname: String = "",  //好友昵称
    private val friendRcUserCode: String = "", //好友rcUserCode
    private val friendUserId: String = "",  //好友userId
    private val ageRangeId: Int,  //好友年龄段
    private val callType: TLCallMediaType //通话类型
) :
    CallInterceptorImpl() {
    override fun intercept(chain: CallInterceptChain) {
        super.intercept(chain)
        // If the activity has been collected or was never attached, nothing is requested and the
        // chain does not move on.
        chain.activity?.get()?.let { act ->
            requestRecordPermission(act, callType) {
                val personInfo = PersonInfoData()
                personInfo.nickname = friendNickname
                personInfo.rcUserCode = friendRcUserCode
                personInfo.id = friendUserId.safeConvertToLong()
                personInfo.ageRange = ageRangeId
                // Runs only after every media permission is granted, and hands control to the next
                // interceptor or to the final target.
                chain.startChain()
            }
        }
    }

    companion object {
        /**
         * Static, so the first activity that registers sets it for all later calls in the process.
         */
        private var phoneStateReceiver: PhoneStateReceiver? = null
    }

    /**
     * A single PhoneStateReceiver is registered once on the application context and kept for the
     * process; skipped for a finishing or destroyed activity.
     */
    private fun registerPhoneStateListener(activity: Activity) {
        if (!activity.isFinishing && !activity.isDestroyed && phoneStateReceiver == null) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.intent.action.PHONE_STATE")
            val receiver = PhoneStateReceiver()
            activity.applicationContext.registerReceiver(receiver, intentFilter)
            phoneStateReceiver = receiver
        }
    }

    private fun requestRecordPermission(
        activity: Activity,
        callType: TLCallMediaType,
        granted: (() -> Unit)? = null
    ) {
        // The receiver is registered only when this permission is held, whether it was already
        // granted or granted through the request below.
        if (PermissionHelper.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            registerPhoneStateListener(activity)
            getRecordAndCameraPermission(activity, granted)
        } else {
            PermissionHelper.requestPermission(object : PermissionListener {
                override fun onAllGranted() {
                    registerPhoneStateListener(activity)
                    getRecordAndCameraPermission(activity, granted)
                }

                // A permanent refusal still leads to the media permissions, so the call can
                // proceed without phone-state tracking.
                override fun alwaysDenied(deniedList: MutableList<String>) {
                    super.alwaysDenied(deniedList)
                    getRecordAndCameraPermission(activity, granted)
                }
            }, Manifest.permission.READ_PHONE_STATE)
        }
    }

    /**
     * Hangs up the current call when the device starts ringing or goes off-hook. The phone-state
     * permission has to be held already.
     */
    private fun listenPhoneState() {

        if (PermissionHelper.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            val telecomManager =
                App.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // API 31 and later use TelephonyCallback on the main executor, and older versions use
            // the deprecated PhoneStateListener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PermissionHelper.requestPermission(object : PermissionListener {
                    override fun onAllGranted() {
                        log("onTestCallState", "onAllGranted")
                        telecomManager.registerTelephonyCallback(
                            App.context.mainExecutor,
                            object : TelephonyCallback(),
                                TelephonyCallback.CallStateListener {
                                override fun onCallStateChanged(state: Int) {
                                    log("onTestCallState", "$state")
                                    when (state) {
                                        TelephonyManager.CALL_STATE_RINGING -> {
                                            TLCallManager.myself.hangUp()
                                        }

                                        TelephonyManager.CALL_STATE_OFFHOOK -> {
                                            TLCallManager.myself.hangUp()
                                        }
                                    }
                                }
                            })
                    }
                }, Manifest.permission.READ_PHONE_STATE)
            } else {
                // The PhoneStateListener is created on the main thread, so its callbacks arrive on
                // the main looper.
                App.mainHandler.post {
                    telecomManager.listen(object : PhoneStateListener() {
                        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                            super.onCallStateChanged(state, phoneNumber)
                            when (state) {
                                TelephonyManager.CALL_STATE_RINGING -> {
                                    TLCallManager.myself.hangUp()
                                }

                                TelephonyManager.CALL_STATE_OFFHOOK -> {
                                    TLCallManager.myself.hangUp()
                                }
                            }
                        }
                        //使listen 监听电话通话状态
                    }, PhoneStateListener.LISTEN_CALL_STATE)
                }
            }
        }
    }

    /**
     * 录音 + 相机权限请求
     */
    private fun getRecordAndCameraPermission(
        activity: Activity,
        granted: (() -> Unit)? = null
    ) {

        // Any media type other than AUDIO or VIDEO requests nothing, so granted never runs and the
        // chain stops here.
        when (callType) {
            TLCallMediaType.AUDIO -> {
                PermissionHelper.requestPermission(
                    getPermissionListener(activity, granted),
                    Manifest.permission.RECORD_AUDIO
                )
            }

            TLCallMediaType.VIDEO -> {
                PermissionHelper.requestPermission(
                    getPermissionListener(activity, granted),
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
                )
            }

            else -> {}
        }
    }

    /**
     * 设置相关权限监听
     */
    private fun getPermissionListener(
        activity: Activity,
        granted: (() -> Unit)? = null,
        deny: (() -> Unit)? = null
    ): PermissionListener {
        // granted runs only when every requested permission is granted, and deny is not called by
        // this listener.
        return object : PermissionListener {
            override fun onAllGranted() {
                granted?.invoke()
            }

            /**
             * A denial does nothing, so the call waits without advancing.
             */
            override fun onDenied(deniedList: MutableList<String>) {
            }

            /**
             * The dialog's confirm button opens the app settings page with request code 1000. Its
             * cancel button hangs up the call.
             */
            override fun getSettingDialog(): Dialog {
                val dialog = MicPermissionDialog(activity)
                dialog.setConfirmRunnable {
                    dialog.dismiss()
                    PermissionHelper.jumpSetting(activity, 1000)
                }
                dialog.setCancelRunnable {
                    dialog.dismiss()
                    //让用户知道权限没有开启不让拨打电话
                    TLCallManager.myself.hangUp()
                }
                return dialog
            }

            override fun needShowJumpSettingDialog(): Boolean {
                return true
            }
        }
    }
}
