/*
 * Login gate that uses the shared LoginViewModel. When no user is logged in, it opens the login
 * flow instead of the task. Otherwise it runs the task immediately.
 */
package com.valrotec.module.login.permission

import android.app.Activity

import com.valrotec.module.login.ui.viewmodel.LoginViewModel

import java.lang.ref.WeakReference

class PermissionLogin(
    ctx: WeakReference<Activity>,
) : BasePermission(ctx) {

    var loginViewModel: LoginViewModel = LoginViewModel

    override fun requestPermission(task: PermissionBaseTask, ctx: WeakReference<Activity>) {
        if (!loginViewModel.isLogin()) {
            loginViewModel.enterLogin(ctx)
        } else {
            task.performTask()
        }
    }

}
