/*
 * Interceptor step that makes a logged-in user pick a gender and age range before the chain
 * continues. isSettingGenderOrAgeRange decides this from ConfigManager. When it returns false and
 * a context exists, SelectGenderDialog is shown, and its dismissal posts GenderSelectedEvent and
 * then calls process(). Otherwise process() runs at once.
 */
package com.valrotec.module.main.intercept

import android.content.Context

import com.valrotec.android.tl.common.constant.GenderType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.SelectGenderDialog
import com.valrotec.android.tl.common.event.GenderSelectedEvent
import com.valrotec.android.tl.common.intercept.BaseInterceptImpl
import com.valrotec.android.tl.common.intercept.InterceptChain

import org.greenrobot.eventbus.EventBus

/**
 * @Description GenderOrAgeRangeIntercept
 */
class GenderOrAgeRangeIntercept : BaseInterceptImpl() {
    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        if (!isSettingGenderOrAgeRange()) {
            val context = chain.context?.get()
            context?.let { showGenderDialog(it) } ?: process()
        } else {
            process()
        }
    }

    /**
     * 弹出性别选择对话框
     */
    fun showGenderDialog(context: Context) {
        // Checked again because the method is public, so a caller outside intercept also skips the
        // dialog when the data is already complete.
        if (!isSettingGenderOrAgeRange()) {
            val selectGenderDialog = SelectGenderDialog(context)
            selectGenderDialog.setOnDismissListener {
                EventBus.getDefault().post(GenderSelectedEvent())
                process()
            }
            selectGenderDialog.show()
        } else {
            process()
        }
    }

    /**
     * Logged-out users count as set, so they are never asked; a logged-in user with no userInfo
     * counts as unset. Example: sex MALE with ageRange 0 returns false, so the dialog is shown.
     */
    private fun isSettingGenderOrAgeRange(): Boolean {
        if (ConfigManager.isLogin) {
            ConfigManager.userInfo?.also {
                return it.sex != null && it.ageRange != null && (it.sex == GenderType.MALE || it.sex == GenderType.FEMALE)
                        && (it.ageRange!! > 0)
            } ?: return false
        }
        return true
    }


}
