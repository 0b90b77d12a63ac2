package com.valrotec.module.user.util;

import android.content.Context;
import android.content.SharedPreferences;

import io.rong.imkit.notification.RongNotificationManager;

/**
 * Per-user notification settings kept in the app's shared preferences: the new-message reminder
 * switch and the do-not-disturb switch, each stored under a key that carries the user id.
 */
public class UserConfigCache {

    private static final String PREFS_NAME = "user_config_cache";
    private static final String KEY_NEW_MESSAGE_REMIND = "new_message_remind_";
    private static final String KEY_DO_NOT_DISTURB = "notification_do_not_disturb_";

    private final SharedPreferences sp;

    public UserConfigCache(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Whether new-message reminders are on for the user; on until the user turns them off.
     */
    public boolean getNewMessageRemind(String userId) {
        return sp.getBoolean(KEY_NEW_MESSAGE_REMIND + userId, true);
    }

    public void setNewMessageRemind(String userId, boolean remind) {
        sp.edit().putBoolean(KEY_NEW_MESSAGE_REMIND + userId, remind).apply();
    }

    /**
     * Whether do-not-disturb is stored as on for the user; off until set.
     */
    public boolean getNotifiDonotDistrabStatus(String userId) {
        return sp.getBoolean(KEY_DO_NOT_DISTURB + userId, false);
    }

    public void setNotifiDonotDistrabStatus(String userId, boolean status) {
        sp.edit().putBoolean(KEY_DO_NOT_DISTURB + userId, status).apply();
    }

    /**
     * Clears the IM quiet hours so notifications are shown again.
     */
    public void removeNotificationQuietHours() {
        RongNotificationManager.getInstance().removeNotificationQuietHours(null);
    }
}
