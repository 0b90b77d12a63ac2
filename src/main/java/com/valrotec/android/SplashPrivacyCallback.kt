/*
 * Handles the splash privacy dialog: cancel finishes the activity after 200 ms, confirm opens
 * login after 1000 ms and finishes 1000 ms later.
 */
package com.valrotec.android

import androidx.lifecycle.lifecycleScope
import com.valrotec.android.tl.common.dialog.PrivacyPolicyDialog
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashPrivacyCallback(private val activity: SplashActivity) : PrivacyPolicyDialog.Callback {
    override fun onClickCancel() {
        activity.lifecycleScope.launch {
            delay(200)
            activity.finish()
        }
    }

    override fun onClickConfirm() {
        // Both coroutines use the activity's lifecycleScope, so destroying it first drops them.
        activity.lifecycleScope.launch {
            delay(1000)
            // 登录
            LoginViewModel.enterLogin(WeakReference(activity))
            delay(1000)
            activity.finish()
        }
    }
}
