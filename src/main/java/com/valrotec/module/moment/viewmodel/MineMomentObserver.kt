/*
 * RxJava observer that ignores each item and any error and acts only when the stream completes. On
 * completion it adds room status to the moment adapter's data, makes sure the history header is
 * first, and redraws the whole list.
 */
package com.valrotec.module.moment.viewmodel

import com.valrotec.android.tl.common.http.response.MomentItemResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MineMomentObserver(private val viewModel: MomentViewModel) :
    Observer<MomentItemResponse> {

    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Errors are dropped, and by Rx rules onComplete then never runs, so the list is not
     * refreshed.
     */
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
        viewModel.addUserRoomStatus(viewModel.momentAdapter.data)
        // The contains check keeps a repeated completion from inserting the header twice.
        if (!viewModel.momentAdapter.data.contains(viewModel.mFitHistoryHead)) {
            viewModel.momentAdapter.data.add(0, viewModel.mFitHistoryHead)
        }

        viewModel.momentAdapter.notifyDataSetChanged()
    }

    override fun onNext(t: MomentItemResponse) {
    }
}
