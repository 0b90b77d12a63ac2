/*
 * Turns an apply click into a no-argument function that passes the fragment's context, pay-apply
 * setting and money value to its view model.
 */
package com.valrotec.module.multiinteract.fragment

internal class ClickApplyAction(private val fragment: MultiInteractFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.mViewModel.clickApplyViewListener(
            fragment.requireContext(),
            fragment.mOpenPayApply,
            fragment.mLiaoMoney,
        )
    }
}
