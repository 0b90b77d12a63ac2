/*
 * One-shot timer that fires once after 100 ms, takes the read-moment ids gathered in the view
 * model, and reports them if the user is logged in.
 */
package com.valrotec.module.moment.viewmodel

import android.os.CountDownTimer
import com.valrotec.module.login.ui.viewmodel.LoginViewModel

class ReadCountDownTimer(private val viewModel: MomentViewModel) : CountDownTimer(100, 100) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        try {
            var dyIds: String? = null
            val dyIdStr = viewModel.readMoments.toString()
            // The first and last characters of the string form are cut off; if it renders as [12,
            // 34], dyIds is 12, 34. A length of 3 or less sends nothing.
            if (dyIdStr.length > 3) {
                dyIds = dyIdStr.substring(1, dyIdStr.length - 1)
            }
            // The ids are cleared even when no report is sent, so they are dropped rather than
            // kept for later.
            viewModel.readMoments.clear()

            if (dyIds != null  && LoginViewModel.isLogin()) {
                viewModel.postReadMoments(dyIds)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
