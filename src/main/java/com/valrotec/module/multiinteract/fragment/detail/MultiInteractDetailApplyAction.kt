/*
 * Function object that, when invoked, has the fragment's view model handle an apply click, passing
 * the fragment's context, mOpenPayApply and mLiaoMoney.
 */
package com.valrotec.module.multiinteract.fragment.detail

internal class MultiInteractDetailApplyAction(fragment: MultiInteractDetailFragment) : () -> Unit {

    private val fragment = fragment

    override fun invoke() {
        fragment.mViewModel.clickApplyViewListener(
            fragment.requireContext(),
            fragment.mOpenPayApply,
            fragment.mLiaoMoney
        )
    }
}
