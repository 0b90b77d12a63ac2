/*
 * Callback that passes the room fragment's apply-view click, with its pay-apply and money values,
 * to the view model.
 */
package com.valrotec.module.ovo

private class ApplyViewAction(
    private val fragment: Referrer1V1RoomFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.clickApplyViewListener(fragment.requireContext(), fragment.mOpenPayApply, fragment.mLiaoMoney)
    }
}
