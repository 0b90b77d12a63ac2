/*
 * Base for page actions. It keeps the context weakly, so the action itself does not keep the
 * Activity alive, and it shares the LoginViewModel object.
 */
package com.valrotec.module.main.business

import android.content.Context

import com.valrotec.module.login.ui.viewmodel.LoginViewModel

import java.lang.ref.WeakReference

abstract class BaseAction(ctx : Context) {

    var ctxRef = WeakReference(ctx)
    var loginViewModel : LoginViewModel = LoginViewModel
}
