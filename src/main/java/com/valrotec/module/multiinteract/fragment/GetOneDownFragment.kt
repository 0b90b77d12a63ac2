/*
 * Shows one button that asks the view model for a down on the stored user id, and passes each
 * result from the view model's live data to the optional callback. A flag blocks repeat requests
 * from the click until a result comes back. Call setUserId before the click, or the click does
 * nothing.
 */
package com.valrotec.module.multiinteract.fragment

import android.os.Bundle
import android.text.TextUtils
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.FragmentGetOneDownBinding
import com.valrotec.module.multiinteract.viewmodel.GetOneDownViewModel

class GetOneDownFragment(private val getOneDownEvent: GetOneDownEvent? = null)
    : BaseFragment<FragmentGetOneDownBinding, GetOneDownViewModel>() {

    interface GetOneDownEvent {
        fun onGetOneDown(downBean: GetOneDownViewModel.DownBean)
    }

    private var userId: String? = ""
    /**
     * Set on click and cleared when a result arrives or the id is empty; while it is true, clicks
     * are ignored.
     */
    private var isGettingDown = false

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun getLayoutId(): Int =
            R.layout.fragment_get_one_down

    override fun getBindingVariable(): Int =
            BR.getOneDownViewModel

    companion object {
        fun getInstance(callback: GetOneDownEvent? = null) = GetOneDownFragment(callback).apply {
            Bundle()
        }
    }


    override fun init() {
        mBinding.tvGetOneDown.setOnClickListener {
            if (!isGettingDown) {
                isGettingDown = true
                // A null or empty id clears the flag at once, so a later click can try again.
                if (TextUtils.isEmpty(userId)) {
                    isGettingDown = false
                    return@setOnClickListener
                }
                // The isEmpty check above rules out null here.
                mViewModel.getReferredDown(userId!!)
            }
        }
        // This observer is the only place a started request clears the flag, and it does so before
        // calling back.
        mViewModel.getOneDownLiveData.observe(this) {
            isGettingDown = false
            getOneDownEvent?.onGetOneDown(it)
        }
    }
}
