/*
 * Interceptor step that shows PrivacyPolicyDialog when ConfigManager says the policy has not been
 * agreed, and otherwise calls process() at once.
 */
package com.valrotec.module.main.intercept

import android.content.Context

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.PrivacyPolicyDialog
import com.valrotec.android.tl.common.intercept.BaseInterceptImpl
import com.valrotec.android.tl.common.intercept.InterceptChain

/**
 * 描述：检查隐私policy
 */
class PrivacyPolicyIntercept : BaseInterceptImpl() {

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        if (!ConfigManager.isAgreePrivacyPolicy) {
            val context = chain.context?.get()
            // Without a context the dialog cannot be built, so the step is skipped.
            if (context != null) {
                checkPrivacyPolicy(context)
            } else {
                process()
            }
        } else {
            process()
        }
    }

    /**
     * Confirm and cancel both resume the chain with process(). Cancel first runs the Callback's
     * default onClickCancel, so refusing does not stop later steps here.
     */
    private fun checkPrivacyPolicy(context: Context) {
        val privacyPolicyDialog = PrivacyPolicyDialog(context, object : PrivacyPolicyDialog.Callback {
            override fun onClickConfirm() {
                process()
            }

            override fun onClickCancel() {
                super.onClickCancel()
                process()
            }
        })
        privacyPolicyDialog.show()
    }

}
