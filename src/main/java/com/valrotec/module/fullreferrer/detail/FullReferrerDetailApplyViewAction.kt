/*
 * Passes the fragment's context, mOpenPayApply and mLiaoMoney to the view model's
 * clickApplyViewListener.
 */
package com.valrotec.module.fullreferrer.detail

/**
 *  报名
 */
internal class FullReferrerDetailApplyViewAction(private val fragment: FullReferrerDetailFragment) : () -> Unit{
    override fun invoke() {
        fragment.mViewModel.clickApplyViewListener(
            fragment.requireContext(),
            fragment.mOpenPayApply,
            fragment.mLiaoMoney
        )
    }
}
