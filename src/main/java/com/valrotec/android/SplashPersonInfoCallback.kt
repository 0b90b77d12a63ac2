/*
 * Handles the profile fetch the splash screen starts for a logged-in user, routing to the main
 * page or to the next registration page and finishing the splash activity on every path. Failure
 * and a missing profile both decide by ConfigManager.isSettingGenderOrAgeRange, while a present
 * profile is judged by SplashActivity.checkEnter.
 */
package com.valrotec.android

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.router.PageRouterManager

class SplashPersonInfoCallback(private val activity: SplashActivity) :
    MoreResponseCallback<PersonInfoData> {
    override fun onFail(response: MoreResponse<PersonInfoData>) {
        if (ConfigManager.isSettingGenderOrAgeRange) {
            PageRouterManager.getIns().jumpMain()
        } else {
            // All three fallback paths use this same registration jump with wxRegister and fixed
            // arguments.
            PageRouterManager.getIns().jumpRegisterNextPage(
                ConfigManager.wxRegister,
                null,
                null,
                "",
                false,
                true
            )
        }
        activity.finish()
    }

    override fun onSuccess(response: MoreResponse<PersonInfoData>) {
        if (null == response.data) {
            if (ConfigManager.isSettingGenderOrAgeRange) {
                PageRouterManager.getIns().jumpMain()
            } else {
                PageRouterManager.getIns().jumpRegisterNextPage(
                    ConfigManager.wxRegister,
                    null,
                    null,
                    "",
                    false,
                    true
                )
            }
            activity.finish()
        } else {
            // Here data is non-null, so a valid sex and positive ageRange lead to main, anything
            // else to registration.
            if (activity.checkEnter(response.data!!)) {
                PageRouterManager.getIns().jumpMain()
            } else {
                PageRouterManager.getIns().jumpRegisterNextPage(
                    ConfigManager.wxRegister,
                    null,
                    null,
                    "",
                    false,
                    true
                )
            }
            activity.finish()
        }
    }
}
