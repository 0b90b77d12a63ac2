/*
 * Hands the task to every gate in its list, in order. Each passing gate runs the task itself, so
 * an empty list runs nothing.
 */
package com.valrotec.module.login.permission

import android.app.Activity

import java.lang.ref.WeakReference

object PermissionManager {

    fun requestPermission(ctx: WeakReference<Activity>, task: PermissionBaseTask) {
        task.permissionList.forEach { base ->
            base.requestPermission(task, ctx)
        }
    }
}
