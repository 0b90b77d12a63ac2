/*
 * Builds a fixed-size, transparent popup from a data-bound layout and places it at the top-left
 * with dp offsets. It stays open on outside taps and on back presses. Instead of closing, its back
 * handling forwards the press to the host context.
 */
package com.valrotec.module.main.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.module.main.R
import com.valrotec.module.main.databinding.PopWindowFinishPersonInfoBinding
import razerdp.basepopup.BasePopupWindow

class FinishPersonInfoTPopWindow(context: Context) : BasePopupWindow(context) {
    private lateinit var mBinding: PopWindowFinishPersonInfoBinding

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                App.context
            ),
            R.layout.pop_window_finish_person_info, null, false
        )
        contentView = mBinding.root
        setBackgroundColor(Color.TRANSPARENT)
        setPopupGravity(Gravity.TOP or Gravity.LEFT)
        isOutSideDismiss = false
        isOutSideTouchable = true
        overlayStatusbarMode = 268435456
        isBackPressEnable = false
        // Size 135 by 30 dp and offsets of 10 dp right and 40 dp down are converted to pixels for
        // the current screen.
        height = DisplayHelper.dip2px(30)
        width = DisplayHelper.dip2px(135)
        offsetY = DisplayHelper.dip2px(40)
        offsetX = DisplayHelper.dip2px(10)
        initView()
    }

    private fun initView() {
    }


    override fun onBackPressed(): Boolean {
        context.onBackPressed()
        return true
    }
}
