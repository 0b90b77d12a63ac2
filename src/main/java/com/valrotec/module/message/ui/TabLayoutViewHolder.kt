/*
 * Binds the two tabs of the friend list, "all" and "each follow". A click on either tab moves the
 * rounded white background and the dark text color to it, greys out the other tab and reports its
 * index, 0 or 1, to the listener. Clicks before setTabSelectListener only restyle the tabs.
 */
package com.valrotec.module.message.ui

import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl_common.R
import com.valrotec.module.message.databinding.FragmentMessageFriendListBinding

class TabLayoutViewHolder(private val mBinding: FragmentMessageFriendListBinding){

    /**
     * Holds a single listener, so a later call to setTabSelectListener replaces the earlier one.
     */
    private var mListener:((position: Int)->Unit)? = null

    init {
        initListener()
    }

    private fun initListener() {
        mBinding.tvTabAll.setOnClickListener {
            handleClickTabAll()
        }
        mBinding.tvTabEachFollow.setOnClickListener {
            handleClickTabEachFollow()
        }
    }

    fun setTabSelectListener(block:(position: Int)->Unit) {
        this.mListener = block
    }

    private fun handleClickTabAll() {
        mBinding.tvTabAll.background =
            ResUtils.getDrawable(R.drawable.shape_rect_ffffff_r45)
        mBinding.tvTabEachFollow.background = null
        mBinding.tvTabAll.setTextColor(ResUtils.getColor(R.color.black))
        mBinding.tvTabEachFollow.setTextColor(ResUtils.getColor(R.color.color_999A9C))
        // The listener runs after the restyle, so it sees the new tab state.
        mListener?.invoke(0)
    }

    private fun handleClickTabEachFollow() {
        mBinding.tvTabAll.background = null
        mBinding.tvTabEachFollow.background =
            ResUtils.getDrawable(R.drawable.shape_rect_ffffff_r45)
        mBinding.tvTabAll.setTextColor(ResUtils.getColor(R.color.color_999A9C))
        mBinding.tvTabEachFollow.setTextColor(ResUtils.getColor(R.color.black))
        mListener?.invoke(1)
    }
}
