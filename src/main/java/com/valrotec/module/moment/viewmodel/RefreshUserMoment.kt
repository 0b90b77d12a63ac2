/*
 * Function object that reloads a user's moments from page 1; it does nothing when userId is -1.
 */
package com.valrotec.module.moment.viewmodel

class RefreshUserMoment(private val userId: Long, private val viewModel: MomentViewModel, private val isLoadMore: Boolean) :
    () -> Unit {
    override fun invoke() {
        if (userId != -1L) {
            viewModel.currentPage = 1
            viewModel.loadUserMoment(viewModel.currentPage, userId, isLoadMore)
        }
    }

}
