package com.valrotec.module.callkit.callkit.activity

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.business.UnLockModel
import com.obmemex.module.callkit.databinding.ActivityPartCallingUnlockSuccessBinding
import com.obmemex.module.callkit.databinding.ActivityPartCallingUnlockTipsBinding

/**
 * 主叫: the unlock panel of the calling screen. Before the invite (waiting for the unlock) it shows
 * the unlock tips; once the call carries an unlock package it shows the gift that unlocked it; when
 * the call connects or ends the panel is hidden.
 */
class CallerUnLockUI(
    lifecycleOwner: LifecycleOwner, val ctx: Context,
    val frameLayout: FrameLayout,
    val includeUnLockTips: ActivityPartCallingUnlockTipsBinding,
    val includeUnLockSuccess: ActivityPartCallingUnlockSuccessBinding,
) : BaseCallUI(lifecycleOwner) {

    override fun onCreated() {
        operateUI()
        //观察通话状态变化
        TLCallManager.myself.currentStateLiveData.observe(lifecycleOwner) {
            operateUI()
        }
        //解锁结果
        TLCallManager.myself.friendSetting?.unlockOrUnFollowLiveData?.observe(lifecycleOwner) {
            operateUI()
        }
    }

    private fun operateUI() {
        val index = TLCallManager.myself.callSession?.callExtraParamsBean?.unlockPackageIndex
        val unlocked = TLCallManager.myself.friendSetting?.unlockOrUnFollow == true
        when (TLCallManager.myself.currentCallState) {
            TLCallManager.CALL_STATE_BEFORE_INVITE -> {
                if (unlocked) {
                    showSuccess(index)
                } else {
                    frameLayout.visibility = View.VISIBLE
                    includeUnLockTips.root.visibility = View.VISIBLE
                    includeUnLockSuccess.root.visibility = View.GONE
                }
            }
            TLCallManager.CALL_STATE_OUTGOING -> {
                // Only a call placed through an unlock package (index from 1) shows its gift.
                if (index != null && index >= 1) {
                    showSuccess(index)
                } else {
                    frameLayout.visibility = View.GONE
                }
            }
            else -> frameLayout.visibility = View.GONE
        }
    }

    private fun showSuccess(index: Int?) {
        frameLayout.visibility = View.VISIBLE
        includeUnLockTips.root.visibility = View.GONE
        includeUnLockSuccess.root.visibility = View.VISIBLE
        includeUnLockSuccess.ivGift.load(UnLockModel.getDrawableRes(index))
    }
}
