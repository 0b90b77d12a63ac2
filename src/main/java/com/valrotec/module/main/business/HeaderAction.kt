/*
 * Routes a tap on an avatar. Signed-out users go to login. Otherwise a non-empty room code opens
 * that voice room as a one-element list, the current user's own id opens the mine page, and any
 * other id opens the user info route with the id in the bundle.
 */
package com.valrotec.module.main.business

import android.app.Activity
import android.content.Context

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.router.PageRouterManager

import java.lang.ref.WeakReference
import java.util.ArrayList

class HeaderAction(ctx: Context) : BaseAction(ctx){


    /**
     * 处理头像
     */
    fun handleClickHeader(userId: String, fromChatCircle: Boolean, roomCode: String?){

        // For this cast to succeed, the held context must still be referenced and must be an
        // Activity.
        val activity = ctxRef.get() as Activity
        val context = WeakReference(activity)
        if (!loginViewModel.isLogin()) {

            loginViewModel.enterLogin(context)

        } else {

            if ( !roomCode.isNullOrEmpty()) {
                val roomCodes: ArrayList<String> = ArrayList()
                roomCodes.add(roomCode)

                PageRouterManager.getIns().jumpVoiceRoom(roomCodes,0, false,false)

            } else {

                val bundle: MutableMap<String, Any> = mutableMapOf()
                bundle["USER_USER_INFO_USER_ID"] = userId

                if (userId == ConfigManager.userId) {
                    PageRouterManager.getIns().jumpMinePage()
                } else {
                    PageRouterManager.getIns().navigate("/user/UserInfoActivity", bundle)
                }
            }
        }

    }
}
