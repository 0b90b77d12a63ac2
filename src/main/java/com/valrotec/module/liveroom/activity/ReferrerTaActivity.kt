/*
 * Opened by route, it fills its container with a fragment resolved at runtime from the path
 * "/user/TaReferrerFragment" through PageRouterManager. It finishes on a tap of the close view, or
 * when a CloseDialogEvent arrives on the main thread. That subscription depends on enableEventBus
 * returning true.
 */
package com.valrotec.module.liveroom.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.valrotec.android.tl.common.base.TransActivity
import com.valrotec.android.tl.common.event.chatroom.CloseDialogEvent
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.ActivityReferrerTaBinding
import com.valrotec.module.liveroom.viewmodel.TaViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_REFERRER_TA_ATY)
class ReferrerTaActivity: TransActivity<ActivityReferrerTaBinding, TaViewModel>() {

    override val layoutId: Int? get() = R.layout.activity_referrer_ta

    override val bindingVariable: Int? get() = BR.mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if navigate returns something that is not a Fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, PageRouterManager.getIns().navigate("/user/TaReferrerFragment") as Fragment)
            .commit()
        mBinding.viewClose.setOnClickListener { finish() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDialogEvent(event: CloseDialogEvent) {
        finish()
    }

    /**
     * Without this returning true, onCloseDialogEvent would not be registered and the event could
     * not close the page.
     */
    override fun enableEventBus(): Boolean = true
}
