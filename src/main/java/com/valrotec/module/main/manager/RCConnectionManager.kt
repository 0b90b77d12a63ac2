/*
 * Watches the Rong IM connection status and posts a ReLoginEvent on the default EventBus when the
 * server reports the user as blocked. init registers the single shared listener and destroy
 * removes it, so the two calls should be paired.
 */
package com.valrotec.module.main.manager

import com.valrotec.android.tl.common.event.ReLoginEvent

import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient

import org.greenrobot.eventbus.EventBus

class RCConnectionManager {

    companion object {

        fun init(){
            IMCenter.getInstance().addConnectionStatusListener(mConnectionStatusListener)
        }
        fun destroy(){
            IMCenter.getInstance().removeConnectionStatusListener(mConnectionStatusListener)
        }

        private val mConnectionStatusListener =
            RongIMClient.ConnectionStatusListener { connectionStatus ->
                if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED) {
                    // 账号被封禁，通知重新登录
                    EventBus.getDefault().post(ReLoginEvent(ReLoginEvent.TYPE_ILLEGAL_ACCOUNT, "存在违规，账号已封禁"))
                }
            }
    }
}
