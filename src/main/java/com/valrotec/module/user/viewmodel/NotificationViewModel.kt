/*
 * Turns new-message notifications for the current IM user on or off, and saves the choice in
 * UserConfigCache.
 */
package com.valrotec.module.user.viewmodel

import android.content.Context

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.module.user.util.UserConfigCache

import io.rong.imkit.notification.RongNotificationManager
import io.rong.imlib.RongIMClient

class NotificationViewModel : BaseViewModel() {
    override fun init() {
    }

    fun setRemindStatus(applicationContext: Context, isChecked : Boolean) {
        val userConfigCache = UserConfigCache(applicationContext);
        // Turning reminders on clears quiet hours only when no do-not-disturb setting is stored,
        // so an existing do-not-disturb period survives the switch.
        if (isChecked) {
            if (!userConfigCache.getNotifiDonotDistrabStatus(RongIMClient.getInstance().currentUserId)) {
                userConfigCache.removeNotificationQuietHours()
            }
        } else {
            // Quiet hours spanning the whole day (23:59 in minutes)
            RongNotificationManager.getInstance().setNotificationQuietHours("00:00:00", 23 * 60 + 59, null);
        }
        // Saved in both branches, keyed by the IM client's current user id.
        userConfigCache.setNewMessageRemind(RongIMClient.getInstance().currentUserId, isChecked)
    }
}
