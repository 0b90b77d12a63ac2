/*
 * Provides a guard entry in the Rong IMKit extension panel, switching on isKpiUser, which is fixed
 * at construction. KPI users get the tip title, and a tap sends a PrivateChatGuardMeMessage to the
 * conversation's target and shows a toast. Other users post a ShowGuardDialogEvent tagged
 * privatechat_Invite_Guardians on the default EventBus. Unlike GroupCpPlugin, this class never
 * calls exitMoreInputMode.
 */
package com.valrotec.module.imkit.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import com.valrotec.android.tl.common.event.ShowGuardDialogEvent
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.imkit.R
import com.valrotec.module.imkit.TLIMMessageViewModel
import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatGuardMeMessage

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

import org.greenrobot.eventbus.EventBus

class GuardMePlugin(val isKpiUser: Boolean = false) : IPluginModule {

    override fun obtainDrawable(context: Context?): Drawable {
        return ResUtils.getDrawable(R.mipmap.ic_plugin_guard_me)
    }

    override fun obtainTitle(context: Context?): String {
        return if (isKpiUser) "守护提示" else "守护"
    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        if (isKpiUser) {
            // A null extension means there is no target id, so nothing is sent and no toast
            // appears.
            extension?.let {
                TLIMMessageViewModel.myself.sendPrivateChatMessage(
                    it.targetId,
                    PrivateChatGuardMeMessage.obtain()
                )
                toast("已给对方发送点亮守护灯牌提示")
            }

        } else {
            // The tag string goes into the event unchanged.
            EventBus.getDefault()
                .post(ShowGuardDialogEvent("privatechat_Invite_Guardians"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

}
