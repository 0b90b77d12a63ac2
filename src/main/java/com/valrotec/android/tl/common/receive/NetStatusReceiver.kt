/*
 * Reads the active network on each connectivity broadcast and maps it to a status code with a text
 * label: 0 for none, 1 for Wi-Fi and 2 for mobile. It reports to the CallBackNetWork set through
 * setCallBackNetWork only when the code differs from lastStatus. lastStatus keeps that state
 * between broadcasts to the same receiver instance.
 */
package com.valrotec.android.tl.common.receive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetStatusReceiver : BroadcastReceiver() {

    private val TAG = "NetworkChangeReceiver"
    private var status = 0
    private var typeName: String = ""
    /**
     * Starts at -1, so the first broadcast always counts as a change.
     */
    private var lastStatus = -1

    private var callBackNetWork: CallBackNetWork? = null

    override fun onReceive(context: Context, intent: Intent) {

        val manager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        if (networkInfo == null) {
            typeName = "当前无网络连接"
            status = 0
            if (lastStatus != status) {
                callBackNetWork?.callBack(typeName, status)
                lastStatus = status
            }
            return
        } else {
            // Other network types leave status and typeName unchanged. On a first broadcast, this
            // reports status 0 with an empty label.
            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                typeName = "当前正在使用WIFI"
                status = 1
            } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                typeName = "当前正在使用数据"
                status = 2
            }
            // lastStatus is updated even when no callback is set, so that change is not reported
            // later.
            if (lastStatus != status) {
                callBackNetWork?.callBack(typeName, status)
                lastStatus = status
            }
        }

    }

    fun setCallBackNetWork(callBackNetWork: CallBackNetWork?) {
        this.callBackNetWork = callBackNetWork
    }

    interface CallBackNetWork {
        fun callBack(name: String, status: Int)
    }


}
