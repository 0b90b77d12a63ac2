/*
 * Adds a recharge entry to the Rong IMKit extension panel with a fixed drawable and title. A tap
 * posts a ClickRechargeEvent on the default EventBus. The extension is left untouched, so
 * more-input mode is not exited here. No state is held.
 */
package com.valrotec.module.imkit.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import com.valrotec.android.tl.common.event.privatechat.ClickRechargeEvent
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl_common.R

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

import org.greenrobot.eventbus.EventBus

class RechargePlugin : IPluginModule {

    override fun obtainDrawable(context: Context?): Drawable {
        return ResUtils.getDrawable(R.drawable.ic_recharge_plugin)
    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        // Each tap posts a new event, and repeated taps are not filtered.
        EventBus.getDefault().post(ClickRechargeEvent())
    }

    override fun obtainTitle(context: Context?): String {
        return "充值"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

}
