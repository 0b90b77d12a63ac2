/*
 * Hosts a CommonInteractionFragment inside flVideoContainer for a connected video call and shows
 * or hides that container from the base class's showLiveData. The child is built together with
 * this fragment and given a CallListener that records a "call" statistic with reason "hangup".
 * Because of this, every hang-up click is logged before the child's view model handles it. init
 * adds the child through childFragmentManager and then starts observing visibility.
 */
package com.valrotec.module.callkit.callkit.fragment

import android.view.View

import com.valrotec.module.callkit.callkit.viewmodel.VideoConnectedInteractionViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentVideoConnectedInteractionBinding

class VideoConnectedInteractionFragment(
    private val interaction: Interaction? = null
) : BaseInteractionFragment<FragmentVideoConnectedInteractionBinding, VideoConnectedInteractionViewModel>() {
    /**
     * Built when this fragment is constructed, so each instance owns one child.
     */
    private val fragment =
        CommonInteractionFragment(interaction, object : CommonInteractionFragment.CallListener {
            override fun onHangup() {
                StatisticHelper.statistics("call") {
                    it.put("reason", "hangup")
                }
            }

        })

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_connected_interaction
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        super.init()
        val beginTransaction = childFragmentManager.beginTransaction()
        beginTransaction.add(mBinding.flVideoContainer.id, fragment)
        // commit() runs asynchronously, so the child attaches after this transaction runs.
        beginTransaction.commit()

        // showLiveData may be null, and then the container keeps its layout visibility.
        showLiveData?.observe(this) {
            if (it) {
                mBinding.flVideoContainer.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the container's space in the layout, so hiding it does not shift
                // the views around it.
                mBinding.flVideoContainer.visibility = View.INVISIBLE
            }
        }
    }
}
