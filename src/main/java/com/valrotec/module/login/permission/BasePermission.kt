/*
 * Base for a gate that receives a task and an activity reference and decides whether to run the
 * task or do something else first.
 */
package com.valrotec.module.login.permission

import android.app.Activity

import java.lang.ref.WeakReference

abstract class BasePermission(ctx: WeakReference<Activity>) {
    //优先级
    protected var priority = 1

    protected val ctxRef: WeakReference<WeakReference<Activity>> = WeakReference(ctx)

    abstract fun requestPermission(task: PermissionBaseTask, ctx: WeakReference<Activity>)
}
